/*
 * Draws one dot per pager page and redraws whenever the page changes or the adapter reports a data
 * change. setViewPager must get a pager whose adapter is already set, since it registers on that
 * adapter at once. onDraw reads the count and current item on each pass.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import app.util.DimensionUtil;

/**
 * A row of dots, one per page of a pager, the current one opaque; none for a single page.
 */
public class PagerIndicator extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The dot's diameter; the gap between dots is also one diameter.
     */
    private final int dot = DimensionUtil.dpToPx(getContext(), 7);
    private ViewPager pager;

    public PagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Follows the pager's page and page count.
     */
    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        pager.getAdapter().registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                invalidate();
            }
        });
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
        // A single page or no adapter draws nothing.
        if (count < 2) {
            return;
        }
        // The row is (2·count−1)·dot wide and centred, and x is the first dot's centre. Width 100,
        // dot 7, three pages: (100−35)/2 + 3.5 = 36, so the centres are 36, 50 and 64.
        float x = (getWidth() - (2 * count - 1) * dot) / 2f + dot / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == pager.getCurrentItem() ? 0xFFFFFFFF : 0x66FFFFFF);
            canvas.drawCircle(x + 2 * i * dot, getHeight() / 2f, dot / 2f, paint);
        }
    }
}
