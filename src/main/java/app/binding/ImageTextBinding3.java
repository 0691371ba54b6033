/*
 * Wraps one inflated view tree whose root must be a LinearLayout and exposes five of its children
 * as typed fields. inflate builds the tree and passes its root to bind. bind finds each child by a
 * fixed id in a set order and builds an instance only once all five were found. If a child is
 * missing, bind throws a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.view.TextViewExt;

public final class ImageTextBinding3 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final RelativeLayout rowLayout;

    @NonNull
    public final TextViewExt textTitle;

    @NonNull
    public final TextViewExt textSubtitle;

    private ImageTextBinding3(
        @NonNull LinearLayout rootView,
        @NonNull ImageView imageIcon,
        @NonNull View divider,
        @NonNull RelativeLayout rowLayout,
        @NonNull TextViewExt textTitle,
        @NonNull TextViewExt textSubtitle
    ) {
        this.rootView = rootView;
        this.imageIcon = imageIcon;
        this.divider = divider;
        this.rowLayout = rowLayout;
        this.textTitle = textTitle;
        this.textSubtitle = textSubtitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageTextBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attaching false lets the inflater give the root the parent's layout
        // params, and still returns the inflated root instead of the parent. With attachToParent
        // true, the parent must be non-null because addView is called on it.
        View root = inflater.inflate(2131558750, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageTextBinding3 bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // id always holds the last id tried, so a break reports exactly the view not found. For
        // example, if divider and textTitle are both absent, the message names divider's id, since
        // divider is checked first.
        missingId: {
            id = 2131362651;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = 2131362714;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = 2131363150;
            RelativeLayout rowLayout = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout == null) {
                break missingId;
            }

            id = 2131363540;
            TextViewExt textTitle = ViewBindings.findChildViewById(rootView, id);
            if (textTitle == null) {
                break missingId;
            }

            id = 2131363548;
            TextViewExt textSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (textSubtitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a LinearLayout.
            return new ImageTextBinding3((LinearLayout) rootView, imageIcon, divider, rowLayout,
                    textTitle, textSubtitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
