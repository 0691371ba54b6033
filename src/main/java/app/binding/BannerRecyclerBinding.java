/*
 * Binds the ten child views of the banner_recycler layout, plus its RelativeLayout root, to typed
 * fields. Either inflate overload inflates the layout and passes the root to bind. bind looks up
 * each view by ID in declaration order and constructs the binding only if all are found. A missing
 * view stops the lookups at that point and raises a NullPointerException naming its resource, so
 * later views are never checked.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.alnolor.base.view.TextViewExt;

public final class BannerRecyclerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  @NonNull
  public final TextViewExt catTitle;
  @NonNull
  public final Banner bannerContainer;
  @NonNull
  public final RelativeLayout bannerLayoutDefault;
  @NonNull
  public final FrameLayout cardViewAnim;
  /**
   * linearButtonsLayout is looked up by ID linear_layout_empty, recyclerViewSave by resultList and
   * rlBottom by rl_bottom, so these field names do not match the layout IDs.
   */
  @NonNull
  public final LinearLayout linearButtonsLayout;
  @NonNull
  public final RecyclerView recyclerViewSave;
  @NonNull
  public final RelativeLayout rlBottom;
  @NonNull
  public final BannerAdsLayout smallNative;
  @NonNull
  public final TextViewExt txtThank;
  @NonNull
  public final TextViewExt txtTitle;

  private BannerRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextViewExt catTitle,
      @NonNull Banner bannerContainer,
      @NonNull RelativeLayout bannerLayoutDefault,
      @NonNull FrameLayout cardViewAnim,
      @NonNull LinearLayout linearButtonsLayout,
      @NonNull RecyclerView recyclerViewSave,
      @NonNull RelativeLayout rlBottom,
      @NonNull BannerAdsLayout smallNative,
      @NonNull TextViewExt txtThank,
      @NonNull TextViewExt txtTitle) {
    this.rootView = rootView;
    this.catTitle = catTitle;
    this.bannerContainer = bannerContainer;
    this.bannerLayoutDefault = bannerLayoutDefault;
    this.cardViewAnim = cardViewAnim;
    this.linearButtonsLayout = linearButtonsLayout;
    this.recyclerViewSave = recyclerViewSave;
    this.rlBottom = rlBottom;
    this.smallNative = smallNative;
    this.txtThank = txtThank;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: there is no parent and no attach, so the root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root itself rather than
    // the parent, which is what bind needs. The explicit addView then attaches it when asked, and
    // in that case requires a non-null parent.
    View root = inflater.inflate(R.layout.banner_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerRecyclerBinding bind(@NonNull View rootView) {
    int id;
    // A break from this block skips the constructor, and because id is reassigned just before each
    // lookup, the error path reports the first ID that was not found. For example, if catTitle and
    // bannerContainer are found but bannerLayoutDefault is not, the message names
    // bannerLayoutDefault and the seven later IDs are never searched.
    missingId: {
      id = R.id.catTitle;
      TextViewExt catTitle = ViewBindings.findChildViewById(rootView, id);
      if (catTitle == null) {
        break missingId;
      }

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

      id = R.id.cardViewAnim;
      FrameLayout cardViewAnim = ViewBindings.findChildViewById(rootView, id);
      if (cardViewAnim == null) {
        break missingId;
      }

      id = R.id.linear_layout_empty;
      LinearLayout linearButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearButtonsLayout == null) {
        break missingId;
      }

      id = R.id.resultList;
      RecyclerView recyclerViewSave = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSave == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.smallNative;
      BannerAdsLayout smallNative = ViewBindings.findChildViewById(rootView, id);
      if (smallNative == null) {
        break missingId;
      }

      id = R.id.txtThank;
      TextViewExt txtThank = ViewBindings.findChildViewById(rootView, id);
      if (txtThank == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextViewExt txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all ten lookups succeed. A root of another type
      // then throws ClassCastException instead of the missing-view error.
      return new BannerRecyclerBinding((RelativeLayout) rootView, catTitle, bannerContainer,
          bannerLayoutDefault, cardViewAnim, linearButtonsLayout, recyclerViewSave, rlBottom,
          smallNative, txtThank, txtTitle);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
