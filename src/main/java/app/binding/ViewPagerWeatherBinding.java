/*
 * Gives typed access to a screen rooted in a FrameLayout that holds a ViewPager, its indicator,
 * three icons, a header and banner and ad views. The no-argument-parent inflate delegates with no
 * parent, and the full inflate inflates, optionally attaches, then calls bind. bind looks up each
 * of the nine children under the root and, once all are present, casts the root and builds the
 * instance through the private constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralrefen.openlauncher.widget.PagerIndicatorWeather;
import com.alnolor.base.ads.Banner;
import com.alnolor.base.adsnew.BannerAdsLayout;

public final class ViewPagerWeatherBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot typed as FrameLayout, so callers can use it as one
   * without a cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout weatherPanel;

  @NonNull
  public final ImageView iconSun;

  @NonNull
  public final ImageView iconCloud;

  @NonNull
  public final ImageView iconRain;

  @NonNull
  public final PagerIndicatorWeather pagerIndicator;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final BannerAdsLayout adsLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, after each of the nine children has been found.
   */
  private ViewPagerWeatherBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull RelativeLayout weatherPanel, @NonNull ImageView iconSun,
      @NonNull ImageView iconCloud, @NonNull ImageView iconRain,
      @NonNull PagerIndicatorWeather pagerIndicator, @NonNull RelativeLayout header,
      @NonNull BannerAdsLayout adsLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.banner = banner;
    this.weatherPanel = weatherPanel;
    this.iconSun = iconSun;
    this.iconCloud = iconCloud;
    this.iconRain = iconRain;
    this.pagerIndicator = pagerIndicator;
    this.header = header;
    this.adsLayout = adsLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the explicit addView below does that, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(2131558498, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerWeatherBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    // The nine ids are tried in a fixed order: banner, weather panel, three icons, indicator,
    // header, ad layout, pager. For example, if the header and the pager are both absent, the
    // message names only the header, because the block exits there and the pager is never looked
    // up.
    missingId: {
      id = 2131362165;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131362167;
      RelativeLayout weatherPanel = ViewBindings.findChildViewById(rootView, id);
      if (weatherPanel == null) {
        break missingId;
      }

      id = 2131362618;
      ImageView iconSun = ViewBindings.findChildViewById(rootView, id);
      if (iconSun == null) {
        break missingId;
      }

      id = 2131362658;
      ImageView iconCloud = ViewBindings.findChildViewById(rootView, id);
      if (iconCloud == null) {
        break missingId;
      }

      id = 2131362680;
      ImageView iconRain = ViewBindings.findChildViewById(rootView, id);
      if (iconRain == null) {
        break missingId;
      }

      id = 2131363073;
      PagerIndicatorWeather pagerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pagerIndicator == null) {
        break missingId;
      }

      id = 2131363156;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = 2131363242;
      BannerAdsLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = 2131363652;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout; the cast happens only after all nine children were found,
      // so a wrong root type shows up as ClassCastException rather than as a missing view.
      return new ViewPagerWeatherBinding((FrameLayout) rootView, banner, weatherPanel, iconSun,
          iconCloud, iconRain, pagerIndicator, header, adsLayout, viewPager);
    }
    // id still holds the lookup that failed, and its resource name becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
