/*
 * Rows are built in code as plain TextViews, with the icon drawn as a start compound drawable
 * beside the label, over a caller-owned list of App. A tap passes the bound App to the OnAppClick
 * given at construction. That listener must not be null, since it is called without a check.
 */
package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.model.App;

import java.util.ArrayList;

/**
 * Rows of apps, each its icon and label; a tap hands the app to the listener.
 */
public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface OnAppClick {
        void onClick(App app);
    }

    private final Context context;
    private final OnAppClick listener;
    private final ArrayList<App> apps;

    public AppListAdapter(Context context, OnAppClick listener, ArrayList<App> apps) {
        this.context = context;
        this.listener = listener;
        this.apps = apps;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView row = new TextView(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 12 dp in pixels, truncated; at density 2.75 that is 33 px, used for all padding and for
        // the icon gap.
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setCompoundDrawablePadding(pad);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setTextSize(16);
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        App app = apps.get(position);
        TextView row = (TextView) holder.itemView;
        row.setText(app.getLabel());
        // A 40 dp square icon, e.g. 120 px at density 3. The bounds must be set because
        // setCompoundDrawablesRelative draws the drawable at its own bounds, not at its intrinsic
        // size.
        int size = (int) (40 * context.getResources().getDisplayMetrics().density);
        Drawable icon = app.getIcon();
        // A null icon leaves the row with only its label.
        if (icon != null) {
            icon.setBounds(0, 0, size, size);
        }
        row.setCompoundDrawablesRelative(icon, null, null, null);
        // The App is captured at bind time; rebinding a recycled row replaces this listener.
        row.setOnClickListener(v -> listener.onClick(app));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }
}
