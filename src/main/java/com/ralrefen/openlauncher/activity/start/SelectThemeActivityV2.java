/*
 * Shows a swipeable theme picker and, when the user taps the action text, stores the chosen theme
 * and hands control to an open-app ad whose callback finishes the activity. onCreate fills the
 * ThemePagerAdapter's item list. Unless opened from settings, it first adds themes found through
 * an intent query, each with a font copied to local storage and a preview drawable. It then always
 * appends the two built-in themes "0" and "1". Page changes and the custom-font checkbox are
 * passed to the adapter by the current index. ThemeClickListener writes preferences and resets
 * IconPackManager before the ad.
 */
package com.ralrefen.openlauncher.activity.start;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.model.SelectThemeItem;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.ItemIconPack;
import com.ralrefen.openlauncher.theme.ThemeSettings;
import com.alnolor.base.dao.BaseTypeface;

import ads.AdsManager;

import app.binding.PagerItemBinding;
import app.core.ActivityUtils;
import app.core.AppPreferences;
import com.ralrefen.openlauncher.theme.ThemeManager;

import app.tracking.ActivityTracker;

import app.base.ForegroundAware;

import java.io.File;
import java.util.ArrayList;

import app.util.AppLogger;
import app.util.DimensionUtil;

import adapter.ThemePagerAdapter;

public class SelectThemeActivityV2 extends ForegroundAware {
    PagerItemBinding binding;
    ThemePagerAdapter pagerAdapter;
    /**
     * Read from the "isSettings" extra in onCreate. When true, the pager lists only the two
     * built-in themes, back uses a custom transition, and the ad callback marks the theme applied
     * instead of applying it.
     */
    boolean fromSettings = false;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The transition is overridden after super.onBackPressed(), so it replaces the exit
        // animation of the finishing activity; this happens only in settings mode.
        super.onBackPressed();
        if (fromSettings) {
            overridePendingTransition(R.anim.anim_bottom_to_top, R.anim.anim_empty);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PagerItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.checkBox.setTypeface(BaseTypeface.getRegular());
        AdsManager.markAppStartTime();

        try {
            // getExtras() can return null when the launching Intent has no extras; the exception
            // is swallowed and fromSettings stays false.
            fromSettings = getIntent().getExtras().getBoolean("isSettings", false);
        } catch (Exception ignore) {
        }

        // In settings mode the action text reads the accept string, the content layout is shown,
        // and a tap on the layout behaves like back.
        if (fromSettings) {
            binding.actionText.setText(getString(R.string.accept));
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.layout.setOnClickListener(this::onBackClicked);
        }

        pagerAdapter = new ThemePagerAdapter(getSupportFragmentManager());
        // Outside settings mode, installed theme packages are added first, so they take the lowest
        // pager indices ahead of the built-ins.
        if (!fromSettings) {
            ArrayList<ItemIconPack> itemIconPacks = new ArrayList<>();
            ActivityUtils.queryIconPacks(this, itemIconPacks, new Intent("com.launcher.ios11.iphonex.THEME"));
            for (ItemIconPack itemIconPack : itemIconPacks) {
                // Roboto regular is the fallback used whenever the package's resources or font
                // cannot be loaded.
                Typeface typeface = BaseTypeface.STYLE.Roboto.getRegular();

                Resources res = null;
                try {
                    // On failure res stays null, so the item is still added, with the fallback
                    // typeface and a null preview.
                    res = ActivityTracker.getContext().getPackageManager().getResourcesForApplication(itemIconPack.getPackageName());

                } catch (Exception e) {
                }
                Drawable preview = null;
                if (res != null) {
                    // Copy the theme's bundled font into local storage so it can be loaded as a Typeface
                    try {
                        // If the package has no "font_regular" raw resource, getIdentifier returns
                        // 0 and openRawResource throws; the catch logs it and keeps the fallback
                        // typeface.
                        int font = res.getIdentifier("font_regular", "raw", itemIconPack.getPackageName());
                        new File(ActivityTracker.getContext().getFilesDir().getPath() + "/fonts/").mkdirs();
                        // The file name contains the package name, so each theme package gets its
                        // own font file, and a later visit writes to the same path.
                        String path = ActivityTracker.getContext().getFilesDir().getPath() + "/fonts/regular_" + itemIconPack.getPackageName() + ".tff";
                        DimensionUtil.copyToFile(
                                res.openRawResource(font), path
                        );
                        typeface = Typeface.createFromFile(new File(path));
                    } catch (Exception e) {
                        AppLogger.debug("create typeface theme: " + e.getMessage());
                    }
                    try {
                        // Only "img_1" is used as a preview for installed packages; the other
                        // three preview slots of SelectThemeItem are passed null.
                        preview = ResourcesCompat.getDrawable(res, res.getIdentifier("img_1", "drawable", itemIconPack.getPackageName()), null);
                    } catch (Exception e) {
                        AppLogger.debug("select theme preview: " + e.getMessage());
                    }
                }
                pagerAdapter.getItems().add(new SelectThemeItem(itemIconPack.getPackageName(), itemIconPack.getName(), preview, null, null, null, typeface));
            }
        }

        // The built-ins have ids "0" and "1" and four bundled previews each. They are always
        // appended, so in settings mode they are the only items, at indices 0 and 1.
        pagerAdapter.getItems().add(new SelectThemeItem("0", getString(R.string.iphone_x_theme), ResourcesCompat.getDrawable(getResources(), R.drawable.theme_0_phone_1, null),
                ResourcesCompat.getDrawable(getResources(), R.drawable.theme_0_phone_2, null),
                ResourcesCompat.getDrawable(getResources(), R.drawable.theme_0_phone_3, null),
                ResourcesCompat.getDrawable(getResources(), R.drawable.theme_0_phone_4, null), BaseTypeface.STYLE.Roboto.getRegular()));
        pagerAdapter.getItems().add(new SelectThemeItem("1", getString(R.string.system_default), ResourcesCompat.getDrawable(getResources(), R.drawable.theme_1_phone_1, null),
                ResourcesCompat.getDrawable(getResources(), R.drawable.theme_1_phone_2, null),
                ResourcesCompat.getDrawable(getResources(), R.drawable.theme_1_phone_3, null),
                ResourcesCompat.getDrawable(getResources(), R.drawable.theme_1_phone_4, null), BaseTypeface.STYLE.Roboto.getRegular()));

        binding.viewPager.setAdapter(pagerAdapter);
        // Keeps one page on each side of the current one attached to the pager.
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                pagerAdapter.selectPage(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Posting runs this after the pending layout. Setting the adapter does not trigger
        // onPageSelected for the first page, so index 0 is selected here explicitly.
        binding.viewPager.post(this::selectFirstPage);
        binding.actionText.setOnClickListener(new ThemeClickListener(this));
        // The checkbox starts from the stored preference. Toggling it only updates the current
        // page through the adapter; the value is saved when the action text is tapped.
        binding.checkBox.setChecked(AppPreferences.getInstance().isUseCustomFont());
        binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                pagerAdapter.setCustomFont(binding.viewPager.getCurrentItem(), b);
            }
        });
    }

    private void selectFirstPage() {
        pagerAdapter.selectPage(0);
    }

    /**
     * Called by the ad callbacks. ThemeManager applies the stored theme, ActivityUtils restarts
     * this activity, and each caller then calls finish().
     */
    final void applyTheme() {
        ThemeManager.getInstance().apply();
        ActivityUtils.restartActivity(this);
    }

    /**
     * Holds the activity so that it and its nested ad callbacks can reach the pager, the views and
     * the fromSettings flag.
     */
    static class ThemeClickListener implements View.OnClickListener {
        final SelectThemeActivityV2 activity;

        ThemeClickListener(SelectThemeActivityV2 activity) {
            this.activity = activity;
        }

        /**
         * Stores the item id as the theme package and releases the icon packs. It then
         * reinitialises IconPackManager from getConfigApply: with a config, index 3 sets usingBack
         * and indexes 0–2 go to init; with null, it uses usingBack(true) and the no-argument init.
         * The ad is shown only after this.
         */
        private void applyItem(SelectThemeItem item) {
            AppPreferences.getInstance().setThemePackage(item.getId());
            IconPackManager.release(true);
            boolean[] config = IconPackManager.getConfigApply(item.getId());
            if (config != null) {
                ThemeSettings.get().usingBack(config[3]);
                IconPackManager.init(config[0], config[1], config[2]);
            } else {
                ThemeSettings.get().usingBack(true);
                IconPackManager.init();

            }
            AdsManager.showOpenAppAd(activity, new ThemeApplyCallback(this));
        }

        @Override
        public void onClick(View view) {
            // The item is looked up by the pager's current index, so the adapter's list order must
            // match the page order.
            SelectThemeItem item = activity.pagerAdapter.getItems().get(activity.binding.viewPager.getCurrentItem());
            // Style 1 is stored only for the built-in "1" item; every other item, including
            // installed packages, stores style 0.
            if (item.getId().equals("1")) {
                AppPreferences.getInstance().setThemeStyle(1);
            } else {
                AppPreferences.getInstance().setThemeStyle(0);
            }

            AppPreferences.getInstance().setUseCustomFont(activity.binding.checkBox.isChecked());
            // Items whose getIdInt() returns -1 show the progress bar, and applyItem runs 1000 ms
            // later through a Handler on the current thread's looper.
            if (item.getIdInt() == -1) {
                activity.binding.progressBar.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> applyItem(item), 1000);
            } else {
                // Any other item stores this app's own package name as the theme package and skips
                // IconPackManager init; the callback decides whether to apply.
                AppPreferences.getInstance().setThemePackage(activity.getPackageName());
                IconPackManager.release(true);
                AdsManager.showOpenAppAd(activity, new ThemeSettingsCallback(this));
            }
        }

        static class ThemeApplyCallback implements AdsManager.AdCallback {
            final ThemeClickListener listener;

            ThemeApplyCallback(ThemeClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void onFinished() {
                // The theme is applied and the activity restarted before this instance finishes.
                listener.activity.applyTheme();
                listener.activity.finish();
            }
        }

        static class ThemeSettingsCallback implements AdsManager.AdCallback {
            final ThemeClickListener listener;

            ThemeSettingsCallback(ThemeClickListener listener) {
                this.listener = listener;
            }

            @Override
            public void onFinished() {
                // In settings mode only the applied flag is saved and nothing is applied or
                // restarted. Otherwise the progress bar is shown and the theme applied, and the
                // activity finishes in both cases.
                if (listener.activity.fromSettings) {
                    AppPreferences.getInstance().setThemeApplied(true);
                } else {
                    listener.activity.binding.progressBar.setVisibility(View.VISIBLE);
                    listener.activity.applyTheme();
                }
                listener.activity.finish();
            }
        }
    }

}
