/*
 * A lazily created singleton that holds one AdFlowListener and one pending click target at a time.
 */
package adflow;

import android.app.Activity;

/**
 * Lets an ad screen, started for request 1221, take over a click and hand the target back when it
 * returns. This build has no such screen, so tryShow never takes over and the caller shows its
 * popup ad instead.
 */
public class AdFlowHelper {
    private static AdFlowHelper instance;
    private AdFlowListener listener;
    private Object pendingTarget;

    public static AdFlowHelper getInstance() {
        if (instance == null) {
            instance = new AdFlowHelper();
        }
        return instance;
    }

    /**
     * The activity is not used; registering replaces any earlier listener.
     */
    public void register(Activity activity, AdFlowListener listener) {
        this.listener = listener;
    }

    public void unregister(AdFlowListener listener) {
        this.listener = listener;
    }

    public boolean tryShow(Activity activity, Object target) {
        return false;
    }

    /**
     * Delivers the pending target at most once. It is cleared after the call, and also when there
     * was no listener to receive it.
     */
    public void handleResult() {
        if (listener != null && pendingTarget != null)
            listener.onResult(pendingTarget);
        pendingTarget = null;
    }
}
