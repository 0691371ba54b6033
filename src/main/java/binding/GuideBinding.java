/*
 * Hand-written view binding for the guide layout. The constructor looks up each child by id once
 * and exposes it as a field, and inflate is the only way to build one.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralrefen.openlauncher.R;

/**
 * The views of layout guide (GuideView): its root container, the bubble over the anchor, the pulse
 * ring and flash, and the hint with its text.
 */
public final class GuideBinding implements ViewBinding {
    public final ConstraintLayout container;
    public final View bubbleView, anchorView, hintView, flashView, pulseView;
    public final TextView textView;

    private GuideBinding(View root) {
        // The layout's root must be a ConstraintLayout or this cast throws ClassCastException;
        // findViewById gives null for any id the layout lacks.
        container = (ConstraintLayout) root;
        bubbleView = root.findViewById(R.id.bubbleView);
        anchorView = root.findViewById(R.id.anchorView);
        hintView = root.findViewById(R.id.hintView);
        flashView = root.findViewById(R.id.flashView);
        pulseView = root.findViewById(R.id.pulseView);
        textView = root.findViewById(R.id.textView);
    }

    @NonNull
    public static GuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the root's XML layout params are dropped and the caller must
        // add the root to a parent itself.
        return new GuideBinding(inflater.inflate(R.layout.guide, null, false));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return container;
    }
}
