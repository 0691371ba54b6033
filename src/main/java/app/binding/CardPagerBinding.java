/*
 * Binds the views of one inflated layout to typed public fields, so callers can reach them without
 * doing their own lookups. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up each required child by ID in a fixed order, and either returns a binding with
 * every field set or throws at the first child that is absent. The root is held twice, privately
 * for getRoot and publicly as rootView2, and both refer to the same object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alnolor.base.ads.Banner;
import com.alnolor.base.adsnew.BannerAdsLayout;
import com.alnolor.base.view.TextViewExt;

public final class CardPagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView back_screen;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final LinearLayout content_no_data;

  @NonNull
  public final RecyclerView icon_list;

  @NonNull
  public final RelativeLayout rootView2;

  @NonNull
  public final RelativeLayout txt_error;

  @NonNull
  public final BannerAdsLayout viewBanner;

  @NonNull
  public final TextViewExt widget_title;

  @NonNull
  public final ViewPager workspace_container;

  /**
   * This constructor is private, so bind is the only way to get an instance, and bind calls it
   * only after every view was found.
   */
  private CardPagerBinding(@NonNull RelativeLayout rootView, @NonNull CardView back_screen,
      @NonNull Banner banner, @NonNull RelativeLayout content,
      @NonNull LinearLayout content_no_data, @NonNull RecyclerView icon_list,
      @NonNull RelativeLayout rootView2, @NonNull RelativeLayout txt_error,
      @NonNull BannerAdsLayout viewBanner, @NonNull TextViewExt widget_title,
      @NonNull ViewPager workspace_container) {
    this.rootView = rootView;
    this.back_screen = back_screen;
    this.banner = banner;
    this.content = content;
    this.content_no_data = content_no_data;
    this.icon_list = icon_list;
    this.rootView2 = rootView2;
    this.txt_error = txt_error;
    this.viewBanner = viewBanner;
    this.widget_title = widget_title;
    this.workspace_container = workspace_container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPagerBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and nothing is attached, so the inflated root comes back detached and
    // gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given false even when attaching, so it returns the inflated view itself
    // rather than parent. parent still supplies layout parameters, the attach is done by hand
    // below, and bind receives the layout's own root.
    View root = inflater.inflate(2131558483, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPagerBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so after a break it holds the ID of the first view
    // that was not found.
    int id;
    // Any missing view breaks out of this labeled block to the error path after it, so the
    // constructor is never reached with a null argument.
    missingId: {
      id = 2131362034;
      CardView back_screen = ViewBindings.findChildViewById(rootView, id);
      if (back_screen == null) {
        break missingId;
      }

      id = 2131362165;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131362167;
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = 2131362737;
      LinearLayout content_no_data = ViewBindings.findChildViewById(rootView, id);
      if (content_no_data == null) {
        break missingId;
      }

      id = 2131363116;
      RecyclerView icon_list = ViewBindings.findChildViewById(rootView, id);
      if (icon_list == null) {
        break missingId;
      }

      id = 2131363146;
      RelativeLayout txt_error = ViewBindings.findChildViewById(rootView, id);
      if (txt_error == null) {
        break missingId;
      }

      // The child search does not match the root itself, so the root is cast instead of looked up.
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = 2131363242;
      BannerAdsLayout viewBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewBanner == null) {
        break missingId;
      }

      id = 2131363620;
      TextViewExt widget_title = ViewBindings.findChildViewById(rootView, id);
      if (widget_title == null) {
        break missingId;
      }

      id = 2131363703;
      ViewPager workspace_container = ViewBindings.findChildViewById(rootView, id);
      if (workspace_container == null) {
        break missingId;
      }

      // rootView2 fills both the private root and the public rootView2 field.
      return new CardPagerBinding(rootView2, back_screen, banner, content,
          content_no_data, icon_list, rootView2, txt_error, viewBanner, widget_title,
          workspace_container);
    }
    // Example: if back_screen and banner are found but content is not, id still holds 2131362167
    // when the break runs. The message names that resource, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
