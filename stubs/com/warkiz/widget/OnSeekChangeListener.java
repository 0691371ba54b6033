// Stand-in for the IndicatorSeekBar library's listener (com.warkiz.widget), which no registry here serves.
package com.warkiz.widget;

/**
 * Told of an {@link IndicatorSeekBar}'s progress changes and of the start and end of each touch.
 */
public interface OnSeekChangeListener {
    void onSeeking(SeekParams seekParams);

    void onStartTrackingTouch(IndicatorSeekBar seekBar);

    void onStopTrackingTouch(IndicatorSeekBar seekBar);
}
