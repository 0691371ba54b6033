/*
 * Static entry points only, with no state; each lifecycle call is empty.
 */
package ads;

import android.app.Activity;
import android.view.View;

import com.google.android.ads.nativetemplates.TemplateView;

/**
 * Native ads on the theme screens. This build has no native ad loader, so none ever arrives:
 * start, stop and onInitialized have nothing to run, and a template stays hidden.
 */
public class AdHelper {
    public static void start(Activity activity) {
    }

    public static void stop() {
    }

    public static void onInitialized(Activity activity) {
    }

    /**
     * Hiding the template keeps an empty ad frame off the screen.
     */
    public static void loadNativeAd(TemplateView view) {
        view.setVisibility(View.GONE);
    }
}
