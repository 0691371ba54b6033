/*
 * Binds a RelativeLayout-rooted screen with 27 required children and exposes each as a public
 * final field. The children include text views, image buttons, layout panels, a
 * SwipeMenuRecyclerView, a TutorialView and a RoundedImageView. Either inflate overload builds the
 * tree and passes it to bind. bind resolves the children by ID in ascending order, and the private
 * constructor copies them into fields by position. There is no partial binding: a missing child
 * aborts with a NullPointerException before construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aitsuki.swipe.SwipeMenuRecyclerView;
import com.ralrefen.openlauncher.widget.TutorialView;
import com.alnolor.base.view.TextViewExt;
import com.makeramen.roundedimageview.RoundedImageView;

public final class MainScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * buttonLayout, buttonWallpaper and textThree are TextViewExt instances filled from the first
   * three lookups in bind.
   */
  @NonNull
  public final TextViewExt buttonLayout;

  @NonNull
  public final TextViewExt buttonWallpaper;

  @NonNull
  public final TextViewExt textThree;

  @NonNull
  public final FrameLayout layoutThemeBackground;

  @NonNull
  public final ImageView imageNetwork;

  @NonNull
  public final ImageView imageSignal;

  @NonNull
  public final ImageView imageBluetooth;

  @NonNull
  public final ImageView imageCharging;

  @NonNull
  public final ImageView buttonFlashlight;

  @NonNull
  public final ImageView buttonCamera;

  @NonNull
  public final ImageView buttonHomeAction;

  @NonNull
  public final ImageView buttonNotificationAccess;

  @NonNull
  public final LinearLayout layoutBottomPanel;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final ImageView buttonCustomize;

  /**
   * The view at this ID must be a SwipeMenuRecyclerView or a subclass; otherwise the typed
   * assignment in bind throws ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final SwipeMenuRecyclerView recyclerNotifications;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final RelativeLayout layoutEdit;

  @NonNull
  public final TutorialView tutorialView;

  @NonNull
  public final TextViewExt textNetwork;

  @NonNull
  public final TextViewExt textCarrier;

  @NonNull
  public final TextViewExt buttonCancel;

  @NonNull
  public final RoundedImageView imageWallpaper;

  /**
   * dividerOne and layoutTouch are declared as plain View, so bind accepts any view class at their
   * IDs and callers get only the View API.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final ImageView buttonPickWallpaper;

  @NonNull
  public final LinearLayout layoutCustomize;

  @NonNull
  public final View layoutTouch;

  /**
   * Arguments are matched to fields by position, not by name. For example, textOne becomes
   * buttonLayout, imageOne becomes imageNetwork, roundedImage (the 24th argument) becomes
   * imageWallpaper, and dividerTwo becomes layoutTouch. Reordering parameters of the same type
   * without reordering the call in bind still compiles but silently swaps those views.
   */
  private MainScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextViewExt textOne,
      @NonNull TextViewExt textTwo, @NonNull TextViewExt textThree, @NonNull FrameLayout frame,
      @NonNull ImageView imageOne, @NonNull ImageView imageTwo, @NonNull ImageView imageThree,
      @NonNull ImageView imageFour, @NonNull ImageView imageFive, @NonNull ImageView imageSix,
      @NonNull ImageView imageSeven, @NonNull ImageView imageEight, @NonNull LinearLayout rowOne,
      @NonNull LinearLayout rowTwo, @NonNull ImageView imageNine,
      @NonNull SwipeMenuRecyclerView recyclerView, @NonNull RelativeLayout panelOne,
      @NonNull RelativeLayout panelTwo, @NonNull TutorialView tutorialView,
      @NonNull TextViewExt textFour, @NonNull TextViewExt textFive, @NonNull TextViewExt textSix,
      @NonNull RoundedImageView roundedImage, @NonNull View dividerOne, @NonNull ImageView imageTen,
      @NonNull LinearLayout rowThree, @NonNull View dividerTwo) {
    this.rootView = rootView;
    this.buttonLayout = textOne;
    this.buttonWallpaper = textTwo;
    this.textThree = textThree;
    this.layoutThemeBackground = frame;
    this.imageNetwork = imageOne;
    this.imageSignal = imageTwo;
    this.imageBluetooth = imageThree;
    this.imageCharging = imageFour;
    this.buttonFlashlight = imageFive;
    this.buttonCamera = imageSix;
    this.buttonHomeAction = imageSeven;
    this.buttonNotificationAccess = imageEight;
    this.layoutBottomPanel = rowOne;
    this.rowTwo = rowTwo;
    this.buttonCustomize = imageNine;
    this.recyclerNotifications = recyclerView;
    this.layoutContent = panelOne;
    this.layoutEdit = panelTwo;
    this.tutorialView = tutorialView;
    this.textNetwork = textFour;
    this.textCarrier = textFive;
    this.buttonCancel = textSix;
    this.imageWallpaper = roundedImage;
    this.dividerOne = dividerOne;
    this.buttonPickWallpaper = imageTen;
    this.layoutCustomize = rowThree;
    this.layoutTouch = dividerTwo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact RelativeLayout that bind received, which is either the caller's view or
    // the one inflate just created.
    return rootView;
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes are not resolved into layout params, and the
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated RelativeLayout itself. With
    // true it would return parent, and the root cast in bind would apply to the wrong view.
    View root = inflater.inflate(2131558768, parent, false);
    // parent is dereferenced only on this branch, so a null parent is accepted only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id always holds the most recent lookup's ID, so after a break it identifies the missing
    // child. For example, if every view up to the layoutEdit panel is found and the TutorialView
    // is absent, id is the TutorialView's ID when control reaches the throw.
    missingId: {
      id = 2131362325;
      TextViewExt textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131362326;
      TextViewExt textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131362327;
      TextViewExt textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131362473;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = 2131362610;
      ImageView imageOne = ViewBindings.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = 2131362617;
      ImageView imageTwo = ViewBindings.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = 2131362620;
      ImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = 2131362623;
      ImageView imageFour = ViewBindings.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = 2131362634;
      ImageView imageFive = ViewBindings.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = 2131362645;
      ImageView imageSix = ViewBindings.findChildViewById(rootView, id);
      if (imageSix == null) {
        break missingId;
      }

      id = 2131362684;
      ImageView imageSeven = ViewBindings.findChildViewById(rootView, id);
      if (imageSeven == null) {
        break missingId;
      }

      id = 2131362699;
      ImageView imageEight = ViewBindings.findChildViewById(rootView, id);
      if (imageEight == null) {
        break missingId;
      }

      id = 2131362745;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = 2131362768;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = 2131363090;
      ImageView imageNine = ViewBindings.findChildViewById(rootView, id);
      if (imageNine == null) {
        break missingId;
      }

      id = 2131363116;
      // The target type comes from the assignment, so a view of another class under this ID fails
      // with ClassCastException rather than a null break.
      SwipeMenuRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363162;
      RelativeLayout panelOne = ViewBindings.findChildViewById(rootView, id);
      if (panelOne == null) {
        break missingId;
      }

      id = 2131363168;
      RelativeLayout panelTwo = ViewBindings.findChildViewById(rootView, id);
      if (panelTwo == null) {
        break missingId;
      }

      id = 2131363478;
      TutorialView tutorialView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialView == null) {
        break missingId;
      }

      id = 2131363511;
      TextViewExt textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = 2131363560;
      TextViewExt textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      id = 2131363569;
      TextViewExt textSix = ViewBindings.findChildViewById(rootView, id);
      if (textSix == null) {
        break missingId;
      }

      id = 2131363646;
      RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
      if (roundedImage == null) {
        break missingId;
      }

      id = 2131363651;
      // The lookup is typed only as View here, so any view class under this ID satisfies it.
      View dividerOne = ViewBindings.findChildViewById(rootView, id);
      if (dividerOne == null) {
        break missingId;
      }

      id = 2131363679;
      ImageView imageTen = ViewBindings.findChildViewById(rootView, id);
      if (imageTen == null) {
        break missingId;
      }

      id = 2131363680;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = 2131363681;
      View dividerTwo = ViewBindings.findChildViewById(rootView, id);
      if (dividerTwo == null) {
        break missingId;
      }

      // Argument order mirrors the lookup order and must stay aligned with the constructor's
      // parameter list.
      return new MainScreenBinding((RelativeLayout) rootView, textOne, textTwo, textThree, frame,
          imageOne, imageTwo, imageThree, imageFour, imageFive, imageSix, imageSeven, imageEight,
          rowOne, rowTwo, imageNine, recyclerView, panelOne, panelTwo, tutorialView, textFour,
          textFive, textSix, roundedImage, dividerOne, imageTen, rowThree, dividerTwo);
    }
    // Reachable only through a break. The resource name, not the raw int, goes into the message so
    // that the missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
