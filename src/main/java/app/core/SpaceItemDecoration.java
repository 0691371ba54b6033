/*
 * Gives every list item the same offsets on its four sides, so two neighbours end up separated by
 * the full space.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util.DimensionUtil;

/**
 * Puts the given space (8dp by default) between a list's items: half of it on each side of each
 * item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int space;

    public SpaceItemDecoration(Context context) {
        this(DimensionUtil.dpToPx(context, 8));
    }

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // An odd space puts the extra pixel on the right and bottom: space 9 gives 4 on the left
        // and top and 5 on the right and bottom, so neighbours are still 9 apart.
        int half = space / 2;
        outRect.set(half, half, space - half, space - half);
    }
}
