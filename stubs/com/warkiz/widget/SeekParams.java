// Stand-in for the IndicatorSeekBar library's SeekParams (com.warkiz.widget), which no registry here serves.
package com.warkiz.widget;

/**
 * One progress change of an {@link IndicatorSeekBar}: the bar, its new progress, and whether a touch made it.
 */
public class SeekParams {
    public final IndicatorSeekBar seekBar;
    public final int progress;
    public final boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar, int progress, boolean fromUser) {
        this.seekBar = seekBar;
        this.progress = progress;
        this.fromUser = fromUser;
    }
}
