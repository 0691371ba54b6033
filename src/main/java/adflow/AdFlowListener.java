/*
 * The target is handed back as an untyped Object, the one the ad flow was given.
 */
package adflow;

/**
 * Receives the click target once the ad flow that took it over has ended.
 */
public interface AdFlowListener {
    void onResult(Object target);
}
