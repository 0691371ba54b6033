/*
 * Tracks whether the activity is between onResume and onPause, so callers can check isInForeground
 * before showing anything full-screen.
 */
package app.base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity that knows whether it is in the foreground, so full-screen ads show only then.
 */
public class ForegroundAware extends AppCompatActivity {
    private boolean inForeground;

    public boolean isInForeground() {
        return inForeground;
    }

    @Override
    protected void onResume() {
        super.onResume();
        inForeground = true;
    }

    @Override
    protected void onPause() {
        // The flag is cleared before super.onPause, so code that runs during the pause already
        // sees the activity as in the background.
        inForeground = false;
        super.onPause();
    }
}
