/*
 * The grid takes its count and images from the static WallpaperCatalog.wallpapers array, so it
 * keeps no list of its own. A thumbnail's index goes to WallpaperActivityPreview under the
 * position extra.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ralrefen.openlauncher.activity.settings.WallpaperActivityPreview;

import app.core.WallpaperCatalog;

/**
 * The built-in wallpapers as a grid of thumbnails; a tap opens the wallpaper's preview.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;

    public WallpaperAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // Half the parent width, or half the screen width when the parent is not measured yet. The
        // height is 16/9 of that in integer math; e.g. 1080 px gives 540 wide and 960 high.
        int width = parent.getWidth() > 0 ? parent.getWidth() / 2 : context.getResources().getDisplayMetrics().widthPixels / 2;
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width * 16 / 9));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Raw pixels, not dp.
        image.setPadding(8, 8, 8, 8);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Glide.with(context).load(WallpaperCatalog.wallpapers[position]).into((ImageView) holder.itemView);
        // The position is read when tapped, not at bind time.
        holder.itemView.setOnClickListener(v -> context.startActivity(new Intent(context, WallpaperActivityPreview.class)
                .putExtra("position", holder.getBindingAdapterPosition())));
    }

    @Override
    public int getItemCount() {
        return WallpaperCatalog.wallpapers.length;
    }
}
