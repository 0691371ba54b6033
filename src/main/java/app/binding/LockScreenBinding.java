/*
 * Binds the lock_screen layout, whose root is a FrameLayout, to typed fields for its container,
 * logo, two buttons, close image, PIN keyboard, pattern lock view and three text views. The
 * inflate overloads produce the view tree and pass it to bind. bind resolves the ten children in
 * field order and calls the private constructor only once all of them are found. A missing child
 * ends bind with a NullPointerException naming it, and nothing is constructed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.R;
import com.andrognito.patternlockview.PatternLockView;
import com.ralrefen.openlauncher.widget.KeyBoardPIN;
import com.alnolor.base.view.TextViewExt;

public final class LockScreenBinding implements ViewBinding {
  /**
   * The root is a FrameLayout, not a RelativeLayout, and getRoot returns that type so callers need
   * no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A RelativeLayout found by id beneath the root, distinct from the root itself.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final AppCompatButton leftButton;

  @NonNull
  public final AppCompatButton rightButton;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final KeyBoardPIN keyboard;

  @NonNull
  public final PatternLockView patternLock;

  @NonNull
  public final TextViewExt titleText;

  @NonNull
  public final TextViewExt subtitleText;

  @NonNull
  public final TextViewExt hintText;

  private LockScreenBinding(@NonNull FrameLayout rootView, @NonNull RelativeLayout container,
      @NonNull ImageView logoImage, @NonNull AppCompatButton leftButton,
      @NonNull AppCompatButton rightButton, @NonNull ImageView closeImage,
      @NonNull KeyBoardPIN keyboard, @NonNull PatternLockView patternLock,
      @NonNull TextViewExt titleText, @NonNull TextViewExt subtitleText,
      @NonNull TextViewExt hintText) {
    this.rootView = rootView;
    this.container = container;
    this.logoImage = logoImage;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.closeImage = closeImage;
    this.keyboard = keyboard;
    this.patternLock = patternLock;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LockScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is neither attached nor given parent layout params; getRoot
    // must be added to a hierarchy to appear on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view the lock_screen root; attaching is done
    // separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.lock_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LockScreenBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below names the missing view.
    int id;
    // Lookups run from container first to hintText last, and a null at any step breaks to the
    // throw. For example, if pattern_lock is absent, the six earlier views are found and the
    // message names pattern_lock.
    missingId: {
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.logo_image;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.left_button;
      AppCompatButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.right_button;
      AppCompatButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.close_image;
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.keyboard;
      // KeyBoardPIN and PatternLockView are checked like any other child; a view under this id of
      // another class fails at this assignment with ClassCastException.
      KeyBoardPIN keyboard = ViewBindings.findChildViewById(rootView, id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.pattern_lock;
      PatternLockView patternLock = ViewBindings.findChildViewById(rootView, id);
      if (patternLock == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitle_text;
      TextViewExt subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.hint_text;
      TextViewExt hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }

      // Casting to FrameLayout means bind accepts only a FrameLayout root; another root type
      // throws ClassCastException.
      return new LockScreenBinding((FrameLayout) rootView, container, logoImage, leftButton,
          rightButton, closeImage, keyboard, patternLock, titleText, subtitleText, hintText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
