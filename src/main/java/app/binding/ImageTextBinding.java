/*
 * Wraps a RelativeLayout-rooted layout with direct fields for two image views and a TextViewExt
 * title. inflate builds the tree and calls bind. bind looks up the three children by ID and
 * returns a binding only when all exist; otherwise it throws with the missing ID's name.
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

public final class ImageTextBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView imageView1;

    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TextViewExt titleText;

    private ImageTextBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView imageView1,
            @NonNull ImageView imageView2, @NonNull TextViewExt titleText) {
        this.rootLayout = rootLayout;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * There is no parentless overload, so callers pass a parent or null explicitly; with
     * attachToParent true the parent must be non-null.
     */
    @NonNull
    public static ImageTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root; any attaching is
        // done by addView below.
        View root = inflater.inflate(2131558467, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextBinding bind(@NonNull View rootView) {
        // Keeps the last ID tried, which the throw below resolves to a name.
        int id;
        missingId: {
            id = 2131362626;
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            // This ID value also appears in RoundedImageBinding and SeparatorBinding, where it is
            // read as other view types; each lookup searches only its own root's tree.
            id = 2131362651;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = 2131363548;
            TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The root is cast only after all three children are found.
            return new ImageTextBinding((RelativeLayout) rootView, imageView1, imageView2, titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
