/*
 * Subclass of the PageIndicatorView library view that adds only the two-argument constructor used
 * by layout inflation.
 */
package com.ralrefen.openlauncher.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.rd.PageIndicatorView;

/**
 * The weather pager's page dots.
 */
public class PagerIndicatorWeather extends PageIndicatorView {
    public PagerIndicatorWeather(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
