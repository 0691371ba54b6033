/*
 * Gives typed access to a list layout whose RelativeLayout root holds a banner, a top layout, a
 * list container, a progress bar, a RecyclerView, an ads layout and a title text. inflate builds
 * the tree and hands it to bind; bind resolves each child by id in a fixed order, stopping at the
 * first absent one with a NullPointerException that carries its resource name. The root view is
 * stored twice, once as the private root and once as the public footerLayout.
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

public final class BannerProgressListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout listContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final BannerAdsLayout adsLayout;

  @NonNull
  public final TextViewExt titleText;

  private BannerProgressListBinding(@NonNull RelativeLayout rootView, @NonNull Banner bannerView,
      @NonNull RelativeLayout topLayout, @NonNull LinearLayout listContainer,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout footerLayout,
      @NonNull BannerAdsLayout adsLayout, @NonNull TextViewExt titleText) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.topLayout = topLayout;
    this.listContainer = listContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.adsLayout = adsLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerProgressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerProgressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the caller must pass a non-null parent when
    // attachToParent is true, since addView is then called on it directly.
    View root = inflater.inflate(2131558449, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerProgressListBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block by break skips the constructor and drops to the error path, with
    // id set to the value of the lookup that just failed.
    missingId: {
      id = 2131362165;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = 2131362167;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = 2131362737;
      LinearLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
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
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      // Not looked up like the others: ViewBindings.findChildViewById searches among the root's
      // children, not the root itself, so the root is cast directly, which throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout footerLayout = (RelativeLayout) rootView;

      id = 2131363242;
      BannerAdsLayout adsLayout = ViewBindings.findChildViewById(rootView, id);
      if (adsLayout == null) {
        break missingId;
      }

      id = 2131363620;
      TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new BannerProgressListBinding(footerLayout, bannerView, topLayout,
          listContainer, progressBar, recyclerView, contentLayout, footerLayout, adsLayout,
          titleText);
    }
    // getResourceName turns the numeric id into its resource name for the message; this line is
    // reached only by a break, with id at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
