/*
 * Spaces the notification rows by giving every item the same top and bottom offsets. The Context
 * constructor uses 4 dp, converted to pixels, for both.
 */
package app.core;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.DimensionUtil;

/**
 * Space above and below each row of the notification list: the theme's margins, or 4 dp each.
 */
public class NotificationItemDecoration extends RecyclerView.ItemDecoration {
    private final int top, bottom;

    public NotificationItemDecoration(int marginTop, int marginBottom) {
        top = marginTop;
        bottom = marginBottom;
    }

    public NotificationItemDecoration(Context context) {
        this(DimensionUtil.dpToPx(context, 4), DimensionUtil.dpToPx(context, 4));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left and right stay 0. Adjacent rows are separated by bottom plus top, so 8 dp with the
        // default.
        outRect.set(0, top, 0, bottom);
    }
}
