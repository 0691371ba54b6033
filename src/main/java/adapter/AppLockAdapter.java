/*
 * Shows a caller-owned list of AppLockItem rows and flips each item's locked flag in place when
 * its row is tapped. The adapter keeps the caller's list reference, so the toggled flags can be
 * read back from that same list. After each toggle the row is rebound, then the optional
 * AppLockChangeListener is called with no arguments.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.model.AppLockItem;

import java.util.ArrayList;

import app.binding.ItemRowBinding;

/**
 * The app-lock list: a row per app with its icon, label, default role and a padlock, bright when
 * the app is to be locked. Tapping a row flips that and tells the change listener.
 */
public class AppLockAdapter extends RecyclerView.Adapter<AppLockAdapter.Holder> {
    private final Context context;
    private final ArrayList<AppLockItem> items;
    private AppLockChangeListener changeListener;

    /**
     * Keeps the given list itself, not a copy; getItemCount and binding read it directly.
     */
    public AppLockAdapter(Context context, ArrayList<AppLockItem> items) {
        this.context = context;
        this.items = items;
    }

    public void setChangeListener(AppLockChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(ItemRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        AppLockItem item = items.get(position);
        holder.binding.thumbnail.setImageDrawable(item.getApp().getIcon());
        holder.binding.titleText.setText(item.getApp().getLabel());
        holder.binding.subtitleText.setText(item.getDesc());
        // TextUtils.isEmpty covers both a null and an empty description, so either one collapses
        // the subtitle instead of leaving a blank line.
        holder.binding.subtitleText.setVisibility(TextUtils.isEmpty(item.getDesc()) ? View.GONE : View.VISIBLE);
        holder.binding.badge.setAlpha(item.isLocked() ? 1f : 0.25f);
        holder.binding.getRoot().setOnClickListener(v -> {
            // The item captured at bind time is flipped. The row is then rebound at its current
            // adapter position, so the badge alpha shows the new state before the listener runs.
            item.setLocked(!item.isLocked());
            notifyItemChanged(holder.getBindingAdapterPosition());
            if (changeListener != null) {
                changeListener.onChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ItemRowBinding binding;

        Holder(ItemRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
