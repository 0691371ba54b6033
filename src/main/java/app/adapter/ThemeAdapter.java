/*
 * The caller adds image URLs to the public items list and notifies. Each row is an ImageView built
 * in code at a fixed 135 by 240 dp and loaded by Glide.
 */
package app.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrefen.openlauncher.R;

import java.util.ArrayList;

import app.util.DimensionUtil;

/**
 * A theme's screenshots, one image per URL in items.
 */
public class ThemeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<String> items = new ArrayList<>();
    private final Context context;

    public ThemeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setLayoutParams(new RecyclerView.LayoutParams(DimensionUtil.dpToPx(context, 135), DimensionUtil.dpToPx(context, 240)));
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Glide shows holder_icon until the image arrives, and on a recycled view it replaces the
        // earlier request for that ImageView.
        Glide.with(context).load(items.get(position)).placeholder(R.drawable.holder_icon).into((ImageView) holder.itemView);
    }
}
