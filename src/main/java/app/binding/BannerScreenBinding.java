/*
 * Binds an inflated layout to typed fields. inflate builds the view tree and hands its root to
 * bind, which looks up eight child views by id and wraps them, with the root, in a binding whose
 * fields are all final; a missing child ends the lookup with a NullPointerException naming that
 * id. The root doubles as the row2 field, so row2 and getRoot() refer to one RelativeLayout.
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

public final class BannerScreenBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RelativeLayout panel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final RelativeLayout row1;

  @NonNull
  public final RelativeLayout row2;

  @NonNull
  public final BannerAdsLayout adsLayout;

  @NonNull
  public final TextViewExt title;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded, so each
   * field is non-null from construction on and never reassigned.
   */
  private BannerScreenBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull RelativeLayout panel, @NonNull ImageView icon, @NonNull LinearLayout footer,
      @NonNull RecyclerView list, @NonNull RelativeLayout row1, @NonNull RelativeLayout row2,
      @NonNull BannerAdsLayout adsLayout, @NonNull TextViewExt title) {
    this.rootView = rootView;
    this.banner = banner;
    this.panel = panel;
    this.icon = icon;
    this.footer = footer;
    this.list = list;
    this.row1 = row1;
    this.row2 = row2;
    this.adsLayout = adsLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are built for it, but always false for attach; the
    // optional addView below does the attaching, and it needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(2131558777, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerScreenBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are missing the exception names the
      // first in this sequence, here the banner if it is absent.
      id = 2131362165;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = 2131362167;
      RelativeLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = 2131362609;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = 2131362737;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = 2131363116;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131363146;
      RelativeLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      // The root layout itself is exposed as this field.
      RelativeLayout row2 = (RelativeLayout) rootView;

      // id still holds row1's value at this point, because row2 needed no lookup; it is reset
      // before this lookup, so a failure here still reports the right view.
      id = 2131363242;
      BannerAdsLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = 2131363620;
      TextViewExt title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BannerScreenBinding(row2, banner, panel, icon, footer, list, row1, row2,
          adsLayout, title);
    }
    // Reached only by a break; getResourceName turns the numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
