/*
 * Runs the launcher's first-start screen. It records the app start time, and when permissions are
 * missing it goes straight to the permission screen and finishes. Otherwise it shows a wallpaper
 * pager, a default-launcher checkbox, a policy checkbox with a terms link, and a start button, all
 * under a splash image, title and progress bar. Whichever comes first of the ad popup closing or a
 * background wait ending hides that overlay. The first start tap is gated by the policy box and
 * swaps in a listener that only logs. A ticked default-launcher box sets the selected wallpaper on
 * a worker thread before the open-app ad; otherwise the ad shows at once, and either way the
 * permission screen follows.
 */
package com.ralrefen.openlauncher.activity.start;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.alnolor.base.dao.BaseConfig;
import com.alnolor.base.dao.BaseTypeface;
import com.alnolor.base.view.TextViewExt;
import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;

import ads.AdsManager;

import app.adapter.WallpaperPagerAdapter;

import app.base.ForegroundAware;

import app.core.ActivityUtils;
import app.core.AppPreferences;
import app.core.PermissionManager;
import app.core.WallpaperCatalog;

import app.popup.AdPopupListener;
import app.popup.AdPopupManager;

import app.util.AppLogger;
import app.util.BackgroundTask;
import app.util.DimensionUtil;

public class SplashActivity extends ForegroundAware {
    /**
     * Its current item is used directly as an index into WallpaperCatalog.wallpapers when the
     * start button applies a wallpaper.
     */
    ViewPager wallpaperPager;
    ProgressBar loadingProgress;
    AppCompatCheckBox defaultLauncherCheckBox;
    TextViewExt privacyText;

    TextViewExt descriptionText;


    ImageView splashImage;
    TextViewExt titleText;
    ProgressBar splashProgress;

    /**
     * Read by StartClickListener to decide whether a start tap goes ahead; onCreate null-checks it
     * before setting its text and listener.
     */
    AppCompatCheckBox policyCheckBox;
    TextViewExt startButton;


    /**
     * Stays null when onCreate returns early to the permission screen, which is why onStop checks
     * it before clearing its queued callbacks and messages.
     */
    private Handler handler;

    /**
     * Records that the permission screen was shown before starting it. Any exception is logged
     * rather than thrown, so callers still go on to finish().
     */
    final void startPermissionActivity() {
        try {
            PermissionManager.getInstance().markPermissionShown();
            startActivity(new Intent(this, PermissionActivity.class));
        } catch (Exception e) {
            AppLogger.error("startPermission", e);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Recorded before the permission check so the start time is set on both the early-exit
        // path and the normal path.
        AdsManager.markAppStartTime();

        // Without permissions the splash layout is never inflated and none of the views below are
        // looked up: the activity hands off to the permission screen and finishes.
        if (!PermissionManager.getInstance().hasPermissions()) {
            startPermissionActivity();
            finish();
            return;
        }
        setContentView(R.layout.activity_splash);

        handler = new Handler();


        splashImage=findViewById(R.id.splashImage);
        titleText=findViewById(R.id.titleText);
        splashProgress=findViewById(R.id.splashProgress);
        startButton=findViewById(R.id.startButton);
        wallpaperPager=findViewById(R.id.wallpaperPager);
        loadingProgress=findViewById(R.id.loadingProgress);
        defaultLauncherCheckBox=findViewById(R.id.defaultLauncherCheckBox);
        privacyText=findViewById(R.id.privacyText);
        descriptionText=findViewById(R.id.descriptionText);
        policyCheckBox=findViewById(R.id.policyCheckBox);


        // Fills the literal xxxxxx placeholder in the description with the free label. The
        // checkbox text below uses the same placeholder for the app name.
        descriptionText.setText(getString(R.string.default_launcher_desc).replace("xxxxxx", getString(R.string.free)));
        if (policyCheckBox != null) {
            policyCheckBox.setText(getString(R.string.policy_checkbox_text_enable) + " " + getString(R.string.terms_and_conditions));
        }
        titleText.setText(getString(R.string.app_name) + " " + getString(R.string.acetate_theme));
        defaultLauncherCheckBox.setTypeface(BaseTypeface.getRegular());
        defaultLauncherCheckBox.setText(getString(R.string.set_as_default_home_screen).replace("xxxxxx", getString(R.string.app_name)));
        // Pre-ticks the box only when the stored launcher package equals this app's own package
        // name.
        defaultLauncherCheckBox.setChecked(AppPreferences.getInstance().getLauncherPackage().equals(getPackageName()));


        WallpaperPagerAdapter adapter = new WallpaperPagerAdapter(getSupportFragmentManager());
        wallpaperPager.setAdapter(adapter);
        // With padding clipping off and 78dp of side padding, neighbouring wallpapers show at each
        // side of the centered page, 31dp apart. One offscreen page is kept on each side.
        wallpaperPager.setClipToPadding(false);
        wallpaperPager.setPadding(DimensionUtil.dpToPx(this, 78), 0, DimensionUtil.dpToPx(this, 78), 0);
        wallpaperPager.setPageMargin(DimensionUtil.dpToPx(this, 31));
        wallpaperPager.setOffscreenPageLimit(1);
        // Only page selection is forwarded to the adapter; the scroll callbacks are left empty.
        wallpaperPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                adapter.onPageChanged(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });


        // The whole terms label, from index 0 to its length, is wrapped in one URL span. The click
        // listener below opens the same policy page.
        SpannableString content = new SpannableString(getString(R.string.terms_and_conditions));
        String url = "https://policy.example/privacy";
        content.setSpan(new URLSpan(url), 0, content.length(), 0);
        privacyText.setText(content);
        privacyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DimensionUtil.openUrl(SplashActivity.this, "https://policy.example/privacy");

            }
        });

        if (policyCheckBox != null) {
            // Only restyles the start button as the box is toggled. The button stays clickable in
            // both states, and StartClickListener does the gating.
            policyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Ticked: the enabled look.
                        startButton.setTextColor(ContextCompat.getColor(SplashActivity.this, R.color.design_default_color_secondary_variant));
                        startButton.setBackgroundResource(R.drawable.bg_btn_settings_default);
                    } else {
                        // Unticked: the disabled look.
                        startButton.setTextColor(ContextCompat.getColor(SplashActivity.this, R.color.design_default_color_background));
                        startButton.setBackgroundResource(R.drawable.bg_btn_main);
                    }
                }
            });
        }

        startButton.setOnClickListener(new StartClickListener(this));

        // When the ad popup reports it closed, the splash overlay views are hidden. The background
        // wait below hides them as well, so whichever comes first ends the splash.
        AdPopupManager.getInstance().show(this, new AdPopupListener() {
            @Override
            public void onAdClosed(Object ad) {
                if (titleText != null) {
                    titleText.setVisibility(View.GONE);
                }
                if (splashProgress != null) {
                    splashProgress.setVisibility(View.GONE);
                }
                if (splashImage != null) {
                    splashImage.setVisibility(View.GONE);
                }

            }
        });


        // Polls up to 100 times at 100 ms, about 10 seconds, and leaves early once the ad config
        // reports ads_new_enable as 1. Exceptions inside the loop are printed and polling
        // continues.
        new Thread() {
            @Override
            public void run() {
                int count = 100;
                for (int i = 0; i < count; i++) {
                    try {
                        sleep(100);
                        if (BaseConfig.getConfigAds().getAds_new_enable() == 1) {
                            break;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Runs on the UI thread whether the loop ran out or broke early. It hides the
                // overlay and clears the popup manager's listener.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AppLogger.info("hết thời gian chờ popupSplash");

                        if (titleText != null) {
                            titleText.setVisibility(View.GONE);
                        }
                        if (splashProgress != null) {
                            splashProgress.setVisibility(View.GONE);
                        }
                        if (splashImage != null) {
                            splashImage.setVisibility(View.GONE);
                        }


                        AdPopupManager.getInstance().setListener(null);


                    }
                });
            }
        }.start();




        // The default look.
        startButton.setTextColor(ContextCompat.getColor(SplashActivity.this, R.color.design_default_color_background));
        // Sets the initial disabled look here because the checked-change listener only runs on
        // later changes to the policy box.
        startButton.setBackgroundResource(R.drawable.bg_btn_main);

    }

    /**
     * Cancels anything queued on the handler and hides the splash overlay, so the overlay is
     * already gone if the user comes back to this screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (splashImage != null && splashImage.getVisibility() == View.VISIBLE) {
            splashImage.setVisibility(View.GONE);
        }
        if (titleText != null) {
            titleText.setVisibility(View.GONE);
        }
        if (splashProgress != null) {
            splashProgress.setVisibility(View.GONE);
        }

    }

    /**
     * Handles the first tap on the start button. Once the policy box lets the tap through, it
     * replaces itself with a second-tap listener.
     */
    static class StartClickListener implements View.OnClickListener {
        final SplashActivity splashActivity;

        StartClickListener(SplashActivity splashActivity) {
            this.splashActivity = splashActivity;
        }

        /**
         * Shows the open-app ad. When AdsManager reports it finished, WallpaperAppliedCallback
         * starts the permission screen and finishes the splash.
         */
        private void openPermissionFlow() {
            AdsManager.showOpenAppAd(splashActivity, new WallpaperAppliedCallback(this));
        }

        /**
         * Runs on a BackgroundTask worker. It sets offset steps of 1.0 on both axes and suggests
         * the screen size before setting the chosen page's resource. On API 24 and later only the
         * system wallpaper is targeted, not the lock screen. A failure is logged and the flow
         * continues.
         */
        private void applyDefaultWallpaper() {
            try {
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(splashActivity);

                wallpaperManager.setWallpaperOffsetSteps(1.0f, 1.0f);
                wallpaperManager.suggestDesiredDimensions(Application.getInstance().getScreenWidth(), Application.getInstance().getScreenHeight());
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    wallpaperManager.setResource(WallpaperCatalog.wallpapers[splashActivity.wallpaperPager.getCurrentItem()], WallpaperManager.FLAG_SYSTEM);
                } else {
                    wallpaperManager.setResource(WallpaperCatalog.wallpapers[splashActivity.wallpaperPager.getCurrentItem()]);
                }

            } catch (Exception e) {
                AppLogger.error("set background default", e);
            }


            // On API 33 and later the same resource is also decoded and saved through
            // ActivityUtils, and the wallpaper source preference is set. A failure here is only
            // logged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                try {

                    ActivityUtils.saveWallpaper(splashActivity, BitmapFactory.decodeResource(splashActivity.getResources(),
                            WallpaperCatalog.wallpapers[splashActivity.wallpaperPager.getCurrentItem()]
                    ));
                    AppPreferences.getInstance().setWallpaperSource(WallpaperCatalog.WallpaperSource.WALLPAPER);
                } catch (Exception e) {
                    AppLogger.warn("save file wallpaper shuffle " + e.getMessage());
                }
            }

            // Returns to the UI thread to show the ad, whether or not either wallpaper step
            // succeeded.
            splashActivity.runOnUiThread(this::openPermissionFlow);
        }

        @Override
        public void onClick(View view) {

            // While the policy box is unticked, a tap only pulses the box to 1.2x and returns.
            // This listener stays in place, so the next tap is checked again.
            if (!splashActivity.policyCheckBox.isChecked()) {
                splashActivity.policyCheckBox.animate()
                        .scaleX(1.2f)
                        .scaleY(1.2f)
                        .setListener(new PolicyPulseListener(this)).start();

                return;
            }

            // The ticked path marks the permission screen as shown, shows the loading spinner and
            // applies the wallpaper off the UI thread. The button's listener is swapped at once,
            // so taps made while the work runs only log.
            if (splashActivity.defaultLauncherCheckBox.isChecked()) {
                PermissionManager.getInstance().markPermissionShown();
                splashActivity.loadingProgress.setVisibility(View.VISIBLE);

                BackgroundTask.execute(this::applyDefaultWallpaper);


                splashActivity.startButton.setOnClickListener(new SecondClickListener(this));
            } else {
                splashActivity.startButton.setOnClickListener(new SecondClickListener(this));
                // Without a default-launcher tick no wallpaper is set, and the ad leads straight
                // to the permission screen.
                AdsManager.showOpenAppAd(splashActivity, new SkipWallpaperCallback(this));
            }
        }

        /**
         * Ends the ticked path once the ad is done: starts the permission screen and closes the
         * splash.
         */
        static class WallpaperAppliedCallback implements AdsManager.AdCallback {
            final StartClickListener owner;

            WallpaperAppliedCallback(StartClickListener owner) {
                this.owner = owner;
            }

            @Override
            public void onFinished() {
                owner.splashActivity.startPermissionActivity();
                owner.splashActivity.finish();
            }
        }

        /**
         * Ends the policy box's pulse: once it has grown, it shrinks back to its normal size.
         */
        static class PolicyPulseListener extends AnimatorListenerAdapter {
            final StartClickListener owner;

            PolicyPulseListener(StartClickListener owner) {
                this.owner = owner;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the listener before shrinking back. A ViewPropertyAnimator keeps its
                // listener across animations, so without this the end callback would fire again
                // and the pulse would repeat.
                owner.splashActivity.policyCheckBox.animate().scaleX(1f).scaleY(1f).setListener(null).start();
            }
        }

        /**
         * Takes the start button's taps once the start has gone ahead, so it runs only once.
         */
        static class SecondClickListener implements View.OnClickListener {
            final StartClickListener owner;

            SecondClickListener(StartClickListener owner) {
                this.owner = owner;
            }

            @Override
            public void onClick(View view) {
                AppLogger.debug("start already running");
            }
        }

        /**
         * Ends the unticked path the same way once the ad is done: starts the permission screen
         * and closes the splash.
         */
        static class SkipWallpaperCallback implements AdsManager.AdCallback {
            final StartClickListener owner;

            SkipWallpaperCallback(StartClickListener owner) {
                this.owner = owner;
            }

            @Override
            public void onFinished() {
                owner.splashActivity.startPermissionActivity();
                owner.splashActivity.finish();
            }
        }
    }
}
