/*
 * Collects the fifteen child views of a RelativeLayout-rooted layout: a Banner and a
 * BannerAdsLayout, two RelativeLayouts, two AppCompatCheckBox, a Switch, four LinearLayouts, one
 * plain View and three TextViewExt. Either inflate overload produces the tree and passes its root
 * to bind, which looks up every child in one fixed order and throws on the first that is absent,
 * so a returned binding has all fifteen references set. The binding keeps no state beyond these
 * final references into the one tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.ads.Banner;
import com.alnolor.base.adsnew.BannerAdsLayout;
import com.alnolor.base.view.TextViewExt;
import com.ralrefen.openlauncher.R;

public final class SettingsBinding3 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * banner and bannerAdsLayout are separate children of distinct types, and both must be present
   * for bind to succeed.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final AppCompatCheckBox checkbox1;

  @NonNull
  public final AppCompatCheckBox checkbox2;

  @NonNull
  public final View line;

  /**
   * The placeholder fields are numbered 1, 10, 11 and 12 but are four distinct LinearLayout
   * children, each required like the rest.
   */
  @NonNull
  public final LinearLayout placeholder1;

  @NonNull
  public final LinearLayout placeholder10;

  @NonNull
  public final LinearLayout placeholder11;

  @NonNull
  public final LinearLayout placeholder12;

  @NonNull
  public final RelativeLayout top;

  @NonNull
  public final BannerAdsLayout bannerAdsLayout;

  @NonNull
  public final Switch swPopup;

  @NonNull
  public final TextViewExt text1;

  @NonNull
  public final TextViewExt text2;

  @NonNull
  public final TextViewExt text3;

  /**
   * Parameter order matches both the field order and the lookup order in bind, with the root
   * first.
   */
  private SettingsBinding3(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull RelativeLayout bannerLayout, @NonNull AppCompatCheckBox checkbox1,
      @NonNull AppCompatCheckBox checkbox2, @NonNull View line,
      @NonNull LinearLayout placeholder1, @NonNull LinearLayout placeholder10,
      @NonNull LinearLayout placeholder11, @NonNull LinearLayout placeholder12,
      @NonNull RelativeLayout top, @NonNull BannerAdsLayout bannerAdsLayout,
      @NonNull Switch swPopup,
      @NonNull TextViewExt text1, @NonNull TextViewExt text2, @NonNull TextViewExt text3) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerLayout = bannerLayout;
    this.checkbox1 = checkbox1;
    this.checkbox2 = checkbox2;
    this.line = line;
    this.placeholder1 = placeholder1;
    this.placeholder10 = placeholder10;
    this.placeholder11 = placeholder11;
    this.placeholder12 = placeholder12;
    this.top = top;
    this.bannerAdsLayout = bannerAdsLayout;
    this.swPopup = swPopup;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding3 inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; the root is attached only through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(2131558460, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding3 bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = 2131362165;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131362167;
      RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }

      id = 2131362223;
      AppCompatCheckBox checkbox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox1 == null) {
        break missingId;
      }

      id = 2131362229;
      AppCompatCheckBox checkbox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkbox2 == null) {
        break missingId;
      }

      // Unlike the other lookups, this id comes from the R.id.line constant instead of a literal;
      // the null check and error path are the same.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // Example: if every view up to line is found but placeholder1 is not, id is left at this
      // value and the exception names its resource.
      id = 2131362737;
      LinearLayout placeholder1 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder1 == null) {
        break missingId;
      }

      id = 2131362744;
      LinearLayout placeholder10 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder10 == null) {
        break missingId;
      }

      id = 2131362746;
      LinearLayout placeholder11 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder11 == null) {
        break missingId;
      }

      id = 2131362760;
      LinearLayout placeholder12 = ViewBindings.findChildViewById(rootView, id);
      if (placeholder12 == null) {
        break missingId;
      }

      id = 2131363146;
      RelativeLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = 2131363242;
      BannerAdsLayout bannerAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdsLayout == null) {
        break missingId;
      }

      // A framework Switch, not the AppCompat widget type used for the two checkboxes.
      id = 2131363381;
      Switch swPopup = ViewBindings.findChildViewById(rootView, id);
      if (swPopup == null) {
        break missingId;
      }

      id = 2131363496;
      TextViewExt text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131363497;
      TextViewExt text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131363620;
      TextViewExt text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups; a root that is not a RelativeLayout
      // but has every child present fails with ClassCastException.
      return new SettingsBinding3((RelativeLayout) rootView, banner, bannerLayout, checkbox1,
          checkbox2, line, placeholder1, placeholder10, placeholder11, placeholder12, top,
          bannerAdsLayout, swPopup, text1, text2, text3);
    }
    // Reached only through a break, so id names the failed lookup, never one that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
