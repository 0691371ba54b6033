/*
 * A widget page container that pads its left and right sides by the stored horizontal padding and
 * takes its cell height from the application-wide value. It measures its height to fit every row
 * plus the navigation bar and a 16dp margin.
 */
package com.ralrefen.openlauncher.al;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.widget.WidgetPageView;

import app.core.AppPreferences;

import app.util.DimensionUtil;
import app.util.NavBarInfo;

public class CellContainerScroll extends WidgetPageView {


    public CellContainerScroll(Context context, AttributeSet attr) {
        super(context, attr);

        int sizePadding = AppPreferences.getInstance().getHorizontalPadding();
        setPadding(sizePadding, 0, sizePadding, 0);

    }

    @Override
    public int getCellHeight(){
        return Application.getInstance().cellHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Keeps the default measurement until both cell height and row count are positive. For
        // example, cell 200, 4 rows, a nav bar of 48 and 16dp at 42px give 890.
        if (getCellHeight() > 0 && rowCount > 0) {
            int height = getCellHeight() * rowCount + NavBarInfo.getInstance().getNavBarHeight() + DimensionUtil.dpToPx(getContext(), 16);
            setMeasuredDimension(View.getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
        }

    }


}
