/*
 * Gives calling code typed references to the views of one inflated layout, so each view is looked
 * up once rather than on every use. The inflate overloads run the LayoutInflater and hand the
 * resulting root to bind. bind finds the 47 child views by resource id, stops at the first one
 * that is absent, and throws. When every lookup succeeds, bind passes the views to the private
 * constructor, which stores them in final fields. getRoot then returns the root. No state is
 * shared between instances, and a binding never changes after it is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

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
 * Callers outside this class can only get an instance through bind or the inflate overloads,
 * because the constructor is private. Each field is final and assigned once, so a binding stays
 * tied to the view tree it was built from.
 */
public final class OptionsBinding implements ViewBinding {
  /**
   * This field is private and is exposed through getRoot. bind fills it by casting the view it was
   * given, so the root of the layout must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewExt firstLabel;

  @NonNull
  public final TextViewExt secondLabel;

  @NonNull
  public final TextViewExt thirdLabel;

  @NonNull
  public final TextViewExt fourthLabel;

  @NonNull
  public final TextViewExt fifthLabel;

  @NonNull
  public final TextViewExt sixthLabel;

  /**
   * The type is the library's Banner class. findChildViewById returns a generic type that is only
   * checked at this field's assignment in bind, so a view of another class under the same id fails
   * there with ClassCastException.
   */
  @NonNull
  public final Banner adBanner;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final CardView cardFirst;

  @NonNull
  public final CardView cardSecond;

  @NonNull
  public final CardView cardThird;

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

  /**
   * Both dividers are typed as plain View, so a view of any class under these ids satisfies the
   * lookup.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final LinearLayout linearFirst;

  @NonNull
  public final LinearLayout linearSecond;

  @NonNull
  public final LinearLayout linearThird;

  @NonNull
  public final RelativeLayout rowOne;

  @NonNull
  public final RelativeLayout rowTwo;

  @NonNull
  public final RelativeLayout rowThree;

  @NonNull
  public final RelativeLayout rowFour;

  @NonNull
  public final RelativeLayout rowFive;

  @NonNull
  public final RelativeLayout rowSix;

  @NonNull
  public final RelativeLayout rowSeven;

  @NonNull
  public final RelativeLayout rowEight;

  @NonNull
  public final TextViewExt captionFirst;

  @NonNull
  public final TextViewExt captionSecond;

  /**
   * The type is the library's BannerAdsLayout class. As with every typed field here, the lookup in
   * bind matches on id alone, and the assignment enforces the class.
   */
  @NonNull
  public final BannerAdsLayout adsLayout;

  @NonNull
  public final TextViewExt captionThird;

  /**
   * The type is the platform ScrollView, so the view under this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextViewExt optionOne;

  @NonNull
  public final TextViewExt optionTwo;

  @NonNull
  public final TextViewExt optionThree;

  @NonNull
  public final TextViewExt optionFour;

  @NonNull
  public final TextViewExt optionFive;

  @NonNull
  public final TextViewExt optionSix;

  @NonNull
  public final TextViewExt optionSeven;

  @NonNull
  public final TextViewExt optionEight;

  @NonNull
  public final TextViewExt optionNine;

  @NonNull
  public final TextViewExt optionTen;

  @NonNull
  public final TextViewExt optionEleven;

  @NonNull
  public final TextViewExt optionTwelve;

  @NonNull
  public final TextViewExt optionThirteen;

  /**
   * The constructor receives views that bind has already found and checked for null, so it stores
   * them without further checks. Its parameter order must match the call in bind. Many parameters
   * share a type, so swapping two of the same type would still compile but would store a view in
   * the wrong field.
   */
  private OptionsBinding(@NonNull RelativeLayout rootView, @NonNull TextViewExt firstLabel,
      @NonNull TextViewExt secondLabel, @NonNull TextViewExt thirdLabel,
      @NonNull TextViewExt fourthLabel, @NonNull TextViewExt fifthLabel,
      @NonNull TextViewExt sixthLabel, @NonNull Banner adBanner,
      @NonNull RelativeLayout adContainer, @NonNull CardView cardFirst,
      @NonNull CardView cardSecond, @NonNull CardView cardThird,
      @NonNull AppCompatCheckBox checkFirst, @NonNull AppCompatCheckBox checkSecond,
      @NonNull AppCompatCheckBox checkThird, @NonNull AppCompatCheckBox checkFourth,
      @NonNull AppCompatCheckBox checkFifth, @NonNull View dividerTop, @NonNull View dividerBottom,
      @NonNull LinearLayout linearFirst, @NonNull LinearLayout linearSecond,
      @NonNull LinearLayout linearThird, @NonNull RelativeLayout rowOne,
      @NonNull RelativeLayout rowTwo, @NonNull RelativeLayout rowThree,
      @NonNull RelativeLayout rowFour, @NonNull RelativeLayout rowFive,
      @NonNull RelativeLayout rowSix, @NonNull RelativeLayout rowSeven,
      @NonNull RelativeLayout rowEight, @NonNull TextViewExt captionFirst,
      @NonNull TextViewExt captionSecond, @NonNull BannerAdsLayout adsLayout,
      @NonNull TextViewExt captionThird, @NonNull ScrollView scrollView,
      @NonNull TextViewExt optionOne, @NonNull TextViewExt optionTwo,
      @NonNull TextViewExt optionThree, @NonNull TextViewExt optionFour,
      @NonNull TextViewExt optionFive, @NonNull TextViewExt optionSix,
      @NonNull TextViewExt optionSeven, @NonNull TextViewExt optionEight,
      @NonNull TextViewExt optionNine, @NonNull TextViewExt optionTen,
      @NonNull TextViewExt optionEleven, @NonNull TextViewExt optionTwelve,
      @NonNull TextViewExt optionThirteen) {
    // The root view is stored beside the child views so that getRoot can return it without another
    // lookup.
    this.rootView = rootView;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.adBanner = adBanner;
    this.adContainer = adContainer;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.checkFirst = checkFirst;
    this.checkSecond = checkSecond;
    this.checkThird = checkThird;
    this.checkFourth = checkFourth;
    this.checkFifth = checkFifth;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.linearThird = linearThird;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.rowSix = rowSix;
    this.rowSeven = rowSeven;
    this.rowEight = rowEight;
    this.captionFirst = captionFirst;
    this.captionSecond = captionSecond;
    this.adsLayout = adsLayout;
    this.captionThird = captionThird;
    this.scrollView = scrollView;
    this.optionOne = optionOne;
    this.optionTwo = optionTwo;
    this.optionThree = optionThree;
    this.optionFour = optionFour;
    this.optionFive = optionFive;
    this.optionSix = optionSix;
    this.optionSeven = optionSeven;
    this.optionEight = optionEight;
    this.optionNine = optionNine;
    this.optionTen = optionTen;
    this.optionEleven = optionEleven;
    this.optionTwelve = optionTwelve;
    this.optionThirteen = optionThirteen;
  }

  /**
   * The method satisfies ViewBinding with the narrower return type RelativeLayout. Java allows
   * this covariant override because RelativeLayout is a View, so callers that need RelativeLayout
   * methods do not have to cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent. The root element's layout attributes therefore have no
   * container to resolve against, and the returned tree stays detached until the caller adds
   * getRoot to a hierarchy.
   */
  @NonNull
  public static OptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, is passed to the inflater only so that layout parameters for the root
   * can be built from it. Attaching is done separately afterwards, and bind runs after any
   * addView.
   */
  @NonNull
  public static OptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true. With true, inflate would return
    // the parent instead of the layout's own root, and bind needs the layout's own root.
    View root = inflater.inflate(2131558461, parent, false);
    if (attachToParent) {
      // The root carries the layout parameters made during inflation, so adding it this way keeps
      // the sizes declared in the layout for this parent type.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind searches the descendants of rootView, not rootView itself, for each id in a fixed order.
   * It stops at the first lookup that returns null. This order decides which id is reported when
   * several are absent. For example, if the views for the first and third ids are both missing,
   * only the first id appears in the message.
   */
  @NonNull
  public static OptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    // A successful run returns from inside the labeled block. Control reaches the code after the
    // block only by a break, so the exception code runs only after a failed lookup.
    missingId: {
      // id is overwritten before each lookup. When a break happens, it therefore still holds the
      // id of the view that was not found.
      id = 2131361913;
      TextViewExt firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = 2131361914;
      TextViewExt secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = 2131361915;
      TextViewExt thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = 2131361918;
      TextViewExt fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = 2131361919;
      TextViewExt fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = 2131362126;
      TextViewExt sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = 2131362165;
      Banner adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = 2131362167;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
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

      id = 2131362225;
      AppCompatCheckBox checkFirst = ViewBindings.findChildViewById(rootView, id);
      if (checkFirst == null) {
        break missingId;
      }

      id = 2131362226;
      AppCompatCheckBox checkSecond = ViewBindings.findChildViewById(rootView, id);
      if (checkSecond == null) {
        break missingId;
      }

      id = 2131362227;
      AppCompatCheckBox checkThird = ViewBindings.findChildViewById(rootView, id);
      if (checkThird == null) {
        break missingId;
      }

      id = 2131362237;
      AppCompatCheckBox checkFourth = ViewBindings.findChildViewById(rootView, id);
      if (checkFourth == null) {
        break missingId;
      }

      id = 2131362239;
      AppCompatCheckBox checkFifth = ViewBindings.findChildViewById(rootView, id);
      if (checkFifth == null) {
        break missingId;
      }

      id = 2131362302;
      // This lookup asks only for View, so any widget under this id is accepted.
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = 2131362303;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = 2131362737;
      LinearLayout linearFirst = ViewBindings.findChildViewById(rootView, id);
      if (linearFirst == null) {
        break missingId;
      }

      id = 2131362743;
      LinearLayout linearSecond = ViewBindings.findChildViewById(rootView, id);
      if (linearSecond == null) {
        break missingId;
      }

      id = 2131362771;
      LinearLayout linearThird = ViewBindings.findChildViewById(rootView, id);
      if (linearThird == null) {
        break missingId;
      }

      id = 2131363146;
      RelativeLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = 2131363153;
      RelativeLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = 2131363180;
      RelativeLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      id = 2131363192;
      RelativeLayout rowFour = ViewBindings.findChildViewById(rootView, id);
      if (rowFour == null) {
        break missingId;
      }

      id = 2131363193;
      RelativeLayout rowFive = ViewBindings.findChildViewById(rootView, id);
      if (rowFive == null) {
        break missingId;
      }

      id = 2131363212;
      RelativeLayout rowSix = ViewBindings.findChildViewById(rootView, id);
      if (rowSix == null) {
        break missingId;
      }

      id = 2131363219;
      RelativeLayout rowSeven = ViewBindings.findChildViewById(rootView, id);
      if (rowSeven == null) {
        break missingId;
      }

      id = 2131363227;
      RelativeLayout rowEight = ViewBindings.findChildViewById(rootView, id);
      if (rowEight == null) {
        break missingId;
      }

      id = 2131363228;
      TextViewExt captionFirst = ViewBindings.findChildViewById(rootView, id);
      if (captionFirst == null) {
        break missingId;
      }

      id = 2131363229;
      TextViewExt captionSecond = ViewBindings.findChildViewById(rootView, id);
      if (captionSecond == null) {
        break missingId;
      }

      id = 2131363242;
      // Like the other typed lookups, this one first matches by id. Only then does the assignment
      // check that the view is a BannerAdsLayout.
      BannerAdsLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = 2131363329;
      TextViewExt captionThird = ViewBindings.findChildViewById(rootView, id);
      if (captionThird == null) {
        break missingId;
      }

      id = 2131363377;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131363509;
      // The option lookups follow the same pattern as the rest: assign id, look up, break on null.
      TextViewExt optionOne = ViewBindings.findChildViewById(rootView, id);
      if (optionOne == null) {
        break missingId;
      }

      id = 2131363510;
      TextViewExt optionTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionTwo == null) {
        break missingId;
      }

      id = 2131363537;
      TextViewExt optionThree = ViewBindings.findChildViewById(rootView, id);
      if (optionThree == null) {
        break missingId;
      }

      id = 2131363538;
      TextViewExt optionFour = ViewBindings.findChildViewById(rootView, id);
      if (optionFour == null) {
        break missingId;
      }

      id = 2131363544;
      TextViewExt optionFive = ViewBindings.findChildViewById(rootView, id);
      if (optionFive == null) {
        break missingId;
      }

      id = 2131363545;
      TextViewExt optionSix = ViewBindings.findChildViewById(rootView, id);
      if (optionSix == null) {
        break missingId;
      }

      id = 2131363550;
      TextViewExt optionSeven = ViewBindings.findChildViewById(rootView, id);
      if (optionSeven == null) {
        break missingId;
      }

      id = 2131363551;
      TextViewExt optionEight = ViewBindings.findChildViewById(rootView, id);
      if (optionEight == null) {
        break missingId;
      }

      id = 2131363587;
      TextViewExt optionNine = ViewBindings.findChildViewById(rootView, id);
      if (optionNine == null) {
        break missingId;
      }

      id = 2131363588;
      TextViewExt optionTen = ViewBindings.findChildViewById(rootView, id);
      if (optionTen == null) {
        break missingId;
      }

      id = 2131363600;
      TextViewExt optionEleven = ViewBindings.findChildViewById(rootView, id);
      if (optionEleven == null) {
        break missingId;
      }

      id = 2131363601;
      TextViewExt optionTwelve = ViewBindings.findChildViewById(rootView, id);
      if (optionTwelve == null) {
        break missingId;
      }

      id = 2131363620;
      // This is the last lookup. Once it passes, every local passed to the constructor below is
      // non-null.
      TextViewExt optionThirteen = ViewBindings.findChildViewById(rootView, id);
      if (optionThirteen == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout. Any other root class
      // throws ClassCastException here, after every child lookup has already succeeded.
      return new OptionsBinding((RelativeLayout) rootView, firstLabel, secondLabel, thirdLabel,
          fourthLabel, fifthLabel, sixthLabel, adBanner, adContainer, cardFirst, cardSecond,
          cardThird, checkFirst, checkSecond, checkThird, checkFourth, checkFifth, dividerTop,
          dividerBottom, linearFirst, linearSecond, linearThird, rowOne, rowTwo, rowThree, rowFour,
          rowFive, rowSix, rowSeven, rowEight, captionFirst, captionSecond, adsLayout,
          captionThird, scrollView, optionOne, optionTwo, optionThree, optionFour, optionFive,
          optionSix, optionSeven, optionEight, optionNine, optionTen, optionEleven, optionTwelve,
          optionThirteen);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. If
    // the id is unknown to these resources, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed lookup throws instead of returning null. This keeps bind's non-null return true for
    // every caller, including both inflate overloads, which return bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
