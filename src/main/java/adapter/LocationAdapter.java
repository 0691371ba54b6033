/*
 * Lists SearchLocation results that the caller puts straight into the public locations list, and
 * reports a tap or a finger drag to one LocationSelectionListener. Rows reuse
 * layout_dialog_list_item, whose root must be a TextView because binding casts it.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.model.SearchLocation;

import java.util.ArrayList;

/**
 * The places a search found, one row each with name and address. The caller fills locations.
 */
public class LocationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<SearchLocation> locations = new ArrayList<>();
    private final Context context;
    private LocationSelectionListener listener;

    public LocationAdapter(Context context) {
        this.context = context;
    }

    public void setListener(LocationSelectionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Only SCROLL_STATE_DRAGGING counts, so a touch drag by the user cancels while settling
        // scrolls do not; a new scroll listener is added on every attach.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView view, int state) {
                if (state == RecyclerView.SCROLL_STATE_DRAGGING && listener != null) {
                    listener.onCancel();
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.layout_dialog_list_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SearchLocation location = locations.get(position);
        ((TextView) holder.itemView).setText(location.getName() + "\n" + location.getAddress());
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read when the tap happens, not captured at bind time, so the
                // location picked follows any later change in row order.
                listener.onLocationSelected(locations.get(holder.getBindingAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }
}
