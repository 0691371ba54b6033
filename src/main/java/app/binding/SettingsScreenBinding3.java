/*
 * Binds a RelativeLayout-rooted settings-style view tree to thirty-two typed child fields: texts,
 * cards, two check boxes, row layouts, a ScrollView, a Switch, dividers and two banner views. The
 * two inflate overloads inflate the layout and pass its root to bind. bind looks up every child by
 * a fixed id in a fixed order and throws a NullPointerException naming the first id that yields no
 * view. Only a complete set of views reaches the private constructor. Some of the ids and view
 * types match those bound in LauncherBannerBinding.
 */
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

public final class SettingsScreenBinding3 implements ViewBinding {
    /**
     * Private and returned through getRoot; callers reach children through the public final fields
     * instead.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextViewExt titleText;

    @NonNull
    public final TextViewExt subtitleText;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final TextViewExt valueText;

    @NonNull
    public final TextViewExt actionText;

    @NonNull
    public final Banner bannerAd;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final CardView firstCard;

    @NonNull
    public final CardView secondCard;

    @NonNull
    public final AppCompatCheckBox firstCheckBox;

    @NonNull
    public final LinearLayout optionsLayout;

    /**
     * A plain View field, so any view class found under its id is accepted and this lookup cannot
     * fail on type.
     */
    @NonNull
    public final View separatorView;

    @NonNull
    public final TextViewExt optionOneText;

    @NonNull
    public final TextViewExt optionTwoText;

    @NonNull
    public final RelativeLayout rowOneLayout;

    @NonNull
    public final RelativeLayout rowTwoLayout;

    @NonNull
    public final RelativeLayout rowThreeLayout;

    @NonNull
    public final AppCompatCheckBox secondCheckBox;

    @NonNull
    public final RelativeLayout rowFourLayout;

    @NonNull
    public final RelativeLayout rowFiveLayout;

    @NonNull
    public final RelativeLayout rowSixLayout;

    @NonNull
    public final BannerAdsLayout bannerAdsLayout;

    @NonNull
    public final ScrollView scrollView;

    /**
     * The platform android.widget.Switch, unlike the AppCompatCheckBox fields. A different class
     * under this id fails the assignment cast in bind.
     */
    @NonNull
    public final Switch toggleSwitch;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final TextViewExt captionText;

    @NonNull
    public final TextViewExt detailText;

    @NonNull
    public final View dividerBottom;

    @NonNull
    public final TextViewExt footerTextOne;

    @NonNull
    public final TextViewExt footerTextTwo;

    @NonNull
    public final TextViewExt footerTextThree;

    private SettingsScreenBinding3(
        @NonNull RelativeLayout rootView,
        @NonNull ImageView iconImage,
        @NonNull TextViewExt titleText,
        @NonNull TextViewExt subtitleText,
        @NonNull RelativeLayout headerLayout,
        @NonNull TextViewExt valueText,
        @NonNull TextViewExt actionText,
        @NonNull Banner bannerAd,
        @NonNull RelativeLayout contentLayout,
        @NonNull CardView firstCard,
        @NonNull CardView secondCard,
        @NonNull AppCompatCheckBox firstCheckBox,
        @NonNull LinearLayout optionsLayout,
        @NonNull View separatorView,
        @NonNull TextViewExt optionOneText,
        @NonNull TextViewExt optionTwoText,
        @NonNull RelativeLayout rowOneLayout,
        @NonNull RelativeLayout rowTwoLayout,
        @NonNull RelativeLayout rowThreeLayout,
        @NonNull AppCompatCheckBox secondCheckBox,
        @NonNull RelativeLayout rowFourLayout,
        @NonNull RelativeLayout rowFiveLayout,
        @NonNull RelativeLayout rowSixLayout,
        @NonNull BannerAdsLayout bannerAdsLayout,
        @NonNull ScrollView scrollView,
        @NonNull Switch toggleSwitch,
        @NonNull View dividerTop,
        @NonNull TextViewExt captionText,
        @NonNull TextViewExt detailText,
        @NonNull View dividerBottom,
        @NonNull TextViewExt footerTextOne,
        @NonNull TextViewExt footerTextTwo,
        @NonNull TextViewExt footerTextThree
    ) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.headerLayout = headerLayout;
        this.valueText = valueText;
        this.actionText = actionText;
        this.bannerAd = bannerAd;
        this.contentLayout = contentLayout;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.firstCheckBox = firstCheckBox;
        this.optionsLayout = optionsLayout;
        this.separatorView = separatorView;
        this.optionOneText = optionOneText;
        this.optionTwoText = optionTwoText;
        this.rowOneLayout = rowOneLayout;
        this.rowTwoLayout = rowTwoLayout;
        this.rowThreeLayout = rowThreeLayout;
        this.secondCheckBox = secondCheckBox;
        this.rowFourLayout = rowFourLayout;
        this.rowFiveLayout = rowFiveLayout;
        this.rowSixLayout = rowSixLayout;
        this.bannerAdsLayout = bannerAdsLayout;
        this.scrollView = scrollView;
        this.toggleSwitch = toggleSwitch;
        this.dividerTop = dividerTop;
        this.captionText = captionText;
        this.detailText = detailText;
        this.dividerBottom = dividerBottom;
        this.footerTextOne = footerTextOne;
        this.footerTextTwo = footerTextTwo;
        this.footerTextThree = footerTextThree;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent, so the root's layout params are not resolved against one and the root is not
     * attached. The caller must place getRoot() in a hierarchy.
     */
    @NonNull
    public static SettingsScreenBinding3 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SettingsScreenBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // inflate with attach false returns the new root rather than the parent, which bind needs.
        // Attaching is done manually below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(2131558476, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SettingsScreenBinding3 bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // id is overwritten before every lookup, so at any break it holds the id that failed; the
        // code after the block reads it to build the message.
        missingId: {
            // The lookups here are not in ascending id order. iconImage's 2131361841 is tried
            // before titleText's 2131361807, so with both missing, the message names 2131361841.
            id = 2131361841;
            ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131361807;
            TextViewExt titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = 2131361842;
            TextViewExt subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = 2131361979;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }

            id = 2131361980;
            TextViewExt valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = 2131361981;
            TextViewExt actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = 2131362165;
            // 2131362165 and 2131362167 are also looked up in LauncherBannerBinding, as bannerAd
            // and bannerContainer. Here the second is held as contentLayout with the same
            // RelativeLayout type.
            Banner bannerAd = ViewBindings.findChildViewById(rootView, id);
            if (bannerAd == null) {
                break missingId;
            }

            id = 2131362167;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362208;
            // findChildViewById's generic result is cast to CardView at this assignment. A view of
            // another class under the id throws ClassCastException, not the missing-view error.
            CardView firstCard = ViewBindings.findChildViewById(rootView, id);
            if (firstCard == null) {
                break missingId;
            }

            id = 2131362210;
            CardView secondCard = ViewBindings.findChildViewById(rootView, id);
            if (secondCard == null) {
                break missingId;
            }

            id = 2131362230;
            AppCompatCheckBox firstCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (firstCheckBox == null) {
                break missingId;
            }

            id = 2131362737;
            LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
            if (optionsLayout == null) {
                break missingId;
            }

            id = 2131363010;
            View separatorView = ViewBindings.findChildViewById(rootView, id);
            if (separatorView == null) {
                break missingId;
            }

            id = 2131363011;
            TextViewExt optionOneText = ViewBindings.findChildViewById(rootView, id);
            if (optionOneText == null) {
                break missingId;
            }

            id = 2131363012;
            TextViewExt optionTwoText = ViewBindings.findChildViewById(rootView, id);
            if (optionTwoText == null) {
                break missingId;
            }

            id = 2131363145;
            RelativeLayout rowOneLayout = ViewBindings.findChildViewById(rootView, id);
            if (rowOneLayout == null) {
                break missingId;
            }

            // Bound as adsContainer in LauncherBannerBinding. Each binding searches only under the
            // rootView passed in, so the same id serves both.
            id = 2131363146;
            RelativeLayout rowTwoLayout = ViewBindings.findChildViewById(rootView, id);
            if (rowTwoLayout == null) {
                break missingId;
            }

            id = 2131363176;
            RelativeLayout rowThreeLayout = ViewBindings.findChildViewById(rootView, id);
            if (rowThreeLayout == null) {
                break missingId;
            }

            id = 2131363177;
            AppCompatCheckBox secondCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (secondCheckBox == null) {
                break missingId;
            }

            id = 2131363198;
            RelativeLayout rowFourLayout = ViewBindings.findChildViewById(rootView, id);
            if (rowFourLayout == null) {
                break missingId;
            }

            id = 2131363230;
            RelativeLayout rowFiveLayout = ViewBindings.findChildViewById(rootView, id);
            if (rowFiveLayout == null) {
                break missingId;
            }

            id = 2131363232;
            RelativeLayout rowSixLayout = ViewBindings.findChildViewById(rootView, id);
            if (rowSixLayout == null) {
                break missingId;
            }

            id = 2131363242;
            // Same id and type as the bannerAdsLayout lookup in LauncherBannerBinding.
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
            Switch toggleSwitch = ViewBindings.findChildViewById(rootView, id);
            if (toggleSwitch == null) {
                break missingId;
            }

            id = 2131363450;
            // dividerTop and dividerBottom are plain View fields, so only their absence, never
            // their class, can stop bind here.
            View dividerTop = ViewBindings.findChildViewById(rootView, id);
            if (dividerTop == null) {
                break missingId;
            }

            id = 2131363451;
            TextViewExt captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText == null) {
                break missingId;
            }

            id = 2131363452;
            TextViewExt detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = 2131363454;
            View dividerBottom = ViewBindings.findChildViewById(rootView, id);
            if (dividerBottom == null) {
                break missingId;
            }

            id = 2131363458;
            TextViewExt footerTextOne = ViewBindings.findChildViewById(rootView, id);
            if (footerTextOne == null) {
                break missingId;
            }

            id = 2131363459;
            TextViewExt footerTextTwo = ViewBindings.findChildViewById(rootView, id);
            if (footerTextTwo == null) {
                break missingId;
            }

            // Bound as textSix in LauncherBannerBinding. This thirty-second lookup is the last
            // check before the constructor.
            id = 2131363620;
            TextViewExt footerTextThree = ViewBindings.findChildViewById(rootView, id);
            if (footerTextThree == null) {
                break missingId;
            }

            // The cast requires the root to be a RelativeLayout; any other root class throws
            // ClassCastException even when all children were found.
            return new SettingsScreenBinding3((RelativeLayout) rootView, iconImage, titleText,
                    subtitleText, headerLayout, valueText, actionText, bannerAd, contentLayout,
                    firstCard, secondCard, firstCheckBox, optionsLayout, separatorView,
                    optionOneText, optionTwoText, rowOneLayout, rowTwoLayout, rowThreeLayout,
                    secondCheckBox, rowFourLayout, rowFiveLayout, rowSixLayout, bannerAdsLayout,
                    scrollView, toggleSwitch, dividerTop, captionText, detailText, dividerBottom,
                    footerTextOne, footerTextTwo, footerTextThree);
        }
        // Example: if toggleSwitch is missing, id is 2131363383 at the break, and the message ends
        // with that id's package:type/entry name. The seven later lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
