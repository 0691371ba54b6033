/*
 * Gives typed access to the settings_screen2 layout: its header, scroll view, card, rows of
 * relative layouts, check boxes, switches, ad views, tutorial view and text views. inflate
 * inflates the layout and passes the root to bind, which looks up every child by ID in a fixed
 * order, throws on the first absent one, and otherwise hands them to the private constructor. Many
 * field names differ from their IDs, so the constructor's assignments are where to trace a field
 * back to the layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.ralrefen.openlauncher.widget.TutorialView;
import com.alnolor.base.ads.Banner;
import com.alnolor.base.adsnew.BannerAdsLayout;
import com.alnolor.base.view.TextViewExt;

public final class SettingsScreenBinding2 implements ViewBinding {
  /**
   * The inflated root, cast from the view passed to bind; it must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner adBanner;

  /**
   * Holds the view with ID checkBox_showHint.
   */
  @NonNull
  public final AppCompatCheckBox showHintCheckBox;

  /**
   * Holds the view with ID checkBox2.
   */
  @NonNull
  public final AppCompatCheckBox enableCheckBox;

  /**
   * Holds the view with ID cardView.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final BannerAdsLayout frameLayoutAds;

  @NonNull
  public final RelativeLayout header;

  /**
   * Holds the view with ID imageView_restore.
   */
  @NonNull
  public final ImageView imageViewRestore;

  /**
   * Holds the view with ID imageView_save.
   */
  @NonNull
  public final ImageView imageView2;

  /**
   * Holds the view with ID layout.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final RelativeLayout table;

  @NonNull
  public final RelativeLayout relativeLayout2;

  /**
   * Holds the view with ID relativeLayout3.
   */
  @NonNull
  public final RelativeLayout thirdRowLayout;

  /**
   * Holds the view with ID relativeLayout4.
   */
  @NonNull
  public final RelativeLayout fourthRowLayout;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Holds the view with ID switch1.
   */
  @NonNull
  public final Switch firstSwitch;

  /**
   * Holds the view with ID switch2.
   */
  @NonNull
  public final Switch secondSwitch;

  /**
   * Holds the view with ID tutorialLauncher2.
   */
  @NonNull
  public final TutorialView tutorialView;

  @NonNull
  public final TextViewExt summary1;

  @NonNull
  public final TextViewExt summary2;

  /**
   * Holds the view with ID textViewExt1.
   */
  @NonNull
  public final TextViewExt textView1;

  /**
   * Holds the view with ID textViewExt2.
   */
  @NonNull
  public final TextViewExt textView2;

  @NonNull
  public final TextViewExt title;

  /**
   * Private, so bind is the only source of instances. Parameters keep the local names and are
   * renamed on storage: checkBox1 becomes showHintCheckBox, relativeLayout1 becomes table, switch1
   * becomes firstSwitch. Arguments are positional and several share a type, so swapping two of the
   * same type would still compile and bind the wrong view to a field.
   */
  private SettingsScreenBinding2(@NonNull RelativeLayout rootView, @NonNull Banner adBanner,
      @NonNull AppCompatCheckBox checkBox1, @NonNull AppCompatCheckBox checkBox2,
      @NonNull CardView cv, @NonNull BannerAdsLayout frameLayoutAds, @NonNull RelativeLayout header,
      @NonNull ImageView imageView1, @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout1,
      @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
      @NonNull RelativeLayout relativeLayout5, @NonNull ScrollView scrollView, @NonNull Switch switch1,
      @NonNull Switch switch2, @NonNull TutorialView tutorialView, @NonNull TextViewExt summary1,
      @NonNull TextViewExt summary2, @NonNull TextViewExt textView1, @NonNull TextViewExt textView2,
      @NonNull TextViewExt title) {
    this.rootView = rootView;
    this.adBanner = adBanner;
    this.showHintCheckBox = checkBox1;
    this.enableCheckBox = checkBox2;
    this.cv = cv;
    this.frameLayoutAds = frameLayoutAds;
    this.header = header;
    this.imageViewRestore = imageView1;
    this.imageView2 = imageView2;
    this.linearLayout1 = linearLayout1;
    this.table = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.thirdRowLayout = relativeLayout3;
    this.fourthRowLayout = relativeLayout4;
    this.relativeLayout5 = relativeLayout5;
    this.scrollView = scrollView;
    this.firstSwitch = switch1;
    this.secondSwitch = switch2;
    this.tutorialView = tutorialView;
    this.summary1 = summary1;
    this.summary2 = summary2;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root is returned and parent only supplies layout
    // params; with attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.settings_screen2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsScreenBinding2 bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Lookups run in the order below, which is not the field or constructor order; the first to
    // return null ends the block, so with both imageView_save and title missing, the error names
    // imageView_save.
    missingId: {
      // The locals imageView1 and imageView2 read R.id.imageView_restore and R.id.imageView_save.
      id = R.id.imageView_restore;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView_save;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The ad views are required like every other child; if the layout lacks adBanner, bind
      // throws rather than leaving the field null.
      id = R.id.adBanner;
      Banner adBanner = ViewBindings.findChildViewById(rootView, id);
      if (adBanner == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cv = ViewBindings.findChildViewById(rootView, id);
      if (cv == null) {
        break missingId;
      }

      id = R.id.checkBox_showHint;
      AppCompatCheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = R.id.checkBox2;
      AppCompatCheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.table;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout2;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.relativeLayout4;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.frameLayoutAds;
      BannerAdsLayout frameLayoutAds = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutAds == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch2;
      Switch switch2 = ViewBindings.findChildViewById(rootView, id);
      if (switch2 == null) {
        break missingId;
      }

      id = R.id.tutorialLauncher2;
      TutorialView tutorialView = ViewBindings.findChildViewById(rootView, id);
      if (tutorialView == null) {
        break missingId;
      }

      id = R.id.summary_1;
      TextViewExt summary1 = ViewBindings.findChildViewById(rootView, id);
      if (summary1 == null) {
        break missingId;
      }

      id = R.id.summary_2;
      TextViewExt summary2 = ViewBindings.findChildViewById(rootView, id);
      if (summary2 == null) {
        break missingId;
      }

      id = R.id.textViewExt1;
      TextViewExt textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textViewExt2;
      TextViewExt textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.title;
      TextViewExt title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after every lookup
      // succeeded; arguments must match the constructor's parameter order.
      return new SettingsScreenBinding2((RelativeLayout) rootView, adBanner, checkBox1, checkBox2,
          cv, frameLayoutAds, header, imageView1, imageView2, linearLayout1, relativeLayout1,
          relativeLayout2, relativeLayout3, relativeLayout4, relativeLayout5, scrollView, switch1,
          switch2, tutorialView, summary1, summary2, textView1, textView2, title);
    }
    // Reached only through a break; the resource name, in package:type/entry form, says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
