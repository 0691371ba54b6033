/*
 * Binds the views of the banner_list layout to typed fields so callers can reach them without
 * repeated ID lookups. The inflate overloads create the view tree and hand its root to bind. bind
 * looks up nine child views by ID in a fixed order and builds the binding only when every one is
 * present. The first missing ID stops the lookups and is reported by resource name in a
 * NullPointerException, so the layout and this class must be changed together.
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

import com.ralrefen.openlauncher.R;
import com.alnolor.base.ads.Banner;
import com.alnolor.base.adsnew.BannerAdsLayout;
import com.alnolor.base.view.EditTextExt;
import com.alnolor.base.view.TextViewExt;

public final class BannerListBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final Banner bannerContainer;
  @NonNull
  public final RelativeLayout bannerLayoutDefault;
  /**
   * Several fields take their view from an ID with a different name: searchField from
   * edtKeySearch, icon from icAds, recyclerList from resultList, searchBox from rl_bottom and
   * titleText from txtTitle. Renaming either side needs the matching change in bind.
   */
  @NonNull
  public final EditTextExt searchField;
  @NonNull
  public final ImageView icon;
  @NonNull
  public final LinearLayout linear_layout_empty;
  @NonNull
  public final RecyclerView recyclerList;
  @NonNull
  public final RelativeLayout searchBox;
  @NonNull
  public final BannerAdsLayout smallNative;
  @NonNull
  public final TextViewExt titleText;

  private BannerListBinding2(@NonNull RelativeLayout rootView,
      @NonNull Banner bannerContainer,
      @NonNull RelativeLayout bannerLayoutDefault,
      @NonNull EditTextExt edtKeySearch,
      @NonNull ImageView icAds,
      @NonNull LinearLayout linear_layout_empty,
      @NonNull RecyclerView resultList,
      @NonNull RelativeLayout searchBox,
      @NonNull BannerAdsLayout smallNative,
      @NonNull TextViewExt textView6) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bannerLayoutDefault = bannerLayoutDefault;
    this.searchField = edtKeySearch;
    this.icon = icAds;
    this.linear_layout_empty = linear_layout_empty;
    this.recyclerList = resultList;
    this.searchBox = searchBox;
    this.smallNative = smallNative;
    this.titleText = textView6;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerListBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerListBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. When attachToParent is true, the parent must therefore
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.banner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerListBinding2 bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. Because id is set
    // just before each lookup, after a break it names the missing view.
    // ViewBindings.findChildViewById searches the root's descendants, not the root itself.
    missingId: {
      id = R.id.bannerContainer;
      Banner bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bannerLayoutDefault;
      RelativeLayout bannerLayoutDefault = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayoutDefault == null) {
        break missingId;
      }

      id = R.id.edtKeySearch;
      EditTextExt edtKeySearch = ViewBindings.findChildViewById(rootView, id);
      if (edtKeySearch == null) {
        break missingId;
      }

      id = R.id.icAds;
      ImageView icAds = ViewBindings.findChildViewById(rootView, id);
      if (icAds == null) {
        break missingId;
      }

      id = R.id.linear_layout_empty;
      LinearLayout linear_layout_empty = ViewBindings.findChildViewById(rootView, id);
      if (linear_layout_empty == null) {
        break missingId;
      }

      id = R.id.resultList;
      RecyclerView resultList = ViewBindings.findChildViewById(rootView, id);
      if (resultList == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.smallNative;
      BannerAdsLayout smallNative = ViewBindings.findChildViewById(rootView, id);
      if (smallNative == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextViewExt textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      return new BannerListBinding2((RelativeLayout) rootView, bannerContainer, bannerLayoutDefault,
          edtKeySearch, icAds, linear_layout_empty, resultList, searchBox, smallNative, textView6);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
