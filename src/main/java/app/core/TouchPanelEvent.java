/*
 * An immutable message object: all three values are fixed in the constructor and only read
 * afterwards through the getters.
 */
package app.core;

/**
 * An EventBus message about the touch panel: what to do, whether to show it, and after how many
 * milliseconds.
 */
public class TouchPanelEvent {
    private final String action;
    private final boolean show;
    private final int delay;

    public TouchPanelEvent(String action) {
        // An event with only an action means do not show, with no delay.
        this(action, false, 0);
    }

    public TouchPanelEvent(String action, boolean show, int delay) {
        this.action = action;
        this.show = show;
        this.delay = delay;
    }

    public String getAction() {
        return action;
    }

    public boolean isShow() {
        return show;
    }

    public int getDelay() {
        return delay;
    }
}
