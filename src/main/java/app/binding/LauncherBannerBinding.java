/*
 * Binds a RelativeLayout-rooted view tree to nineteen typed child fields: a banner and ad
 * containers, a title, three DemoLS views, three LinearLayouts, a ProgressBar and seven
 * TextViewExt labels. Both inflate overloads end in bind. bind searches the children in a fixed
 * order and stops at the first id that yields no view, throwing a NullPointerException with that
 * id's resource name. Otherwise it hands every view to the private constructor. Several of the ids
 * also appear in SettingsScreenBinding3.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.view.DemoLS;
import com.alnolor.base.ads.Banner;
import com.alnolor.base.adsnew.BannerAdsLayout;
import com.alnolor.base.view.TextViewExt;

public final class LauncherBannerBinding implements ViewBinding {
    /**
     * Reachable only through getRoot, which the ViewBinding interface requires; every child view
     * is instead a public final field.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Banner bannerAd;

    @NonNull
    public final RelativeLayout bannerContainer;

    @NonNull
    public final TextViewExt titleText;

    @NonNull
    public final DemoLS switchFirst;

    @NonNull
    public final DemoLS switchSecond;

    @NonNull
    public final DemoLS switchThird;

    @NonNull
    public final LinearLayout layoutFirst;

    @NonNull
    public final LinearLayout layoutSecond;

    @NonNull
    public final LinearLayout layoutThird;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout adsContainer;

    @NonNull
    public final BannerAdsLayout bannerAdsLayout;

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

    @NonNull
    public final TextViewExt textSix;

    @NonNull
    public final TextViewExt textSeven;

    /**
     * Private so that bind is the only way in; bind calls it only after all nineteen lookups
     * returned non-null views.
     */
    private LauncherBannerBinding(
        @NonNull RelativeLayout rootView,
        @NonNull Banner bannerAd,
        @NonNull RelativeLayout bannerContainer,
        @NonNull TextViewExt titleText,
        @NonNull DemoLS switchFirst,
        @NonNull DemoLS switchSecond,
        @NonNull DemoLS switchThird,
        @NonNull LinearLayout layoutFirst,
        @NonNull LinearLayout layoutSecond,
        @NonNull LinearLayout layoutThird,
        @NonNull ProgressBar progressBar,
        @NonNull RelativeLayout adsContainer,
        @NonNull BannerAdsLayout bannerAdsLayout,
        @NonNull TextViewExt textOne,
        @NonNull TextViewExt textTwo,
        @NonNull TextViewExt textThree,
        @NonNull TextViewExt textFour,
        @NonNull TextViewExt textFive,
        @NonNull TextViewExt textSix,
        @NonNull TextViewExt textSeven
    ) {
        this.rootView = rootView;
        this.bannerAd = bannerAd;
        this.bannerContainer = bannerContainer;
        this.titleText = titleText;
        this.switchFirst = switchFirst;
        this.switchSecond = switchSecond;
        this.switchThird = switchThird;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.progressBar = progressBar;
        this.adsContainer = adsContainer;
        this.bannerAdsLayout = bannerAdsLayout;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The root gets no layout params from a parent and is not
     * attached, so the caller must add getRoot() to a hierarchy itself.
     */
    @NonNull
    public static LauncherBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LauncherBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but attach false resolves layout params against the parent
        // while returning the new root itself. Attaching then happens by hand below, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(2131558475, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LauncherBannerBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // The labeled block lets any failed lookup jump straight to the error path. Because id is
        // reassigned before each lookup, it names the view that was not found.
        missingId: {
            id = 2131362165;
            // findChildViewById is generic, so the result is cast to Banner at this assignment. A
            // view of another class under this id throws ClassCastException rather than being
            // treated as missing.
            Banner bannerAd = ViewBindings.findChildViewById(rootView, id);
            if (bannerAd == null) {
                break missingId;
            }

            id = 2131362167;
            RelativeLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }

            id = 2131362384;
            TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131362408;
            DemoLS switchFirst = ViewBindings.findChildViewById(rootView, id);
            if (switchFirst == null) {
                break missingId;
            }

            id = 2131362409;
            DemoLS switchSecond = ViewBindings.findChildViewById(rootView, id);
            if (switchSecond == null) {
                break missingId;
            }

            id = 2131362410;
            DemoLS switchThird = ViewBindings.findChildViewById(rootView, id);
            if (switchThird == null) {
                break missingId;
            }

            // The same id is bound as optionsLayout in SettingsScreenBinding3; both bindings need
            // a LinearLayout there.
            id = 2131362737;
            LinearLayout layoutFirst = ViewBindings.findChildViewById(rootView, id);
            if (layoutFirst == null) {
                break missingId;
            }

            id = 2131362749;
            LinearLayout layoutSecond = ViewBindings.findChildViewById(rootView, id);
            if (layoutSecond == null) {
                break missingId;
            }

            id = 2131362750;
            LinearLayout layoutThird = ViewBindings.findChildViewById(rootView, id);
            if (layoutThird == null) {
                break missingId;
            }

            id = 2131363086;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Bound as rowTwoLayout in SettingsScreenBinding3. Each binding searches only under
            // the rootView it was given.
            id = 2131363146;
            RelativeLayout adsContainer = ViewBindings.findChildViewById(rootView, id);
            if (adsContainer == null) {
                break missingId;
            }

            // The same id and type are looked up for bannerAdsLayout in SettingsScreenBinding3.
            id = 2131363242;
            BannerAdsLayout bannerAdsLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdsLayout == null) {
                break missingId;
            }

            id = 2131363499;
            TextViewExt textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = 2131363519;
            TextViewExt textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = 2131363539;
            TextViewExt textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            id = 2131363547;
            TextViewExt textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            id = 2131363593;
            TextViewExt textFive = ViewBindings.findChildViewById(rootView, id);
            if (textFive == null) {
                break missingId;
            }

            id = 2131363620;
            TextViewExt textSix = ViewBindings.findChildViewById(rootView, id);
            if (textSix == null) {
                break missingId;
            }

            // Last of the nineteen checks; reaching the constructor means none of them broke out
            // of the block.
            id = 2131363631;
            TextViewExt textSeven = ViewBindings.findChildViewById(rootView, id);
            if (textSeven == null) {
                break missingId;
            }

            // The cast requires the root itself to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new LauncherBannerBinding((RelativeLayout) rootView, bannerAd, bannerContainer,
                    titleText, switchFirst, switchSecond, switchThird, layoutFirst, layoutSecond,
                    layoutThird, progressBar, adsContainer, bannerAdsLayout, textOne, textTwo,
                    textThree, textFour, textFive, textSix, textSeven);
        }
        // Example: with progressBar absent, lookups stop at 2131363086 and the message is the
        // fixed prefix followed by that id's package:type/entry name. The six lookups after it
        // never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
