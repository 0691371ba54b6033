/*
 * Gives typed, non-null access to the child views of one inflated layout whose root is a
 * RelativeLayout. Either inflate overload inflates the layout and hands the result to bind, or a
 * caller can pass an already inflated view straight to bind. bind looks up ten child views by id
 * in a fixed order. It either builds the binding from all of them or throws, naming the first id
 * it could not find. Once built, the binding keeps the same view references for its whole life and
 * exposes the outermost view through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.ads.Banner;
import com.alnolor.base.adsnew.BannerAdsLayout;
import com.alnolor.base.view.TextViewExt;

/**
 * Implements ViewBinding, so code that handles any binding can reach this layout through getRoot
 * alone, while the child views are reached through the public final fields.
 */
public final class BannerListBinding4 implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind supplies it by casting rootView.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Every public child field is final and set once by the constructor, and none can be null,
   * because bind refuses to build a binding when any lookup fails.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final BannerAdsLayout adsLayout;

  @NonNull
  public final TextViewExt titleText;

  @NonNull
  public final TextViewExt subtitleText;

  @NonNull
  public final TextViewExt footerText;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private BannerListBinding4(@NonNull RelativeLayout root, @NonNull Banner banner,
      @NonNull RelativeLayout container, @NonNull LinearLayout headerLayout,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout emptyLayout, @NonNull BannerAdsLayout adsLayout,
      @NonNull TextViewExt titleText, @NonNull TextViewExt subtitleText,
      @NonNull TextViewExt footerText) {
    this.root = root;
    this.banner = banner;
    this.container = container;
    this.headerLayout = headerLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.adsLayout = adsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static BannerListBinding4 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout parameters declared on the root in the layout file
    // are not turned into LayoutParams until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerListBinding4 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding by hand keeps the inflated view itself as the value passed
    // to bind, rather than parent, while a non-null parent still lets the inflater build matching
    // layout parameters; attachToParent true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(2131558451, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerListBinding4 bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it still names the missing view;
    // lookups run in ascending id order, so if 2131362737 is absent but the two lower ids resolve,
    // the message names the resource for 2131362737.
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      id = 2131362165;
      // findChildViewById searches only inside rootView, so ids that other bindings also look up
      // do not clash here.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131362167;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = 2131362737;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131363086;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131363116;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363146;
      RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = 2131363242;
      BannerAdsLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = 2131363521;
      TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363562;
      TextViewExt subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131363620;
      TextViewExt footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new BannerListBinding4((RelativeLayout) rootView, banner, container, headerLayout,
          progressBar, recyclerView, emptyLayout, adsLayout, titleText, subtitleText, footerText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message, and itself throws if the id has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
