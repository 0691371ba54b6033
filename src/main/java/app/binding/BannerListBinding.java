/*
 * Holds typed references to the views of one inflated layout whose root is a RelativeLayout, so
 * callers can reach the banner, list, loading, empty and ad views without their own lookups.
 * Either inflate overload creates the view tree and hands it to bind, which finds each required
 * child by ID and builds the instance through the private constructor. bind can also be called on
 * a tree inflated elsewhere. All fields are final once built, and a missing child aborts binding
 * with an exception naming that ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.ads.Banner;
import com.alnolor.base.adsnew.BannerAdsLayout;
import com.alnolor.base.view.TextViewExt;

public final class BannerListBinding implements ViewBinding {
    /**
     * The root view returned by getRoot; bind passes the same object here and to contentLayout.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final Banner banner;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final LinearLayout loadingLayout;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final BannerAdsLayout bannerAdsLayout;

    @NonNull
    public final TextViewExt textView;

    /**
     * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
     */
    private BannerListBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout relativeLayout,
            @NonNull Banner banner, @NonNull RelativeLayout bannerLayout, @NonNull LinearLayout loadingLayout,
            @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout emptyLayout, @NonNull BannerAdsLayout bannerAdsLayout,
            @NonNull TextViewExt textView) {
        this.rootLayout = rootView;
        this.contentLayout = relativeLayout;
        this.banner = banner;
        this.bannerLayout = bannerLayout;
        this.loadingLayout = loadingLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.emptyLayout = emptyLayout;
        this.bannerAdsLayout = bannerAdsLayout;
        this.textView = textView;
    }

    /**
     * Satisfies ViewBinding with the narrower RelativeLayout type, so callers need no cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached.
     */
    @NonNull
    public static BannerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root rather than the parent; a
        // non-null parent still supplies layout params.
        View root = inflater.inflate(2131558468, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerListBinding bind(@NonNull View rootView) {
        // Holds the ID of the lookup in progress, so after a failed lookup it still names the view
        // that was missing.
        int id;
        // Any failed lookup breaks out of this block, skipping the return and reaching the throw
        // below; the block otherwise always ends by returning.
        missingId: {
            // The cast runs before any lookup, so a root that isn't a RelativeLayout fails with
            // ClassCastException rather than the missing-view exception.
            RelativeLayout relativeLayout = (RelativeLayout) rootView;

            id = 2131362165;
            // findChildViewById searches the root's descendants and returns null when no view has
            // the ID.
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            id = 2131362167;
            // If the banner was found but this lookup returns null, id still holds this second ID
            // when the block breaks, so the exception reports this view's resource name.
            RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = 2131362737;
            LinearLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = 2131363086;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = 2131363116;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131363146;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = 2131363242;
            BannerAdsLayout bannerAdsLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdsLayout == null) {
                break missingId;
            }

            id = 2131363620;
            TextViewExt textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The root is passed twice, so rootLayout and contentLayout refer to one view.
            return new BannerListBinding(relativeLayout, relativeLayout, banner, bannerLayout, loadingLayout, progressBar, recyclerView, emptyLayout, bannerAdsLayout, textView);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message;
        // it throws Resources.NotFoundException if the ID has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
