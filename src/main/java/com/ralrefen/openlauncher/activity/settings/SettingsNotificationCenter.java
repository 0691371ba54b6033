/*
 * Settings screen for the notification center overlay: an on/off switch, three color swatches, an
 * accessibility-dependent checkbox and a notification-listener checkbox, all stored in
 * AppPreferences. onCreate binds the layout and installs the listeners once. onResume calls
 * refreshState, which reloads every control and swatch from the preferences, then picks the
 * visible rows by whether the accessibility service instance exists. A color change saves the
 * color, repaints the swatches and, when the overlay service is running, asks it to redraw.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.ralrefen.openlauncher.service.AccessibilityServiceExt;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.R;

import app.binding.SettingsScreenBinding3;
import app.core.ActivityUtils;
import app.core.NotificationAccessHelper;
import app.core.AppPreferences;

import com.skydoves.colorpickerview.ColorEnvelope;

import com.skydoves.colorpickerview.listeners.ColorEnvelopeListener;

import app.util.AppLogger;
import app.util.DimensionUtil;

import app.base.BaseActivity;

public class SettingsNotificationCenter extends BaseActivity {
    private SettingsScreenBinding3 binding;

    /**
     * Runs once from onCreate, so these listeners are already attached by the time onResume calls
     * refreshState.
     */
    private void setListeners() {
        binding.optionsLayout.setOnClickListener(v -> {
            onBackPressed();
        });
        // Every change is saved, and the service is restarted with the center drawing action so
        // the overlay follows the new state.
        binding.toggleSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppPreferences.getInstance().setNotificationCenterEnabled(isChecked);
            OverlayService.startServiceExt(this, "ACTION_DRAW_CENTER");
        });
        // The three color rows share one pattern. Each opens a color dialog with alpha and
        // brightness bars and stores the picked color in its own slot; this row sets colorOne,
        // shown on dividerBottom. It then repaints the swatches through refreshState and, only if
        // the overlay service instance exists, redraws the center and calls unLockScreen. Cancel
        // only dismisses.
        binding.rowSixLayout.setOnClickListener(v -> {
            ActivityUtils.createColorDialog(this).setTitle(getString(2131887139)).setPositiveButton(getString(2131886980), new ColorEnvelopeListener() {
                @Override
                public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                    AppLogger.debug("onColorSelected " + envelope.getColor());
                    AppPreferences.getInstance().setColorOne(envelope.getColor());
                    refreshState();
                    if (OverlayService.overlayService != null) {
                        OverlayService.overlayService.drawNC(null);
                        OverlayService.overlayService.unLockScreen();
                    }
                }
            }).setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss()).attachAlphaSlideBar(true).attachBrightnessSlideBar(true).setBottomSpace(12).show();
        });
        // Stores colorTwo, whose swatch is dividerTop.
        binding.rowFiveLayout.setOnClickListener(v -> {
            ActivityUtils.createColorDialog(this).setTitle(getString(2131887137)).setPositiveButton(getString(2131886980), new ColorEnvelopeListener() {
                @Override
                public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                    AppLogger.debug("onColorSelected " + envelope.getColor());
                    AppPreferences.getInstance().setColorTwo(envelope.getColor());
                    refreshState();
                    if (OverlayService.overlayService != null) {
                        OverlayService.overlayService.drawNC(null);
                        OverlayService.overlayService.unLockScreen();
                    }
                }
            }).setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss()).attachAlphaSlideBar(true).attachBrightnessSlideBar(true).setBottomSpace(12).show();
        });
        // Stores colorThree, whose swatch is separatorView.
        binding.rowFourLayout.setOnClickListener(v -> {
            ActivityUtils.createColorDialog(this).setTitle(getString(2131887135)).setPositiveButton(getString(2131886980), new ColorEnvelopeListener() {
                @Override
                public void onColorSelected(ColorEnvelope envelope, boolean fromUser) {
                    AppPreferences.getInstance().setColorThree(envelope.getColor());
                    refreshState();
                    if (OverlayService.overlayService != null) {
                        OverlayService.overlayService.drawNC(null);
                        OverlayService.overlayService.unLockScreen();
                    }
                }
            }).setNegativeButton(getString(R.string.cancel), (dialogInterface, i) -> dialogInterface.dismiss()).attachAlphaSlideBar(true).attachBrightnessSlideBar(true).setBottomSpace(12).show();
        });
        // Tapping the row flips the checkbox, so the checkbox listener below does the saving.
        binding.rowThreeLayout.setOnClickListener(v -> {
            binding.secondCheckBox.setChecked(!binding.secondCheckBox.isChecked());
        });
        // Saves the flag and, when the accessibility service is connected, has it redraw its
        // control center.
        binding.secondCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppPreferences.getInstance().setAccessibilityEnabled(isChecked);
            if (AccessibilityServiceExt.instance != null) {
                AccessibilityServiceExt.instance.redrawControlCenter();
            }
        });
    }

    private void initViews() {
    }

    /**
     * Asks the overlay service to draw a dialog, passing the title and message strings as
     * key/value pairs.
     */
    private void showAlertDialog(View v) {
        OverlayService.startServiceExt(this, "ACION_DRAW_DIALOG", 2, new String[][]{{"title", getString(2131886906)}, {"msg", getString(2131886905)}});
    }

    /**
     * Pushes stored preferences back into the controls. Because setListeners has already run,
     * setChecked on toggleSwitch or secondCheckBox fires its listener whenever the value differs.
     * That listener re-saves the value and restarts the service or redraws.
     */
    private void refreshState() {
        binding.toggleSwitch.setChecked(AppPreferences.getInstance().isNotificationCenterEnabled());
        binding.secondCheckBox.setChecked(AppPreferences.getInstance().isAccessibilityEnabled());
        // Detaches the previous firstCheckBox listener before setChecked below, so resetting the
        // box neither writes the preference nor requests notification access.
        binding.firstCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });
        // Each swatch is an oval filled with its stored color and outlined 1dp, in white on the
        // dark theme and in black otherwise.
        GradientDrawable drawable1 = new GradientDrawable();
        drawable1.setColor(AppPreferences.getInstance().getColorOne());
        drawable1.setShape(GradientDrawable.OVAL);
        GradientDrawable drawable2 = new GradientDrawable();
        drawable2.setColor(AppPreferences.getInstance().getColorTwo());
        drawable2.setShape(GradientDrawable.OVAL);
        GradientDrawable drawable3 = new GradientDrawable();
        drawable3.setColor(AppPreferences.getInstance().getColorThree());
        drawable3.setShape(GradientDrawable.OVAL);
        if (AppPreferences.getInstance().isDarkTheme()) {
            drawable1.setStroke(DimensionUtil.dpToPx(this, 1), Color.WHITE);
            drawable2.setStroke(DimensionUtil.dpToPx(this, 1), Color.WHITE);
            drawable3.setStroke(DimensionUtil.dpToPx(this, 1), Color.WHITE);
        } else {
            drawable1.setStroke(DimensionUtil.dpToPx(this, 1), Color.BLACK);
            drawable2.setStroke(DimensionUtil.dpToPx(this, 1), Color.BLACK);
            drawable3.setStroke(DimensionUtil.dpToPx(this, 1), Color.BLACK);
        }
        binding.dividerBottom.setBackground(drawable1);
        binding.dividerTop.setBackground(drawable2);
        binding.separatorView.setBackground(drawable3);
        // The box shows checked only when the preference is on, the system grants notification
        // access and the listener service instance exists. Any one missing leaves it unchecked.
        if (!AppPreferences.getInstance().isNotificationListenerEnabled() || !NotificationAccessHelper.hasNotificationAccess(this) || NotificationServiceCustom.myService == null) {
            binding.firstCheckBox.setChecked(false);
            // Both branches install the same listener. Checking saves the preference and opens the
            // access request if access or the service is still missing; unchecking only clears the
            // preference.
            binding.firstCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    AppPreferences.getInstance().setNotificationListenerEnabled(true);
                    if (!NotificationAccessHelper.hasNotificationAccess(this) || NotificationServiceCustom.myService == null) {
                        NotificationAccessHelper.requestNotificationAccess(this);
                    }
                } else {
                    AppPreferences.getInstance().setNotificationListenerEnabled(false);
                }
            });
        } else {
            binding.firstCheckBox.setChecked(true);
            binding.firstCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    AppPreferences.getInstance().setNotificationListenerEnabled(true);
                    if (!NotificationAccessHelper.hasNotificationAccess(this) || NotificationServiceCustom.myService == null) {
                        NotificationAccessHelper.requestNotificationAccess(this);
                    }
                } else {
                    AppPreferences.getInstance().setNotificationListenerEnabled(false);
                }
            });
        }
    }

    /**
     * Only in the dark theme do the two cards take the shared card color.
     */
    @Override
    public void applyTheme() {
        super.applyTheme();
        if (AppPreferences.getInstance().isDarkTheme()) {
            CardView cardFirst = findViewById(2131362208);
            cardFirst.setCardBackgroundColor(getCardColor());
            CardView cardSecond = findViewById(2131362210);
            cardSecond.setCardBackgroundColor(getCardColor());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsScreenBinding3.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        setListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return, so coming back from the system access screen updates the checkbox.
        refreshState();

        try {
            // Without the accessibility service, rowOne is shown and tapping the title opens the
            // overlay dialog. With it, rowOne is hidden and rowThree shown. An exception here is
            // swallowed, leaving the rows as they were.
            if (AccessibilityServiceExt.instance == null) {
                binding.rowOneLayout.setVisibility(View.VISIBLE);
                binding.titleText.setOnClickListener(v -> {
                    showAlertDialog(v);
                });
            } else {
                binding.rowOneLayout.setVisibility(View.GONE);
                binding.rowThreeLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }
    }
}
