/*
 * Binds a RelativeLayout-rooted layout with a RoundedImageView, a plain divider View and two
 * TextViewExt texts. inflate creates the tree and bind fills the fields, checking each child by ID
 * in order. If a child is missing, bind throws with the first missing ID's resource name. The root
 * itself is stored twice, as rootLayout and containerLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.view.TextViewExt;
import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RoundedImageView roundedImage;

    @NonNull
    public final View dividerView;

    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final TextViewExt textOne;

    @NonNull
    public final TextViewExt textTwo;

    /**
     * Stores references as given; only bind calls it.
     */
    private RoundedImageBinding(@NonNull RelativeLayout rootView, @NonNull RoundedImageView roundedImage,
            @NonNull View dividerView, @NonNull RelativeLayout relativeLayout, @NonNull TextViewExt textOne,
            @NonNull TextViewExt textTwo) {
        this.rootLayout = rootView;
        this.roundedImage = roundedImage;
        this.dividerView = dividerView;
        this.containerLayout = relativeLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent and leaves the view unattached.
     */
    @NonNull
    public static RoundedImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RoundedImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false so the returned view is this layout's root; any attaching
        // happens through addView below.
        View root = inflater.inflate(2131558774, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RoundedImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById's generic result is cast to the declared type at this assignment,
            // so a view of another class under this ID fails with ClassCastException here.
            id = 2131362651;
            RoundedImageView roundedImage = ViewBindings.findChildViewById(rootView, id);
            if (roundedImage == null) {
                break missingId;
            }

            id = 2131362714;
            // Declared as View, so any view type with this ID satisfies the lookup.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView == null) {
                break missingId;
            }

            // This cast sits between lookups. With a non-RelativeLayout root, the first two
            // lookups still run, and a ClassCastException is thrown here before the texts are
            // searched.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;

            id = 2131363518;
            TextViewExt textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = 2131363548;
            TextViewExt textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            // relativeLayout is passed for both the root and containerLayout, so they are the same
            // view.
            return new RoundedImageBinding(relativeLayout, roundedImage, dividerView, relativeLayout,
                    textOne, textTwo);
        }
        // Resolves the failing ID to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
