/*
 * Binds a LinearLayout-rooted tree to three TextViewExt children. inflate passes the inflated root
 * to bind, which finds each child by a fixed id and throws a NullPointerException naming the first
 * id with no view. It constructs an instance only when all three exist.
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

import com.alnolor.base.view.TextViewExt;

public final class TripleTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextViewExt textFirst;

    @NonNull
    public final TextViewExt textSecond;

    @NonNull
    public final TextViewExt textThird;

    /**
     * Private, so only bind creates instances, and only after all three views were found.
     */
    private TripleTextBinding(
        @NonNull LinearLayout rootView,
        @NonNull TextViewExt textFirst,
        @NonNull TextViewExt textSecond,
        @NonNull TextViewExt textThird
    ) {
        this.rootView = rootView;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TripleTextBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no parent layout params and stays detached until the
        // caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TripleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach false makes inflate return the new root itself; a true attachToParent then adds
        // it by hand and needs a non-null parent.
        View root = inflater.inflate(2131558556, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TripleTextBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // id holds the last id tried. If textSecond and textThird are both missing, the break
        // after textSecond reports 2131363604.
        missingId: {
            id = 2131363602;
            TextViewExt textFirst = ViewBindings.findChildViewById(rootView, id);
            if (textFirst == null) {
                break missingId;
            }

            id = 2131363604;
            TextViewExt textSecond = ViewBindings.findChildViewById(rootView, id);
            if (textSecond == null) {
                break missingId;
            }

            id = 2131363605;
            TextViewExt textThird = ViewBindings.findChildViewById(rootView, id);
            if (textThird == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new TripleTextBinding((LinearLayout) rootView, textFirst, textSecond,
                    textThird);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
