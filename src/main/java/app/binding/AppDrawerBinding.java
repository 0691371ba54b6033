/*
 * Gives typed access to the views of the app_drawer layout so callers reach them without repeated
 * ID lookups. Either inflate overload inflates the layout and hands its root to bind, and a caller
 * already holding an inflated view can call bind directly. bind looks up each required child by
 * ID, throws at the first absent one, and otherwise passes them all to the private constructor, so
 * a built binding holds no null view.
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

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.al.CellContainerScroll;
import com.ralrefen.openlauncher.al.FastScrollView;
import com.ralrefen.openlauncher.widget.BlurViewColor;
import com.alnolor.base.view.EditTextExt;
import com.alnolor.base.view.TextViewExt;

public final class AppDrawerBinding implements ViewBinding {
  /**
   * The inflated root itself, reachable only through getRoot; it is not found by ID but cast from
   * the view passed to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the child with ID appDrawer, a FrameLayout inside the root, not the root itself.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final RecyclerView appList;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Holds the view with ID container.
   */
  @NonNull
  public final BlurViewColor blurView;

  /**
   * Holds the view with ID contentLayout.
   */
  @NonNull
  public final CellContainerScroll cellContainer;

  @NonNull
  public final ImageView deleteMessageImage;

  @NonNull
  public final TextViewExt deleteMessageText;

  /**
   * Holds the view with ID deleteTextLayout.
   */
  @NonNull
  public final LinearLayout searchPlaceholder;

  /**
   * Holds the view with ID dockLayout.
   */
  @NonNull
  public final LinearLayout clearLayout;

  @NonNull
  public final FastScrollView fastScrollView;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Holds the view with ID txtSearch.
   */
  @NonNull
  public final EditTextExt searchEditText;

  @NonNull
  public final ImageView uninstallMessageImage;

  /**
   * Holds the view with ID uninstallMessageText.
   */
  @NonNull
  public final TextViewExt title;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views already
   * checked for null. Parameters keep the ID names and are stored under the field names; for
   * example dockLayout becomes clearLayout and uninstallMessageText becomes title.
   */
  private AppDrawerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout appDrawer,
      @NonNull RecyclerView appList, @NonNull LinearLayout bottomLayout,
      @NonNull BlurViewColor container, @NonNull CellContainerScroll contentLayout,
      @NonNull ImageView deleteMessageImage,
      @NonNull TextViewExt deleteMessageText, @NonNull LinearLayout deleteTextLayout,
      @NonNull LinearLayout dockLayout, @NonNull FastScrollView fastScrollView,
      @NonNull RelativeLayout searchLayout,
      @NonNull RelativeLayout toolbarLayout, @NonNull EditTextExt txtSearch,
      @NonNull ImageView uninstallMessageImage, @NonNull TextViewExt uninstallMessageText) {
    this.rootView = rootView;
    this.contentFrame = appDrawer;
    this.appList = appList;
    this.bottomLayout = bottomLayout;
    this.blurView = container;
    this.cellContainer = contentLayout;
    this.deleteMessageImage = deleteMessageImage;
    this.deleteMessageText = deleteMessageText;
    this.searchPlaceholder = deleteTextLayout;
    this.clearLayout = dockLayout;
    this.fastScrollView = fastScrollView;
    this.searchLayout = searchLayout;
    this.toolbarLayout = toolbarLayout;
    this.searchEditText = txtSearch;
    this.uninstallMessageImage = uninstallMessageImage;
    this.title = uninstallMessageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the call returns the layout's own root rather than
    // parent; parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.app_drawer, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDrawerBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each step assigns id before searching and breaks out of this block on null, so the code
    // after the block runs only when a view is missing. Lookups stop at the first miss: if
    // container and appList are both absent, the error names container.
    missingId: {
      id = R.id.container;
      BlurViewColor container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      CellContainerScroll contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.txtSearch;
      EditTextExt txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      id = R.id.fastscrollView;
      FastScrollView fastScrollView = ViewBindings.findChildViewById(rootView, id);
      if (fastScrollView == null) {
        break missingId;
      }

      id = R.id.appDrawer;
      FrameLayout appDrawer = ViewBindings.findChildViewById(rootView, id);
      if (appDrawer == null) {
        break missingId;
      }

      id = R.id.deleteMessageImage;
      ImageView deleteMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessageImage == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.deleteTextLayout;
      LinearLayout deleteTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteTextLayout == null) {
        break missingId;
      }

      id = R.id.dockLayout;
      LinearLayout dockLayout = ViewBindings.findChildViewById(rootView, id);
      if (dockLayout == null) {
        break missingId;
      }

      id = R.id.appList;
      RecyclerView appList = ViewBindings.findChildViewById(rootView, id);
      if (appList == null) {
        break missingId;
      }

      id = R.id.searchLayout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      RelativeLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.uninstallMessageImage;
      ImageView uninstallMessageImage = ViewBindings.findChildViewById(rootView, id);
      if (uninstallMessageImage == null) {
        break missingId;
      }

      id = R.id.deleteMessageText;
      TextViewExt deleteMessageText = ViewBindings.findChildViewById(rootView, id);
      if (deleteMessageText == null) {
        break missingId;
      }

      id = R.id.uninstallMessageText;
      TextViewExt uninstallMessageText = ViewBindings.findChildViewById(rootView, id);
      if (uninstallMessageText == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout and throws ClassCastException otherwise, even
      // after every lookup succeeded. Arguments follow the constructor's parameter order, not the
      // lookup order.
      return new AppDrawerBinding((FrameLayout) rootView, appDrawer, appList, bottomLayout,
          container, contentLayout, deleteMessageImage, deleteMessageText,
          deleteTextLayout, dockLayout, fastScrollView,
          searchLayout, toolbarLayout, txtSearch, uninstallMessageImage, uninstallMessageText);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
