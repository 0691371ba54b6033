/*
 * Holds typed references to the fourteen child views the main_screen layout must contain, from
 * containers and ad views to a search input, tabs and a view pager, all under a RelativeLayout
 * root. The one-argument inflate delegates to the three-argument one with no parent, which
 * inflates the layout, optionally attaches it and passes the root to bind. bind resolves the
 * children by id in a fixed order and constructs the binding only once every one is present.
 * Otherwise it throws a NullPointerException naming the first id that failed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralrefen.openlauncher.R;
import com.google.android.material.tabs.TabLayout;
import com.alnolor.base.ads.Banner;
import com.alnolor.base.adsnew.BannerAdsLayout;
import com.alnolor.base.view.EditTextExt;
import com.alnolor.base.view.TextViewExt;

public final class MainScreenBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Found under the id main_ads, while adContainer uses main_ads_floor and bannerAdsLayout uses
   * banner_ads_layout. Because each view carries one id, these are three separate views.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final EditTextExt searchInput;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final TextViewExt titleText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final BannerAdsLayout bannerAdsLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextViewExt leftText;

  @NonNull
  public final TextViewExt rightText;

  @NonNull
  public final ViewPager viewPager;

  private MainScreenBinding2(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull Banner banner,
      @NonNull RelativeLayout adContainer, @NonNull EditTextExt searchInput,
      @NonNull FrameLayout fragmentContainer, @NonNull TextViewExt titleText,
      @NonNull ImageView icon, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout loadingLayout, @NonNull BannerAdsLayout bannerAdsLayout,
      @NonNull TabLayout tabLayout, @NonNull TextViewExt leftText, @NonNull TextViewExt rightText,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.banner = banner;
    this.adContainer = adContainer;
    this.searchInput = searchInput;
    this.fragmentContainer = fragmentContainer;
    this.titleText = titleText;
    this.icon = icon;
    this.progressBar = progressBar;
    this.loadingLayout = loadingLayout;
    this.bannerAdsLayout = bannerAdsLayout;
    this.tabLayout = tabLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is used here only to build layout params for the root. Attaching is left
    // to the explicit addView, which is why parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.main_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainScreenBinding2 bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after any break it still holds the id whose lookup
    // returned null.
    int id;
    missingId: {
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.main_ads;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.main_ads_floor;
      RelativeLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.searchInput;
      EditTextExt searchInput = ViewBindings.findChildViewById(rootView, id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Field names and ids differ here: titleText comes from id title, and leftText and rightText
      // come from ids left and right. When renaming views in the layout, match by id, not by field
      // name.
      id = R.id.title;
      TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.banner_ads_layout;
      BannerAdsLayout bannerAdsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdsLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.left;
      TextViewExt leftText = ViewBindings.findChildViewById(rootView, id);
      if (leftText == null) {
        break missingId;
      }

      id = R.id.right;
      TextViewExt rightText = ViewBindings.findChildViewById(rootView, id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, and the root must be a RelativeLayout or
      // the cast throws. Several parameters share a type (three RelativeLayout containers, three
      // TextViewExt labels), so a swapped argument would still compile and bind a field to the
      // wrong view.
      return new MainScreenBinding2((RelativeLayout) rootView, contentLayout, banner, adContainer,
          searchInput, fragmentContainer, titleText, icon, progressBar, loadingLayout,
          bannerAdsLayout, tabLayout, leftText, rightText, viewPager);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if only viewPager is missing, the thirteen earlier lookups pass and the message
    // names viewPager's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
