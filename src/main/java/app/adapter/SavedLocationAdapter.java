/*
 * Owns its own list of LocationWeather, which callers fill through getItems, and builds each row
 * as a text line plus a close icon. moveItem and removeItem change the list and notify
 * RecyclerView together, so a touch callback must go through them rather than edit the list.
 * removeItem then hands the removed entry to the listener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.model.LocationWeather;

import java.util.ArrayList;
import java.util.List;

/**
 * The saved weather locations, one row each with a delete button. Rows are moved and swiped away
 * through an ItemTouchCallback.
 */
public class SavedLocationAdapter extends RecyclerView.Adapter<SavedLocationAdapter.Holder> {
    private final Context context;
    private final List<LocationWeather> items = new ArrayList<>();
    private LocationListener listener;

    public SavedLocationAdapter(Context context) {
        this.context = context;
    }

    public List<LocationWeather> getItems() {
        return items;
    }

    public void setListener(LocationListener listener) {
        this.listener = listener;
    }

    /**
     * Removes, then inserts, shifting the rows in between; e.g. [A, B, C] moved from 0 to 2 gives
     * [B, C, A]. Both indices must be valid for the list.
     */
    public void moveItem(int from, int to) {
        items.add(to, items.remove(from));
        notifyItemMoved(from, to);
    }

    public void removeItem(int position) {
        // NO_POSITION arrives when the row is no longer bound, e.g. a second tap during the
        // removal animation, and is ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        LocationWeather location = items.remove(position);
        // The list is changed and RecyclerView notified before the listener runs, so the listener
        // sees the list without the entry.
        notifyItemRemoved(position);
        if (listener != null) {
            listener.onItemDelete(location);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(context);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Inflated with row as parent only to resolve layout params, then added with weight 1 so
        // the text takes the width the button leaves.
        TextView text = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_dialog_list_item, row, false);
        row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ImageView delete = new ImageView(context);
        delete.setImageResource(R.drawable.ic_close);
        delete.setScaleType(ImageView.ScaleType.CENTER);
        // The delete button's width equals the text view's minimum height, which the layout's
        // minHeight decides; the button is square when the row is at that height.
        row.addView(delete, new LinearLayout.LayoutParams(text.getMinHeight(), ViewGroup.LayoutParams.MATCH_PARENT));
        return new Holder(row, text, delete);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        LocationWeather location = items.get(position);
        // A null name marks the device-position entry, shown as the my_location string. The
        // address goes on a second line only when present.
        String name = location.getName() != null ? location.getName() : context.getString(R.string.my_location);
        holder.text.setText(location.getAddress() != null ? name + "\n" + location.getAddress() : name);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder.getBindingAdapterPosition());
            }
        });
        // Deleting goes through removeItem, so the listener hears it the same way as a swipe.
        holder.delete.setOnClickListener(v -> removeItem(holder.getBindingAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView text;
        final ImageView delete;

        Holder(LinearLayout row, TextView text, ImageView delete) {
            super(row);
            this.text = text;
            this.delete = delete;
        }
    }
}
