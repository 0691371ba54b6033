/*
 * Binds a LinearLayout row holding a left and a right child view. bind looks up both by the named
 * ids R.id.left and R.id.right and throws naming the first one not found. inflate creates the row,
 * optionally adds it to a parent, and always finishes with bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.R;

public final class SplitRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View leftView;

    @NonNull
    public final View rightView;

    private SplitRowBinding(@NonNull LinearLayout rootView, @NonNull View leftView,
            @NonNull View rightView) {
        this.rootView = rootView;
        this.leftView = leftView;
        this.rightView = rightView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplitRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ids here come from named constants rather than literal numbers, so the lookup
            // order is left then right. A row missing both views reports the left one.
            id = R.id.left;
            // Typed as View, so any class at these ids is accepted; only a missing id breaks out.
            View leftView = ViewBindings.findChildViewById(rootView, id);
            if (leftView == null) {
                break missingId;
            }

            id = R.id.right;
            View rightView = ViewBindings.findChildViewById(rootView, id);
            if (rightView == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after both lookups succeed, so a different
            // root class throws ClassCastException here.
            return new SplitRowBinding((LinearLayout) rootView, leftView, rightView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SplitRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplitRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is deferred to the explicit addView, so the returned binding always wraps the
        // inflated root itself.
        View root = inflater.inflate(2131558752, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
