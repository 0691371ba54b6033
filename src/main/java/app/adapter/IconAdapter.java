/*
 * Shows each App's getIconDefault drawable from a caller-owned list. A tap is reported only as an
 * adapter position into that list; the listener receives no App.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.model.App;

import java.util.ArrayList;

import app.binding.IconBinding;

/**
 * A grid of the apps' own icons; a tap reports the position.
 */
public class IconAdapter extends RecyclerView.Adapter<IconAdapter.Holder> {
    private final Context context;
    private final ArrayList<App> apps;
    private final IconAdapterListener listener;

    public IconAdapter(Context context, ArrayList<App> apps, IconAdapterListener listener) {
        this.context = context;
        this.apps = apps;
        this.listener = listener;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(IconBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.binding.img.setImageDrawable(apps.get(position).getIconDefault());
        // The position is read at tap time, so it can be RecyclerView.NO_POSITION while the row is
        // being removed. The listener is called without a null check.
        holder.binding.img.setOnClickListener(v -> listener.onItemClick(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final IconBinding binding;

        Holder(IconBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
