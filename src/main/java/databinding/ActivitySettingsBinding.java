/*
 * Binds the settings layout's views to typed fields in one pass. inflate inflates
 * activity_settings, attaches it if asked, and calls bind. bind casts the root to FrameLayout, and
 * the constructor looks up each id. A layout that lacks any of them fails at bind time, naming the
 * id, rather than later through a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralrefen.openlauncher.R;

/**
 * Typed references to the settings hub (layout activity_settings, rooted in a FrameLayout): the
 * drawer, the entry rows, the premium and promotion blocks and the ad-wait veil. None of them is
 * null once bind returns.
 */
public final class ActivitySettingsBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView btnHidden;

    @NonNull
    public final DrawerLayout drawerLayout1;

    @NonNull
    public final TextView tvProStatus;

    /**
     * Held as plain View, so callers that need a particular widget type must cast.
     */
    @NonNull
    public final View llPurchaseSettings, changePreviewType, desktopItem, scrollEffect, dockItem, ncItem, ccItem,
            moreItem, assTouchItem, changeWallpaper, lockAppItem, hideAppItem, systemLsItem, lockScreenItem,
            upgradePremium, appPhoneIdentity, bePrimaryLaucher, shareItems, factoryResetItem, awaitContainer, otherItems,
            sendEmail, enterOtherboost, promotionEventLayout, bodyMoreApps, bodyMoreTool, bodyigGames;

    /**
     * Held as ViewGroup, so callers can add children to them.
     */
    @NonNull
    public final ViewGroup moreAppsContainer, moreToolsContainer, igGamesContainer;

    private ActivitySettingsBinding(@NonNull FrameLayout root) {
        rootView = root;
        btnHidden = find(root, R.id.btnHidden);
        drawerLayout1 = find(root, R.id.drawerLayout1);
        tvProStatus = find(root, R.id.tvProStatus);
        llPurchaseSettings = find(root, R.id.llPurchaseSettings);
        changePreviewType = find(root, R.id.changePreviewType);
        desktopItem = find(root, R.id.desktopItem);
        scrollEffect = find(root, R.id.scrollEffect);
        dockItem = find(root, R.id.dockItem);
        ncItem = find(root, R.id.ncItem);
        ccItem = find(root, R.id.ccItem);
        moreItem = find(root, R.id.moreItem);
        assTouchItem = find(root, R.id.assTouchItem);
        changeWallpaper = find(root, R.id.changeWallpaper);
        lockAppItem = find(root, R.id.lockAppItem);
        hideAppItem = find(root, R.id.hideAppItem);
        systemLsItem = find(root, R.id.systemLsItem);
        lockScreenItem = find(root, R.id.lockScreenItem);
        upgradePremium = find(root, R.id.upgradePremium);
        appPhoneIdentity = find(root, R.id.appPhoneIdentity);
        bePrimaryLaucher = find(root, R.id.bePrimaryLaucher);
        shareItems = find(root, R.id.shareItems);
        factoryResetItem = find(root, R.id.factoryResetItem);
        // Field names don't always follow the ids: await_container and enter_otherBoost become
        // camel-case fields.
        awaitContainer = find(root, R.id.await_container);
        otherItems = find(root, R.id.otherItems);
        sendEmail = find(root, R.id.sendEmail);
        enterOtherboost = find(root, R.id.enter_otherBoost);
        promotionEventLayout = find(root, R.id.promotionEventLayout);
        bodyMoreApps = find(root, R.id.bodyMoreApps);
        bodyMoreTool = find(root, R.id.bodyMoreTool);
        bodyigGames = find(root, R.id.bodyigGames);
        moreAppsContainer = find(root, R.id.moreAppsContainer);
        moreToolsContainer = find(root, R.id.moreToolsContainer);
        igGamesContainer = find(root, R.id.igGamesContainer);
    }

    /**
     * The child with this id; a missing one throws, naming the id.
     */
    private static <T extends View> T find(View root, int id) {
        // Looks beneath the root for the id.
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message carries the full resource name from getResourceName, in package:id/name
            // form.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout params written on the layout's root element are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout's root and not the
        // parent; the parent, if any, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_settings, parent, false);
        // Passing true with a null parent throws here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySettingsBinding bind(@NonNull View rootView) {
        // A root that is not a FrameLayout throws ClassCastException before any lookup.
        return new ActivitySettingsBinding((FrameLayout) rootView);
    }
}
