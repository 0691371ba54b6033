/*
 * Collects the views of one layout under a RelativeLayout root into public typed fields. The
 * inflate overloads create the tree detached, attach it only when asked, and pass its root to
 * bind. bind looks up each required child by ID in a fixed order. The first lookup that returns
 * null stops binding with a NullPointerException naming that view's resource; otherwise the
 * constructor sets every final field once.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.ads.Banner;
import com.alnolor.base.adsnew.BannerAdsLayout;
import com.alnolor.base.view.EditTextExt;
import com.alnolor.base.view.TextViewExt;

public final class SearchScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout back_screen;

  @NonNull
  public final ImageView button_back;

  @NonNull
  public final TextViewExt txt_folder;

  @NonNull
  public final TextViewExt txt_google;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout ad_layout;

  @NonNull
  public final EditTextExt searchInput;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final ImageView clearIcon;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final LinearLayout search_view_result;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final RelativeLayout panelThree;

  @NonNull
  public final RelativeLayout rootView2;

  @NonNull
  public final RelativeLayout panelTwo;

  @NonNull
  public final BannerAdsLayout banner_ads_layout;

  @NonNull
  public final TextViewExt txt_web;

  @NonNull
  public final TextViewExt labelOne;

  @NonNull
  public final TextViewExt labelTwo;

  /**
   * Parameter names follow the variables in bind, but several fields use other names. search_title
   * goes to searchInput, fl to frame, button_delete to clearIcon, button_mic to micIcon,
   * icon_search to backIcon, list_search to resultsList, search_view to panelThree, top_layout to
   * panelTwo, widget_subtitle to labelOne and widget_title to labelTwo.
   */
  private SearchScreenBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout back_screen,
      @NonNull ImageView button_back, @NonNull TextViewExt txt_folder,
      @NonNull TextViewExt txt_google, @NonNull Banner banner, @NonNull RelativeLayout ad_layout,
      @NonNull EditTextExt search_title, @NonNull FrameLayout fl,
      @NonNull ImageView button_delete, @NonNull ImageView button_mic,
      @NonNull ImageView icon_search, @NonNull LinearLayout search_view_result,
      @NonNull RecyclerView list_search, @NonNull RelativeLayout search_view,
      @NonNull RelativeLayout rootView2, @NonNull RelativeLayout top_layout,
      @NonNull BannerAdsLayout banner_ads_layout, @NonNull TextViewExt txt_web,
      @NonNull TextViewExt widget_subtitle, @NonNull TextViewExt widget_title) {
    this.rootView = rootView;
    this.back_screen = back_screen;
    this.button_back = button_back;
    this.txt_folder = txt_folder;
    this.txt_google = txt_google;
    this.banner = banner;
    this.ad_layout = ad_layout;
    this.searchInput = search_title;
    this.frame = fl;
    this.clearIcon = button_delete;
    this.micIcon = button_mic;
    this.backIcon = icon_search;
    this.search_view_result = search_view_result;
    this.resultsList = list_search;
    this.panelThree = search_view;
    this.rootView2 = rootView2;
    this.panelTwo = top_layout;
    this.banner_ads_layout = banner_ads_layout;
    this.txt_web = txt_web;
    this.labelOne = widget_subtitle;
    this.labelTwo = widget_title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from returning parent, so bind receives the layout root;
    // any attach is done by hand afterwards.
    View root = inflater.inflate(2131558456, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchScreenBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so on the error path it holds the literal whose lookup
    // failed.
    int id;
    missingId: {
      id = 2131361896;
      LinearLayout back_screen = ViewBindings.findChildViewById(rootView, id);
      if (back_screen == null) {
        break missingId;
      }

      id = 2131361898;
      // Each lookup's result type is inferred from its variable. A view of another class under
      // that ID throws ClassCastException rather than being reported as missing.
      ImageView button_back = ViewBindings.findChildViewById(rootView, id);
      if (button_back == null) {
        break missingId;
      }

      id = 2131361902;
      TextViewExt txt_folder = ViewBindings.findChildViewById(rootView, id);
      if (txt_folder == null) {
        break missingId;
      }

      id = 2131361903;
      TextViewExt txt_google = ViewBindings.findChildViewById(rootView, id);
      if (txt_google == null) {
        break missingId;
      }

      id = 2131362165;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131362167;
      RelativeLayout ad_layout = ViewBindings.findChildViewById(rootView, id);
      if (ad_layout == null) {
        break missingId;
      }

      id = 2131362441;
      EditTextExt search_title = ViewBindings.findChildViewById(rootView, id);
      if (search_title == null) {
        break missingId;
      }

      id = 2131362475;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = 2131362629;
      ImageView button_delete = ViewBindings.findChildViewById(rootView, id);
      if (button_delete == null) {
        break missingId;
      }

      id = 2131362675;
      ImageView button_mic = ViewBindings.findChildViewById(rootView, id);
      if (button_mic == null) {
        break missingId;
      }

      id = 2131362679;
      ImageView icon_search = ViewBindings.findChildViewById(rootView, id);
      if (icon_search == null) {
        break missingId;
      }

      id = 2131362737;
      LinearLayout search_view_result = ViewBindings.findChildViewById(rootView, id);
      if (search_view_result == null) {
        break missingId;
      }

      id = 2131363116;
      RecyclerView list_search = ViewBindings.findChildViewById(rootView, id);
      if (list_search == null) {
        break missingId;
      }

      id = 2131363146;
      RelativeLayout search_view = ViewBindings.findChildViewById(rootView, id);
      if (search_view == null) {
        break missingId;
      }

      // The child search does not match the root, so the root is cast. A root that is not a
      // RelativeLayout throws ClassCastException here, even after all earlier lookups succeed.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = 2131363210;
      RelativeLayout top_layout = ViewBindings.findChildViewById(rootView, id);
      if (top_layout == null) {
        break missingId;
      }

      id = 2131363242;
      BannerAdsLayout banner_ads_layout = ViewBindings.findChildViewById(rootView, id);
      if (banner_ads_layout == null) {
        break missingId;
      }

      id = 2131363556;
      TextViewExt txt_web = ViewBindings.findChildViewById(rootView, id);
      if (txt_web == null) {
        break missingId;
      }

      id = 2131363564;
      TextViewExt widget_subtitle = ViewBindings.findChildViewById(rootView, id);
      if (widget_subtitle == null) {
        break missingId;
      }

      id = 2131363620;
      TextViewExt widget_title = ViewBindings.findChildViewById(rootView, id);
      if (widget_title == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several share a type, such as the
      // four ImageView and five TextViewExt values, so a swap would still compile but bind the
      // wrong views. rootView2 appears twice, as the private root and as the public rootView2
      // field.
      return new SearchScreenBinding(rootView2, back_screen, button_back, txt_folder, txt_google,
          banner, ad_layout, search_title, fl, button_delete, button_mic, icon_search,
          search_view_result, list_search, search_view, rootView2, top_layout, banner_ads_layout,
          txt_web, widget_subtitle, widget_title);
    }
    // Example: if every lookup before top_layout succeeds and top_layout returns null, id holds
    // 2131363210 here. The lookups from banner_ads_layout through widget_title are then skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
