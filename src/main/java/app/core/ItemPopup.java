/*
 * Shows the long-press menu for a launcher item in a PopupWindow, links each menu entry to
 * database and home-screen updates, and places the menu next to the pressed view. showItemPopup
 * builds the window and its adapter and works out the menu's position and animation style into
 * static fields. It then shows the menu through showPopupWindow, either at once or after a short
 * shrink-and-grow bounce of a temporary copy of the icon or widget, whose callback calls
 * showPopupAfterAnimation. The static fields describe the one current popup; dismissPopup and the
 * dismiss listener clear them, and showPopupWindow does nothing once they are cleared. On
 * dismissal the listener records the time, turns desktop swiping back on and fades the temporary
 * copy out while the original view reappears.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.settings.SettingsActivity;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.ThemeBackground;
import com.ralrefen.openlauncher.theme.ThemeConfig;
import com.ralrefen.openlauncher.view.DockNew;
import com.ralrefen.openlauncher.widget.SMChild;
import com.ralrefen.openlauncher.widget.WidgetContainer;
import com.ralrefen.openlauncher.widget.WidgetPageView;
import com.alnolor.base.view.TextViewExt;
import com.ralrefen.openlauncher.R;

import app.dialog.LabelDialog;
import com.ralrefen.openlauncher.widget.AppItemView;
import app.popup.PopupMenuAdapter;
import app.popup.PopupMenuListener;
import app.tracking.ActivityTracker;
import app.util.AppLogger;
import app.util.DimensionUtil;
import app.util.NavBarInfo;

public class ItemPopup {
    /**
     * Set to System.currentTimeMillis() by the dismiss listener each time a popup closes, and 0
     * until the first one does; nothing in this class reads it.
     */
    public static long lastDismissTime = 0;
    /**
     * The one popup that is being built, waiting for its bounce, or showing. showItemPopup
     * replaces it only after dismissPopup has closed the previous one, and both dismissPopup and
     * the dismiss listener set it back to null.
     */
    public static PopupWindow popupWindow;
    /**
     * View passed to the show call. It is the pressed view itself in drop-down mode, or a
     * full-size home container (slideMenu or constraintLayoutOne) in absolute mode. Null means no
     * popup should be shown.
     */
    private static View anchorView;
    /**
     * In absolute mode this is a window X coordinate; in drop-down mode it is the X offset from
     * the anchor, which showItemPopup sets to 0.
     */
    private static int popupOffsetX;
    /**
     * In absolute mode this is a window Y coordinate; in drop-down mode it is the Y offset below
     * the anchor, and it is negative when the menu has to go above the view.
     */
    private static int popupOffsetY;
    // 0: showAsDropDown, 1: showAtLocation, 2: showAsDropDown với offset
    private static int popupGravity;
    // The current popup's dismiss listener, which dismissPopup calls itself for a popup not shown yet.
    private static PopupWindow.OnDismissListener dismissListener;


    /**
     * Called from the start of the grow step of the bounce with the pressed view. Because v is
     * passed on, showPopupWindow also fades the home layers and makes v visible again.
     */
    static void showPopupAfterAnimation(View v) {
        showPopupWindow(v);
    }

    /**
     * Closes whatever popup exists, in whatever state, and clears popupWindow and anchorView. When
     * no popup exists it only clears anchorView. showItemPopup calls it first, so at most one menu
     * exists at a time.
     */
    public static void dismissPopup() {
        if (popupWindow != null) {
            // dismiss() does nothing on a popup still waiting for its icon bounce, so its listener
            // is called here to bring the icon and desktop swiping back.
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            } else if (dismissListener != null) {
                dismissListener.onDismiss();
            }
            // Cleared even after dismiss(), so the next showItemPopup and any pending bounce
            // callback see no popup.
            popupWindow = null;
        }
        anchorView = null;
    }


    /**
     * Picks which side of the menu lines up with the item, and so which Left, Center or Right
     * animation style is used: 0 left, 1 center, 2 right. With a 1080 px screen and a 600 px menu,
     * an item at x=300 fits (300+600 ≤ 1080) and gets 0.
     */
    private static int getHorizontalSlot(int itemX, int itemWidth, int popupWidth) {
        if (itemX + popupWidth <= Application.getInstance().getScreenWidth()) return 0; // left

        int sumX = Application.getInstance().getScreenWidth() - popupWidth;
        // The area to the right of sumX is split into three bands, each a third of the menu width.
        // Example: screen 1080, menu 600 gives sumX=480 and gap=200. An item at x=700 with width
        // 200 has its center at 800, which is past 680 but not past 880, so it gets 1. An item
        // centered at 975 gets 2.
        int gap = popupWidth / 3;
        int itemCenterX = itemX + itemWidth / 2;
        if (itemCenterX <= sumX + gap) return 0; // left
        if (itemCenterX <= sumX + gap * 2) return 1; // center
        return 2; // right
    }

    /**
     * v is non-null only on the bounce path; for an immediate show the home layers are left as
     * they are.
     */
    private static void showPopupWindow(View v) {
        // dismissPopup clears both fields, so a popup dismissed while the icon bounce is still
        // running is never shown afterwards (dismissPopup has already restored the icon).
        if (anchorView == null || popupWindow == null) {
            // dismissPopup clears these fields if the menu was closed during the 120 ms shrink, so
            // a late callback shows nothing.
            return;
        }
        if (v != null) {
            // The old listener is detached before cancel(), because cancelling calls that
            // listener's end callback, which would otherwise run stale work.
            Home.instance.binding.frameLayout.animate().setListener(null).cancel();
            // frameLayout is made visible and faded up to full alpha. When that fade ends, the
            // original view v, hidden during the bounce, is shown again.
            Home.instance.binding.frameLayout.animate().alpha(1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);

                    Home.instance.binding.frameLayout.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    v.setVisibility(View.VISIBLE);
                }
            }).start();

            Home.instance.binding.constraintLayoutOne.animate().setListener(null).cancel();
            // constraintLayoutOne fades out at the same time, so only the overlay copy and the
            // menu stand out above it.
            Home.instance.binding.constraintLayoutOne.animate().alpha(0).start();
        }
        switch (popupGravity) {
            case 1:
                // Coordinates here are measured from the window's top-left corner, matching the
                // screen locations computed in showItemPopup.
                popupWindow.showAtLocation(anchorView, Gravity.TOP | Gravity.LEFT, popupOffsetX, popupOffsetY);
                break;
            case 2:
                // Offsets are relative to the anchor's bottom-left corner, so a negative Y lifts
                // the menu above the view.
                popupWindow.showAsDropDown(anchorView, popupOffsetX, popupOffsetY);
                break;
            case 0:
                popupWindow.showAsDropDown(anchorView);
                break;
        }
    }

    /**
     * Builds and shows the menu for item, pressed at view v. focusable makes the window take
     * focus. onHomeScreen turns on the icon bounce and overlay handling, and changes how edit
     * mode, uninstall and dismissal behave. The order matters: overlays and the old popup are
     * closed, the new window is built, its position is computed, swiping is turned off, the menu
     * is shown or animated, and last the dismiss listener is attached.
     */
    public static void showItemPopup(final Activity activity, final View v, final Item item, ItemMenuListener listener, boolean focusable, boolean onHomeScreen) {
        Home home = Home.instance;
        if (home != null) {
            home.dismissOverlays();
        }

        // Dismiss existing popup if any
        dismissPopup();

        // Khởi tạo popup
        popupWindow = new PopupWindow(activity);

        View popupView = activity.getLayoutInflater().inflate(R.layout.l_root_popup_menu, null);
        popupWindow.setContentView(popupView);

        // Touches outside the menu close it, which runs the dismiss listener.
        popupWindow.setOutsideTouchable(true);
        if (focusable) {
            popupWindow.setFocusable(true);
        }
        // A non-null background is what lets PopupWindow close on outside touches on older Android
        // releases.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        RelativeLayout root = popupView.findViewById(R.id.RL_root_popup_menu);
        // Only the right edge is padded, by twice the user's popup-margin preference.
        int right = AppPreferences.getInstance().getPopupMargin() * 2;
        root.setPadding(0, 0, right, 0);
        RecyclerView listView = popupView.findViewById(R.id.listView);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(activity);
        listView.setLayoutManager(layoutManager);
        // When a custom icon pack theme is active, its popup_touch settings supply the list
        // padding.
        if (IconPackManager.get().customIconPack()) {
            ThemeConfig.Padding padding = IconPackManager.get().themeConfig.popup_touch.getPadding();
            listView.setPadding(padding.getLeft(), padding.getTop(), padding.getRight(), padding.getBottom());
        }
        // Each entry closes the popup, which runs the dismiss listener and restores the icon. The
        // edit, uninstall, app-info, store and move entries then forward to the caller's
        // ItemMenuListener when one was given.
        PopupMenuListener menuListener = new PopupMenuListener() {
            @Override
            public void onEditModeClick() {
                // Edit mode is entered only from the home screen; elsewhere this entry just closes
                // the menu.
                if (onHomeScreen) {
                    if (Home.instance != null) {
                        Home.instance.enterEditMode();
                    }
                }
                popupWindow.dismiss();
            }

            @Override
            public void onEditClick() {
                // Edit Label
                if (item.getType() == Item.Type.APP || item.getType() == Item.Type.SHORTCUT) {
                    // Apps and shortcuts are edited by Home. Groups and widgets get a label dialog
                    // whose callback stores the new label, saves it with updateItem and redraws
                    // the item.
                    if (Home.instance != null) {
                        Home.instance.editItem(item);
                    }
                } else if (item.getType() == Item.Type.GROUP) {
                    // Edit group
                    LabelDialog.show(item, activity, s -> {
                        item.setLabel(s);
                        DatabaseManager.getInstance().updateItem(item, 0);
                        if (Home.instance != null) {
                            Home.instance.refreshItem(item);
                        }
                    });
                } else if (item.getType() == Item.Type.WIDGET) {
                    // Edit widget
                    LabelDialog.show(item, activity, s -> {
                        item.setLabel(s);
                        DatabaseManager.getInstance().updateItem(item, 0);
                        if (Home.instance != null) {
                            Home.instance.refreshItem(item);
                        }
                    });
                }
                // The menu closes right away, while the label dialog may still be open.
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onItemEdited(item);
                }
            }

            // Branches on item type. Apps go through the system uninstaller; on the home screen a
            // dialog first offers delete, hide or cancel. Shortcuts and actions are removed from
            // the desktop, the dock and the database. Widgets are removed from the slide menu or
            // the desktop and from the database. Any exception is logged, and the menu is still
            // closed and onUninstalled forwarded.
            @Override
            public void onUninstallClick() {
                // Uninstall
                try {
                    // An app with an empty package name falls through every branch, so nothing is
                    // removed.
                    if (item.getType() == Item.Type.APP && !TextUtils.isEmpty(item.getPackageName())) {
                        if (onHomeScreen) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(activity);

                            View dialogView = activity.getLayoutInflater().inflate(R.layout.l_root_dialog_hide_uninstall, null);
                            builder.setView(dialogView);

                            // Under the light theme the dialog gets the default background and
                            // black text in place of the layout's own colors.
                            if (AppPreferences.getInstance().isLightTheme()) {
                                dialogView.findViewById(R.id.RL_item_component).setBackgroundResource(R.drawable.ic_bg_default_theme);
                                ((TextViewExt) dialogView.findViewById(R.id.txtDialogMessage)).setTextColor(ContextCompat.getColor(activity, R.color.black));
                                ((TextViewExt) dialogView.findViewById(R.id.bntCancel)).setTextColor(ContextCompat.getColor(activity, R.color.black));
                            }

                            final AlertDialog dialog = builder.create();
                            // A transparent window background lets only the inflated layout's own
                            // background show.
                            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            dialog.show();

                            ((TextViewExt) dialogView.findViewById(R.id.txtDialogMessage)).setText(activity.getString(R.string.uninstall_ans).replace("xxxxxx", item.getLabel()));
                            // getApplicationInfo throws if the package is no longer installed; the
                            // catch below logs that and the dialog still closes.
                            dialogView.findViewById(R.id.bntDelete).setOnClickListener(view -> {
                                try {
                                    // System apps are refused with a toast. The launcher's own
                                    // package is also refused unless the item is its settings
                                    // entry.
                                    if ((activity.getPackageManager().getApplicationInfo(item.getPackageName(), 0).flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                                        Toast.makeText(activity, activity.getString(R.string.unsupported_system_app), Toast.LENGTH_SHORT).show();
                                    } else if (item.getPackageName().equals(activity.getPackageName()) && !item.getClassName().equals(SettingsActivity.class.getName())) {
                                        Toast.makeText(activity, activity.getString(R.string.unsupported_system_app), Toast.LENGTH_SHORT).show();
                                    } else {
                                        // ACTION_DELETE with a package: URI hands the request to
                                        // the system uninstaller. NEW_TASK lets it start in its
                                        // own task.
                                        Intent intent = new Intent(Intent.ACTION_DELETE);
                                        intent.setData(Uri.parse("package:" + item.getPackageName()));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        activity.startActivity(intent);
                                    }
                                } catch (Exception e) {
                                    AppLogger.error("ivDelete", e);
                                }
                                dialog.dismiss();
                            });
                            // Hide marks the item with Delete visibility and removes its views
                            // from the desktop and dock, without uninstalling anything.
                            dialogView.findViewById(R.id.bntHide).setOnClickListener(view -> {
                                DatabaseManager.getInstance().setVisibility(item, LauncherConfig.ItemVisibility.Delete);
                                if (Home.instance != null) {
                                    //xóa item giao diện
                                    for (View v : Home.instance.binding.desktop.getCurrentPage().getAllCells()) {
                                        // Views are matched by the id of the Item stored in their
                                        // tag, and only the currently shown desktop page and dock
                                        // page are searched.
                                        if (v instanceof AppItemView) {
                                            if (v.getTag() != null && v.getTag() instanceof Item) {
                                                Item it = (Item) v.getTag();
                                                if (item.getId().equals(it.getId())) {
                                                    Home.instance.binding.desktop.getCurrentPage().removeView(v);
                                                }
                                            }
                                        }
                                    }
                                    // Re-lays out the current page after its views were removed,
                                    // using the desktop's current page index.
                                    Home.instance.binding.desktop.getCurrentPage().updatePage(Home.instance.binding.desktop.getCurrentItem());
                                    //cập nhật giao diện
                                    Home.instance.binding.desktop.refresh();

                                    //tương tự trên dock
                                    for (View v : Home.instance.binding.dock.getCurrentPage().getAllCells()) {
                                        if (v instanceof AppItemView) {
                                            if (v.getTag() != null && v.getTag() instanceof Item) {
                                                Item it = (Item) v.getTag();
                                                if (item.getId().equals(it.getId())) {
                                                    Home.instance.binding.dock.getCurrentPage().removeView(v);
                                                }
                                            }
                                        }
                                    }
                                    Home.instance.binding.dock.refresh();
                                }
                                dialog.dismiss();
                            });
                            // Cancel only closes the dialog; the popup is closed by the shared
                            // dismiss call below.
                            dialogView.findViewById(R.id.bntCancel).setOnClickListener(view -> {
                                dialog.dismiss();
                            });
                        } else {
                            // Outside the home screen the same system-app and own-package checks
                            // apply, without a confirmation dialog.
                            if ((activity.getPackageManager().getApplicationInfo(item.getPackageName(), 0).flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                                Toast.makeText(activity, activity.getString(R.string.unsupported_system_app), Toast.LENGTH_SHORT).show();
                            } else if (item.getPackageName().equals(activity.getPackageName()) && !item.getClassName().equals(SettingsActivity.class.getName())) {
                                Toast.makeText(activity, activity.getString(R.string.unsupported_system_app), Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent = new Intent(Intent.ACTION_DELETE);
                                intent.setData(Uri.parse("package:" + item.getPackageName()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                                // After the uninstaller starts, an open group popup is closed and
                                // the app library is reloaded.
                                if (Home.instance.binding.groupPopupView.getVisibility() == View.VISIBLE) {
                                    Home.instance.binding.groupPopupView.close();
                                }
                                Home.instance.binding.appLibrary.loadAppsAsync(false);
                            }
                        }
                    } else if (item.getType() == Item.Type.SHORTCUT || item.getType() == Item.Type.ACTION) {
                        // Shortcuts and actions are removed from both the desktop and the dock,
                        // because the item may sit on either, and then deleted from the database.
                        Toast.makeText(activity, R.string.delete, Toast.LENGTH_SHORT).show();
                        if (Home.instance != null) {
                            if (Home.instance.binding != null) {
                                Home.instance.binding.desktop.removeItem(item);
                                Home.instance.binding.desktop.refresh();
                            }
                            if (Home.instance.binding != null) {
                                Home.instance.binding.dock.removeItem(item);
                                Home.instance.binding.dock.refresh();
                            }
                        }
                        DatabaseManager.getInstance().deleteItem(item, false);
                        if (Home.instance.binding.groupPopupView.getVisibility() == View.VISIBLE) {
                            Home.instance.binding.groupPopupView.close();
                        }
                    } else if (item.getType() == Item.Type.WIDGET) {
                        // For widgets, the parent tells whether the widget lives in the slide menu
                        // (SMChild) or on the desktop. Either way Home.removeWidget gets
                        // item.intValue, and the database row is deleted afterwards.
                        Toast.makeText(activity, R.string.drag_into_trash, Toast.LENGTH_SHORT).show();

                        if (Home.instance != null) {
                            if (v.getParent() instanceof SMChild) {
                                if (Home.instance.binding != null && Home.instance.binding.slideMenu.getSmChild() != null) {
                                    Home.instance.binding.slideMenu.getSmChild().removeWidget(item);
                                }
                                Home.instance.removeWidget(item.intValue);
                            } else {
                                if (Home.instance.binding != null) {
                                    Home.instance.binding.desktop.removeWidget(item);
                                }
                                Home.instance.removeWidget(item.intValue);
                            }
                        }
                        DatabaseManager.getInstance().deleteItem(item, false);
                    }
                } catch (Exception ex) {
                    AppLogger.error("onClickUninstall", ex);
                }

                // Runs after every branch and after a caught exception, so the menu always closes.
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onUninstalled();
                }
            }

            // Marks the item with Delete visibility and takes its views off the current desktop
            // and dock pages; the caller's listener is not called.
            @Override
            public void onRemoveClick() {
                popupWindow.dismiss();
                DatabaseManager.getInstance().setVisibility(item, LauncherConfig.ItemVisibility.Delete);
                if (Home.instance != null) {
                    //xóa item giao diện
                    for (View v : Home.instance.binding.desktop.getCurrentPage().getAllCells()) {
                        if (v instanceof AppItemView) {
                            if (v.getTag() != null && v.getTag() instanceof Item) {
                                Item it = (Item) v.getTag();
                                if (item.getId().equals(it.getId())) {
                                    Home.instance.binding.desktop.getCurrentPage().removeView(v);
                                }
                            }
                        }
                    }
                    // Re-lays out the current desktop page once the matching views are gone, then
                    // refreshes the desktop.
                    Home.instance.binding.desktop.getCurrentPage().updatePage(Home.instance.binding.desktop.getCurrentItem());
                    //cập nhật giao diện
                    Home.instance.binding.desktop.refresh();

                    //tương tự trên dock
                    for (View v : Home.instance.binding.dock.getCurrentPage().getAllCells()) {
                        if (v instanceof AppItemView) {
                            if (v.getTag() != null && v.getTag() instanceof Item) {
                                Item it = (Item) v.getTag();
                                if (item.getId().equals(it.getId())) {
                                    Home.instance.binding.dock.getCurrentPage().removeView(v);
                                }
                            }
                        }
                    }
                    Home.instance.binding.dock.refresh();
                }
            }

            // Closes the menu and asks Home to open the item by its intValue.
            @Override
            public void onOpenClick() {
                popupWindow.dismiss();
                if (Home.instance != null) {
                    Home.instance.openItem(item.intValue);
                }
            }

            @Override
            public void onCancelClick() {
                // Cancel
                popupWindow.dismiss();
            }

            // Opens the system app-details screen, only for apps and shortcuts with a package
            // name.
            @Override
            public void onAppInfoClick() {
                // Settings
                if (item.getType() == Item.Type.APP || item.getType() == Item.Type.SHORTCUT) {
                    if (!TextUtils.isEmpty(item.getPackageName())) {
                        Intent intent = new Intent(
                                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", item.getPackageName(), null)
                        );
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // resolveActivity returns null when no activity can handle the intent; the
                        // intent is then dropped instead of failing in startActivity.
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(intent);
                        }
                    }
                }
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onSettingsOpened();
                }
            }

            // Moving is left entirely to the caller's listener; with no listener the entry only
            // closes the menu.
            @Override
            public void onMoveClick() {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onItemMoved(item);
                }
            }

            // Makes a hidden item visible again, adds it to the desktop and confirms with a toast.
            @Override
            public void onShowClick() {
                popupWindow.dismiss();
                DatabaseManager.getInstance().setVisibility(item, LauncherConfig.ItemVisibility.Visible);
                if (Home.instance != null) {
                    if (Home.instance.binding != null) {
                        Home.instance.binding.desktop.addItem(item);
                    }
                }

                Toast.makeText(activity, R.string.show_app, Toast.LENGTH_SHORT).show();
            }

            // The menu closes before the confirmation appears. Choosing No, or cancelling, changes
            // nothing.
            @Override
            public void onHideClick() {
                popupWindow.dismiss();
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
                alertDialogBuilder.setTitle(R.string.hide_app);
                // The xxxxxx placeholder in the resource string is replaced with the item's label.
                alertDialogBuilder.setMessage(activity.getString(R.string.hide_app_wn).replace("xxxxxx", item.getLabel()));
                alertDialogBuilder.setNegativeButton(R.string.no, (dialog, which) -> {
                });
                alertDialogBuilder.setPositiveButton(R.string.yes, (dialog, which) -> {
                    // Gone visibility hides the app, which differs from the Delete state used by
                    // remove and hide-from-dialog.
                    DatabaseManager.getInstance().setVisibility(item, LauncherConfig.ItemVisibility.Gone);
                    if (Home.instance != null) {
                        //xóa item giao diện
                        for (View v : Home.instance.binding.desktop.getCurrentPage().getAllCells()) {
                            if (v instanceof AppItemView) {
                                if (v.getTag() != null && v.getTag() instanceof Item) {
                                    Item it = (Item) v.getTag();
                                    if (item.getId().equals(it.getId())) {
                                        Home.instance.binding.desktop.getCurrentPage().removeView(v);
                                    }
                                }
                            }
                        }
                        // Re-lays out the current desktop page after the hidden app's views are
                        // removed.
                        Home.instance.binding.desktop.getCurrentPage().updatePage(Home.instance.binding.desktop.getCurrentItem());
                        //cập nhật giao diện
                        Home.instance.binding.desktop.refresh();

                        //tương tự trên dock
                        for (View v : Home.instance.binding.dock.getCurrentPage().getAllCells()) {
                            if (v instanceof AppItemView) {
                                if (v.getTag() != null && v.getTag() instanceof Item) {
                                    Item it = (Item) v.getTag();
                                    if (item.getId().equals(it.getId())) {
                                        Home.instance.binding.dock.getCurrentPage().removeView(v);
                                    }
                                }
                            }
                        }
                        Home.instance.binding.dock.refresh();
                        // Here the placeholder is filled with the launcher's own app_name, not the
                        // item label.
                        Toast.makeText(Home.instance, Home.instance.getString(R.string.hide_app_to_drawer).replace("xxxxxx", Home.instance.getString(R.string.app_name)), Toast.LENGTH_SHORT).show();

                        // The app list is reset and reloaded so the library and Home stop showing
                        // the hidden app.
                        AppManager.getInstance(activity).resetShowApps();

                        if (Home.instance.binding != null) {
                            Home.instance.binding.appLibrary.loadAppsAsync(false);
                        }
                        Home.instance.onAppsChanged();
                    }

                });

                alertDialogBuilder.setCancelable(true);
                AlertDialog alertDialog = alertDialogBuilder.create();
                alertDialog.show();
            }

            // Opens the app's store details page, built from the package name; items without one
            // only close the menu.
            @Override
            public void onStoreClick() {
                // Store
                if (item.getType() == Item.Type.APP || item.getType() == Item.Type.SHORTCUT) {
                    if (!TextUtils.isEmpty(item.getPackageName())) {
                        DimensionUtil.openUrl(activity, "https://play.google.com/store/apps/details?id=" + item.getPackageName(), "", "Choosen Application");
                    }
                }
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onStoreOpened();
                }
            }
        };
        // The adapter builds the entries from the item and onHomeScreen. Its item count picks the
        // themed background, and getPopupHeight gives the height used for placement below.
        PopupMenuAdapter adapter = new PopupMenuAdapter(activity, item, menuListener, onHomeScreen);
        listView.setAdapter(adapter);
        ThemeBackground background = popupView.findViewById(R.id.popup_touch);
        background.setBg(IconPackManager.get().themeConfig.popup_touch.getBackground(adapter.getItemCount()));
        // The menu width comes from a fixed dimension and feeds the slot choice in
        // getHorizontalSlot.
        int popupWidth = activity.getResources().getDimensionPixelSize(R.dimen.l_item_popup_menu);
        int popupHeight = adapter.getPopupHeight();

        // There are three placements: a widget in the slide menu, a child of a widget page (both
        // absolute mode 1), or any other view, which uses drop-down mode 2 anchored to the view.
        try {
            if (v.getParent() instanceof SMChild) {
                if (item.getType() == Item.Type.WIDGET) {
                    // The view's screen position is shifted by the app-wide offsetX before being
                    // used as an absolute window X.
                    int[] location = new int[2];
                    v.getLocationOnScreen(location);// trả về toạ độ của chính nó
                    int x = location[0];
                    x += Application.getInstance().offsetX;
                    popupOffsetX = x;
                    int horizontalSlot = getHorizontalSlot(popupOffsetX, v.getWidth(), popupWidth);
                    // If a menu placed under the view would pass the slide menu's bottom, it goes
                    // above. Example: top 1500, height 300, menu 400, slide menu 2000 gives 2200 >
                    // 2000, so y = 1500-400 = 1100, plus offsetY, minus 5 dp, with a Top
                    // animation.
                    if ((location[1] + v.getHeight() + popupHeight) > Home.instance.binding.slideMenu.getHeight()) {
                        int y = location[1] - popupHeight;
                        y += Application.getInstance().offsetY;
                        y -= DimensionUtil.dpToPx(activity, 5);
                        popupOffsetY = y;
                        switch (horizontalSlot) {
                            case 0: // Left
                                popupWindow.setAnimationStyle(R.style.ItemPopUpMenuItemTopLeftAnimation);
                                break;
                            case 1: // Center
                                popupWindow.setAnimationStyle(R.style.ItemPopUpMenuItemTopCenterAnimation);
                                break;
                            case 2: // Right
                                popupWindow.setAnimationStyle(R.style.ItemPopUpMenuItemTopRightAnimation);
                                break;
                            default:
                                popupWindow.setAnimationStyle(R.style.ItemPopUpMenuItemTopCenterAnimation);
                                break;
                        }
                    } else {
                        // Below the view, y is simply its bottom edge, and the Right animation
                        // styles are chosen by slot.
                        int y = location[1] + v.getHeight();
                        popupOffsetY = y;

                        switch (horizontalSlot) {
                            case 0: // Left
                                popupWindow.setAnimationStyle(R.style.ItemPopUpMenuItemRightLeftAnimation);
                                break;
                            case 1: // Center
                                popupWindow.setAnimationStyle(R.style.ItemPopUpMenuItemRightCenterAnimation);
                                break;
                            case 2: // Right
                                popupWindow.setAnimationStyle(R.style.ItemPopUpMenuItemRightRightAnimation);
                                break;
                            default:
                                popupWindow.setAnimationStyle(R.style.ItemPopUpMenuItemRightCenterAnimation);
                        }
                    }
                    // The slide menu is the anchor, so the absolute coordinates are applied within
                    // its window.
                    anchorView = Home.instance.binding.slideMenu;
                    popupGravity = 1;
                }
            } else if (v.getParent() instanceof WidgetPageView) {
                int[] location = new int[2];
                v.getLocationOnScreen(location);// trả về toạ độ của chính nó
                int x = location[0];
                x += Application.getInstance().offsetX;
                // X moves left by 4% of the view width (0.08/2); a 500 px wide view moves 20 px.
                x = (int) (x - v.getWidth() * 0.08000004f / 2);
                popupOffsetX = x;
                int horizontalSlot = getHorizontalSlot(popupOffsetX, v.getWidth(), popupWidth);
                // The test here uses >=, so a menu that would end exactly at the layout's bottom
                // also goes above.
                if ((location[1] + v.getHeight() + popupHeight) >= Home.instance.binding.constraintLayoutOne.getHeight()) {
                    int y = location[1] - popupHeight;
                    y += Application.getInstance().offsetY;
                    // The above-placement is lifted by another 4% of the view height and a 5 dp
                    // gap.
                    y = (int) (y - v.getHeight() * 0.08000004f / 2);
                    y -= DimensionUtil.dpToPx(activity, 5);
                    popupOffsetY = y;
                    switch (horizontalSlot) {
                        case 0: // Left
                            popupWindow.setAnimationStyle(R.style.ItemPopUpMenuItemTopLeftAnimation);
                            break;
                        case 1: // Center
                            popupWindow.setAnimationStyle(R.style.ItemPopUpMenuItemTopCenterAnimation);
                            break;
                        case 2: // Right
                            popupWindow.setAnimationStyle(R.style.ItemPopUpMenuItemTopRightAnimation);
                            break;
                        default:
                            popupWindow.setAnimationStyle(R.style.ItemPopUpMenuItemTopCenterAnimation);
                            break;
                    }
                } else {
                    int y = location[1] + v.getHeight();
                    // Below the view, y moves down by 4% of the height. For apps it is also pulled
                    // up by appItemOffsetY and then pushed down 5 dp.
                    y = (int) (y + v.getHeight() * 0.08000004f / 2);
                    if (item.getType() == Item.Type.APP) {
                        y -= Application.getInstance().appItemOffsetY;
                        y += DimensionUtil.dpToPx(activity, 5);
                    }
                    popupOffsetY = y;
                    switch (horizontalSlot) {
                        case 0: // Left
                            popupWindow.setAnimationStyle(R.style.ItemPopUpMenuItemRightLeftAnimation);
                            break;
                        case 1: // Center
                            popupWindow.setAnimationStyle(R.style.ItemPopUpMenuItemRightCenterAnimation);
                            break;
                        case 2: // Right
                            popupWindow.setAnimationStyle(R.style.ItemPopUpMenuItemRightRightAnimation);
                            break;
                        default:
                            popupWindow.setAnimationStyle(R.style.ItemPopUpMenuItemRightCenterAnimation);
                    }
                }
                // constraintLayoutOne is the anchor, so the coordinates are absolute within its
                // window.
                anchorView = Home.instance.binding.constraintLayoutOne;
                popupGravity = 1;
            } else {
                int[] location = new int[2];
                v.getLocationOnScreen(location);// trả về toạ độ
                popupGravity = 2;
                popupOffsetX = 0;
                anchorView = v;
                // If the menu fits between the view's top and the space above the navigation bar,
                // it drops straight below. Otherwise offsetY = -height - popupHeight moves it
                // above: a 200 px view and a 400 px menu give -600.
                if ((location[1] + popupHeight) <= ActivityTracker.getInstance().getScreenHeight() - NavBarInfo.getInstance().getNavBarHeight()) {
                    popupOffsetY = 0;
                } else {
                    popupOffsetY = -v.getHeight() - popupHeight;
                }

            }
            // Swiping is turned off while the menu is up; only the dismiss listener turns it back
            // on.
            if (Home.instance != null) {
                if (Home.instance.binding != null) {
                    Home.instance.binding.desktop.setSwipeEnable(false);
                }
                // Outside the home screen the menu appears at once with no bounce.
                if (!onHomeScreen) {
                    showPopupWindow(null);
                } else {
                    try {
                        // A separate appItemView copy is placed exactly over the icon. X centers
                        // the icon inside the cell: a 200 px cell and a 140 px icon give a 30 px
                        // inset, plus the dock's or desktop's X.
                        if (v instanceof AppItemView) {
                            Home.instance.binding.appItemView.setAppItemView((AppItemView) v);
                            if (v.getParent().getParent() instanceof DockNew) {
                                Home.instance.binding.appItemView.setX(v.getX() + (((AppItemView) v).getWidth() - AppPreferences.getInstance().getIconSize()) / 2 + Home.instance.binding.dock.getX());
                                // Dock icons add dockPaddingBottom when labels are shown and
                                // iconOffsetY when they are not; desktop icons always add
                                // iconOffsetY.
                                if (activity.getResources().getBoolean(R.bool.isShowLabel)) {
                                    Home.instance.binding.appItemView.setY(v.getY() + Home.instance.binding.constraintLayoutOne.getY() + Home.instance.binding.dock.getY() + activity.getResources().getDimensionPixelSize(R.dimen.dockPaddingBottom));
                                } else {
                                    Home.instance.binding.appItemView.setY(v.getY() + AppItemView.iconOffsetY + Home.instance.binding.constraintLayoutOne.getY() + Home.instance.binding.dock.getY());
                                }
                            } else {
                                Home.instance.binding.appItemView.setX(v.getX() + (((AppItemView) v).getWidth() - AppPreferences.getInstance().getIconSize()) / 2 + Home.instance.binding.desktop.getX());
                                Home.instance.binding.appItemView.setY(v.getY() + AppItemView.iconOffsetY + Home.instance.binding.constraintLayoutOne.getY());
                            }
                            // A restore fade still running for a popup closed during its bounce
                            // stops here without its callbacks, which would hide this copy.
                            Home.instance.binding.appItemView.animate().setListener(null).cancel();
                            // Alpha is reset because the previous dismissal faded the copy to 0.
                            Home.instance.binding.appItemView.setAlpha(1);
                            // hiện thị tạm icon để bắt đầu hiệu ứng
                            Home.instance.binding.appItemView.setVisibility(View.VISIBLE);
                            // The original is hidden so only the copy is seen bouncing;
                            // showPopupWindow or the dismiss listener makes it visible again.
                            v.setVisibility(View.GONE);
                            // The copy shrinks to 0.94 over 120 ms, then grows to 1.08 over 160
                            // ms, and the menu appears as the grow step starts. The dismiss
                            // listener scales it back to 1.0.
                            Home.instance.binding.appItemView.animate().scaleX(0.94f).scaleY(0.94f).setDuration(120).setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    super.onAnimationEnd(animation);
                                    Home.instance.binding.appItemView.animate().scaleX(1.08f).scaleY(1.08f).setDuration(160).setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationStart(Animator animation) {
                                            super.onAnimationStart(animation);

                                            showPopupAfterAnimation(v);
                                        }
                                    }).start();
                                }
                            }).start();
                        } else if (v instanceof WidgetContainer) {
                            // Slide-menu widgets show the menu at once, without a snapshot.
                            if (v.getParent() instanceof SMChild) {
                                showPopupWindow(null);
                            } else {
                                try {
                                    // The widget is drawn into its drawing cache, and createBitmap
                                    // copies that bitmap so the cache can be turned off right
                                    // away. A null cache makes createBitmap throw, and the catch
                                    // below then shows the menu without the bounce.
                                    v.setDrawingCacheEnabled(true);
                                    Bitmap bitmap = Bitmap.createBitmap(v.getDrawingCache());
                                    v.setDrawingCacheEnabled(false);
                                    // The snapshot sits in imageSeven over the widget, using the
                                    // desktop's X and the layout's Y.
                                    Home.instance.binding.imageSeven.setImageBitmap(bitmap);
                                    Home.instance.binding.imageSeven.setX(v.getX() + Home.instance.binding.desktop.getX());
                                    Home.instance.binding.imageSeven.setY(v.getY() + Home.instance.binding.constraintLayoutOne.getY());

                                    Home.instance.binding.imageSeven.animate().setListener(null).cancel();
                                    Home.instance.binding.imageSeven.setAlpha(1);
                                    // hiện thị tạm icon để bắt đầu hiệu ứng
                                    Home.instance.binding.imageSeven.setVisibility(View.VISIBLE);
                                    v.setVisibility(View.GONE);
                                    Home.instance.binding.imageSeven.animate().scaleX(0.94f).scaleY(0.94f).setDuration(120).setListener(new AnimatorListenerAdapter() {
                                        @Override
                                        public void onAnimationEnd(Animator animation) {
                                            super.onAnimationEnd(animation);
                                            Home.instance.binding.imageSeven.animate().scaleX(1.08f).scaleY(1.08f).setDuration(160).setListener(new AnimatorListenerAdapter() {
                                                @Override
                                                public void onAnimationStart(Animator animation) {
                                                    super.onAnimationStart(animation);

                                                    showPopupAfterAnimation(v);
                                                }
                                            }).start();
                                        }
                                    }).start();
                                } catch (Throwable e) {
                                    AppLogger.warn("show widgetivTmp", e);
                                    // The image is cleared so no stale snapshot stays in the
                                    // overlay, and the menu is shown directly.
                                    Home.instance.binding.imageSeven.setImageDrawable(null);

                                    showPopupWindow(null);
                                }
                            }
                        } else {
                            showPopupWindow(null);
                        }
                    } catch (Exception e) {
                        AppLogger.debug("hiện icTmp " + e.getMessage());
                        // Any failure while setting up the bounce falls back to showing the menu
                        // without it.
                        showPopupWindow(null);
                    }
                }
            }
        } catch (Exception e) {
            // A failure while working out the position is logged, and the menu may then stay
            // hidden; the listener below is still attached.
            AppLogger.error("show popup window", e);
        }
        // This listener is attached after showing and covers every dismissal: an outside touch, a
        // menu action or dismissPopup (which calls it itself while the popup is not shown).
        popupWindow.setOnDismissListener(dismissListener = new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // The time is recorded before anything else, for every way the menu can close.
                lastDismissTime = System.currentTimeMillis();
                if (popupWindow != null) {
                    popupWindow = null;
                }
                // Clearing anchorView also stops a pending bounce callback from showing this
                // popup.
                anchorView = null;
                if (Home.instance != null) {
                    if (Home.instance.binding != null) {
                        // Turns swiping back on, matching the setSwipeEnable(false) made before
                        // showing.
                        Home.instance.binding.desktop.setSwipeEnable(true);
                    }
                    // Only home-screen menus use the overlay copies, so only they need the
                    // fade-out.
                    if (onHomeScreen) {
                        if (Home.instance.binding.appItemView.getVisibility() == View.VISIBLE) {
                            // The copy fades to 0 and returns to 1.0 scale. The original view
                            // reappears as the fade starts, and at the end the copy is hidden and
                            // Home is told the popup closed.
                            Home.instance.binding.appItemView.animate().alpha(0).scaleX(1.0f).scaleY(1.0f).setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                    v.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    Home.instance.binding.appItemView.setVisibility(View.GONE);
                                    Home.instance.onPopupClosed();
                                }
                            }).start();
                        }
                        if (Home.instance.binding.imageSeven.getVisibility() == View.VISIBLE) {
                            // The widget snapshot is faded and hidden the same way, and its
                            // original widget is shown again.
                            Home.instance.binding.imageSeven.animate().alpha(0).scaleX(1.0f).scaleY(1.0f).setListener(new AnimatorListenerAdapter() {
                                @Override
                                public void onAnimationStart(Animator animation) {
                                    super.onAnimationStart(animation);
                                    v.setVisibility(View.VISIBLE);
                                }

                                @Override
                                public void onAnimationEnd(Animator animation) {
                                    Home.instance.binding.imageSeven.setVisibility(View.GONE);
                                    Home.instance.onPopupClosed();
                                }
                            }).start();
                        }
                    }
                }
            }
        });
    }

    /**
     * Optional callbacks with empty defaults, so callers override only the ones they need. Each is
     * called after the menu has been closed by the matching entry.
     */
    public static abstract class ItemMenuListener {
        public void onItemEdited(Item item) {}

        public void onUninstalled() {}

        public void onSettingsOpened() {}

        public void onStoreOpened() {}

        public void onItemMoved(Item item) {}
    }
}
