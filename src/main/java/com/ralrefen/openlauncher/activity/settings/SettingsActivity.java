/*
 * Runs the launcher's main settings screen. Each row of the inflated layout gets a click handler,
 * and most of them go through openSettingWithAd, which lets an ad flow or a popup ad run before
 * the matching sub-settings activity opens. On create, users who are not premium and are online
 * see a loading overlay while a background thread polls for an app-open ad; everyone else goes
 * straight to goToNextScreen, which hides the overlay and starts banner loading. Every resume
 * rebuilds the premium, promotion, more-apps, tools, games and battery rows, and results from the
 * upgrade and battery screens refresh those same views. The visibility of the await_container
 * overlay is shared state that onStart reads before it preloads popup ads.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.AppLockPassActivity;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.start.SelectThemeActivityV3;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.ThemeSettings;
import com.alnolor.base.activity.UpgradePremiumActivity;
import com.alnolor.base.adsnew.BannerAdsLayout;
import com.alnolor.base.dao.BaseConfig;
import com.ralrefen.openlauncher.R;

import app.tracking.ActivityTracker;

import adflow.AdFlowHelper;
import adflow.AdFlowListener;

import java.io.File;

import ads.AdsManager;
import ads.BannerAds;
import ads.FallbackAds;
import ads.AppAds;

import app.util.AppLogger;
import app.util.DimensionUtil;
import app.util.NavBarInfo;

import app.base.BaseActivity;

import databinding.ActivitySettingsBinding;

import data.DataResetter;

import hooks.startup.ActivityHook;
import hooks.startup.ActivityInit;

import app.core.ActivityUtils;
import app.core.AppManager;
import app.core.AppPreferences;
import app.core.DatabaseManager;
import app.core.NetworkUtils;
import app.core.ServiceHelper;
import app.core.SettingPage;

import app.overlay.MoreAppItemView;
import app.overlay.GameItemView;

public class SettingsActivity extends BaseActivity {
    /**
     * Request code for UpgradePremiumActivity. onActivityResult matches it and removes ads only
     * when the result is OK and the user is now premium.
     */
    private final int upgradeRequestCode = 2219;
    /**
     * Assigned in onCreate before setupListeners runs. onResume checks it for null, while the
     * click handlers assume it is already set.
     */
    private ActivitySettingsBinding binding;

    /**
     * Attaches a handler to every clickable row. It is called from onCreate after setContentView
     * because both the findViewById lookups and the binding fields need the inflated layout.
     */
    private void setupListeners() {
        findViewById(R.id.al_item).setOnClickListener(this::onAlClick);
        findViewById(R.id.dark_mode_item).setOnClickListener(this::onDarkModeClick);
        findViewById(R.id.btn_privacy_policy).setOnClickListener(this::onPrivacyPolicyClick);
        findViewById(R.id.btn_go_to_website).setOnClickListener(this::onWebsiteClick);

        // The hidden button only slides the left drawer open and changes no setting.
        binding.btnHidden.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.drawerLayout1.openDrawer(Gravity.LEFT);
            }
        });
        // The boolean selects what NetworkUtils.openStore opens. This rate row passes false, while
        // the other-apps row further down passes true.
        findViewById(R.id.enter_rate).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetworkUtils.openStore(SettingsActivity.this, false);
            }
        });
        findViewById(R.id.enter_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store link is built from getPackageName, so it always points at the package
                // that is actually installed.
                DimensionUtil.shareText(SettingsActivity.this, "Best launcher application\nhttps://play.google.com/store/apps/details?id=" + getPackageName(), "", "Choosen Application");
            }
        });
        findViewById(R.id.enter_feedback).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DimensionUtil.shareText(SettingsActivity.this, "Best launcher application\nhttps://play.google.com/store/apps/details?id=" + getPackageName(), "", "Choosen Application");
            }
        });
        // Delegates to requestBatteryOptimizationExemption. Its result comes back with request
        // code 124, which onActivityResult handles.
        findViewById(R.id.enter_otherBoost).setOnClickListener(this::requestBatteryOptimizationExemption);
        findViewById(R.id.enter_upsell).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hidden state is saved before the row is hidden. refreshMoreAppsLists reads
                // that saved flag on every resume, so the row stays gone.
                AppPreferences.getInstance().hidePurchaseSettings();
                binding.llPurchaseSettings.setVisibility(View.GONE);
            }
        });
        binding.changePreviewType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reload flag is stored before the activity closes, so it is already set when
                // the screen underneath resumes.
                AppPreferences.getInstance().setNeedReload(true);
                finish();
            }
        });
        binding.desktopItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All page rows from here on pass a SettingPage value to openSettingWithAd.
                // openSettingActivity later maps that value to the activity class to start.
                openSettingWithAd(SettingPage.DESKTOP);
            }
        });
        binding.scrollEffect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingWithAd(SettingPage.SCROLL);
            }
        });
        binding.dockItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingWithAd(SettingPage.DOCK);
            }
        });
        findViewById(R.id.font_style_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingWithAd(SettingPage.FONT_STYLE);
            }
        });
        binding.ncItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingWithAd(SettingPage.NC);
            }
        });
        binding.ccItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingWithAd(SettingPage.CC);
            }
        });
        binding.moreItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingWithAd(SettingPage.OTHER);
            }
        });
        findViewById(R.id.xhomebar_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingWithAd(SettingPage.XHOMEBAR);
            }
        });
        findViewById(R.id.item_theme).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingWithAd(SettingPage.THEME);
            }
        });
        binding.assTouchItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingWithAd(SettingPage.ASS_TOUCH);
            }
        });
        findViewById(R.id.btn_weather).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingWithAd(SettingPage.WEATHER);
            }
        });
        binding.changeWallpaper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingWithAd(SettingPage.WALLPAPER);
            }
        });
        binding.lockAppItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Type -1 leads straight to the app-lock setup page. Types 0 and 1 with a saved
                // password fall through into case 2. Any other value does nothing.
                int lockType = AppPreferences.getInstance().getAppLockType();
                switch (lockType) {
                    case -1:
                        openSettingWithAd(SettingPage.APP_LOCK);
                        break;
                    case 0:
                    case 1:
                        // a lock type without a saved password goes back to the setup screen
                        if (TextUtils.isEmpty(AppPreferences.getInstance().getAppLockPassword())) {
                            AppPreferences.getInstance().setAppLockType(-1);
                            openSettingWithAd(SettingPage.APP_LOCK);
                            break;
                        }
                    // Reached directly for type 2, or by fall-through from 0 or 1 when a password
                    // exists. The extras name this package and SettingsAppLock as the target
                    // handed to AppLockPassActivity.
                    case 2:
                        Intent intent = new Intent(SettingsActivity.this, AppLockPassActivity.class);
                        intent.putExtra("packageName", getPackageName());
                        intent.putExtra("className", SettingsAppLock.class.getName());
                        startActivity(intent);
                        break;
                    default:
                        break;
                }
            }
        });
        binding.hideAppItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingWithAd(SettingPage.HIDE_APP);
            }
        });
        binding.systemLsItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingWithAd(SettingPage.SYSTEM_LS);
            }
        });
        binding.lockScreenItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingWithAd(SettingPage.LS);
            }
        });
        binding.upgradePremium.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent resetPremiumIntent = new Intent(SettingsActivity.this, UpgradePremiumActivity.class);
                // Started for a result so that onActivityResult can drop ads as soon as the
                // purchase succeeds.
                startActivityForResult(resetPremiumIntent, upgradeRequestCode);
            }
        });
        binding.appPhoneIdentity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DimensionUtil.openUrl(SettingsActivity.this, "https://launcher.example/faq.php");
            }
        });
        binding.bePrimaryLaucher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ServiceHelper.setPrimaryLauncher(SettingsActivity.this, true);
            }
        });
        binding.shareItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DimensionUtil.shareText(SettingsActivity.this, "Best launcher application", "https://play.google.com/store/apps/details?id=" + getPackageName(), "Choosen App");
            }
        });
        binding.factoryResetItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog offers three outcomes. Cancel does nothing, the negative button wipes
                // data and reloads, and the positive button only reloads. It is not cancelable, so
                // the back key cannot dismiss it and one of the buttons must be chosen.
                AlertDialog.Builder builder = ActivityUtils.createDialogBuilder(SettingsActivity.this);
                builder.setTitle(getString(2131887119));
                builder.setMessage(getString(2131887120));
                builder.setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                });

                builder.setNegativeButton("Yes, And clear all data", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // The await overlay is made visible before the wipe steps start.
                        binding.awaitContainer.setVisibility(View.VISIBLE);
                        // The database wipe has its own try block, so a failure here is only
                        // logged and the file and preference reset below still runs.
                        try {
                            Application.getInstance().getDatabase().deleteAll();
                            DatabaseManager.getInstance().clearData();
                            new DataResetter(SettingsActivity.this).reset();
                        } catch (Exception e) {
                            AppLogger.error("reset data db", e);
                        }
                        try {
                            // Only the entries directly inside the icons folder are deleted; the
                            // folder itself is kept. The wallpaper shuffle folder, by contrast, is
                            // removed through ActivityUtils.deleteDirectory.
                            File localFile = new File(SettingsActivity.this.getFilesDir() + "/icons/");
                            if (localFile.exists()) {
                                if (localFile.isDirectory()) {
                                    for (File item : localFile.listFiles()) {
                                        item.delete();
                                    }
                                }
                            }
                            ActivityUtils.deleteDirectory(new File(ActivityTracker.getInstance().getFilesDir() + "/wallpaper/shuffle/"));
                            // Preferences are cleared first, and then the theme package is set
                            // back to this app's own package. Only after that is the icon pack
                            // released and initialised again, so the new pack is built from the
                            // reset values.
                            AppPreferences.getInstance().clear();
                            AppPreferences.getInstance().setThemePackage(getPackageName());
                            IconPackManager.release(true);
                            ThemeSettings.get().usingBack(false);
                            IconPackManager.init(true, false, false);
                            // Stores the current time as the reset time, in milliseconds since the
                            // epoch.
                            NavBarInfo.getInstance().setResetTime(System.currentTimeMillis());

                            // appWidgetHost is a static field on Home and is null when Home has
                            // not created it, so the widget host is deleted only when it exists.
                            if (Home.appWidgetHost != null) {
                                Home.appWidgetHost.deleteHost();
                            }
                        } catch (Exception e) {
                            AppLogger.error("reset data pref", e);
                        }

                        // Runs even if both try blocks above failed. The AppManager listener is
                        // set to null before init runs again, and then the activity closes with
                        // the reload flag set.
                        AppPreferences.getInstance().setNeedReload(true);
                        AppManager.getInstance(Application.getInstance()).setListener(null);
                        AppManager.getInstance(Application.getInstance()).init();
                        finish();
                    }
                });
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // This option keeps all data and only closes the activity with the reload
                        // flag set.
                        AppPreferences.getInstance().setNeedReload(true);
                        finish();
                    }
                });
                builder.setCancelable(false);
                builder.create().show();

            }
        });
        binding.otherItems.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NetworkUtils.openStore(SettingsActivity.this, true);
            }
        });
        findViewById(R.id.default_app_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettingWithAd(SettingPage.DEFAULT_APP);
            }
        });
        binding.sendEmail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{"support@launcher.example"});
                intent.putExtra(Intent.EXTRA_SUBJECT, "Support " + getString(R.string.app_name));
                // Without this check, startActivity would throw ActivityNotFoundException on a
                // device that has no app able to handle mailto links.
                if (intent.resolveActivity(getPackageManager()) != null)
                    startActivity(intent);
            }
        });
        findViewById(R.id.btn_fan_page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fan page URL comes from the remote base config. TextUtils.isEmpty treats
                // null and empty the same way, so an unset value makes the row do nothing.
                if (!TextUtils.isEmpty(ActivityTracker.getInstance().getBaseConfig().getConfig_apps().getFanpage())) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(ActivityTracker.getInstance().getBaseConfig().getConfig_apps().getFanpage()));
                    if (intent.resolveActivity(getPackageManager()) != null)
                        startActivity(intent);
                }
            }
        });
        findViewById(R.id.enter_cancel_sub).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from starting the subscriptions page, for example when no app can
                // handle the link, is caught and ignored.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"));
                    startActivity(intent);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * This and the next three handlers are used as method references in setupListeners, and each
     * one takes the clicked view even though it is not used.
     */
    private void onAlClick(View v) {
        openSettingWithAd(SettingPage.AL);
    }

    private void onDarkModeClick(View view) {
        openSettingWithAd(SettingPage.DARKMODE);
    }

    private void onPrivacyPolicyClick(View view) {
        DimensionUtil.openUrl(SettingsActivity.this, "https://launcher.example/privacy-policy");
    }

    private void onWebsiteClick(View view) {
        DimensionUtil.openUrl(SettingsActivity.this, "https://launcher.example/");
    }

    /**
     * Called on every resume. Each of the three remote lists is rebuilt inside its own try block,
     * so an error in one list is logged and the other lists still render.
     */
    private void refreshMoreAppsLists() {
        if (NavBarInfo.getInstance().isPremium()) {
            binding.upgradePremium.setVisibility(View.GONE);
            binding.tvProStatus.setText(getString(R.string.premium_mode_on));
        } else {
            binding.upgradePremium.setVisibility(View.VISIBLE);
            binding.tvProStatus.setText(getString(R.string.premium_mode_off));
        }
        binding.llPurchaseSettings.setVisibility(
                AppPreferences.getInstance().isPurchaseSettingsVisible() ? View.VISIBLE : View.GONE
        );
        // The count arrives through a callback, so the visibility change is posted to the UI
        // thread before any view is touched.
        NetworkUtils.loadPromotionCount(this, new NetworkUtils.CountListener() {
            private void updatePromotionVisibility(int promoCount) {
                // Only a count of exactly zero hides the promotion block; any other value,
                // negatives included, shows it.
                if (promoCount == 0) {
                    binding.promotionEventLayout.setVisibility(View.GONE);
                    return;
                }
                binding.promotionEventLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onCount(int promoCount) {
                runOnUiThread(() -> updatePromotionVisibility(promoCount));
            }
        });

        try {
            Application.getInstance().getBaseConfig().initMoreApps(this);
            // The container is emptied before it is refilled, because this runs on every resume
            // and would otherwise stack duplicate rows.
            binding.moreAppsContainer.removeAllViews();
            if (Application.getInstance().getBaseConfig().getMore_apps().size() > 0) {
                binding.bodyMoreApps.setVisibility(View.VISIBLE);
                for (int i = 0; i < Application.getInstance().getBaseConfig().getMore_apps().size(); i++) {
                    BaseConfig.more_apps item = Application.getInstance().getBaseConfig().getMore_apps().get(i);
                    MoreAppItemView moreAppItem = new MoreAppItemView(this);
                    moreAppItem.setItem(item);
                    binding.moreAppsContainer.addView(moreAppItem);
                    // The last row hides its divider. With three apps, for example, the row at i
                    // == 2 has no divider under it.
                    if (i == Application.getInstance().getBaseConfig().getMore_apps().size() - 1) {
                        moreAppItem.binding.divider.setVisibility(View.GONE);
                    }
                }
            } else {
                binding.bodyMoreApps.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AppLogger.error("more apps settings", e);
        }
        try {
            binding.moreToolsContainer.removeAllViews();
            if (Application.getInstance().getBaseConfig().getMore_tool().size() > 0) {
                binding.bodyMoreTool.setVisibility(View.VISIBLE);
                for (int i = 0; i < Application.getInstance().getBaseConfig().getMore_tool().size(); i++) {
                    BaseConfig.more_apps item = Application.getInstance().getBaseConfig().getMore_tool().get(i);
                    MoreAppItemView moreAppItem = new MoreAppItemView(this);
                    moreAppItem.setItem(item);
                    binding.moreToolsContainer.addView(moreAppItem);
                    if (i == Application.getInstance().getBaseConfig().getMore_tool().size() - 1) {
                        moreAppItem.binding.divider.setVisibility(View.GONE);
                    }
                }
            } else {
                binding.bodyMoreTool.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AppLogger.error("more tool settings", e);
        }
        try {
            // Game rows are added with no divider handling, unlike the app and tool rows above.
            binding.igGamesContainer.removeAllViews();
            if (Application.getInstance().getBaseConfig().getList_ig_games().size() > 0) {
                binding.bodyigGames.setVisibility(View.VISIBLE);
                for (int i = 0; i < Application.getInstance().getBaseConfig().getList_ig_games().size(); i++) {
                    BaseConfig.ig_games item = Application.getInstance().getBaseConfig().getList_ig_games().get(i);
                    GameItemView moreAppItem = new GameItemView(this);
                    moreAppItem.setItem(item);
                    binding.igGamesContainer.addView(moreAppItem);
                }
            } else {
                binding.bodyigGames.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            AppLogger.error("ig games settings", e);
        }

        // isIgnoringBatteryOptimizations exists from API 23 (M) onward. Below that level the
        // battery row is always hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = getPackageName();
            PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
            if (pm.isIgnoringBatteryOptimizations(packageName)) {
                binding.enterOtherboost.setVisibility(View.GONE);
            } else {
                binding.enterOtherboost.setVisibility(View.VISIBLE);
            }
        } else {
            binding.enterOtherboost.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the system prompt only on API 23 or higher, only when the app is not yet exempt, and
     * only if some activity can handle the intent. Otherwise, or on any exception, it does
     * nothing, and the result returns with code 124.
     */
    private void requestBatteryOptimizationExemption(View v) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                if (!pm.isIgnoringBatteryOptimizations(getPackageName())) {
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                    intent.setData(Uri.parse("package:" + getPackageName()));

                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivityForResult(intent, 124);
                    }
                }
            }
        } catch (Exception ignall) {

        }
    }

    /**
     * Public and typed as Object because both the AdFlowListener result and the popup-ad callback
     * pass the target here. Any object that is not a SettingPage is ignored.
     */
    public void openSettingActivity(Object object) {
        AppLogger.debug("onClose Settings " + object);
        if (object instanceof SettingPage) {
            SettingPage settingPage = (SettingPage) object;
            Intent openIntent = null;
            // A SettingPage value without a case here leaves openIntent null, so nothing starts.
            switch (settingPage) {
                case AL:
                    openIntent = new Intent(this, SettingsAL.class);
                    break;
                case DARKMODE:
                    openIntent = new Intent(this, SettingsDarkMode.class);
                    break;
                case DESKTOP:
                    openIntent = new Intent(this, SettingsDesktop.class);
                    break;
                case DOCK:
                    openIntent = new Intent(this, SettingsDock.class);
                    break;
                case FONT_STYLE:
                    openIntent = new Intent(this, SettingsFonts.class);
                    break;
                case WALLPAPER:
                    openIntent = new Intent(this, WallpaperActivity.class);
                    break;
                case SCROLL:
                    openIntent = new Intent(this, SettingsTransformer.class);
                    break;
                case HIDE_APP:
                    openIntent = new Intent(this, SettingsHideApps.class);
                    break;
                case NC:
                    openIntent = new Intent(this, SettingsNotificationCenter.class);
                    break;
                case CC:
                    openIntent = new Intent(this, SettingsControlCenter.class);
                    break;
                case XHOMEBAR:
                    openIntent = new Intent(this, SettingsHomeBar.class);
                    break;
                case ASS_TOUCH:
                    openIntent = new Intent(this, SettingsTouch.class);
                    break;
                case WEATHER:
                    openIntent = new Intent(this, SettingsWeather.class);
                    break;
                case DEFAULT_APP:
                    openIntent = new Intent(this, SettingsAppDefault.class);
                    break;
                case LS:
                    openIntent = new Intent(this, SettingsLockScreen.class);
                    break;
                case SYSTEM_LS:
                    openIntent = new Intent(this, SettingsHelpDisableLS.class);
                    break;
                case APP_LOCK:
                    openIntent = new Intent(this, SettingsAppLock.class);
                    break;
                case THEME:
                    openIntent = new Intent(this, SelectThemeActivityV3.class);
                    // THEME is the only page that adds an extra, isSettings set to true, for
                    // SelectThemeActivityV3.
                    openIntent.putExtra("isSettings", true);
                    break;
                case OTHER:
                    openIntent = new Intent(this, SettingsOthers.class);
                    break;
            }
            // The resolveActivity check keeps startActivity from throwing if the target activity
            // is not declared in the manifest.
            if (openIntent != null) {
                if (openIntent.resolveActivity(getPackageManager()) != null) {
                    startActivity(openIntent);
                }
            }
        }
    }

    /**
     * If AdFlowHelper.tryShow returns true, it owns the flow and this method stops; the page then
     * opens later through the onResult listener registered in onCreate. Otherwise a popup ad runs
     * and the page opens when its callback finishes.
     */
    private void openSettingWithAd(SettingPage target) {
        if (AdFlowHelper.getInstance().tryShow(this, target)) {
            return;
        }
        AdsManager.showPopupAd(SettingsActivity.this, new AdsManager.AdCallback() {
            @Override
            public void onFinished() {
                openSettingActivity(target);
            }
        });
    }

    /**
     * Shows the overlay, starts preloading ads, and begins polling with 100 tries. At 50 ms per
     * try, that is about 5 seconds at most before the screen goes on without an ad.
     */
    private void showLoadingAndWaitForAds() {
        binding.getRoot().findViewById(R.id.await_container).setVisibility(View.VISIBLE);
        AdsManager.preloadAds();
        waitForAdsThenContinue(100);
    }

    /**
     * May be called from the polling thread or from an ad callback, so the view work is posted
     * with runOnUiThread. The same steps run once the overlay is dismissed.
     */
    private void goToNextScreen() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.getRoot().findViewById(R.id.await_container).setVisibility(View.GONE);
                ((BannerAdsLayout) binding.getRoot().findViewById(R.id.banner)).setAutoLoad(true);
                ((BannerAdsLayout) binding.getRoot().findViewById(R.id.banner)).load(SettingsActivity.this);
                AdsManager.preloadPopupAds(SettingsActivity.this);
            }
        });

        // Runs at once on whatever thread called goToNextScreen, so it can finish before the
        // posted UI work has run.
        AppAds.clearAppOpenAd();
    }

    // Polls every 50 ms for an app-open ad; continues once one is shown, ads are skipped, or the tries run out.
    private void waitForAdsThenContinue(final int TRY_COUNT) {
        new Thread() {
            public void run() {
                int i;
                // Each pass sleeps first, so even an ad that is ready right away is checked only
                // after 50 ms.
                for (i = 0; i < TRY_COUNT; i++) {
                    try {
                        sleep(50);
                    } catch (Exception ignored) {
                    }
                    // SDK readiness is checked again on every pass, so a network that finishes
                    // initialising during the wait is picked up on a later try.
                    if (AppAds.isInitialized() && AdsManager.isAdmob()) {
                        if (AdsManager.canShowOpenApp(SettingsActivity.this)) {
                            // After an ad is shown the loop breaks, and goToNextScreen waits for
                            // that ad's finished callback instead of running from this thread.
                            if (AppAds.hasAppOpenAd()) {
                                AdsManager.showOpenAppAd(SettingsActivity.this, new AdsManager.AdCallback() {
                                    @Override
                                    public void onFinished() {
                                        goToNextScreen();
                                    }
                                });
                                break;
                            } else {
                                // When the main network has no ad ready, the fallback network is
                                // tried. If neither has one, polling goes on.
                                if (FallbackAds.hasAppOpenAd()) {
                                    FallbackAds.showAppOpenAd(SettingsActivity.this, new AdsManager.AdCallback() {
                                        @Override
                                        public void onFinished() {
                                            goToNextScreen();
                                        }
                                    });
                                    break;
                                }
                            }
                        } else {
                            // When open-app ads are not allowed, the screen goes on at once and
                            // polling stops.
                            Log.e("Admob Applovin Ads", "Admob nextMainActivity    NOT  ConditionOpenAppAds");
                            try {
                                goToNextScreen();
                                break;
                            } catch (Exception e) {
                            }
                        }
                    } else if (FallbackAds.isInitialized() && AdsManager.isMax()) {
                        // This branch only checks the fallback network's cached ad. If none is
                        // ready, polling continues until the tries run out.
                        if (AdsManager.canShowOpenApp(SettingsActivity.this)) {
                            if (FallbackAds.hasAppOpenAd()) {
                                AdsManager.showOpenAppAd(SettingsActivity.this, new AdsManager.AdCallback() {
                                    @Override
                                    public void onFinished() {
                                        goToNextScreen();
                                    }
                                });
                                break;
                            }
                        } else {
                            Log.e("Admob Applovin Ads", "Applovin nextMainActivity    NOT  ConditionOpenAppAds");
                            try {
                                goToNextScreen();
                                break;
                            } catch (Exception e) {
                            }
                        }
                    }
                }
                // i reaches TRY_COUNT only when no break happened. With 100 tries that takes about
                // 5 seconds, after which the screen goes on without an ad.
                if (i >= TRY_COUNT) {
                    Log.e("Admob Applovin Ads", "nextMainActivity    i >= " + TRY_COUNT);
                    try {
                        goToNextScreen();
                    } catch (Exception e) {
                    }
                }
            }
        }.start();
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        // super.applyTheme runs first. The extra restyling of the settings-specific views happens
        // only when the preference says a theme is applied.
        if (AppPreferences.getInstance().isThemeApplied()) {
            binding.btnHidden.setColorFilter(getTintColor());
            binding.enterOtherboost.setBackgroundColor(getItemColor());
            binding.llPurchaseSettings.setBackgroundColor(getItemColor());
            findViewById(R.id.premium_settings).setBackgroundResource(R.drawable.rect_item_common);
            findViewById(R.id.btn_admin).setBackgroundResource(R.drawable.rect_item_common);
            binding.moreAppsContainer.setBackgroundResource(R.drawable.rect_item_common);
            binding.moreToolsContainer.setBackgroundResource(R.drawable.rect_item_common);
            findViewById(R.id.adsview).setBackgroundColor(getBackgroundColor());
            ((ImageView) findViewById(2131361969)).setImageResource(R.drawable.ic_recommend_summer);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The startup hooks run before super.onCreate, so they act before the base activity sets
        // itself up.
        ActivityHook.process(this);
        ActivityInit.init(this);
        super.onCreate(savedInstanceState);

        // The start time is marked and both ad SDKs are initialised before polling can begin,
        // because waitForAdsThenContinue checks isInitialized on each pass.
        AdsManager.markAppStartTime();
        AppAds.init(this);
        FallbackAds.init(this);
        Application.getInstance().scheduleUpdate(null, 30);

        binding = ActivitySettingsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ((BannerAdsLayout) binding.getRoot().findViewById(R.id.banner)).setAutoLoad(false);
        // Banner auto-load was turned off just above and is turned back on only in goToNextScreen.
        // Premium or offline users skip the overlay and the poll entirely.
        if (!NavBarInfo.getInstance().isPremium() && NetworkUtils.isConnected(getApplicationContext())) {
            showLoadingAndWaitForAds();
        } else {
            goToNextScreen();
        }

        // Listeners are attached after the ad branch, so the rows are wired whether the overlay is
        // showing or not.
        setupListeners();

        // Targets that AdFlowHelper handled through tryShow come back here and open their page.
        // onDestroy unregisters this listener.
        AdFlowHelper.getInstance().register(this, new AdFlowListener() {
            @Override
            public void onResult(Object target) {
                openSettingActivity(target);
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Popup ads are preloaded only when the overlay is already gone. While the overlay is
        // showing, goToNextScreen does the preload once it hides it.
        if (binding.getRoot().findViewById(R.id.await_container).getVisibility() == View.GONE) {
            AdsManager.preloadPopupAds(SettingsActivity.this);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1221 is passed on to AdFlowHelper.handleResult without any further checks
        // here.
        if (requestCode == 1221) {
            AdFlowHelper.getInstance().handleResult();
        }
        if (requestCode == upgradeRequestCode) {
            if (resultCode == RESULT_OK) {
                // Ads are removed and the banner under the root view is destroyed only when the
                // result is OK, an ads object exists, and the premium flag now reads true.
                if (getAds() != null) {
                    if (NavBarInfo.getInstance().isPremium()) {
                        getAds().removeAds();
                        BannerAds.destroyBanner(binding.getRoot());
                    }
                }
            }
        }
        // Checks the exemption again after the system prompt closes, with the same logic
        // refreshMoreAppsLists uses, so the battery row disappears once the exemption is granted.
        if (requestCode == 124) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String packageName = getPackageName();
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                if (pm.isIgnoringBatteryOptimizations(packageName)) {
                    binding.enterOtherboost.setVisibility(View.GONE);
                } else {
                    binding.enterOtherboost.setVisibility(View.VISIBLE);
                }
            } else {
                binding.enterOtherboost.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppLogger.info("onDestroy settings activity");
        // The listener registered in onCreate is removed as the activity is destroyed.
        AdFlowHelper.getInstance().unregister(null);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Rebuilt on every resume so that changes made on sub-screens, such as a premium purchase
        // or a hidden purchase row, show up here.
        refreshMoreAppsLists();

        OverlayService.startServiceExt(this, "ACION_REMOVE_ALL_EXT");
        ServiceHelper.setEnabled(true);

        // The preview-change row's visibility follows the preference each time the activity
        // resumes.
        if (binding != null) {
            if (AppPreferences.getInstance().isChangePreviewEnabled())
                binding.changePreviewType.setVisibility(View.VISIBLE);
            else
                binding.changePreviewType.setVisibility(View.GONE);
        }

        // overlayService is a static reference. The debug dump of its panels is skipped while it
        // is null.
        if (OverlayService.overlayService != null) {
            AppLogger.debug("cc " + OverlayService.overlayService.controlCenter);
            AppLogger.debug("nc " + OverlayService.overlayService.notificationCenter);
            AppLogger.debug("ls " + OverlayService.overlayService.lockScreen);
            AppLogger.debug("touchButton " + OverlayService.overlayService.touchButton);
            AppLogger.debug("touchPanel " + OverlayService.overlayService.touchPanel);
            AppLogger.debug("homeBar " + OverlayService.overlayService.homeBar);
        }
    }
}
