/*
 * Gives typed access to the views of one card layout without repeated id lookups by callers. Both
 * inflate methods end in bind, which also accepts a root that is already inflated. bind looks up
 * six children by id and casts the root to RelativeLayout. It builds the binding only after every
 * step succeeds and throws on the first miss. The root is kept twice, as the private field
 * returned by getRoot and as the public container.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.view.TextViewExt;

public final class CardItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextViewExt titleText;

    @NonNull
    public final TextViewExt subtitleText;

    @NonNull
    public final TextViewExt footerText;

    /**
     * Arguments are positional and several share a type (two ImageViews, three TextViewExts), so
     * swapping them here or in bind still compiles but wires the wrong views to the fields.
     */
    private CardItemBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView, @NonNull ImageView imageView, @NonNull TextViewExt titleText, @NonNull ImageView iconView, @NonNull RelativeLayout container, @NonNull TextViewExt subtitleText, @NonNull TextViewExt footerText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.imageView = imageView;
        this.titleText = titleText;
        this.iconView = iconView;
        this.container = container;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CardItemBinding bind(@NonNull View rootView) {
        // Leaving the block keeps the id of the first view that could not be found.
        int id;
        // Lookups run in ascending id order. If both the imageView and footerText lookups return
        // null, id is left at 2131362485 when the block breaks, and the message names that
        // resource.
        missingId: {
            id = 2131362331;
            CardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = 2131362485;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131362486;
            TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362628;
            ImageView iconView = ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            // The root is taken by cast rather than looked up, because findChildViewById searches
            // the root's children. The cast throws ClassCastException instead of the missing-view
            // exception if the root is not a RelativeLayout.
            RelativeLayout container = (RelativeLayout) rootView;

            id = 2131363574;
            TextViewExt subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131363620;
            TextViewExt footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }

            return new CardItemBinding(container, cardView, imageView, titleText,
                    iconView, container, subtitleText, footerText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use parent for layout
        // parameters without adding the view, so the addView below is the only attach step.
        View root = inflater.inflate(2131558558, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
