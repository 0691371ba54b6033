/*
 * Binds a RelativeLayout-rooted layout with 17 required children and exposes them as typed fields.
 * The children include a ScrollView, three CardViews, an AppCompatCheckBox, LinearLayout rows,
 * RelativeLayout panels, four TextViewExt views, a Banner and a BannerAdsLayout. inflate builds
 * the tree and hands it to bind, which constructs the binding only when every child is present.
 * Otherwise bind throws a NullPointerException naming the smallest missing ID, since lookups run
 * in ascending order. The ScrollView is one of the root's children, not the root itself.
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

public final class SettingsScrollBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * scrollView is a child found by ID; getRoot returns the enclosing RelativeLayout, not this
   * ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  /**
   * banner and adsLayout are separate views of different types and both are required, so the
   * layout must contain both.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final CardView cardOne;

  @NonNull
  public final CardView cardTwo;

  @NonNull
  public final CardView cardThree;

  /**
   * The view at this ID must be an AppCompatCheckBox or a subclass; otherwise the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowTwo;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final RelativeLayout panelOne;

  @NonNull
  public final RelativeLayout panelTwo;

  @NonNull
  public final BannerAdsLayout adsLayout;

  @NonNull
  public final TextViewExt textOne;

  @NonNull
  public final TextViewExt textTwo;

  @NonNull
  public final TextViewExt textThree;

  @NonNull
  public final TextViewExt textFour;

  /**
   * Parameter order matches both the field order and the lookup order in bind. Views of the same
   * type, such as the three CardViews or four TextViewExt views, are told apart only by position.
   */
  private SettingsScrollBinding(@NonNull RelativeLayout rootView, @NonNull ScrollView scrollView,
      @NonNull Banner banner, @NonNull RelativeLayout container, @NonNull CardView cardOne,
      @NonNull CardView cardTwo, @NonNull CardView cardThree, @NonNull AppCompatCheckBox checkBox,
      @NonNull LinearLayout rowOne, @NonNull LinearLayout rowTwo, @NonNull LinearLayout rowThree,
      @NonNull RelativeLayout panelOne, @NonNull RelativeLayout panelTwo,
      @NonNull BannerAdsLayout adsLayout, @NonNull TextViewExt textOne,
      @NonNull TextViewExt textTwo, @NonNull TextViewExt textThree,
      @NonNull TextViewExt textFour) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.banner = banner;
    this.container = container;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.checkBox = checkBox;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.panelOne = panelOne;
    this.panelTwo = panelTwo;
    this.adsLayout = adsLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the inflated RelativeLayout, not parent, is
    // returned and reaches bind. Attaching is done by addView only when requested, and parent must
    // then be non-null.
    View root = inflater.inflate(2131558462, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsScrollBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing.
    int id;
    // id tracks the current lookup. For example, if the first six lookups succeed and the checkbox
    // is missing, id holds the checkbox ID when the break reaches the throw.
    missingId: {
      id = 2131361921;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131362165;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131362167;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362209;
      CardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = 2131362210;
      CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = 2131362211;
      CardView cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = 2131362246;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131362735;
      LinearLayout rowOne = ViewBindings.findChildViewById(rootView, id);
      if (rowOne == null) {
        break missingId;
      }

      id = 2131362737;
      LinearLayout rowTwo = ViewBindings.findChildViewById(rootView, id);
      if (rowTwo == null) {
        break missingId;
      }

      id = 2131362778;
      LinearLayout rowThree = ViewBindings.findChildViewById(rootView, id);
      if (rowThree == null) {
        break missingId;
      }

      // This ID constant is also looked up in ImageCardBinding. The ID used for textThree below
      // matches the text view in IconTextBinding and ImageCardBinding.
      id = 2131363146;
      RelativeLayout panelOne = ViewBindings.findChildViewById(rootView, id);
      if (panelOne == null) {
        break missingId;
      }

      id = 2131363237;
      RelativeLayout panelTwo = ViewBindings.findChildViewById(rootView, id);
      if (panelTwo == null) {
        break missingId;
      }

      id = 2131363242;
      BannerAdsLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = 2131363329;
      TextViewExt textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = 2131363595;
      TextViewExt textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = 2131363620;
      TextViewExt textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = 2131363625;
      TextViewExt textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      // Reached only when all 17 lookups succeed. The cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new SettingsScrollBinding((RelativeLayout) rootView, scrollView, banner, container,
          cardOne, cardTwo, cardThree, checkBox, rowOne, rowTwo, rowThree, panelOne, panelTwo,
          adsLayout, textOne, textTwo, textThree, textFour);
    }
    // getResourceName throws Resources.NotFoundException if the ID has no name in the current
    // resources, in which case that exception replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
