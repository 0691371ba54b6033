/*
 * Binds a layout whose RelativeLayout root holds a banner, containers, a RecyclerView, an ads
 * layout and two text views to typed fields, so callers reach each child without their own
 * lookups. Callers either inflate, which builds the view tree and then delegates to bind, or call
 * bind on a tree they already have. bind resolves every child in a fixed order and fails fast with
 * a NullPointerException naming the first one that is absent, so a constructed instance has all
 * fields non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class BannerListBinding3 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final RelativeLayout contentContainer;

  @NonNull
  public final LinearLayout listLayout;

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

  private BannerListBinding3(@NonNull RelativeLayout rootView, @NonNull Banner bannerView,
      @NonNull RelativeLayout contentContainer, @NonNull LinearLayout listLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout emptyLayout,
      @NonNull BannerAdsLayout adsLayout, @NonNull TextViewExt titleText,
      @NonNull TextViewExt subtitleText) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.contentContainer = contentContainer;
    this.listLayout = listLayout;
    this.recyclerView = recyclerView;
    this.emptyLayout = emptyLayout;
    this.adsLayout = adsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerListBinding3 inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerListBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false lets the inflater build layout params
    // from the parent, while the add itself is left to the next step; parent must be non-null
    // whenever attachToParent is true, or addView is called on null.
    View root = inflater.inflate(2131558448, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerListBinding3 bind(@NonNull View rootView) {
    int id;
    // The id variable is set before every lookup, so when a lookup returns null and the block is
    // left, id still holds the value that failed; for example, if bannerView and contentContainer
    // resolve but listLayout does not, the break leaves id at listLayout's value and the message
    // below names that view.
    missingId: {
      id = 2131362165;
      Banner bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = 2131362167;
      RelativeLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = 2131362737;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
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

      id = 2131363562;
      TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131363589;
      TextViewExt subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new BannerListBinding3((RelativeLayout) rootView, bannerView, contentContainer,
          listLayout, recyclerView, emptyLayout, adsLayout, titleText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
