// Stand-in for the PageIndicatorView library's dots view (com.rd), which no registry here serves.
package com.rd;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * A row of page dots, centred, with the selected page's dot opaque and the others faint. The count and
 * selection are set directly or follow a {@link ViewPager} (its adapter's count, its current page).
 */
public class PageIndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius, spacing;
    private int count, selection;

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Layout attributes are not read, unlike the library, whose dot size, colours and count
        // can be set in XML.
        float density = getResources().getDisplayMetrics().density;
        radius = 3 * density;
        spacing = 12 * density;   // centre to centre
    }

    public void setCount(int count) {
        this.count = Math.max(0, count);
        selection = Math.min(selection, Math.max(0, this.count - 1));
        requestLayout();
        invalidate();
    }

    public int getCount() {
        return count;
    }

    public void setSelection(int selection) {
        this.selection = Math.max(0, Math.min(selection, count - 1));
        invalidate();
    }

    public int getSelection() {
        return selection;
    }

    /** Follows the pager: the dot count tracks its adapter, the selection its current page. */
    public void setViewPager(ViewPager pager) {
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setSelection(position);
            }
        });
        DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                setCount(pager.getAdapter() == null ? 0 : pager.getAdapter().getCount());
                setSelection(pager.getCurrentItem());
            }
        };
        pager.addOnAdapterChangeListener((p, oldAdapter, newAdapter) -> {
            if (oldAdapter != null) oldAdapter.unregisterDataSetObserver(observer);
            if (newAdapter != null) newAdapter.registerDataSetObserver(observer);
            observer.onChanged();
        });
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) adapter.registerDataSetObserver(observer);
        observer.onChanged();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        float width = count == 0 ? 0 : (count - 1) * spacing + 2 * radius;
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize((int) Math.ceil(2 * radius) + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float left = (getWidth() + getPaddingLeft() - getPaddingRight() - (count - 1) * spacing) / 2f;
        float y = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < count; i++) {
            // Colours are fixed and a change of selection is not animated, unlike the library's
            // dots.
            paint.setColor(i == selection ? 0xFFFFFFFF : 0x66FFFFFF);
            canvas.drawCircle(left + i * spacing, y, radius, paint);
        }
    }
}
