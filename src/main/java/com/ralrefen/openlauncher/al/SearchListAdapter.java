/*
 * Rows are built in code rather than inflated: each is a single-line TextViewExt whose left
 * compound drawable is the app icon. Text colour is read from AppPreferences when a row is
 * created, and icon size when it is bound. A preference change therefore shows only on rows
 * created or bound afterwards.
 */
package com.ralrefen.openlauncher.al;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alnolor.base.view.TextViewExt;
import com.ralrefen.openlauncher.model.App;

import java.util.ArrayList;
import java.util.List;

import app.core.ActivityUtils;
import app.core.AppPreferences;
import app.util.DimensionUtil;

/**
 * The App Library's search results: one row per app, icon and label. A tap hides the keyboard and
 * launches the app. getApps returns the live list, so callers who change it must notify.
 */
public class SearchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final List<App> apps = new ArrayList<>();
    private Runnable hideKeyboardListener;

    public SearchListAdapter(Context context) {
        this.context = context;
    }

    public List<App> getApps() {
        return apps;
    }

    public void setHideKeyboardListener(Runnable listener) {
        hideKeyboardListener = listener;
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextViewExt row = new TextViewExt(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 8 dp becomes the vertical padding, and twice that, 16 dp, the gap between icon and
        // label.
        int padding = DimensionUtil.dpToPx(context, 8);
        row.setPadding(0, padding, 0, padding);
        row.setCompoundDrawablePadding(2 * padding);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setSingleLine();
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setTextColor(AppPreferences.getInstance().getTextColor());
        // An empty anonymous subclass is enough because ViewHolder is abstract and the row is
        // reached through itemView.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        App app = apps.get(position);
        TextViewExt row = (TextViewExt) holder.itemView;
        Drawable icon = app.getIcon();
        // setCompoundDrawables draws with the drawable's own bounds, so they are first set to a
        // square of the preferred icon size; without them the icon would not show.
        icon.setBounds(0, 0, AppPreferences.getInstance().getIconSize(), AppPreferences.getInstance().getIconSize());
        row.setCompoundDrawables(icon, null, null, null);
        row.setText(app.getLabel());
        // The click listener is replaced on every bind, so a recycled row always launches the app
        // it currently shows.
        row.setOnClickListener(v -> {
            if (hideKeyboardListener != null) {
                hideKeyboardListener.run();
            }
            ActivityUtils.launchApp(context, app);
        });
    }
}
