/*
 * Gives typed access to the forty-one child views of a layout whose root is a RelativeLayout:
 * TextViewExt views, CardViews, AppCompatCheckBoxes, LinearLayouts, RelativeLayouts, a Banner, a
 * BannerAdsLayout and a ProgressBar. Both inflate overloads end in bind, which can also be called
 * directly on a view inflated elsewhere. bind looks up every child by id in ascending order and
 * stops at the first that is absent, throwing NullPointerException with that id's resource name.
 * Only when all are found does it cast the root and call the private constructor, and the fields
 * never change afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.ads.Banner;
import com.alnolor.base.adsnew.BannerAdsLayout;
import com.alnolor.base.view.TextViewExt;

/**
 * Follows the same ViewBinding contract as the other bindings here: getRoot returns the outermost
 * view and each child is a public final field.
 */
public final class SettingsPanelBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind supplies it by casting rootView.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * cardMain and the eleven TextViewExt fields after it have the lowest ids, so bind resolves them
   * first, and a missing one is reported before any later view is checked.
   */
  @NonNull
  public final CardView cardMain;

  @NonNull
  public final TextViewExt nameText;

  @NonNull
  public final TextViewExt ageText;

  @NonNull
  public final TextViewExt phoneText;

  @NonNull
  public final TextViewExt emailText;

  @NonNull
  public final TextViewExt addressText;

  @NonNull
  public final TextViewExt cityText;

  @NonNull
  public final TextViewExt stateText;

  @NonNull
  public final TextViewExt zipText;

  @NonNull
  public final TextViewExt countryText;

  @NonNull
  public final TextViewExt noteText;

  @NonNull
  public final TextViewExt commentText;

  /**
   * The Banner and BannerAdsLayout fields are held as plain references; this binding never
   * configures or loads them.
   */
  @NonNull
  public final Banner adBanner;

  @NonNull
  public final RelativeLayout optionsLayout;

  @NonNull
  public final CardView cardFirst;

  @NonNull
  public final CardView cardSecond;

  @NonNull
  public final CardView cardThird;

  @NonNull
  public final CardView cardFourth;

  @NonNull
  public final CardView cardFifth;

  @NonNull
  public final CardView cardSixth;

  /**
   * The five check boxes are only references; their checked state lives in the views and is
   * neither read nor copied here.
   */
  @NonNull
  public final AppCompatCheckBox checkFirst;

  @NonNull
  public final AppCompatCheckBox checkSecond;

  @NonNull
  public final AppCompatCheckBox checkThird;

  @NonNull
  public final AppCompatCheckBox checkFourth;

  @NonNull
  public final AppCompatCheckBox checkFifth;

  @NonNull
  public final CardView cardSeventh;

  @NonNull
  public final TextViewExt footerText;

  /**
   * The four LinearLayout rows are looked up between footerText and progressBar, in field order.
   */
  @NonNull
  public final LinearLayout rowFirst;

  @NonNull
  public final LinearLayout rowSecond;

  @NonNull
  public final LinearLayout rowThird;

  @NonNull
  public final LinearLayout rowFourth;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The six RelativeLayout panels all follow progressBar in lookup order, so a missing panel is
   * reported only if every earlier view was found.
   */
  @NonNull
  public final RelativeLayout panelFirst;

  @NonNull
  public final RelativeLayout panelSecond;

  @NonNull
  public final RelativeLayout panelThird;

  @NonNull
  public final RelativeLayout panelFourth;

  @NonNull
  public final RelativeLayout panelFifth;

  @NonNull
  public final RelativeLayout panelSixth;

  @NonNull
  public final BannerAdsLayout adsLayout;

  @NonNull
  public final TextViewExt headerText;

  @NonNull
  public final TextViewExt bottomText;

  /**
   * Takes the root plus forty-one children in the exact order bind finds them; many neighbours
   * share a type, so swapping two of them would still compile but would put views in the wrong
   * fields, which means this list and the call in bind must change together.
   */
  private SettingsPanelBinding(@NonNull RelativeLayout root, @NonNull CardView cardMain,
      @NonNull TextViewExt nameText, @NonNull TextViewExt ageText, @NonNull TextViewExt phoneText,
      @NonNull TextViewExt emailText, @NonNull TextViewExt addressText,
      @NonNull TextViewExt cityText, @NonNull TextViewExt stateText, @NonNull TextViewExt zipText,
      @NonNull TextViewExt countryText, @NonNull TextViewExt noteText,
      @NonNull TextViewExt commentText, @NonNull Banner adBanner,
      @NonNull RelativeLayout optionsLayout, @NonNull CardView cardFirst,
      @NonNull CardView cardSecond, @NonNull CardView cardThird, @NonNull CardView cardFourth,
      @NonNull CardView cardFifth, @NonNull CardView cardSixth,
      @NonNull AppCompatCheckBox checkFirst, @NonNull AppCompatCheckBox checkSecond,
      @NonNull AppCompatCheckBox checkThird, @NonNull AppCompatCheckBox checkFourth,
      @NonNull AppCompatCheckBox checkFifth, @NonNull CardView cardSeventh,
      @NonNull TextViewExt footerText, @NonNull LinearLayout rowFirst,
      @NonNull LinearLayout rowSecond, @NonNull LinearLayout rowThird,
      @NonNull LinearLayout rowFourth, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout panelFirst, @NonNull RelativeLayout panelSecond,
      @NonNull RelativeLayout panelThird, @NonNull RelativeLayout panelFourth,
      @NonNull RelativeLayout panelFifth, @NonNull RelativeLayout panelSixth,
      @NonNull BannerAdsLayout adsLayout, @NonNull TextViewExt headerText,
      @NonNull TextViewExt bottomText) {
    // Each assignment copies the reference only; the fields point at the live views inside root.
    this.root = root;
    this.cardMain = cardMain;
    this.nameText = nameText;
    this.ageText = ageText;
    this.phoneText = phoneText;
    this.emailText = emailText;
    this.addressText = addressText;
    this.cityText = cityText;
    this.stateText = stateText;
    this.zipText = zipText;
    this.countryText = countryText;
    this.noteText = noteText;
    this.commentText = commentText;
    this.adBanner = adBanner;
    this.optionsLayout = optionsLayout;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.cardFourth = cardFourth;
    this.cardFifth = cardFifth;
    this.cardSixth = cardSixth;
    this.checkFirst = checkFirst;
    this.checkSecond = checkSecond;
    this.checkThird = checkThird;
    this.checkFourth = checkFourth;
    this.checkFifth = checkFifth;
    this.cardSeventh = cardSeventh;
    this.footerText = footerText;
    this.rowFirst = rowFirst;
    this.rowSecond = rowSecond;
    this.rowThird = rowThird;
    this.rowFourth = rowFourth;
    this.progressBar = progressBar;
    this.panelFirst = panelFirst;
    this.panelSecond = panelSecond;
    this.panelThird = panelThird;
    this.panelFourth = panelFourth;
    this.panelFifth = panelFifth;
    this.panelSixth = panelSixth;
    this.adsLayout = adsLayout;
    this.headerText = headerText;
    this.bottomText = bottomText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind cast, so adding it to a container shows every
    // bound child with it.
    return root;
  }

  @NonNull
  public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the layout parameters declared on the root in the layout file are not
    // applied until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and added by hand, so bind always receives the inflated root rather than
    // parent; attachToParent true requires a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(2131558477, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsPanelBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it naming the missing view; with forty-one lookups
    // in ascending id order, the reported id is always the lowest one absent from the layout.
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      id = 2131361930;
      // findChildViewById searches only within rootView, so ids shared with other bindings resolve
      // independently in each layout.
      CardView cardMain = ViewBindings.findChildViewById(rootView, id);
      if (cardMain == null) {
        break missingId;
      }

      id = 2131361959;
      TextViewExt nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131361986;
      TextViewExt ageText = ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = 2131361987;
      TextViewExt phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = 2131361988;
      TextViewExt emailText = ViewBindings.findChildViewById(rootView, id);
      if (emailText == null) {
        break missingId;
      }

      id = 2131361989;
      TextViewExt addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = 2131361990;
      TextViewExt cityText = ViewBindings.findChildViewById(rootView, id);
      if (cityText == null) {
        break missingId;
      }

      id = 2131361991;
      TextViewExt stateText = ViewBindings.findChildViewById(rootView, id);
      if (stateText == null) {
        break missingId;
      }

      id = 2131361992;
      TextViewExt zipText = ViewBindings.findChildViewById(rootView, id);
      if (zipText == null) {
        break missingId;
      }

      id = 2131361993;
      TextViewExt countryText = ViewBindings.findChildViewById(rootView, id);
      if (countryText == null) {
        break missingId;
      }

      id = 2131362010;
      TextViewExt noteText = ViewBindings.findChildViewById(rootView, id);
      if (noteText == null) {
        break missingId;
      }

      id = 2131362011;
      TextViewExt commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      // This id and 2131362167 below are also the ids of banner and container in
      // BannerListBinding4, so a layout with both views could also be bound by that class only if
      // it also had its other children.
      id = 2131362165;
      Banner adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = 2131362167;
      RelativeLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = 2131362209;
      CardView cardFirst = ViewBindings.findChildViewById(rootView, id);
      if (cardFirst == null) {
        break missingId;
      }

      id = 2131362210;
      CardView cardSecond = ViewBindings.findChildViewById(rootView, id);
      if (cardSecond == null) {
        break missingId;
      }

      id = 2131362211;
      CardView cardThird = ViewBindings.findChildViewById(rootView, id);
      if (cardThird == null) {
        break missingId;
      }

      id = 2131362212;
      CardView cardFourth = ViewBindings.findChildViewById(rootView, id);
      if (cardFourth == null) {
        break missingId;
      }

      id = 2131362213;
      CardView cardFifth = ViewBindings.findChildViewById(rootView, id);
      if (cardFifth == null) {
        break missingId;
      }

      id = 2131362214;
      CardView cardSixth = ViewBindings.findChildViewById(rootView, id);
      if (cardSixth == null) {
        break missingId;
      }

      // If 2131362219 and 2131362220 resolve but 2131362222 does not, the block breaks at that
      // third check box with id set to 2131362222, and the message names its resource.
      id = 2131362219;
      AppCompatCheckBox checkFirst = ViewBindings.findChildViewById(rootView, id);
      if (checkFirst == null) {
        break missingId;
      }

      id = 2131362220;
      AppCompatCheckBox checkSecond = ViewBindings.findChildViewById(rootView, id);
      if (checkSecond == null) {
        break missingId;
      }

      id = 2131362222;
      AppCompatCheckBox checkThird = ViewBindings.findChildViewById(rootView, id);
      if (checkThird == null) {
        break missingId;
      }

      id = 2131362236;
      AppCompatCheckBox checkFourth = ViewBindings.findChildViewById(rootView, id);
      if (checkFourth == null) {
        break missingId;
      }

      id = 2131362243;
      AppCompatCheckBox checkFifth = ViewBindings.findChildViewById(rootView, id);
      if (checkFifth == null) {
        break missingId;
      }

      id = 2131362332;
      CardView cardSeventh = ViewBindings.findChildViewById(rootView, id);
      if (cardSeventh == null) {
        break missingId;
      }

      id = 2131362565;
      TextViewExt footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131362736;
      LinearLayout rowFirst = ViewBindings.findChildViewById(rootView, id);
      if (rowFirst == null) {
        break missingId;
      }

      // Same id as headerLayout in BannerListBinding4; here the view is stored as rowSecond.
      id = 2131362737;
      LinearLayout rowSecond = ViewBindings.findChildViewById(rootView, id);
      if (rowSecond == null) {
        break missingId;
      }

      id = 2131362756;
      LinearLayout rowThird = ViewBindings.findChildViewById(rootView, id);
      if (rowThird == null) {
        break missingId;
      }

      id = 2131362757;
      LinearLayout rowFourth = ViewBindings.findChildViewById(rootView, id);
      if (rowFourth == null) {
        break missingId;
      }

      // Shares its id with progressBar in BannerListBinding4, and the next lookup's id is
      // emptyLayout's there.
      id = 2131363086;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363146;
      RelativeLayout panelFirst = ViewBindings.findChildViewById(rootView, id);
      if (panelFirst == null) {
        break missingId;
      }

      id = 2131363149;
      RelativeLayout panelSecond = ViewBindings.findChildViewById(rootView, id);
      if (panelSecond == null) {
        break missingId;
      }

      id = 2131363152;
      RelativeLayout panelThird = ViewBindings.findChildViewById(rootView, id);
      if (panelThird == null) {
        break missingId;
      }

      id = 2131363155;
      RelativeLayout panelFourth = ViewBindings.findChildViewById(rootView, id);
      if (panelFourth == null) {
        break missingId;
      }

      id = 2131363211;
      RelativeLayout panelFifth = ViewBindings.findChildViewById(rootView, id);
      if (panelFifth == null) {
        break missingId;
      }

      id = 2131363231;
      RelativeLayout panelSixth = ViewBindings.findChildViewById(rootView, id);
      if (panelSixth == null) {
        break missingId;
      }

      // Same id as adsLayout in BannerListBinding4; the BannerAdsLayout type must match what the
      // layout declares, or the assignment fails with ClassCastException.
      id = 2131363242;
      BannerAdsLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = 2131363543;
      TextViewExt headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      // The last lookup, using the id that is footerText in BannerListBinding4 and subtitleText in
      // LinearRowBinding; only after it succeeds is the binding built.
      id = 2131363620;
      TextViewExt bottomText = ViewBindings.findChildViewById(rootView, id);
      if (bottomText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a RelativeLayout, even after
      // all forty-one children were found.
      return new SettingsPanelBinding((RelativeLayout) rootView, cardMain, nameText, ageText,
          phoneText, emailText, addressText, cityText, stateText, zipText, countryText, noteText,
          commentText, adBanner, optionsLayout, cardFirst, cardSecond, cardThird, cardFourth,
          cardFifth, cardSixth, checkFirst, checkSecond, checkThird, checkFourth, checkFifth,
          cardSeventh, footerText, rowFirst, rowSecond, rowThird, rowFourth, progressBar, panelFirst,
          panelSecond, panelThird, panelFourth, panelFifth, panelSixth, adsLayout, headerText,
          bottomText);
    }
    // Reached only by a break; getResourceName turns the failed id into its resource name for the
    // message and itself throws if no such resource exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
