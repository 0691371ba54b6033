/*
 * Grid container. Each child carries Cell layout params holding its origin and span. Measuring
 * gives a child exactly spanX by spanY cells, and layout places it at the padding plus origin
 * times cell size. Cell sizes come from the measured size divided by the grid, so getCellWidth,
 * getCellHeight and cellAt only mean something after a measure pass. Item tags link cells to the
 * model, and removeItem and updatePage walk a snapshot of the children. Overlaps aren't prevented;
 * getCell returns the first child that covers a cell.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.ralrefen.openlauncher.model.Item;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * A page of equal cells, columnCount by rowCount inside the padding. Each child covers the cells
 * given to addViewToPosition.
 */
public class WidgetPageView extends ViewGroup {
    /**
     * Kept at least 1 so getCellWidth never divides by zero. rowCount may be 0, which
     * getCellHeight turns into zero height.
     */
    protected int columnCount = 1;
    protected int rowCount;

    /** A child's cell and span. */
    private static class Cell extends ViewGroup.LayoutParams {
        /**
         * Origin column and row plus spans in cells; the MATCH_PARENT sizes passed to super are
         * never read here.
         */
        final int x, y, spanX, spanY;

        Cell(int x, int y, int spanX, int spanY) {
            super(MATCH_PARENT, MATCH_PARENT);
            this.x = x;
            this.y = y;
            this.spanX = spanX;
            this.spanY = spanY;
        }
    }

    public WidgetPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sets the grid and drops every cell.
     */
    public void setGridSize(int columns, int rows) {
        // Removing every child first means no child keeps a Cell from the old grid.
        removeAllViews();
        columnCount = Math.max(columns, 1);
        rowCount = rows;
        requestLayout();
    }

    /**
     * Puts the view at cell (x, y), spanning spanX columns and spanY rows; a view still in another
     * parent is taken from it.
     */
    public void addViewToPosition(View view, int x, int y, int spanX, int spanY) {
        // addView refuses a view that still has a parent, so the view is detached first.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new Cell(x, y, spanX, spanY));
    }

    /**
     * A copy of the children, so callers may remove views while walking it.
     */
    public List<View> getAllCells() {
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            cells.add(getChildAt(i));
        }
        return cells;
    }

    /**
     * True when no child covers cell (x, y).
     */
    public boolean isFree(int x, int y) {
        return getCell(x, y) == null;
    }

    /**
     * The child covering cell (x, y), or null.
     */
    public View getCell(int x, int y) {
        for (View v : getAllCells()) {
            Cell c = (Cell) v.getLayoutParams();
            // Span ranges are half-open: a 2×2 child at (1, 1) covers columns and rows 1 and 2,
            // not 3.
            if (x >= c.x && x < c.x + c.spanX && y >= c.y && y < c.y + c.spanY) {
                return v;
            }
        }
        return null;
    }

    /**
     * The cell {x, y} under the point (in this view's coordinates), or null outside the grid.
     */
    public int[] cellAt(float px, float py) {
        // Math.floor, unlike a cast, keeps points in the left or top padding negative so they are
        // rejected. With px 5, left padding 10 and cell width 100, floor(-0.05) is -1, while a
        // cast would give 0.
        int x = (int) Math.floor((px - getPaddingLeft()) / getCellWidth());
        int y = (int) Math.floor((py - getPaddingTop()) / getCellHeight());
        return x >= 0 && y >= 0 && x < columnCount && y < rowCount ? new int[]{x, y} : null;
    }

    /**
     * Removes the cells whose tag is the item.
     */
    public void removeItem(Item item) {
        for (View v : getAllCells()) {
            if (v.getTag() instanceof Item && same((Item) v.getTag(), item)) {
                removeView(v);
            }
        }
    }

    /**
     * The same object, the same stored id, or (when one is unsaved) the same type and component.
     */
    private static boolean same(Item a, Item b) {
        // When both items have ids, the ids decide, although the same object always matches.
        // Otherwise both must share a type and have intents naming the same component, so two
        // unsaved items without intents never match.
        if (a == b || a.getId() != null && b.getId() != null) {
            return a == b || a.getId().equals(b.getId());
        }
        return a.getType() == b.getType() && a.getIntent() != null && b.getIntent() != null
                && Objects.equals(a.getIntent().getComponent(), b.getIntent().getComponent());
    }

    /**
     * After cells were removed: the remaining cells' items take the page number, and the page is
     * laid out again.
     */
    public void updatePage(int page) {
        // Only the in-memory Items change here; this method stores nothing.
        for (View v : getAllCells()) {
            if (v.getTag() instanceof Item) {
                ((Item) v.getTag()).setPage(page);
            }
        }
        requestLayout();
        invalidate();
    }

    public int getCellWidth() {
        // Integer division leaves the leftover pixels unused: 1000px with no padding and 3 columns
        // gives 333px cells.
        return (getMeasuredWidth() - getPaddingLeft() - getPaddingRight()) / columnCount;
    }

    public int getCellHeight() {
        // With zero rows this returns 0 instead of dividing by zero.
        return rowCount > 0 ? (getMeasuredHeight() - getPaddingTop() - getPaddingBottom()) / rowCount : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This view's own size must be set first, because getCellWidth and getCellHeight read the
        // measured size.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
        for (View v : getAllCells()) {
            Cell c = (Cell) v.getLayoutParams();
            // Children are measured exactly to their span and cannot choose their own size.
            v.measure(MeasureSpec.makeMeasureSpec(getCellWidth() * c.spanX, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getCellHeight() * c.spanY, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = getCellWidth(), h = getCellHeight();
        for (View v : getAllCells()) {
            Cell c = (Cell) v.getLayoutParams();
            // Padding 16, cells of 200×250, and a child at (2, 1) spanning 2×1 give left 416, top
            // 266, right 816 and bottom 516.
            int left = getPaddingLeft() + c.x * w, top = getPaddingTop() + c.y * h;
            v.layout(left, top, left + c.spanX * w, top + c.spanY * h);
        }
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Any other params are passed to generateLayoutParams.
        return p instanceof Cell;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new Cell(0, 0, 1, 1);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        // Foreign params are dropped, not converted, so a child added without addViewToPosition
        // lands at (0, 0) spanning one cell.
        return generateDefaultLayoutParams();
    }
}
