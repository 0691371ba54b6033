/*
 * Receives the selected option as an int code.
 */
package app.overlay;

public interface OptionListener {
    void onOptionSelected(int option);
}
