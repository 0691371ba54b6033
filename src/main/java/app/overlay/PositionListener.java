/*
 * Receives a new x and y position as floats.
 */
package app.overlay;

public interface PositionListener {
    void onPositionChanged(float x, float y);
}
