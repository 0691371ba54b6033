// Stand-in for the PatternLockView library's listener (com.andrognito.patternlockview), which no registry here serves.
package com.andrognito.patternlockview.listener;

import com.andrognito.patternlockview.PatternLockView;

import java.util.List;

/**
 * Told when a pattern is started, grows by a dot, is finished (finger lifted) or is cleared.
 */
public interface PatternLockViewListener {
    void onStarted();

    void onProgress(List<PatternLockView.Dot> progressPattern);

    void onComplete(List<PatternLockView.Dot> pattern);

    void onCleared();
}
