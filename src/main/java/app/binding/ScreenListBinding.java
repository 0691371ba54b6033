/*
 * Collects the title, list, banner and ad views of one screen layout, together with the layouts
 * around them, into typed fields. Either inflate overload inflates the layout, optionally attaches
 * it, then calls bind. bind looks up each child under the root, treats the root itself as the
 * container, and builds the instance through the private constructor. Both rootView and container
 * end up as the same RelativeLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.alnolor.base.view.TextViewExt;

public final class ScreenListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextViewExt title;

  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout emptyLayout;

  @NonNull
  public final BannerAdsLayout adsLayout;

  /**
   * Private so that every instance comes from bind, which checks each looked-up argument for null
   * first.
   */
  private ScreenListBinding(@NonNull RelativeLayout rootView, @NonNull TextViewExt title,
      @NonNull View divider, @NonNull RelativeLayout container, @NonNull Banner banner,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView icon,
      @NonNull LinearLayout footer, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout emptyLayout, @NonNull BannerAdsLayout adsLayout) {
    this.rootView = rootView;
    this.title = title;
    this.divider = divider;
    this.container = container;
    this.banner = banner;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.adsLayout = adsLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container-supplied layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScreenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(2131558463, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScreenListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its id.
    int id;
    missingId: {
      id = 2131361932;
      TextViewExt title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = 2131361933;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // container is the root itself and is not looked up. This cast runs after only title and
      // divider are checked, so a root that is not a RelativeLayout throws ClassCastException
      // before any missing banner, list or ad layout could be reported.
      RelativeLayout container = (RelativeLayout) rootView;

      id = 2131362165;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131362167;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362644;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362737;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      // The RecyclerView is a required child like the others; if it is absent, the exception names
      // its id and the ad layout is never looked up.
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

      // container is passed twice, once as the root and once as the container field, so getRoot()
      // and container are one object.
      return new ScreenListBinding(container, title, divider, container, banner,
          contentLayout, icon, footer, recyclerView, emptyLayout, adsLayout);
    }
    // The failing id's resource name is put into the message; an id these resources do not know
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
