/*
 * Binds the pager_screen layout, whose root is a RelativeLayout, to 21 typed view fields for its
 * frames, images, search field, list, page indicator and ViewPager. Inflation goes through bind,
 * which resolves 20 children by ID one after another and also exposes the root itself as topBar.
 * The first child not found ends the chain and is reported by resource name in a
 * NullPointerException. Because lookups run in field order, that order decides which ID is
 * reported when several views are absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.ralrefen.openlauncher.R;
import com.alnolor.base.view.EditTextExt;
import com.alnolor.base.view.TextViewExt;
import com.rd.PageIndicatorView;

public final class PagerScreenBinding implements ViewBinding {
  /**
   * Same object as topBar: bind passes the cast root for both, so getRoot() and topBar return one
   * view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View border;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final ImageView endImage;

  @NonNull
  public final LinearLayout horizontalContainer;

  @NonNull
  public final RelativeLayout leftFrame;

  @NonNull
  public final RelativeLayout midFrame;

  @NonNull
  public final RelativeLayout rightFrame;

  @NonNull
  public final TextViewExt headerText;

  /**
   * Looked up by ID edtKeySearch.
   */
  @NonNull
  public final EditTextExt searchQuery;

  @NonNull
  public final View shadowLayer;

  /**
   * Looked up by ID icAds, not startImage.
   */
  @NonNull
  public final ImageView startImage;

  @NonNull
  public final PageIndicatorView pageDots;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Looked up by ID resultList.
   */
  @NonNull
  public final RecyclerView rvItems;

  /**
   * Not found by ID: it is the root view itself, so changing its layout params or visibility
   * affects the whole screen.
   */
  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final RelativeLayout wrapperBottomBottom;

  @NonNull
  public final RelativeLayout wrapperBottomCenter;

  @NonNull
  public final RelativeLayout wrapperBottomTop;

  @NonNull
  public final ImageView zoomIcon;

  @NonNull
  public final TextViewExt zoomText;

  @NonNull
  public final ViewPager zoomViewPager;

  /**
   * Parameter order must match the call in bind, where the root appears twice, as rootView and as
   * topBar.
   */
  private PagerScreenBinding(@NonNull RelativeLayout rootView, @NonNull View border,
      @NonNull ImageView centerImage, @NonNull ImageView endImage,
      @NonNull LinearLayout horizontalContainer, @NonNull RelativeLayout leftFrame,
      @NonNull RelativeLayout midFrame, @NonNull RelativeLayout rightFrame,
      @NonNull TextViewExt headerText, @NonNull EditTextExt searchQuery,
      @NonNull View shadowLayer, @NonNull ImageView startImage, @NonNull PageIndicatorView pageDots,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvItems, @NonNull RelativeLayout topBar,
      @NonNull RelativeLayout wrapperBottomBottom, @NonNull RelativeLayout wrapperBottomCenter,
      @NonNull RelativeLayout wrapperBottomTop, @NonNull ImageView zoomIcon,
      @NonNull TextViewExt zoomText, @NonNull ViewPager zoomViewPager) {
    this.rootView = rootView;
    this.border = border;
    this.centerImage = centerImage;
    this.endImage = endImage;
    this.horizontalContainer = horizontalContainer;
    this.leftFrame = leftFrame;
    this.midFrame = midFrame;
    this.rightFrame = rightFrame;
    this.headerText = headerText;
    this.searchQuery = searchQuery;
    this.shadowLayer = shadowLayer;
    this.startImage = startImage;
    this.pageDots = pageDots;
    this.progressBar = progressBar;
    this.rvItems = rvItems;
    this.topBar = topBar;
    this.wrapperBottomBottom = wrapperBottomBottom;
    this.wrapperBottomCenter = wrapperBottomCenter;
    this.wrapperBottomTop = wrapperBottomTop;
    this.zoomIcon = zoomIcon;
    this.zoomText = zoomText;
    this.zoomViewPager = zoomViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagerScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: there is no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagerScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root. Attaching happens in the next step
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.pager_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagerScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into a single jump to the error path, with id
    // still holding the ID just searched. findChildViewById looks only among the root's
    // descendants, which is why topBar is taken from the root directly instead.
    missingId: {
      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.centerImage;
      ImageView centerImage = ViewBindings.findChildViewById(rootView, id);
      if (centerImage == null) {
        break missingId;
      }

      id = R.id.endImage;
      ImageView endImage = ViewBindings.findChildViewById(rootView, id);
      if (endImage == null) {
        break missingId;
      }

      id = R.id.horizontalContainer;
      LinearLayout horizontalContainer = ViewBindings.findChildViewById(rootView, id);
      if (horizontalContainer == null) {
        break missingId;
      }

      id = R.id.leftFrame;
      RelativeLayout leftFrame = ViewBindings.findChildViewById(rootView, id);
      if (leftFrame == null) {
        break missingId;
      }

      id = R.id.midFrame;
      RelativeLayout midFrame = ViewBindings.findChildViewById(rootView, id);
      if (midFrame == null) {
        break missingId;
      }

      id = R.id.rightFrame;
      RelativeLayout rightFrame = ViewBindings.findChildViewById(rootView, id);
      if (rightFrame == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextViewExt headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.edtKeySearch;
      EditTextExt searchQuery = ViewBindings.findChildViewById(rootView, id);
      if (searchQuery == null) {
        break missingId;
      }

      id = R.id.shadowLayer;
      View shadowLayer = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayer == null) {
        break missingId;
      }

      id = R.id.icAds;
      ImageView startImage = ViewBindings.findChildViewById(rootView, id);
      if (startImage == null) {
        break missingId;
      }

      id = R.id.pageDots;
      PageIndicatorView pageDots = ViewBindings.findChildViewById(rootView, id);
      if (pageDots == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.resultList;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      // The root view itself is bound as the top bar
      RelativeLayout topBar = (RelativeLayout) rootView;

      id = R.id.wrapperBottomBottom;
      RelativeLayout wrapperBottomBottom = ViewBindings.findChildViewById(rootView, id);
      if (wrapperBottomBottom == null) {
        break missingId;
      }

      id = R.id.wrapperBottomCenter;
      RelativeLayout wrapperBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (wrapperBottomCenter == null) {
        break missingId;
      }

      id = R.id.wrapperBottomTop;
      RelativeLayout wrapperBottomTop = ViewBindings.findChildViewById(rootView, id);
      if (wrapperBottomTop == null) {
        break missingId;
      }

      id = R.id.zoomIcon;
      ImageView zoomIcon = ViewBindings.findChildViewById(rootView, id);
      if (zoomIcon == null) {
        break missingId;
      }

      id = R.id.zoomText;
      TextViewExt zoomText = ViewBindings.findChildViewById(rootView, id);
      if (zoomText == null) {
        break missingId;
      }

      id = R.id.zoomViewPager;
      ViewPager zoomViewPager = ViewBindings.findChildViewById(rootView, id);
      if (zoomViewPager == null) {
        break missingId;
      }

      // The topBar cast above throws ClassCastException if the layout root is not a
      // RelativeLayout, before the remaining lookups run.
      return new PagerScreenBinding(topBar, border, centerImage, endImage,
          horizontalContainer, leftFrame, midFrame, rightFrame, headerText, searchQuery,
          shadowLayer, startImage, pageDots, progressBar, rvItems, topBar, wrapperBottomBottom,
          wrapperBottomCenter, wrapperBottomTop, zoomIcon, zoomText, zoomViewPager);
    }
    // Example: if border through rvItems are all found but wrapperBottomCenter is absent, id
    // equals R.id.wrapperBottomCenter here and the message ends with that resource's name;
    // wrapperBottomTop, zoomIcon, zoomText and zoomViewPager are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
