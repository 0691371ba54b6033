/*
 * Binds a layout whose root is a FrameLayout to typed fields for two image views, two linear
 * layouts and a relative layout. The inflate overloads build the view tree and pass it to bind.
 * bind finds each child by ID in a fixed order and constructs the binding only once all five are
 * present; the first absent one ends binding with an exception naming its ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FrameLayoutBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final LinearLayout leftLayout;

    @NonNull
    public final LinearLayout rightLayout;

    @NonNull
    public final RelativeLayout middleLayout;

    @NonNull
    public final ImageView imageView;

    /**
     * Private, so instances come only from bind with every reference already checked.
     */
    private FrameLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView iconView,
            @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout,
            @NonNull RelativeLayout middleLayout, @NonNull ImageView imageView) {
        this.rootLayout = rootView;
        this.iconView = iconView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.middleLayout = middleLayout;
        this.imageView = imageView;
    }

    /**
     * Returns the FrameLayout root as its own type, narrowing ViewBinding.getRoot.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    /**
     * Shorthand for inflating with no parent and no attachment.
     */
    @NonNull
    public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FrameLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the parent supply layout params while
        // inflate still returns the layout's own root; addView then attaches it, which needs a
        // non-null parent.
        View root = inflater.inflate(2131558433, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FrameLayoutBinding bind(@NonNull View rootView) {
        // Updated before each lookup so the throw below reports whichever ID was being searched
        // when a lookup returned null.
        int id;
        missingId: {
            // Lookups run in this order and stop at the first null; with two views missing, only
            // the earlier one is reported.
            id = 2131362691;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = 2131362748;
            LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
            if (leftLayout == null) {
                break missingId;
            }

            id = 2131362776;
            LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
            if (rightLayout == null) {
                break missingId;
            }

            id = 2131363162;
            RelativeLayout middleLayout = ViewBindings.findChildViewById(rootView, id);
            if (middleLayout == null) {
                break missingId;
            }

            id = 2131363266;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // The root is cast here, after all lookups, so a non-FrameLayout root with all
            // children present throws ClassCastException at this point.
            return new FrameLayoutBinding((FrameLayout) rootView, iconView, leftLayout, rightLayout, middleLayout,
                    imageView);
        }
        // Converts the failing ID to its resource name for a readable message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
