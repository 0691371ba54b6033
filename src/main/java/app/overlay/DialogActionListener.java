/*
 * Callbacks for the three buttons of a DialogView: primary, secondary and tertiary.
 */
package app.overlay;

public interface DialogActionListener {
    void onPrimaryClick();
    void onSecondaryClick();
    void onTertiaryClick();
}
