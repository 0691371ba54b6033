/*
 * Binds one item layout whose root is a FrameLayout to typed fields for two images, a LinearLayout
 * and four text views. Callers either call inflate, which inflates the layout resource and then
 * routes through bind, or pass an existing view to bind directly. bind looks up each child by id
 * in a fixed order and throws on the first absent one, so the constructor only ever receives views
 * that were found. The root fills two fields: the private rootView returned by getRoot and the
 * public frameRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.view.TextViewExt;

public final class FrameItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final TextViewExt labelOne;

  @NonNull
  public final TextViewExt labelTwo;

  @NonNull
  public final TextViewExt labelThree;

  @NonNull
  public final TextViewExt labelFour;

  /**
   * Private, so instances come only from bind, after every lookup has passed.
   */
  private FrameItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameRoot,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo,
      @NonNull LinearLayout linearContainer, @NonNull TextViewExt labelOne,
      @NonNull TextViewExt labelTwo, @NonNull TextViewExt labelThree,
      @NonNull TextViewExt labelFour) {
    this.rootView = rootView;
    this.frameRoot = frameRoot;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.linearContainer = linearContainer;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout's own root rather than
    // parent; here parent only supplies layout params.
    View root = inflater.inflate(2131558432, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrameItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // rather than the missing-view exception.
      FrameLayout frameRoot = (FrameLayout) rootView;

      // id is set before each lookup so that after a break it still names the view that was not
      // found.
      id = 2131362651;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131362673;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131362744;
      LinearLayout linearContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = 2131363487;
      TextViewExt labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = 2131363501;
      TextViewExt labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = 2131363548;
      TextViewExt labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = 2131363620;
      TextViewExt labelFour = ViewBindings.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      return new FrameItemBinding(frameRoot, frameRoot, imageOne, imageTwo,
          linearContainer, labelOne, labelTwo, labelThree, labelFour);
    }
    // Reached only by a break. For example, if imageOne and labelTwo were both absent, the first
    // check breaks and the message names imageOne's id; labelTwo is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
