/*
 * Binds twenty required child views of another inflated layout, whose root must be a
 * RelativeLayout, to final public fields. Either inflate overload inflates the hard-coded layout
 * resource, may add it to a parent, and hands the root to bind. bind looks up each child in a
 * fixed order and either calls the private constructor or throws naming the first missing id. The
 * root is kept privately and returned by getRoot.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.ads.Banner;
import com.alnolor.base.adsnew.BannerAdsLayout;
import com.alnolor.base.view.TextViewExt;

public final class SettingsBinding2 implements ViewBinding {
  /**
   * Same view that bind received; the cast in bind is what guarantees it is a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Like every public field here, set once in the constructor and never null, because bind checks
   * each lookup before construction.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextViewExt textView1;

  @NonNull
  public final TextViewExt textView2;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final AppCompatCheckBox checkBox1;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final AppCompatCheckBox checkBox2;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final AppCompatCheckBox checkBox3;

  @NonNull
  public final BannerAdsLayout bannerAdsLayout;

  @NonNull
  public final Switch toggleSwitch;

  @NonNull
  public final TextViewExt textView3;

  /**
   * Reachable only from bind. Parameters with shared types (seven RelativeLayout counting the
   * root, three AppCompatCheckBox, three TextViewExt, two RecyclerView) can be swapped without a
   * compile error, so argument order in bind must match this list.
   */
  private SettingsBinding2(@NonNull RelativeLayout rootLayout, @NonNull ImageView imageView,
      @NonNull TextViewExt textView1, @NonNull TextViewExt textView2, @NonNull Banner banner,
      @NonNull RelativeLayout relativeLayout1, @NonNull CardView cardView,
      @NonNull LinearLayout linearLayout, @NonNull RecyclerView recyclerView1,
      @NonNull RecyclerView recyclerView2, @NonNull RelativeLayout relativeLayout2,
      @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4,
      @NonNull AppCompatCheckBox checkBox1, @NonNull RelativeLayout relativeLayout5,
      @NonNull AppCompatCheckBox checkBox2, @NonNull RelativeLayout relativeLayout6,
      @NonNull AppCompatCheckBox checkBox3, @NonNull BannerAdsLayout bannerAdsLayout,
      @NonNull Switch toggleSwitch, @NonNull TextViewExt textView3) {
    this.rootLayout = rootLayout;
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.banner = banner;
    this.relativeLayout1 = relativeLayout1;
    this.cardView = cardView;
    this.linearLayout = linearLayout;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.checkBox1 = checkBox1;
    this.relativeLayout5 = relativeLayout5;
    this.checkBox2 = checkBox2;
    this.relativeLayout6 = relativeLayout6;
    this.checkBox3 = checkBox3;
    this.bannerAdsLayout = bannerAdsLayout;
    this.toggleSwitch = toggleSwitch;
    this.textView3 = textView3;
  }

  /**
   * Returns the inflated root, not the parent it may have been attached to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Delegates with a null parent and attachToParent false, leaving the root detached for the
   * caller to place.
   */
  @NonNull
  public static SettingsBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding manually keeps the inflated root as the return value, which
    // bind needs. Inflating with true would hand back the parent.
    View root = inflater.inflate(2131558458, parent, false);
    // parent must be non-null here when attachToParent is true. The view is added before bind
    // runs, so it stays attached even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing child rather than collecting all misses, so adding one missing view
   * to the layout may expose the next on the following run.
   */
  @NonNull
  public static SettingsBinding2 bind(@NonNull View rootView) {
    // Every child is required; the id being looked up when one is missing names it in the error.
    int id;
    // A break from any check below leaves this block with id naming the lookup that failed.
    // Success leaves only through the return.
    missingId: {
      // Example: if the image view and both text views are found but the Banner lookup returns
      // null, execution breaks with id set to the Banner's id, and the error names that resource.
      id = 2131361841;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131361807;
      TextViewExt textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131361842;
      TextViewExt textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131362165;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131362167;
      RelativeLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = 2131362208;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = 2131362737;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = 2131363115;
      RecyclerView recyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView1 == null) {
        break missingId;
      }

      id = 2131363116;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = 2131363145;
      RelativeLayout relativeLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout2 == null) {
        break missingId;
      }

      id = 2131363146;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = 2131363157;
      RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout4 == null) {
        break missingId;
      }

      id = 2131363158;
      AppCompatCheckBox checkBox1 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox1 == null) {
        break missingId;
      }

      id = 2131363174;
      RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = 2131363175;
      AppCompatCheckBox checkBox2 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox2 == null) {
        break missingId;
      }

      id = 2131363176;
      RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout6 == null) {
        break missingId;
      }

      id = 2131363177;
      AppCompatCheckBox checkBox3 = ViewBindings.findChildViewById(rootView, id);
      if (checkBox3 == null) {
        break missingId;
      }

      id = 2131363242;
      BannerAdsLayout bannerAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdsLayout == null) {
        break missingId;
      }

      id = 2131363383;
      Switch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
      if (toggleSwitch == null) {
        break missingId;
      }

      id = 2131363561;
      TextViewExt textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; otherwise this cast throws ClassCastException
      // after all twenty children were found.
      return new SettingsBinding2((RelativeLayout) rootView, imageView, textView1, textView2,
          banner, relativeLayout1, cardView, linearLayout, recyclerView1, recyclerView2,
          relativeLayout2, relativeLayout3, relativeLayout4, checkBox1, relativeLayout5, checkBox2,
          relativeLayout6, checkBox3, bannerAdsLayout, toggleSwitch, textView3);
    }
    // Resolves the failing id to its resource name only on this error path, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
