/*
 * Binds a RelativeLayout-rooted layout with seven ImageView icons, a StatusBarRecorder and two
 * TextViewExt texts, all required. bind looks them up by ID in a fixed order, casting the root
 * between the recorder and text lookups. It passes them positionally to the private constructor,
 * which maps imageView1 through imageView7 onto the named icon fields in order. The root is stored
 * twice, as rootLayout and contentLayout, and inflate only creates the tree and delegates to bind.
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

import com.ralrefen.openlauncher.widget.StatusBarRecorder;
import com.alnolor.base.view.TextViewExt;

public final class StatusBarLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * Each icon field is set from one positional constructor argument, so the field a view lands
     * in depends only on argument order in bind's constructor call.
     */
    @NonNull
    public final ImageView headphoneIcon;

    @NonNull
    public final ImageView mailIcon;

    @NonNull
    public final ImageView missedCallIcon;

    @NonNull
    public final ImageView messageIcon;

    @NonNull
    public final ImageView signalIcon;

    @NonNull
    public final ImageView wifiIcon;

    @NonNull
    public final ImageView statusIcon;

    /**
     * A custom view type; the lookup below fails with ClassCastException if the view under its ID
     * is of another class.
     */
    @NonNull
    public final StatusBarRecorder recorder;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextViewExt clockText;

    @NonNull
    public final TextViewExt networkNameText;

    /**
     * Argument order matters. The seven ImageViews go to headphoneIcon, mailIcon, missedCallIcon,
     * messageIcon, signalIcon, wifiIcon and statusIcon in that sequence, textOne to clockText, and
     * textTwo to networkNameText.
     */
    private StatusBarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView1,
            @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
            @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull ImageView imageView7,
            @NonNull StatusBarRecorder statusBarRecorder, @NonNull RelativeLayout relativeLayout,
            @NonNull TextViewExt textOne, @NonNull TextViewExt textTwo) {
        this.rootLayout = rootView;
        this.headphoneIcon = imageView1;
        this.mailIcon = imageView2;
        this.missedCallIcon = imageView3;
        this.messageIcon = imageView4;
        this.signalIcon = imageView5;
        this.wifiIcon = imageView6;
        this.statusIcon = imageView7;
        this.recorder = statusBarRecorder;
        this.contentLayout = relativeLayout;
        this.clockText = textOne;
        this.networkNameText = textTwo;
    }

    /**
     * Returns the root narrowed to RelativeLayout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Parentless shorthand: no layout params from a container and no attaching.
     */
    @NonNull
    public static StatusBarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StatusBarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root; parent, if given, still
        // supplies layout params.
        View root = inflater.inflate(2131558773, parent, false);
        if (attachToParent) {
            // Only reached with attachToParent true, which needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StatusBarLayoutBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup. For example, if the fifth icon is missing, id still
        // holds the fifth ID when the block breaks, and that name appears in the message.
        int id;
        missingId: {
            id = 2131362610;
            // Lookups stop at the first null, so once one view is missing, later views are never
            // searched.
            ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
            if (imageView1 == null) {
                break missingId;
            }

            id = 2131362617;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = 2131362620;
            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }

            id = 2131362649;
            ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
            if (imageView4 == null) {
                break missingId;
            }

            id = 2131362658;
            ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }

            id = 2131362684;
            ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
            if (imageView6 == null) {
                break missingId;
            }

            id = 2131362699;
            ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
            if (imageView7 == null) {
                break missingId;
            }

            id = 2131363117;
            StatusBarRecorder statusBarRecorder = ViewBindings.findChildViewById(rootView, id);
            if (statusBarRecorder == null) {
                break missingId;
            }

            // Cast after eight lookups: a non-RelativeLayout root with all of them present throws
            // ClassCastException here, before the two texts are searched.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;

            id = 2131363560;
            TextViewExt textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = 2131363615;
            TextViewExt textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            // The same root goes in as both rootLayout and contentLayout, and the icons are passed
            // in lookup order, which the constructor maps to named fields.
            return new StatusBarLayoutBinding(relativeLayout, imageView1, imageView2, imageView3,
                    imageView4, imageView5, imageView6, imageView7, statusBarRecorder, relativeLayout, textOne,
                    textTwo);
        }
        // getResourceName gives the package:type/entry form of the failing ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
