/*
 * An immutable value holder whose colour is fixed at construction and read directly from the
 * public field.
 */
package app.core;

/**
 * How the status bar marks an ongoing activity such as a screen recording: the colour of the
 * badge and of the clock while it lasts.
 */
public class ThemeStyle {
    public final int color;

    public ThemeStyle(int color) {
        this.color = color;
    }
}
