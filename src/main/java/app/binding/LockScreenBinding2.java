/*
 * Binds the views of one inflated layout to typed, final references so callers can reach each
 * child without repeated lookups. Control flows from either inflate overload, which inflates the
 * hard-coded layout resource and may attach it to a parent, into bind. bind looks up every child
 * id in a fixed order and either builds the instance or throws. bind checks all forty-one children
 * before the private constructor runs, so an instance never holds a null field. Callers reach the
 * inflated tree through getRoot and the public fields, and the class keeps no other state.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.andrognito.patternlockview.PatternLockView;
import com.ralrefen.openlauncher.widget.KeyBoardPIN;
import com.ralrefen.openlauncher.widget.LockScreenExt;
import com.ralrefen.openlauncher.widget.TutorialView;
import com.alnolor.base.view.TextViewExt;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LockScreenBinding2 implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same view that bind received, so its
   * type must be RelativeLayout or bind fails on the cast.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Every public field is final and assigned once in the constructor. bind passes only lookups it
   * has already checked for null, so callers may use these without null checks.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextViewExt textView1;

  @NonNull
  public final TextViewExt textView2;

  @NonNull
  public final TextViewExt textView3;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final KeyBoardPIN keyboardPin;

  @NonNull
  public final View separatorView;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LockScreenExt lockScreen;

  @NonNull
  public final PatternLockView patternLockView;

  @NonNull
  public final SwipeMenuRecyclerView menuRecyclerView;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final TutorialView tutorialView;

  @NonNull
  public final TextViewExt textView4;

  @NonNull
  public final TextViewExt textView5;

  @NonNull
  public final TextViewExt textView6;

  @NonNull
  public final TextViewExt textView7;

  @NonNull
  public final TextViewExt textView8;

  @NonNull
  public final TextViewExt textView9;

  @NonNull
  public final TextViewExt textView10;

  @NonNull
  public final RoundedImageView roundedImageView;

  /**
   * view1 through view4 and separatorView are typed as plain View, so only View methods are
   * available on them without a cast.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private so that bind is the only path to an instance. It copies references without checking
   * them because bind has already rejected any null lookup.
   */
  private LockScreenBinding2(@NonNull RelativeLayout rootLayout,
      @NonNull ConstraintLayout constraintLayout, @NonNull TextViewExt textView1,
      @NonNull TextViewExt textView2, @NonNull TextViewExt textView3,
      @NonNull FrameLayout frameLayout, @NonNull ImageView imageView1, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4, @NonNull ImageView imageView5,
      @NonNull ImageView imageView6, @NonNull ImageView imageView7, @NonNull ImageView imageView8,
      @NonNull ImageView imageView9, @NonNull ImageView imageView10,
      @NonNull ImageView imageView11, @NonNull KeyBoardPIN keyboardPin, @NonNull View separatorView,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull LockScreenExt lockScreen,
      @NonNull PatternLockView patternLockView, @NonNull SwipeMenuRecyclerView menuRecyclerView,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
      @NonNull TutorialView tutorialView, @NonNull TextViewExt textView4,
      @NonNull TextViewExt textView5, @NonNull TextViewExt textView6, @NonNull TextViewExt textView7,
      @NonNull TextViewExt textView8, @NonNull TextViewExt textView9, @NonNull TextViewExt textView10,
      @NonNull RoundedImageView roundedImageView, @NonNull View view1, @NonNull View view2,
      @NonNull View view3, @NonNull View view4) {
    // Several parameters share a type (eleven ImageView, ten TextViewExt, five View, five
    // RelativeLayout counting the root). A swapped argument in bind would still compile and bind
    // the wrong view, so parameter, assignment and call order must stay aligned.
    this.rootLayout = rootLayout;
    this.constraintLayout = constraintLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.keyboardPin = keyboardPin;
    this.separatorView = separatorView;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.lockScreen = lockScreen;
    this.patternLockView = patternLockView;
    this.menuRecyclerView = menuRecyclerView;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.tutorialView = tutorialView;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.roundedImageView = roundedImageView;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
  }

  /**
   * Returns the root that bind was given, typed as RelativeLayout. After an inflate call this is
   * the newly inflated layout, not the parent it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Same as calling the three-argument overload with a null parent and attachToParent false. The
   * returned root is detached, and the caller must add it to a container itself.
   */
  @NonNull
  public static LockScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LockScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater uses parent only to build layout
    // parameters and returns the inflated root itself. Inflating with true would return the parent
    // instead, and bind would then search the wrong view.
    View root = inflater.inflate(2131558763, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly. The view is added before bind runs, so a failed lookup still leaves the new root
    // attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child under rootView by id with ViewBindings.findChildViewById and
   * returns a binding only when all forty-one are found. It does no inflation, so it also works on
   * a view inflated elsewhere from the same layout.
   */
  @NonNull
  public static LockScreenBinding2 bind(@NonNull View rootView) {
    // Every child is required; the id being looked up when one is missing names it in the error.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the constructor call and
    // falling through to the throw below with id still set to the lookup that failed. The block
    // itself ends normally only by the return.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss. For example, if the first four
      // succeed and the FrameLayout lookup returns null, id holds the value assigned just before
      // that lookup. The error then names the FrameLayout's resource, and no later child is
      // checked.
      id = 2131362287;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131362325;
      TextViewExt textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131362326;
      TextViewExt textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131362327;
      TextViewExt textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131362473;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131362610;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131362617;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = 2131362620;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = 2131362623;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = 2131362634;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = 2131362645;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = 2131362650;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = 2131362659;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = 2131362684;
      ImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = 2131362689;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = 2131362699;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = 2131362704;
      KeyBoardPIN keyboardPin = ViewBindings.findChildViewById(rootView, id);
      if (keyboardPin == null) {
        break missingId;
      }

      id = 2131362717;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = 2131362745;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131362753;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131362780;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = 2131362786;
      LockScreenExt lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = 2131363085;
      PatternLockView patternLockView = ViewBindings.findChildViewById(rootView, id);
      if (patternLockView == null) {
        break missingId;
      }

      id = 2131363116;
      SwipeMenuRecyclerView menuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (menuRecyclerView == null) {
        break missingId;
      }

      id = 2131363162;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = 2131363168;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = 2131363196;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = 2131363219;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = 2131363478;
      TutorialView tutorialView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialView == null) {
        break missingId;
      }

      id = 2131363500;
      TextViewExt textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131363501;
      TextViewExt textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131363511;
      TextViewExt textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131363541;
      TextViewExt textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131363560;
      TextViewExt textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131363562;
      TextViewExt textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131363569;
      TextViewExt textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131363646;
      RoundedImageView roundedImageView = ViewBindings.findChildViewById(rootView, id);
      if (roundedImageView == null) {
        break missingId;
      }

      id = 2131363647;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = 2131363650;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = 2131363651;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = 2131363678;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even after every child was found.
      return new LockScreenBinding2((RelativeLayout) rootView, constraintLayout, textView1,
          textView2, textView3, frameLayout, imageView1, imageView2, imageView3, imageView4,
          imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11,
          keyboardPin, separatorView, linearLayout1, linearLayout2, linearLayout3, lockScreen,
          patternLockView, menuRecyclerView, relativeLayout1, relativeLayout2, relativeLayout3,
          relativeLayout4, tutorialView, textView4, textView5, textView6, textView7, textView8,
          textView9, textView10, roundedImageView, view1, view2, view3, view4);
    }
    // Turns the numeric id into its resource name so the message is readable. This runs only on
    // the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, so the non-null contract of bind
    // holds for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
