/*
 * Binds the settings screen layout to typed fields. inflate builds the view tree from
 * fragment_settings_screen and passes its root to bind, which looks up each named child in a fixed
 * order and only then calls the private constructor. Every lookup must succeed before
 * construction, so a returned instance holds a non-null reference in every field. The same root
 * object is stored twice, as rootView and settingsRoot. The instance keeps nothing beyond these
 * final references, so it lives and is dropped with the view tree it wraps.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.R;
import com.alnolor.base.ads.Banner;
import com.alnolor.base.adsnew.BannerAdsLayout;
import com.alnolor.base.view.TextViewExt;

public final class SettingsScreenBinding implements ViewBinding {
  /**
   * This is returned by getRoot, and bind fills it with the same RelativeLayout it stores in
   * settingsRoot, so both fields always refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewExt tvA1;

  @NonNull
  public final TextViewExt tvA1Desc;

  @NonNull
  public final LinearLayout a1Row;

  @NonNull
  public final TextViewExt tvA1Text;

  @NonNull
  public final LinearLayout a1Row1;

  @NonNull
  public final LinearLayout a1Row2;

  @NonNull
  public final LinearLayout a1Row3;

  @NonNull
  public final LinearLayout a1Row4;

  @NonNull
  public final LinearLayout a1Row5;

  @NonNull
  public final LinearLayout a1Row6;

  @NonNull
  public final TextViewExt tvA2;

  @NonNull
  public final TextViewExt tvA2Desc;

  /**
   * This is not a child lookup: bind fills it by casting the root view itself, so no resource ID
   * is checked for it.
   */
  @NonNull
  public final RelativeLayout settingsRoot;

  @NonNull
  public final Banner adBanner;

  @NonNull
  public final RelativeLayout bellAction;

  @NonNull
  public final CardView cardA1;

  @NonNull
  public final CardView cardA2;

  @NonNull
  public final CardView cardA3;

  @NonNull
  public final AppCompatCheckBox cb1;

  @NonNull
  public final AppCompatCheckBox cb2;

  @NonNull
  public final AppCompatCheckBox cb3;

  @NonNull
  public final AppCompatCheckBox cb4;

  @NonNull
  public final AppCompatCheckBox cb5;

  @NonNull
  public final LinearLayout dateRow;

  @NonNull
  public final RelativeLayout layoutBanner;

  @NonNull
  public final RelativeLayout layoutColor;

  @NonNull
  public final RelativeLayout layoutFont;

  @NonNull
  public final RelativeLayout layoutLanguage;

  @NonNull
  public final RelativeLayout layoutReminder;

  @NonNull
  public final RelativeLayout layoutTheme;

  @NonNull
  public final BannerAdsLayout nativeBig;

  @NonNull
  public final ScrollView scrollView4;

  @NonNull
  public final Switch swReminder;

  @NonNull
  public final TextViewExt tvEmail;

  @NonNull
  public final TextViewExt v3Desc;

  /**
   * Only bind calls this, after all lookups have succeeded. The argument order must match the call
   * at the end of bind, because many parameters share a type and a swap would still compile.
   */
  private SettingsScreenBinding(@NonNull RelativeLayout rootView, @NonNull TextViewExt tvA1,
      @NonNull TextViewExt tvA1Desc, @NonNull LinearLayout a1Row, @NonNull TextViewExt tvA1Text,
      @NonNull LinearLayout a1Row1, @NonNull LinearLayout a1Row2, @NonNull LinearLayout a1Row3,
      @NonNull LinearLayout a1Row4, @NonNull LinearLayout a1Row5, @NonNull LinearLayout a1Row6,
      @NonNull TextViewExt tvA2, @NonNull TextViewExt tvA2Desc, @NonNull RelativeLayout settingsRoot,
      @NonNull Banner adBanner, @NonNull RelativeLayout bellAction, @NonNull CardView cardA1, @NonNull CardView cardA2,
      @NonNull CardView cardA3, @NonNull AppCompatCheckBox cb1, @NonNull AppCompatCheckBox cb2,
      @NonNull AppCompatCheckBox cb3, @NonNull AppCompatCheckBox cb4,
      @NonNull AppCompatCheckBox cb5, @NonNull LinearLayout dateRow, @NonNull RelativeLayout layoutBanner,
      @NonNull RelativeLayout layoutColor, @NonNull RelativeLayout layoutFont, @NonNull RelativeLayout layoutLanguage,
      @NonNull RelativeLayout layoutReminder, @NonNull RelativeLayout layoutTheme, @NonNull BannerAdsLayout nativeBig,
      @NonNull ScrollView scrollView4, @NonNull Switch swReminder, @NonNull TextViewExt tvEmail,
      @NonNull TextViewExt v3Desc) {
    this.rootView = rootView;
    this.tvA1 = tvA1;
    this.tvA1Desc = tvA1Desc;
    this.a1Row = a1Row;
    this.tvA1Text = tvA1Text;
    this.a1Row1 = a1Row1;
    this.a1Row2 = a1Row2;
    this.a1Row3 = a1Row3;
    this.a1Row4 = a1Row4;
    this.a1Row5 = a1Row5;
    this.a1Row6 = a1Row6;
    this.tvA2 = tvA2;
    this.tvA2Desc = tvA2Desc;
    this.settingsRoot = settingsRoot;
    this.adBanner = adBanner;
    this.bellAction = bellAction;
    this.cardA1 = cardA1;
    this.cardA2 = cardA2;
    this.cardA3 = cardA3;
    this.cb1 = cb1;
    this.cb2 = cb2;
    this.cb3 = cb3;
    this.cb4 = cb4;
    this.cb5 = cb5;
    this.dateRow = dateRow;
    this.layoutBanner = layoutBanner;
    this.layoutColor = layoutColor;
    this.layoutFont = layoutFont;
    this.layoutLanguage = layoutLanguage;
    this.layoutReminder = layoutReminder;
    this.layoutTheme = layoutTheme;
    this.nativeBig = nativeBig;
    this.scrollView4 = scrollView4;
    this.swReminder = swReminder;
    this.tvEmail = tvEmail;
    this.v3Desc = v3Desc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the caller must add getRoot() to a view hierarchy.
   */
  @NonNull
  public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binding runs after any attachment, so a failed lookup throws while the root is already added
   * to parent.
   */
  @NonNull
  public static SettingsScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view, so it returns the layout's root
    // rather than parent. Parent is still passed so the root's layout parameters can be built for
    // it.
    View root = inflater.inflate(R.layout.fragment_settings_screen, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result goes into a typed local. A view found under the right ID but of a different
   * class therefore fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public static SettingsScreenBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // The labelled block lets any failed lookup jump to the error path below with a single break.
    // Control can't fall off its end, because the block ends in a return.
    missingId: {
      // id is updated before each lookup so that after a break it holds the resource ID whose
      // lookup returned null.
      id = R.id.a1;
      TextViewExt tvA1 = ViewBindings.findChildViewById(rootView, id);
      if (tvA1 == null) {
        break missingId;
      }

      id = R.id.a1Desc;
      TextViewExt tvA1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvA1Desc == null) {
        break missingId;
      }

      id = R.id.a1Row;
      LinearLayout a1Row = ViewBindings.findChildViewById(rootView, id);
      if (a1Row == null) {
        break missingId;
      }

      id = R.id.a1Text;
      TextViewExt tvA1Text = ViewBindings.findChildViewById(rootView, id);
      if (tvA1Text == null) {
        break missingId;
      }

      id = R.id.a1_1Row;
      LinearLayout a1Row1 = ViewBindings.findChildViewById(rootView, id);
      if (a1Row1 == null) {
        break missingId;
      }

      id = R.id.a1_2Row;
      LinearLayout a1Row2 = ViewBindings.findChildViewById(rootView, id);
      if (a1Row2 == null) {
        break missingId;
      }

      id = R.id.a1_3Row;
      LinearLayout a1Row3 = ViewBindings.findChildViewById(rootView, id);
      if (a1Row3 == null) {
        break missingId;
      }

      id = R.id.a1_4Row;
      LinearLayout a1Row4 = ViewBindings.findChildViewById(rootView, id);
      if (a1Row4 == null) {
        break missingId;
      }

      id = R.id.a1_5Row;
      LinearLayout a1Row5 = ViewBindings.findChildViewById(rootView, id);
      if (a1Row5 == null) {
        break missingId;
      }

      id = R.id.a1_6Row;
      LinearLayout a1Row6 = ViewBindings.findChildViewById(rootView, id);
      if (a1Row6 == null) {
        break missingId;
      }

      id = R.id.a2;
      TextViewExt tvA2 = ViewBindings.findChildViewById(rootView, id);
      if (tvA2 == null) {
        break missingId;
      }

      id = R.id.a2Desc;
      TextViewExt tvA2Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvA2Desc == null) {
        break missingId;
      }

      // The root is cast here, after the first twelve lookups. A root that is not a RelativeLayout
      // throws ClassCastException at this point, but a missing earlier child is reported first.
      RelativeLayout settingsRoot = (RelativeLayout) rootView;

      id = R.id.ad_banner;
      Banner adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.bellAction;
      RelativeLayout bellAction = ViewBindings.findChildViewById(rootView, id);
      if (bellAction == null) {
        break missingId;
      }

      id = R.id.cardA1;
      CardView cardA1 = ViewBindings.findChildViewById(rootView, id);
      if (cardA1 == null) {
        break missingId;
      }

      id = R.id.cardA2;
      CardView cardA2 = ViewBindings.findChildViewById(rootView, id);
      if (cardA2 == null) {
        break missingId;
      }

      id = R.id.cardA3;
      CardView cardA3 = ViewBindings.findChildViewById(rootView, id);
      if (cardA3 == null) {
        break missingId;
      }

      // Lookup order decides which ID is reported. If both cb1 and cb5 are absent, the exception
      // names cb1 because its break comes first.
      id = R.id.cb1;
      AppCompatCheckBox cb1 = ViewBindings.findChildViewById(rootView, id);
      if (cb1 == null) {
        break missingId;
      }

      id = R.id.cb2;
      AppCompatCheckBox cb2 = ViewBindings.findChildViewById(rootView, id);
      if (cb2 == null) {
        break missingId;
      }

      id = R.id.cb3;
      AppCompatCheckBox cb3 = ViewBindings.findChildViewById(rootView, id);
      if (cb3 == null) {
        break missingId;
      }

      id = R.id.cb4;
      AppCompatCheckBox cb4 = ViewBindings.findChildViewById(rootView, id);
      if (cb4 == null) {
        break missingId;
      }

      id = R.id.cb5;
      AppCompatCheckBox cb5 = ViewBindings.findChildViewById(rootView, id);
      if (cb5 == null) {
        break missingId;
      }

      id = R.id.dateRow;
      LinearLayout dateRow = ViewBindings.findChildViewById(rootView, id);
      if (dateRow == null) {
        break missingId;
      }

      id = R.id.layoutBanner;
      RelativeLayout layoutBanner = ViewBindings.findChildViewById(rootView, id);
      if (layoutBanner == null) {
        break missingId;
      }

      id = R.id.layoutColor;
      RelativeLayout layoutColor = ViewBindings.findChildViewById(rootView, id);
      if (layoutColor == null) {
        break missingId;
      }

      id = R.id.layoutFont;
      RelativeLayout layoutFont = ViewBindings.findChildViewById(rootView, id);
      if (layoutFont == null) {
        break missingId;
      }

      id = R.id.layoutLanguage;
      RelativeLayout layoutLanguage = ViewBindings.findChildViewById(rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layoutReminder;
      RelativeLayout layoutReminder = ViewBindings.findChildViewById(rootView, id);
      if (layoutReminder == null) {
        break missingId;
      }

      id = R.id.layoutTheme;
      RelativeLayout layoutTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutTheme == null) {
        break missingId;
      }

      id = R.id.native_big;
      BannerAdsLayout nativeBig = ViewBindings.findChildViewById(rootView, id);
      if (nativeBig == null) {
        break missingId;
      }

      id = R.id.scrollView4;
      ScrollView scrollView4 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView4 == null) {
        break missingId;
      }

      id = R.id.swReminder;
      Switch swReminder = ViewBindings.findChildViewById(rootView, id);
      if (swReminder == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextViewExt tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      // This is the last required child. Once it is found, the block can only end in the return
      // below.
      id = R.id.v3Desc;
      TextViewExt v3Desc = ViewBindings.findChildViewById(rootView, id);
      if (v3Desc == null) {
        break missingId;
      }

      // settingsRoot is passed twice, once for the private root and once for the public
      // settingsRoot field.
      return new SettingsScreenBinding(settingsRoot, tvA1, tvA1Desc, a1Row, tvA1Text, a1Row1, a1Row2,
          a1Row3, a1Row4, a1Row5, a1Row6, tvA2, tvA2Desc, settingsRoot, adBanner, bellAction, cardA1,
          cardA2, cardA3, cb1, cb2, cb3, cb4, cb5, dateRow, layoutBanner, layoutColor, layoutFont,
          layoutLanguage, layoutReminder, layoutTheme, nativeBig, scrollView4, swReminder, tvEmail,
          v3Desc);
    }
    // This is reached only through a break, so id is the ID whose lookup returned null.
    // getResourceName turns it into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
