package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnolor.base.ads.Banner;
import com.alnolor.base.adsnew.BannerAdsLayout;
import com.alnolor.base.view.TextViewExt;

/**
 * Exposes thirty-four views of a settings screen as typed fields, filled in one pass by bind. bind
 * runs thirty-three child lookups in ascending id order and takes the root itself by cast as
 * container. It stops at the first lookup that returns null and throws a NullPointerException
 * naming that resource. Both inflate overloads create the layout and then call bind, so a binding
 * never exists with a null field. getRoot and container return the same RelativeLayout.
 */
public final class SettingsBinding implements ViewBinding {
    /**
     * Holds the same object as container, since bind passes the cast root for both parameters.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout firstItem;

    @NonNull
    public final TextViewExt firstTitle;

    @NonNull
    public final TextViewExt firstSubtitle;

    @NonNull
    public final ImageView iconOne;

    @NonNull
    public final ImageView iconTwo;

    @NonNull
    public final ImageView iconThree;

    @NonNull
    public final RelativeLayout secondItem;

    @NonNull
    public final TextViewExt secondTitle;

    @NonNull
    public final TextViewExt secondSubtitle;

    @NonNull
    public final RelativeLayout thirdItem;

    @NonNull
    public final TextViewExt thirdTitle;

    @NonNull
    public final TextViewExt thirdSubtitle;

    /**
     * The only public field not found by id; it is the root of the bound hierarchy.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final Banner topBanner;

    @NonNull
    public final RelativeLayout bannerLayout;

    @NonNull
    public final CardView cardOne;

    @NonNull
    public final CardView cardTwo;

    @NonNull
    public final CardView cardThree;

    @NonNull
    public final AppCompatCheckBox checkBoxOne;

    @NonNull
    public final AppCompatCheckBox checkBoxTwo;

    @NonNull
    public final AppCompatCheckBox checkBoxThree;

    @NonNull
    public final LinearLayout firstRow;

    @NonNull
    public final LinearLayout secondRow;

    @NonNull
    public final RelativeLayout layoutOne;

    @NonNull
    public final RelativeLayout layoutTwo;

    @NonNull
    public final RelativeLayout layoutThree;

    @NonNull
    public final RelativeLayout layoutFour;

    @NonNull
    public final BannerAdsLayout bannerAdsLayout;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final Switch toggleSwitch;

    @NonNull
    public final TextViewExt textOne;

    @NonNull
    public final TextViewExt textTwo;

    @NonNull
    public final TextViewExt textThree;

    @NonNull
    public final TextViewExt textFour;

    /**
     * Thirty-five positional parameters, many sharing a type (eleven TextViewExts, eight
     * RelativeLayouts besides the root, three CardViews, three checkboxes). Reordering here or in
     * the call in bind compiles without error but attaches views to the wrong fields.
     */
    private SettingsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout firstItem, @NonNull TextViewExt firstTitle,
            @NonNull TextViewExt firstSubtitle, @NonNull ImageView iconOne,
            @NonNull ImageView iconTwo, @NonNull ImageView iconThree,
            @NonNull RelativeLayout secondItem, @NonNull TextViewExt secondTitle,
            @NonNull TextViewExt secondSubtitle, @NonNull RelativeLayout thirdItem,
            @NonNull TextViewExt thirdTitle, @NonNull TextViewExt thirdSubtitle,
            @NonNull RelativeLayout container, @NonNull Banner topBanner,
            @NonNull RelativeLayout bannerLayout, @NonNull CardView cardOne,
            @NonNull CardView cardTwo, @NonNull CardView cardThree,
            @NonNull AppCompatCheckBox checkBoxOne, @NonNull AppCompatCheckBox checkBoxTwo,
            @NonNull AppCompatCheckBox checkBoxThree, @NonNull LinearLayout firstRow,
            @NonNull LinearLayout secondRow, @NonNull RelativeLayout layoutOne,
            @NonNull RelativeLayout layoutTwo, @NonNull RelativeLayout layoutThree,
            @NonNull RelativeLayout layoutFour, @NonNull BannerAdsLayout bannerAdsLayout,
            @NonNull ScrollView scrollView, @NonNull Switch toggleSwitch,
            @NonNull TextViewExt textOne, @NonNull TextViewExt textTwo,
            @NonNull TextViewExt textThree, @NonNull TextViewExt textFour) {
        this.rootView = rootView;
        this.firstItem = firstItem;
        this.firstTitle = firstTitle;
        this.firstSubtitle = firstSubtitle;
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.secondItem = secondItem;
        this.secondTitle = secondTitle;
        this.secondSubtitle = secondSubtitle;
        this.thirdItem = thirdItem;
        this.thirdTitle = thirdTitle;
        this.thirdSubtitle = thirdSubtitle;
        this.container = container;
        this.topBanner = topBanner;
        this.bannerLayout = bannerLayout;
        this.cardOne = cardOne;
        this.cardTwo = cardTwo;
        this.cardThree = cardThree;
        this.checkBoxOne = checkBoxOne;
        this.checkBoxTwo = checkBoxTwo;
        this.checkBoxThree = checkBoxThree;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.layoutOne = layoutOne;
        this.layoutTwo = layoutTwo;
        this.layoutThree = layoutThree;
        this.layoutFour = layoutFour;
        this.bannerAdsLayout = bannerAdsLayout;
        this.scrollView = scrollView;
        this.toggleSwitch = toggleSwitch;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Each lookup either yields a non-null view or breaks out with id still set to the value just
     * tried. The return inside the block is therefore reached only after all thirty-three lookups
     * and the root cast succeed.
     */
    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        // Leaving the block keeps the id of the first view that could not be found.
        int id;
        missingId: {
            // Worked case: if firstItem is found but the lookup for 2131362020 returns null, the
            // block breaks with id at 2131362020. The remaining thirty-one lookups never run, and
            // the exception names that resource.
            id = 2131362019;
            RelativeLayout firstItem = ViewBindings.findChildViewById(rootView, id);
            if (firstItem == null) {
                break missingId;
            }

            id = 2131362020;
            TextViewExt firstTitle = ViewBindings.findChildViewById(rootView, id);
            if (firstTitle == null) {
                break missingId;
            }

            id = 2131362021;
            TextViewExt firstSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (firstSubtitle == null) {
                break missingId;
            }

            id = 2131362022;
            ImageView iconOne = ViewBindings.findChildViewById(rootView, id);
            if (iconOne == null) {
                break missingId;
            }

            id = 2131362023;
            ImageView iconTwo = ViewBindings.findChildViewById(rootView, id);
            if (iconTwo == null) {
                break missingId;
            }

            id = 2131362024;
            ImageView iconThree = ViewBindings.findChildViewById(rootView, id);
            if (iconThree == null) {
                break missingId;
            }

            id = 2131362027;
            RelativeLayout secondItem = ViewBindings.findChildViewById(rootView, id);
            if (secondItem == null) {
                break missingId;
            }

            id = 2131362028;
            TextViewExt secondTitle = ViewBindings.findChildViewById(rootView, id);
            if (secondTitle == null) {
                break missingId;
            }

            id = 2131362029;
            TextViewExt secondSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (secondSubtitle == null) {
                break missingId;
            }

            id = 2131362030;
            RelativeLayout thirdItem = ViewBindings.findChildViewById(rootView, id);
            if (thirdItem == null) {
                break missingId;
            }

            id = 2131362031;
            TextViewExt thirdTitle = ViewBindings.findChildViewById(rootView, id);
            if (thirdTitle == null) {
                break missingId;
            }

            id = 2131362032;
            TextViewExt thirdSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (thirdSubtitle == null) {
                break missingId;
            }

            // Casting here, after twelve lookups, means a root that is not a RelativeLayout is
            // only detected once those twelve views have been found. The result is a
            // ClassCastException rather than the missing-view message.
            RelativeLayout container = (RelativeLayout) rootView;

            id = 2131362165;
            // findChildViewById returns its generic type, so a view at this id that is not a
            // Banner fails with ClassCastException on assignment instead of breaking out of the
            // block.
            Banner topBanner = ViewBindings.findChildViewById(rootView, id);
            if (topBanner == null) {
                break missingId;
            }

            id = 2131362167;
            RelativeLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerLayout == null) {
                break missingId;
            }

            id = 2131362209;
            CardView cardOne = ViewBindings.findChildViewById(rootView, id);
            if (cardOne == null) {
                break missingId;
            }

            id = 2131362210;
            CardView cardTwo = ViewBindings.findChildViewById(rootView, id);
            if (cardTwo == null) {
                break missingId;
            }

            id = 2131362211;
            CardView cardThree = ViewBindings.findChildViewById(rootView, id);
            if (cardThree == null) {
                break missingId;
            }

            id = 2131362218;
            // Each checkbox lookup requires an AppCompatCheckBox or subclass at its id; the three
            // checks are independent and run in the order shown.
            AppCompatCheckBox checkBoxOne = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxOne == null) {
                break missingId;
            }

            id = 2131362231;
            AppCompatCheckBox checkBoxTwo = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxTwo == null) {
                break missingId;
            }

            id = 2131362235;
            AppCompatCheckBox checkBoxThree = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxThree == null) {
                break missingId;
            }

            id = 2131362737;
            LinearLayout firstRow = ViewBindings.findChildViewById(rootView, id);
            if (firstRow == null) {
                break missingId;
            }

            id = 2131362740;
            LinearLayout secondRow = ViewBindings.findChildViewById(rootView, id);
            if (secondRow == null) {
                break missingId;
            }

            id = 2131363146;
            RelativeLayout layoutOne = ViewBindings.findChildViewById(rootView, id);
            if (layoutOne == null) {
                break missingId;
            }

            id = 2131363172;
            RelativeLayout layoutTwo = ViewBindings.findChildViewById(rootView, id);
            if (layoutTwo == null) {
                break missingId;
            }

            id = 2131363195;
            RelativeLayout layoutThree = ViewBindings.findChildViewById(rootView, id);
            if (layoutThree == null) {
                break missingId;
            }

            id = 2131363218;
            RelativeLayout layoutFour = ViewBindings.findChildViewById(rootView, id);
            if (layoutFour == null) {
                break missingId;
            }

            id = 2131363242;
            // Assignment to BannerAdsLayout applies the same type rule as Banner above; a null
            // result breaks with id at 2131363242.
            BannerAdsLayout bannerAdsLayout = ViewBindings.findChildViewById(rootView, id);
            if (bannerAdsLayout == null) {
                break missingId;
            }

            id = 2131363377;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = 2131363383;
            // The field type is the framework android.widget.Switch, so only that class or its
            // subclasses pass the assignment at this id.
            Switch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            id = 2131363523;
            TextViewExt textOne = ViewBindings.findChildViewById(rootView, id);
            if (textOne == null) {
                break missingId;
            }

            id = 2131363557;
            TextViewExt textTwo = ViewBindings.findChildViewById(rootView, id);
            if (textTwo == null) {
                break missingId;
            }

            id = 2131363594;
            TextViewExt textThree = ViewBindings.findChildViewById(rootView, id);
            if (textThree == null) {
                break missingId;
            }

            // The same id value is used for footerText in the card binding. That is harmless
            // because each lookup searches only below the root passed to bind.
            id = 2131363620;
            TextViewExt textFour = ViewBindings.findChildViewById(rootView, id);
            if (textFour == null) {
                break missingId;
            }

            // container is passed twice, first as rootView and again as the container field, so
            // both refer to the one cast root.
            return new SettingsBinding(container, firstItem, firstTitle,
                    firstSubtitle, iconOne, iconTwo, iconThree, secondItem, secondTitle,
                    secondSubtitle, thirdItem, thirdTitle, thirdSubtitle, container, topBanner,
                    bannerLayout, cardOne, cardTwo, cardThree, checkBoxOne, checkBoxTwo,
                    checkBoxThree, firstRow, secondRow, layoutOne, layoutTwo, layoutThree,
                    layoutFour, bannerAdsLayout, scrollView, toggleSwitch, textOne, textTwo,
                    textThree, textFour);
        }
        // getResourceName converts the id left by the break into its resource name for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no parent layout parameters and stays detached
        // until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and attaching by hand keeps the returned root as the
        // inflated view itself, which bind then casts and searches.
        View root = inflater.inflate(2131558480, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, after inflation and before bind. If bind then
            // throws, the root stays added to parent.
            parent.addView(root);
        }
        return bind(root);
    }
}
