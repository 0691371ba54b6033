/*
 * Binds a RelativeLayout-rooted layout holding an image, two line views and a TextViewExt, all
 * required. inflate produces the tree and bind gathers the children by ID, mixing literal IDs with
 * R.id constants. Any child not found ends binding with an exception that names it.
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
import com.ralrefen.openlauncher.R;

public final class SeparatorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final View lineView;

    @NonNull
    public final View line1View;

    @NonNull
    public final TextViewExt textView;

    private SeparatorBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView imageView,
            @NonNull View lineView, @NonNull View line1View, @NonNull TextViewExt textView) {
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.lineView = lineView;
        this.line1View = line1View;
        this.textView = textView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * The parent only supplies layout params; attaching is a separate addView, which needs parent
     * to be non-null when attachToParent is true.
     */
    @NonNull
    public static SeparatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(2131558717, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SeparatorBinding bind(@NonNull View rootView) {
        // Holds the most recent lookup ID so the failure message names the missing child.
        int id;
        missingId: {
            id = 2131362651;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // R.id constants are ints like the literals, so the id variable and the error path
            // treat both the same way.
            id = R.id.line;
            // Typed as View, so the line views may be of any view class.
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.line1;
            View line1View = ViewBindings.findChildViewById(rootView, id);
            if (line1View == null) {
                break missingId;
            }

            id = 2131363548;
            TextViewExt textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root cast is deferred until all four children are found.
            return new SeparatorBinding((RelativeLayout) rootView, imageView, lineView, line1View, textView);
        }
        // Resolves the ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
