/*
 * Binds the views of a row layout with three images, a divider and a label so callers can use them
 * as typed fields. bind checks five child ids in turn and builds the binding only when all are
 * found, otherwise it throws with the name of the first missing id. inflate creates the layout,
 * optionally attaches it to a parent, then delegates to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.view.TextViewExt;

public final class ImageRowBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    @NonNull
    public final View divider;

    @NonNull
    public final TextViewExt labelText;

    /**
     * The three ImageView parameters are positional and of one type, so mixing up their order
     * compiles but gives firstImage, secondImage and thirdImage the wrong views.
     */
    private ImageRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage, @NonNull ImageView thirdImage, @NonNull View divider,
            @NonNull TextViewExt labelText) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.divider = divider;
        this.labelText = labelText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageRowBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = 2131362643;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = 2131362651;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = 2131362664;
            ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
            if (thirdImage == null) {
                break missingId;
            }

            id = 2131362714;
            // Typed as plain View, so any view class at this id satisfies the lookup; the image
            // and label lookups instead fail with ClassCastException on a view of another class.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131363568;
            TextViewExt labelText = ViewBindings.findChildViewById(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            // The root is cast, not looked up, so a root that is not a RelativeLayout throws
            // ClassCastException here after all five lookups have passed.
            return new ImageRowBinding((RelativeLayout) rootView, firstImage, secondImage,
                    thirdImage, divider, labelText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ImageRowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is added to parent only after inflation, and only when attachToParent is true;
        // a null parent with false simply yields a detached root.
        View root = inflater.inflate(2131558452, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
