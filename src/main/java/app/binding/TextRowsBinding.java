/*
 * Binds a RelativeLayout-rooted layout to five TextViewExt fields plus the root. inflate builds
 * the tree and calls bind, which casts the root first and then finds the five texts by ID in
 * order. The binding is created only when all five exist; the first absent one aborts with an
 * exception naming its ID. The root is kept as both rootLayout and contentLayout.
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

public final class TextRowsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextViewExt textOne;

    @NonNull
    public final TextViewExt textTwo;

    @NonNull
    public final TextViewExt textThree;

    @NonNull
    public final TextViewExt textFour;

    @NonNull
    public final TextViewExt textFive;

    /**
     * Called only from bind, which has already checked every argument for null.
     */
    private TextRowsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relativeLayout,
            @NonNull TextViewExt textOne, @NonNull TextViewExt textTwo, @NonNull TextViewExt textThree,
            @NonNull TextViewExt textFour, @NonNull TextViewExt textFive) {
        this.rootLayout = rootView;
        this.contentLayout = relativeLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * No parentless overload exists here; pass null with attachToParent false to inflate without a
     * container.
     */
    @NonNull
    public static TextRowsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, the parent only supplies layout params and inflate returns the
        // layout's own root for bind.
        View root = inflater.inflate(2131558502, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextRowsBinding bind(@NonNull View rootView) {
        // Set before each lookup so the throw after the block can name whichever view was not
        // found.
        int id;
        missingId: {
            // The cast happens before any lookup, so a wrong root type throws ClassCastException
            // immediately instead of the missing-view exception.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;

            id = 2131363489;
            // If this first lookup returns null, the break leaves id at this first ID, the
            // exception names it, and none of the later texts are searched.
            TextViewExt textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = 2131363558;
            TextViewExt textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = 2131363568;
            TextViewExt textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = 2131363599;
            TextViewExt textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = 2131363613;
            TextViewExt textFive = ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            // relativeLayout is passed as both root and contentLayout, so both fields refer to one
            // view.
            return new TextRowsBinding(relativeLayout, relativeLayout, textOne, textTwo, textThree,
                    textFour, textFive);
        }
        // Converts the ID to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
