/*
 * Lets the code that shows a tutorial run its follow-up work through one callback with no
 * arguments.
 */
package app.overlay;

/**
 * Told when the user has closed a tutorial.
 */
public interface ActionCallback {
    void onDone();
}
