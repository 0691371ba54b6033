/*
 * Turns the inflated launcher_home layout into one object whose final fields hold its child views,
 * looked up once so callers can use them directly. Either inflate overload inflates the layout
 * detached, optionally adds it to a parent, and hands the root to bind. bind resolves each
 * required id in a fixed order and passes the results, by position, to the private constructor.
 * The first id that cannot be found stops the chain and becomes the message of a
 * NullPointerException, so bind never returns a binding with any of its checked lookups unmet. The
 * root view also fills the mHomeMenuPopUp field and must be an RLExt. Nothing is shared between
 * instances; each call to bind builds a new set of references over the tree it is given.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.al.AppLibrary;
import com.ralrefen.openlauncher.theme.DesktopLine;
import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.ralrefen.openlauncher.view.Desktop;
import com.ralrefen.openlauncher.view.DockNew;
import com.ralrefen.openlauncher.view.GroupPopupViewNew;
import com.ralrefen.openlauncher.view.HomeRotation;
import com.ralrefen.openlauncher.view.SlideMenuNew;
import com.ralrefen.openlauncher.view.StatusBar;
import com.ralrefen.openlauncher.widget.AppItemViewTiny;
import com.ralrefen.openlauncher.widget.BlurView;
import com.ralrefen.openlauncher.widget.BlurViewColor;
import com.ralrefen.openlauncher.widget.PagerIndicator;
import com.ralrefen.openlauncher.widget.RLExt;
import com.ralrefen.openlauncher.widget.TutorialView;
import com.alnolor.base.view.EditTextExt;
import com.alnolor.base.view.TextViewExt;

/**
 * Holds plain references and never queries them again, so after the layout is inflated anew a new
 * binding must be made with bind; an old binding keeps pointing at the old views.
 */
public final class LauncherHomeBinding implements ViewBinding {
  /**
   * The inflated layout root, cast to RLExt in bind; it is the same object as mHomeMenuPopUp and
   * is what getRoot returns.
   */
  @NonNull
  private final RLExt rootView;

  /**
   * Filled from app_item_view, the first id bind looks up; if that lookup fails, the chain ends
   * before any other view is checked.
   */
  @NonNull
  public final AppItemViewTiny appItemView;

  @NonNull
  public final AppLibrary appLibrary;

  @NonNull
  public final FrameLayout appLibrarySearchLayout;

  @NonNull
  public final BlurViewColor appLibrarySearchLayoutParent;

  @NonNull
  public final ConstraintLayout bottomNavigation;

  @NonNull
  public final Desktop desktop;

  @NonNull
  public final PagerIndicator desktopIndicator;

  @NonNull
  public final DesktopLine desktopLine;

  @NonNull
  public final ImageView dockBgView;

  @NonNull
  public final BlurView dockBlurView;

  @NonNull
  public final ImageView dockStatusBarBgView;

  /**
   * Filled from the view with id dock_view; the field name drops the View suffix that the id, the
   * local in bind and the constructor parameter all carry.
   */
  @NonNull
  public final DockNew dock;

  @NonNull
  public final View dragLeft;

  @NonNull
  public final View dragLeftNew;

  @NonNull
  public final View dragRight;

  @NonNull
  public final View dragRightNew;

  /**
   * Filled from the view with id group_popup_home, which reaches the constructor as the parameter
   * groupPopupHome.
   */
  @NonNull
  public final GroupPopupViewNew groupPopupView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ImageView ln11;

  @NonNull
  public final ImageView ln12;

  @NonNull
  public final ImageView ln13;

  @NonNull
  public final ConstraintLayout ln14;

  @NonNull
  public final ImageView ln15;

  @NonNull
  public final TextViewExt ln16;

  /**
   * Filled from the view with id menu_app_widget_host_view rather than from an id that matches the
   * field name.
   */
  @NonNull
  public final HomeRotation appWidgetHostView;

  @NonNull
  public final ImageView menuIconAddWidget;

  @NonNull
  public final LinearLayout menuLnAddW;

  @NonNull
  public final LinearLayout menuLnUpdateHome;

  @NonNull
  public final ImageView menuT1;

  @NonNull
  public final TextViewExt text11;

  @NonNull
  public final ImageView menuT2;

  @NonNull
  public final TextViewExt text12;

  /**
   * Not looked up by id: bind casts the root itself, because the child search it uses for every
   * other field never examines the root.
   */
  @NonNull
  public final RLExt mHomeMenuPopUp;

  @NonNull
  public final RelativeLayout menuI1;

  @NonNull
  public final ImageView popup1;

  @NonNull
  public final ImageView popup2;

  @NonNull
  public final ImageView popup3;

  @NonNull
  public final RelativeLayout menuI2;

  @NonNull
  public final ImageView popup4;

  @NonNull
  public final RecyclerView lineWidgetHorizontal;

  @NonNull
  public final TextViewExt popup5;

  @NonNull
  public final LinearLayout menuI3;

  @NonNull
  public final ImageView popup6;

  @NonNull
  public final TextViewExt popup7;

  @NonNull
  public final ImageView popup8;

  @NonNull
  public final RecyclerView lineWidgetVertical;

  @NonNull
  public final TextViewExt popup9;

  @NonNull
  public final EditTextExt searchBar;

  @NonNull
  public final View searchBg;

  @NonNull
  public final View searchBox;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final TextViewExt searchText;

  @NonNull
  public final RelativeLayout menuI4;

  @NonNull
  public final RelativeLayout menuI5;

  @NonNull
  public final RelativeLayout menuI6;

  @NonNull
  public final ImageView menuT;

  @NonNull
  public final TextViewExt titleMenu2;

  @NonNull
  public final ImageView iconMenu3;

  @NonNull
  public final TextViewExt titleMenu3;

  @NonNull
  public final ImageView bgMenu;

  @NonNull
  public final ImageView iconMenu1;

  @NonNull
  public final LinearLayout menuLn21;

  @NonNull
  public final LinearLayout menuLn22;

  @NonNull
  public final RelativeLayout menuI7;

  @NonNull
  public final RelativeLayout menuI77;

  @NonNull
  public final TextViewExt text1Menu7;

  @NonNull
  public final TextViewExt text2Menu7;

  @NonNull
  public final SlideMenuNew slideMenu;

  @NonNull
  public final StatusBar statusBar;

  @NonNull
  public final NestedScrollView sv1;

  @NonNull
  public final ThemeBackground themeBackgroundSetting;

  /**
   * Filled from the view with id tutorial_view_setting, which reaches the constructor as the
   * parameter tutorialViewSetting.
   */
  @NonNull
  public final TutorialView tutorialView;

  @NonNull
  public final TextViewExt txtUnselectedPackages;

  @NonNull
  public final TextViewExt viewT12;

  /** The desktop, dock and status bar together, which fade behind an item popup. */
  @NonNull
  public final ConstraintLayout constraintLayoutOne;

  /** The dimmed backdrop shown behind an item popup. */
  @NonNull
  public final FrameLayout frameLayout;

  /** The bounce copy of a widget under an item popup. */
  @NonNull
  public final ImageView imageSeven;

  /**
   * Arguments are positional, and many share a type, as in the long runs of ImageView and
   * TextViewExt, so two swapped arguments still compile and quietly bind the wrong views; this
   * order must match the call at the end of bind exactly.
   */
  private LauncherHomeBinding(@NonNull RLExt rootView, @NonNull AppItemViewTiny appItemView,
      @NonNull AppLibrary appLibrary, @NonNull FrameLayout appLibrarySearchLayout,
      @NonNull BlurViewColor appLibrarySearchLayoutParent,
      @NonNull ConstraintLayout bottomNavigation, @NonNull Desktop desktop,
      @NonNull PagerIndicator desktopIndicator, @NonNull DesktopLine desktopLine,
      @NonNull ImageView dockBgView, @NonNull BlurView dockBlurView,
      @NonNull ImageView dockStatusBarBgView, @NonNull DockNew dockView, @NonNull View dragLeft,
      @NonNull View dragLeftNew, @NonNull View dragRight, @NonNull View dragRightNew,
      @NonNull GroupPopupViewNew groupPopupHome, @NonNull LinearLayout linearLayout,
      @NonNull ImageView ln11, @NonNull ImageView ln12, @NonNull ImageView ln13,
      @NonNull ConstraintLayout ln14, @NonNull ImageView ln15, @NonNull TextViewExt ln16,
      @NonNull HomeRotation appWidgetHostView, @NonNull ImageView menuIconAddWidget,
      @NonNull LinearLayout menuLnAddW, @NonNull LinearLayout menuLnUpdateHome,
      @NonNull ImageView menuT1, @NonNull TextViewExt text11, @NonNull ImageView menuT2,
      @NonNull TextViewExt text12, @NonNull RLExt mHomeMenuPopUp, @NonNull RelativeLayout menuI1,
      @NonNull ImageView popup1, @NonNull ImageView popup2, @NonNull ImageView popup3,
      @NonNull RelativeLayout menuI2, @NonNull ImageView popup4,
      @NonNull RecyclerView lineWidgetHorizontal, @NonNull TextViewExt popup5,
      @NonNull LinearLayout menuI3, @NonNull ImageView popup6, @NonNull TextViewExt popup7,
      @NonNull ImageView popup8, @NonNull RecyclerView lineWidgetVertical,
      @NonNull TextViewExt popup9, @NonNull EditTextExt searchBar, @NonNull View searchBg,
      @NonNull View searchBox, @NonNull ImageView searchIcon, @NonNull TextViewExt searchText,
      @NonNull RelativeLayout menuI4, @NonNull RelativeLayout menuI5,
      @NonNull RelativeLayout menuI6, @NonNull ImageView menuT, @NonNull TextViewExt titleMenu2,
      @NonNull ImageView iconMenu3, @NonNull TextViewExt titleMenu3, @NonNull ImageView bgMenu,
      @NonNull ImageView iconMenu1, @NonNull LinearLayout menuLn21,
      @NonNull LinearLayout menuLn22, @NonNull RelativeLayout menuI7,
      @NonNull RelativeLayout menuI77, @NonNull TextViewExt text1Menu7,
      @NonNull TextViewExt text2Menu7, @NonNull SlideMenuNew slideMenu,
      @NonNull StatusBar statusBar, @NonNull NestedScrollView sv1,
      @NonNull ThemeBackground themeBackgroundSetting,
      @NonNull TutorialView tutorialViewSetting, @NonNull TextViewExt txtUnselectedPackages,
      @NonNull TextViewExt viewT12) {
    this.rootView = rootView;
    // These three are found here with findViewById on the root, which searches the root and all
    // its descendants, not in bind's checked chain, so bind's missing-id error does not cover
    // them.
    this.constraintLayoutOne = rootView.findViewById(R.id.constraint_layout_one);
    this.frameLayout = rootView.findViewById(R.id.frame_layout);
    this.imageSeven = rootView.findViewById(R.id.image_seven);
    // Every remaining field is a direct copy of an argument that bind has already checked; no
    // other view is looked up a second time here.
    this.appItemView = appItemView;
    this.appLibrary = appLibrary;
    this.appLibrarySearchLayout = appLibrarySearchLayout;
    this.appLibrarySearchLayoutParent = appLibrarySearchLayoutParent;
    this.bottomNavigation = bottomNavigation;
    this.desktop = desktop;
    this.desktopIndicator = desktopIndicator;
    this.desktopLine = desktopLine;
    this.dockBgView = dockBgView;
    this.dockBlurView = dockBlurView;
    this.dockStatusBarBgView = dockStatusBarBgView;
    this.dock = dockView;
    this.dragLeft = dragLeft;
    this.dragLeftNew = dragLeftNew;
    this.dragRight = dragRight;
    this.dragRightNew = dragRightNew;
    this.groupPopupView = groupPopupHome;
    this.linearLayout = linearLayout;
    this.ln11 = ln11;
    this.ln12 = ln12;
    this.ln13 = ln13;
    this.ln14 = ln14;
    this.ln15 = ln15;
    this.ln16 = ln16;
    this.appWidgetHostView = appWidgetHostView;
    this.menuIconAddWidget = menuIconAddWidget;
    this.menuLnAddW = menuLnAddW;
    this.menuLnUpdateHome = menuLnUpdateHome;
    this.menuT1 = menuT1;
    this.text11 = text11;
    this.menuT2 = menuT2;
    this.text12 = text12;
    this.mHomeMenuPopUp = mHomeMenuPopUp;
    this.menuI1 = menuI1;
    this.popup1 = popup1;
    this.popup2 = popup2;
    this.popup3 = popup3;
    this.menuI2 = menuI2;
    this.popup4 = popup4;
    this.lineWidgetHorizontal = lineWidgetHorizontal;
    this.popup5 = popup5;
    this.menuI3 = menuI3;
    this.popup6 = popup6;
    this.popup7 = popup7;
    this.popup8 = popup8;
    this.lineWidgetVertical = lineWidgetVertical;
    this.popup9 = popup9;
    this.searchBar = searchBar;
    this.searchBg = searchBg;
    this.searchBox = searchBox;
    this.searchIcon = searchIcon;
    this.searchText = searchText;
    this.menuI4 = menuI4;
    this.menuI5 = menuI5;
    this.menuI6 = menuI6;
    this.menuT = menuT;
    this.titleMenu2 = titleMenu2;
    this.iconMenu3 = iconMenu3;
    this.titleMenu3 = titleMenu3;
    this.bgMenu = bgMenu;
    this.iconMenu1 = iconMenu1;
    this.menuLn21 = menuLn21;
    this.menuLn22 = menuLn22;
    this.menuI7 = menuI7;
    this.menuI77 = menuI77;
    this.text1Menu7 = text1Menu7;
    this.text2Menu7 = text2Menu7;
    this.slideMenu = slideMenu;
    this.statusBar = statusBar;
    this.sv1 = sv1;
    this.themeBackgroundSetting = themeBackgroundSetting;
    this.tutorialView = tutorialViewSetting;
    this.txtUnselectedPackages = txtUnselectedPackages;
    this.viewT12 = viewT12;
  }

  @Override
  @NonNull
  public RLExt getRoot() {
    // Returns the root with its RLExt type, narrower than the View that ViewBinding declares, so
    // callers need no cast.
    return rootView;
  }

  @NonNull
  public static LauncherHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes take effect only once the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a fresh tree on every call, so two calls give two independent bindings over two
   * separate view trees.
   */
  @NonNull
  public static LauncherHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because LayoutInflater returns the parent rather than the
    // inflated view when it attaches, and bind needs the layout root; the parent, when given, is
    // still used to create matching layout params.
    View root = inflater.inflate(R.layout.launcher_home, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      // Appends the root as the last child of parent, using the layout params created during
      // inflation.
      parent.addView(root);
    }
    // bind does every lookup, so a layout missing a required id throws here and no binding is
    // returned, even if the root has already been added to parent.
    return bind(root);
  }

  /**
   * Wraps an already-inflated tree whose root is an RLExt and whose children carry the required
   * ids; it inflates nothing and may be called more than once on the same tree, each time
   * returning a new binding over the same views.
   */
  @NonNull
  public static LauncherHomeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up at each step; when a lookup fails, the break leaves it set to
    // that id, which the error message then names.
    int id;
    // Labeled block used as the single failure exit: each lookup that returns null breaks out of
    // it, and the block ends normally only through its return, so code after the block runs only
    // when a view was missing.
    missingId: {
      // If the root is not a ViewGroup, ViewBindings.findChildViewById finds nothing, so this
      // first lookup fails and app_item_view is reported as missing.
      id = R.id.app_item_view;
      // findChildViewById searches the root's children and their descendants, not the root itself,
      // and returns null when nothing matches; its generic result is cast to the declared type on
      // assignment, so a view with the right id but another class throws ClassCastException
      // instead of breaking.
      AppItemViewTiny appItemView = ViewBindings.findChildViewById(rootView, id);
      if (appItemView == null) {
        break missingId;
      }

      id = R.id.app_library;
      AppLibrary appLibrary = ViewBindings.findChildViewById(rootView, id);
      if (appLibrary == null) {
        break missingId;
      }

      id = R.id.app_library_search_layout;
      FrameLayout appLibrarySearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (appLibrarySearchLayout == null) {
        break missingId;
      }

      id = R.id.app_library_search_layout_parent;
      BlurViewColor appLibrarySearchLayoutParent = ViewBindings.findChildViewById(rootView, id);
      if (appLibrarySearchLayoutParent == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      ConstraintLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.desktop;
      Desktop desktop = ViewBindings.findChildViewById(rootView, id);
      if (desktop == null) {
        break missingId;
      }

      // Lookups run strictly in this order and stop at the first miss, so only one missing id is
      // ever reported; if both desktop_indicator and dock_view were absent, the chain would break
      // here with id set to desktop_indicator and never reach dock_view.
      id = R.id.desktop_indicator;
      PagerIndicator desktopIndicator = ViewBindings.findChildViewById(rootView, id);
      if (desktopIndicator == null) {
        break missingId;
      }

      id = R.id.desktop_line;
      DesktopLine desktopLine = ViewBindings.findChildViewById(rootView, id);
      if (desktopLine == null) {
        break missingId;
      }

      id = R.id.dock_bg_view;
      ImageView dockBgView = ViewBindings.findChildViewById(rootView, id);
      if (dockBgView == null) {
        break missingId;
      }

      id = R.id.dock_blur_view;
      BlurView dockBlurView = ViewBindings.findChildViewById(rootView, id);
      if (dockBlurView == null) {
        break missingId;
      }

      id = R.id.dock_status_bar_bg_view;
      ImageView dockStatusBarBgView = ViewBindings.findChildViewById(rootView, id);
      if (dockStatusBarBgView == null) {
        break missingId;
      }

      id = R.id.dock_view;
      DockNew dockView = ViewBindings.findChildViewById(rootView, id);
      if (dockView == null) {
        break missingId;
      }

      // The ids mix camelCase forms (dragLeft, dragRight) with underscored ones (drag_left_new,
      // drag_right_new); each is a separate R.id entry, and the layout must use the same spelling.
      id = R.id.dragLeft;
      View dragLeft = ViewBindings.findChildViewById(rootView, id);
      if (dragLeft == null) {
        break missingId;
      }

      id = R.id.drag_left_new;
      View dragLeftNew = ViewBindings.findChildViewById(rootView, id);
      if (dragLeftNew == null) {
        break missingId;
      }

      id = R.id.dragRight;
      View dragRight = ViewBindings.findChildViewById(rootView, id);
      if (dragRight == null) {
        break missingId;
      }

      id = R.id.drag_right_new;
      View dragRightNew = ViewBindings.findChildViewById(rootView, id);
      if (dragRightNew == null) {
        break missingId;
      }

      id = R.id.group_popup_home;
      GroupPopupViewNew groupPopupHome = ViewBindings.findChildViewById(rootView, id);
      if (groupPopupHome == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ln11;
      ImageView ln11 = ViewBindings.findChildViewById(rootView, id);
      if (ln11 == null) {
        break missingId;
      }

      id = R.id.ln12;
      ImageView ln12 = ViewBindings.findChildViewById(rootView, id);
      if (ln12 == null) {
        break missingId;
      }

      id = R.id.ln13;
      ImageView ln13 = ViewBindings.findChildViewById(rootView, id);
      if (ln13 == null) {
        break missingId;
      }

      id = R.id.ln14;
      ConstraintLayout ln14 = ViewBindings.findChildViewById(rootView, id);
      if (ln14 == null) {
        break missingId;
      }

      id = R.id.ln15;
      ImageView ln15 = ViewBindings.findChildViewById(rootView, id);
      if (ln15 == null) {
        break missingId;
      }

      id = R.id.ln16;
      TextViewExt ln16 = ViewBindings.findChildViewById(rootView, id);
      if (ln16 == null) {
        break missingId;
      }

      // The result is cast to HomeRotation, so the view under menu_app_widget_host_view must be
      // that class or a subclass, or the assignment throws ClassCastException.
      id = R.id.menu_app_widget_host_view;
      HomeRotation appWidgetHostView = ViewBindings.findChildViewById(rootView, id);
      if (appWidgetHostView == null) {
        break missingId;
      }

      id = R.id.menu_icon_add_widget;
      ImageView menuIconAddWidget = ViewBindings.findChildViewById(rootView, id);
      if (menuIconAddWidget == null) {
        break missingId;
      }

      id = R.id.menu_lnAddW;
      LinearLayout menuLnAddW = ViewBindings.findChildViewById(rootView, id);
      if (menuLnAddW == null) {
        break missingId;
      }

      id = R.id.menu_lnUpdateHome;
      LinearLayout menuLnUpdateHome = ViewBindings.findChildViewById(rootView, id);
      if (menuLnUpdateHome == null) {
        break missingId;
      }

      id = R.id.menuT1;
      ImageView menuT1 = ViewBindings.findChildViewById(rootView, id);
      if (menuT1 == null) {
        break missingId;
      }

      id = R.id.text11;
      TextViewExt text11 = ViewBindings.findChildViewById(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      id = R.id.menuT2;
      ImageView menuT2 = ViewBindings.findChildViewById(rootView, id);
      if (menuT2 == null) {
        break missingId;
      }

      id = R.id.text12;
      TextViewExt text12 = ViewBindings.findChildViewById(rootView, id);
      if (text12 == null) {
        break missingId;
      }

      // The root is taken by cast rather than by id, since the child search never returns it; a
      // root that is not an RLExt throws ClassCastException here, after the lookups above have
      // passed, and that failure does not go through the missing-id message.
      RLExt mHomeMenuPopUp = (RLExt) rootView;

      id = R.id.menuI1;
      RelativeLayout menuI1 = ViewBindings.findChildViewById(rootView, id);
      if (menuI1 == null) {
        break missingId;
      }

      id = R.id.popup_1;
      ImageView popup1 = ViewBindings.findChildViewById(rootView, id);
      if (popup1 == null) {
        break missingId;
      }

      id = R.id.popup_2;
      ImageView popup2 = ViewBindings.findChildViewById(rootView, id);
      if (popup2 == null) {
        break missingId;
      }

      id = R.id.popup_3;
      ImageView popup3 = ViewBindings.findChildViewById(rootView, id);
      if (popup3 == null) {
        break missingId;
      }

      id = R.id.menuI2;
      RelativeLayout menuI2 = ViewBindings.findChildViewById(rootView, id);
      if (menuI2 == null) {
        break missingId;
      }

      id = R.id.popup_4;
      ImageView popup4 = ViewBindings.findChildViewById(rootView, id);
      if (popup4 == null) {
        break missingId;
      }

      // These lookups only confirm that a RecyclerView with this id exists; no adapter or layout
      // manager is set on it here.
      id = R.id.lineWidgetHorizontal;
      RecyclerView lineWidgetHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (lineWidgetHorizontal == null) {
        break missingId;
      }

      id = R.id.popup_5;
      TextViewExt popup5 = ViewBindings.findChildViewById(rootView, id);
      if (popup5 == null) {
        break missingId;
      }

      id = R.id.menuI3;
      LinearLayout menuI3 = ViewBindings.findChildViewById(rootView, id);
      if (menuI3 == null) {
        break missingId;
      }

      id = R.id.popup_6;
      ImageView popup6 = ViewBindings.findChildViewById(rootView, id);
      if (popup6 == null) {
        break missingId;
      }

      id = R.id.popup_7;
      TextViewExt popup7 = ViewBindings.findChildViewById(rootView, id);
      if (popup7 == null) {
        break missingId;
      }

      id = R.id.popup_8;
      ImageView popup8 = ViewBindings.findChildViewById(rootView, id);
      if (popup8 == null) {
        break missingId;
      }

      id = R.id.lineWidgetVertical;
      RecyclerView lineWidgetVertical = ViewBindings.findChildViewById(rootView, id);
      if (lineWidgetVertical == null) {
        break missingId;
      }

      id = R.id.popup_9;
      TextViewExt popup9 = ViewBindings.findChildViewById(rootView, id);
      if (popup9 == null) {
        break missingId;
      }

      id = R.id.search_bar;
      EditTextExt searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_bg;
      View searchBg = ViewBindings.findChildViewById(rootView, id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.search_box;
      View searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_icon;
      ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_text;
      TextViewExt searchText = ViewBindings.findChildViewById(rootView, id);
      if (searchText == null) {
        break missingId;
      }

      id = R.id.menuI4;
      RelativeLayout menuI4 = ViewBindings.findChildViewById(rootView, id);
      if (menuI4 == null) {
        break missingId;
      }

      id = R.id.menuI5;
      RelativeLayout menuI5 = ViewBindings.findChildViewById(rootView, id);
      if (menuI5 == null) {
        break missingId;
      }

      id = R.id.menuI6;
      RelativeLayout menuI6 = ViewBindings.findChildViewById(rootView, id);
      if (menuI6 == null) {
        break missingId;
      }

      id = R.id.menu_t;
      ImageView menuT = ViewBindings.findChildViewById(rootView, id);
      if (menuT == null) {
        break missingId;
      }

      id = R.id.title_menu2;
      TextViewExt titleMenu2 = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu2 == null) {
        break missingId;
      }

      id = R.id.icon_menu3;
      ImageView iconMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (iconMenu3 == null) {
        break missingId;
      }

      id = R.id.title_menu3;
      TextViewExt titleMenu3 = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu3 == null) {
        break missingId;
      }

      id = R.id.bg_menu;
      ImageView bgMenu = ViewBindings.findChildViewById(rootView, id);
      if (bgMenu == null) {
        break missingId;
      }

      id = R.id.icon_menu1;
      ImageView iconMenu1 = ViewBindings.findChildViewById(rootView, id);
      if (iconMenu1 == null) {
        break missingId;
      }

      id = R.id.menuLn21;
      LinearLayout menuLn21 = ViewBindings.findChildViewById(rootView, id);
      if (menuLn21 == null) {
        break missingId;
      }

      id = R.id.menuLn22;
      LinearLayout menuLn22 = ViewBindings.findChildViewById(rootView, id);
      if (menuLn22 == null) {
        break missingId;
      }

      id = R.id.menuI7;
      RelativeLayout menuI7 = ViewBindings.findChildViewById(rootView, id);
      if (menuI7 == null) {
        break missingId;
      }

      id = R.id.menuI77;
      RelativeLayout menuI77 = ViewBindings.findChildViewById(rootView, id);
      if (menuI77 == null) {
        break missingId;
      }

      id = R.id.text1Menu7;
      TextViewExt text1Menu7 = ViewBindings.findChildViewById(rootView, id);
      if (text1Menu7 == null) {
        break missingId;
      }

      id = R.id.text2Menu7;
      TextViewExt text2Menu7 = ViewBindings.findChildViewById(rootView, id);
      if (text2Menu7 == null) {
        break missingId;
      }

      id = R.id.slide_menu;
      SlideMenuNew slideMenu = ViewBindings.findChildViewById(rootView, id);
      if (slideMenu == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBar statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.sv1;
      NestedScrollView sv1 = ViewBindings.findChildViewById(rootView, id);
      if (sv1 == null) {
        break missingId;
      }

      id = R.id.theme_background_setting;
      ThemeBackground themeBackgroundSetting = ViewBindings.findChildViewById(rootView, id);
      if (themeBackgroundSetting == null) {
        break missingId;
      }

      id = R.id.tutorial_view_setting;
      TutorialView tutorialViewSetting = ViewBindings.findChildViewById(rootView, id);
      if (tutorialViewSetting == null) {
        break missingId;
      }

      id = R.id.txtUnselectedPackages;
      TextViewExt txtUnselectedPackages = ViewBindings.findChildViewById(rootView, id);
      if (txtUnselectedPackages == null) {
        break missingId;
      }

      // Last checked lookup; once it passes, every id in the chain has been found and the
      // constructor receives only non-null views.
      id = R.id.viewT12;
      TextViewExt viewT12 = ViewBindings.findChildViewById(rootView, id);
      if (viewT12 == null) {
        break missingId;
      }

      // mHomeMenuPopUp is the root itself, so it also fills the rootView field.
      return new LauncherHomeBinding(mHomeMenuPopUp, appItemView, appLibrary,
          appLibrarySearchLayout, appLibrarySearchLayoutParent, bottomNavigation, desktop,
          desktopIndicator, desktopLine, dockBgView, dockBlurView, dockStatusBarBgView, dockView,
          dragLeft, dragLeftNew, dragRight, dragRightNew, groupPopupHome, linearLayout, ln11, ln12,
          ln13, ln14, ln15, ln16, appWidgetHostView, menuIconAddWidget, menuLnAddW, menuLnUpdateHome,
          menuT1, text11, menuT2, text12, mHomeMenuPopUp, menuI1, popup1, popup2, popup3, menuI2,
          popup4, lineWidgetHorizontal, popup5, menuI3, popup6, popup7, popup8, lineWidgetVertical,
          popup9, searchBar, searchBg, searchBox, searchIcon, searchText, menuI4, menuI5, menuI6,
          menuT, titleMenu2, iconMenu3, titleMenu3, bgMenu, iconMenu1, menuLn21, menuLn22, menuI7,
          menuI77, text1Menu7, text2Menu7, slideMenu, statusBar, sv1, themeBackgroundSetting,
          tutorialViewSetting, txtUnselectedPackages, viewT12);
    }
    // Reached only through a break, with id holding the id of the failed lookup; getResourceName
    // turns it into the full package:type/entry form, such as a name ending in id/dock_view when
    // dock_view was missing, and itself throws Resources.NotFoundException if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the readable resource name, so a layout that lacks a required id can
    // be traced to that exact id; concat joins the fixed prefix with the name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
