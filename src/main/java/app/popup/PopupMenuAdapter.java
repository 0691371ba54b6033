/*
 * Builds a fixed list of rows in the constructor from the item's type, its intValue and where it
 * was pressed, then serves them to a RecyclerView as plain text rows. Each row holds its label,
 * whether it is red and the listener method to run, so binding only copies those values onto the
 * view. getPopupHeight lets the caller size the popup before layout, from the same row count and
 * the same row height.
 */
package app.popup;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.view.TextViewExt;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.ThemeConfig;

import java.util.ArrayList;
import java.util.List;

import app.core.AppPreferences;
import app.util.DimensionUtil;

/**
 * The rows of an item's long-press popup, chosen by the item's type and by whether it was pressed
 * on the home screen or in the App Library. Tapping a row calls its PopupMenuListener action;
 * removing actions are red.
 */
public class PopupMenuAdapter extends RecyclerView.Adapter<PopupMenuAdapter.Holder> {
    private final Activity activity;
    private final List<Row> rows = new ArrayList<>();
    /**
     * Pixel height of every row; onCreateViewHolder and getPopupHeight both use it, so the
     * measured popup matches the rows that are laid out.
     */
    private final int rowHeight;
    /**
     * Opaque black on a light theme and opaque white otherwise; the divider colour is derived from
     * it.
     */
    private final int textColor;

    /** A row's label, colour and action. */
    private static class Row {
        final int label;
        final boolean red;
        final Runnable action;

        Row(int label, boolean red, Runnable action) {
            this.label = label;
            this.red = red;
            this.action = action;
        }
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }

    /**
     * Rows appear in the order they are added. An APP pressed on the home screen with intValue 0
     * gets popup_edit_home, popup_move, popup_edit_icon, popup_app_info, popup_remove_home,
     * hide_app and delete_app. The same APP in the App Library gets popup_add_home,
     * popup_app_info, popup_store and delete_app. A GROUP on the home screen gets popup_open,
     * popup_rename, popup_edit_home and popup_move, with no removal row.
     */
    public PopupMenuAdapter(Activity activity, Item item, PopupMenuListener listener, boolean onHomeScreen) {
        this.activity = activity;
        rowHeight = activity.getResources().getDimensionPixelSize(R.dimen.popup_menu_row_height);
        textColor = AppPreferences.getInstance().isLightTheme() ? 0xFF000000 : 0xFFFFFFFF;
        Item.Type type = item.getType();
        // APP and SHORTCUT share the move, edit-icon and app-info rows; only APP gets the
        // add-home, store, remove-home, hide and delete rows.
        boolean app = type == Item.Type.APP || type == Item.Type.SHORTCUT;
        if (type == Item.Type.GROUP) {
            add(R.string.popup_open, false, listener::onOpenClick);
        }
        if (type == Item.Type.GROUP || type == Item.Type.WIDGET) {
            add(R.string.popup_rename, false, listener::onEditClick);
        }
        if (onHomeScreen) {
            add(R.string.popup_edit_home, false, listener::onEditModeClick);
        }
        // An app in a group (intValue its group's id) moves only with its group.
        if (onHomeScreen && (type == Item.Type.GROUP || app && item.intValue == 0)) {
            add(R.string.popup_move, false, listener::onMoveClick);
        }
        // Because of the else branch, an APP off the home screen gets popup_add_home, while a
        // SHORTCUT off the home screen gets neither row; onEditClick backs both this row and the
        // rename row.
        if (app && onHomeScreen) {
            add(R.string.popup_edit_icon, false, listener::onEditClick);
        } else if (type == Item.Type.APP) {
            add(R.string.popup_add_home, false, listener::onShowClick);
        }
        if (app) {
            add(R.string.popup_app_info, false, listener::onAppInfoClick);
        }
        if (type == Item.Type.APP && !onHomeScreen) {
            add(R.string.popup_store, false, listener::onStoreClick);
        }
        if (type == Item.Type.APP && onHomeScreen) {
            add(R.string.popup_remove_home, true, listener::onRemoveClick);
            add(R.string.hide_app, true, listener::onHideClick);
        }
        // Every type except GROUP ends with one red row that calls onUninstallClick: delete_app
        // for APP, and popup_remove for SHORTCUT, WIDGET and any other type.
        if (type == Item.Type.APP) {
            add(R.string.delete_app, true, listener::onUninstallClick);
        } else if (type != Item.Type.GROUP) {
            add(R.string.popup_remove, true, listener::onUninstallClick);
        }
    }

    private void add(int label, boolean red, Runnable action) {
        rows.add(new Row(label, red, action));
    }

    /**
     * The popup's height in pixels: its rows, plus the theme's list padding when ItemPopup applies
     * it.
     */
    public int getPopupHeight() {
        // For example, 4 rows of 48 px give 192 px before any padding.
        int height = rows.size() * rowHeight;
        if (IconPackManager.get().customIconPack()) {
            ThemeConfig.Padding padding = IconPackManager.get().themeConfig.popup_touch.getPadding();
            height += padding.getTop() + padding.getBottom();
        }
        return height;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are built in code with no layout XML, and all rows share one view type, so viewType
        // is ignored.
        TextViewExt view = new TextViewExt(activity);
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        view.setGravity(Gravity.CENTER_VERTICAL);
        int padding = DimensionUtil.dpToPx(activity, 16);
        view.setPadding(padding, 0, padding, 0);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setSingleLine();
        TypedValue ripple = new TypedValue();
        // Resolving selectableItemBackground with resolveRefs true yields a drawable resource id,
        // which gives each row the theme's standard press feedback.
        activity.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, ripple, true);
        view.setBackgroundResource(ripple.resourceId);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Row row = rows.get(position);
        TextViewExt view = (TextViewExt) holder.itemView;
        view.setText(row.label);
        view.setTextColor(row.red ? ContextCompat.getColor(activity, R.color.delete_red) : textColor);
        // A new listener on every bind ties a reused view to the row now at this position.
        view.setOnClickListener(v -> row.action.run());
    }

    /**
     * Draws a hairline between rows, inside them, so the rows keep their height.
     */
    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        Paint paint = new Paint();
        // Keeps the RGB of textColor and forces alpha to 0x26, about 15% opacity: white 0xFFFFFFFF
        // becomes 0x26FFFFFF.
        paint.setColor(textColor & 0x26FFFFFF);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Stops one short of the last child, so a line separates the rows but none is
                // drawn under the last row; each line is the 1 px strip at a row's bottom edge.
                for (int i = 0; i < parent.getChildCount() - 1; i++) {
                    View child = parent.getChildAt(i);
                    c.drawRect(child.getLeft(), child.getBottom() - 1, child.getRight(), child.getBottom(), paint);
                }
            }
        });
    }
}
