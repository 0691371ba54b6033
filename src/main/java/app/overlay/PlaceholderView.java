/*
 * A FrameLayout subclass that can be built only from this package or a subclass, and always with a
 * null context.
 */
package app.overlay;

import android.widget.FrameLayout;

public class PlaceholderView extends FrameLayout {

    protected PlaceholderView() {
        super(null);
    }
}
