/*
 * Shows the lock-screen settings: two switches stored in AppPreferences, PIN and pattern rows that
 * open their own screens, and links to the layout and wallpaper screens. Listeners are bound in
 * onCreate. onResume re-reads the stored switch values and lock type each time, so changes made in
 * the PIN or pattern screen appear on return. A tutorial hint pointing at the first switch appears
 * one second after onPostCreate when the intent asks for it or the "settings_ls" tutorial is still
 * due.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ralrefen.openlauncher.service.OverlayService;
import com.alnolor.base.dao.BaseTypeface;

import app.binding.SettingsScreenBinding2;
import app.core.AppPreferences;

import app.util.DimensionUtil;

import app.base.BaseActivity;

public class SettingsLockScreen extends BaseActivity {
    private boolean tutorialMode = false;
    private SettingsScreenBinding2 binding; // Binding class for the layout

    private void bindListeners() {
        binding.imageViewRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // A tap on the row toggles the switch, so the change goes through the switch's own
        // listener below.
        binding.table.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.firstSwitch.setChecked(!binding.firstSwitch.isChecked());
            }
        });
        // Turning the lock screen off also calls unLockScreen on the running OverlayService when
        // one exists. setChecked in refreshSwitches fires this listener too whenever the stored
        // value differs from the shown state.
        binding.firstSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.getInstance().setLockScreenEnabled(isChecked);
                if (!isChecked) {
                    OverlayService overlayService = OverlayService.overlayService;
                    if (overlayService != null) {
                        overlayService.unLockScreen();
                    }
                }
            }
        });
        binding.relativeLayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.secondSwitch.setChecked(!binding.secondSwitch.isChecked());
            }
        });
        binding.secondSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.getInstance().setLsSecondSwitch(isChecked);
            }
        });

        binding.thirdRowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsLockScreen.this, SettingsPINActivity.class));
            }
        });
        // Both the PIN row and its checkbox open the PIN screen rather than toggling anything
        // here; refreshSwitches sets the checkbox from the stored lock type on return.
        binding.showHintCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsLockScreen.this, SettingsPINActivity.class));
            }
        });
        binding.fourthRowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsLockScreen.this, SettingsPatternActivity.class));
            }
        });
        binding.enableCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsLockScreen.this, SettingsPatternActivity.class));
            }
        });
        binding.summary1.setOnClickListener(this::openLSLayoutSettings);
        binding.summary2.setOnClickListener(this::openLSWallpaperSettings);
    }

    private void setupFonts() {
        binding.showHintCheckBox.setTypeface(BaseTypeface.getRegular());
        binding.enableCheckBox.setTypeface(BaseTypeface.getRegular());
    }

    private void openLSLayoutSettings(View view) {
        startActivity(new Intent(this, SettingsLSLayout.class));
    }

    private void openLSWallpaperSettings(View view) {
        startActivity(new Intent(this, SettingsLSWallpaper.class));
    }

    /**
     * Anchors the hint 13 dp right of and 16 dp above the switch's top-left corner on screen, with
     * a 26 dp square icon. For example, a switch at (900, 400) with 3 px per dp gives (939, 352).
     */
    private void showTutorialHint() {
        int[] pos = new int[2];
        binding.firstSwitch.getLocationOnScreen(pos);
        pos[0] += DimensionUtil.dpToPx(SettingsLockScreen.this, 13);
        pos[1] -= DimensionUtil.dpToPx(SettingsLockScreen.this, 16);
        Drawable icon = SettingsLockScreen.this.getResources().getDrawable(2131231231);
        int[] size = new int[]{DimensionUtil.dpToPx(SettingsLockScreen.this, 26), DimensionUtil.dpToPx(SettingsLockScreen.this, 26)};
        binding.tutorialView.showTutorial(icon, getString(2131886363), "settings_ls", size, pos, new TutorialHintCallback(this));
    }

    private void refreshSwitches() {
        binding.firstSwitch.setChecked(AppPreferences.getInstance().isLockScreenEnabled());
        binding.secondSwitch.setChecked(AppPreferences.getInstance().isLsSecondSwitch());
        // Lock type -1 clears both checkboxes, 0 checks the PIN one and 1 checks the pattern one;
        // any other value leaves them as they were.
        switch (AppPreferences.getInstance().getLockType()) {
            case -1:
                binding.showHintCheckBox.setChecked(false);
                binding.enableCheckBox.setChecked(false);
                break;
            case 0:
                binding.showHintCheckBox.setChecked(true);
                binding.enableCheckBox.setChecked(false);
                break;
            case 1:
                binding.showHintCheckBox.setChecked(false);
                binding.enableCheckBox.setChecked(true);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = SettingsScreenBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        try {
            // A missing extras bundle throws here, which leaves tutorialMode false.
            tutorialMode = getIntent().getExtras().getBoolean("tutorial", false);
        } catch (Exception e) {
        }
        setupFonts();
        bindListeners();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (tutorialMode || AppPreferences.getInstance().shouldShowTutorial("settings_ls")) {
            // The hint reads the switch's position on screen, so it runs 1000 ms later rather than
            // during onPostCreate.
            new Handler().postDelayed(this::showTutorialHint, 1000);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshSwitches();
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        // The card and checkbox text colors change here only for the dark theme.
        if (AppPreferences.getInstance().isDarkTheme()) {
            ((CardView) findViewById(2131362209)).setCardBackgroundColor(getCardColor());
            binding.enableCheckBox.setTextColor(getTextColor());
            binding.showHintCheckBox.setTextColor(getTextColor());
        }
    }
}
