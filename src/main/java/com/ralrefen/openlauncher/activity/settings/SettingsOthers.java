/*
 * Settings screen for opacity, icon pack choice, a shortcut to system display settings, and
 * toggles for top bar, lock screen, control center, bottom bar and notch, each stored in
 * AppPreferences. onCreate binds the layout, loads the controls through refreshState and only then
 * attaches listeners, so that first load writes nothing back. The icon pack picker builds a list
 * with this launcher first, followed by packs found through four theme intents. It hands that list
 * to IconPackClickListener, which updates this activity's binding while a pack is applied. Opacity
 * and icon pack changes set the reload flag.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.theme.ItemIconPack;
import com.alnolor.base.view.TextViewExt;
import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.OnSeekChangeListener;
import com.warkiz.widget.SeekParams;

import java.util.ArrayList;

import app.binding.SettingsPanelBinding;
import app.core.ActivityUtils;
import app.core.AppManager;
import app.core.AppPreferences;
import app.lockscreen.LockScreenView;
import app.lockscreen.SecureLockScreenView;

import app.base.BaseActivity;

public class SettingsOthers extends BaseActivity {
    /**
     * Package-private so IconPackClickListener can update footerText and progressBar.
     */
    SettingsPanelBinding binding;

    /**
     * Each panel row flips its checkbox and the checkbox listener saves the preference, so a tap
     * on the row and a tap on the box take the same path.
     */
    private void setListeners() {
        binding.rowThird.setOnClickListener(v -> {
            showThemePicker(v);
        });
        binding.rowSecond.setOnClickListener(v -> {
            onBackPressed();
        });

        // The opacity dialog starts the seek bar at the stored value. Only onStopTrackingTouch
        // saves progress, updates the label and flags a refresh. Dismissing the dialog calls
        // refreshState, so the header percentage follows.
        binding.rowFourth.setOnClickListener(v -> {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            View view = getLayoutInflater().inflate(2131558550, null);
            builder.setView(view);
            TextViewExt valueText = view.findViewById(2131362398);
            IndicatorSeekBar seekBar = view.findViewById(2131362397);
            valueText.setText(getString(2131887099) + ": " + AppPreferences.getInstance().getOpacity() + "%");
            seekBar.setProgress(AppPreferences.getInstance().getOpacity());
            seekBar.setOnSeekChangeListener(new OnSeekChangeListener() {
                @Override
                public void onStartTrackingTouch(IndicatorSeekBar seekParams) {

                }

                @Override
                public void onStopTrackingTouch(IndicatorSeekBar seekParams) {
                    // Saving only when the drag ends gives one preference write per gesture.
                    AppPreferences.getInstance().setOpacity(seekParams.getProgress());
                    valueText.setText(getString(2131887099) + ": " + AppPreferences.getInstance().getOpacity() + "%");
                    AppPreferences.getInstance().setNeedReload(true);
                }

                @Override
                public void onSeeking(SeekParams seekParams) {

                }
            });
            Dialog dialog = builder.create();
            dialog.show();
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    refreshState();
                }
            });
        });
        // Opens the system display settings in a new task. Any failure to start, such as no
        // matching activity, is ignored and the tap does nothing.
        findViewById(2131361930).setOnClickListener(v -> {
            try {
                Intent intent = new Intent(Settings.ACTION_DISPLAY_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } catch (Exception ignored) {
            }
        });

        // top bar
        binding.panelFifth.setOnClickListener(v -> {
            binding.checkFourth.setChecked(!binding.checkFourth.isChecked());
        });
        binding.checkFourth.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppPreferences.getInstance().setShowTopBar(isChecked);
        });

        // lock screen
        binding.panelSixth.setOnClickListener(v -> {
            binding.checkFifth.setChecked(!binding.checkFifth.isChecked());
        });
        // Besides saving the flag, reapplies the stored text and icon colors to the notification
        // center and lock screen views on the UI thread.
        binding.checkFifth.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AppPreferences.getInstance().setLockScreenEnabled(isChecked);
                runOnUiThread(() -> updateOverlayLabels());
            }

            // Does nothing while the overlay service is not running, and skips either view that
            // has not been created.
            private static void updateOverlayLabels() {
                if (OverlayService.overlayService != null) {
                    String color = AppPreferences.getInstance().getOverlayTextColor();
                    String icon = AppPreferences.getInstance().getIconColor();
                    LockScreenView notificationCenter = OverlayService.overlayService.notificationCenter;
                    if (notificationCenter != null) notificationCenter.adapter.applyColors(color, icon);
                    SecureLockScreenView lockScreen = OverlayService.overlayService.lockScreen;
                    if (lockScreen != null) lockScreen.adapter.applyColors(color, icon);
                }
            }
        });

        // Control Center
        binding.panelFourth.setOnClickListener(v -> {
            binding.checkThird.setChecked(!binding.checkThird.isChecked());
        });
        // Saves the flag and, if the control center overlay exists, has it rebuild its layout at
        // once.
        binding.checkThird.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppPreferences.getInstance().setShowControlCenter(isChecked);
            if (OverlayService.overlayService != null && OverlayService.overlayService.controlCenter != null)
                OverlayService.overlayService.controlCenter.refreshLayout();
        });

        // bottom bar
        binding.panelThird.setOnClickListener(v -> {
            binding.checkSecond.setChecked(!binding.checkSecond.isChecked());
        });
        binding.checkSecond.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppPreferences.getInstance().setShowBottomBar(isChecked);
        });

        // notch bar
        binding.panelSecond.setOnClickListener(v -> {
            binding.checkFirst.setChecked(!binding.checkFirst.isChecked());
        });
        // Unlike the top and bottom bar toggles, this one restarts the overlay service with its
        // notch drawing action right away.
        binding.checkFirst.setOnCheckedChangeListener((buttonView, isChecked) -> {
            AppPreferences.getInstance().setShowNotch(isChecked);
            OverlayService.startServiceExt(this, "ACTION_DRAW_TAI_THO");
        });
    }

    private void initViews() {
        // Runs before setListeners, so the setChecked calls in refreshState fire no listeners at
        // startup.
        refreshState();
    }

    /**
     * The first entry is the launcher itself, labelled by its string and carrying this app's
     * package name; packs matching each of four theme intents are appended after it. Adapter rows
     * are added in list order, so the row index the click listener receives maps straight into
     * packs.
     */
    private void showThemePicker(View v) {
        AlertDialog.Builder builder = ActivityUtils.createDialogBuilder(this);
        builder.setTitle(2131887100);
        ArrayList<ItemIconPack> packs = new ArrayList<ItemIconPack>();
        packs.add(new ItemIconPack(getString(2131887101), getPackageName()));
        Intent adwIntent = new Intent(Intent.ACTION_MAIN);
        adwIntent.addCategory("com.anddoes.launcher.THEME");
        ActivityUtils.queryIconPacks(this, packs, adwIntent);
        ActivityUtils.queryIconPacks(this, packs, new Intent("com.launcher.ios11.iphonex.THEME"));
        ActivityUtils.queryIconPacks(this, packs, new Intent("com.dlto.atom.launcher.THEME"));
        ActivityUtils.queryIconPacks(this, packs, new Intent("org.adw.launcher.THEMES"));

        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, 2131558719);
        for (ItemIconPack pack : packs) {
            adapter.add(pack.getName());
        }
        builder.setAdapter(adapter, new IconPackClickListener(this, packs));
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Later runs, from the opacity dialog's dismissal, come after setListeners, so any checkbox
     * whose state differs fires its listener.
     */
    private void refreshState() {
        String text = AppPreferences.getInstance().getOpacity() + "%";
        binding.headerText.setText(text);

        binding.checkFourth.setChecked(AppPreferences.getInstance().isShowTopBar());
        binding.checkFifth.setChecked(AppPreferences.getInstance().isLockScreenEnabled());
        binding.checkThird.setChecked(AppPreferences.getInstance().isShowControlCenter());
        binding.checkSecond.setChecked(AppPreferences.getInstance().isShowBottomBar());
        binding.checkFirst.setChecked(AppPreferences.getInstance().isShowNotch());

        // This app's package shows the built-in label. Any other package shows its app label from
        // AppManager, and an exception in that lookup leaves the footer text unchanged.
        if (getPackageName().equals(AppPreferences.getInstance().getThemePackage())) {
            binding.footerText.setText(2131887101);
        } else {
            try {
                binding.footerText.setText(AppManager.getInstance(this).findAppByPackage(AppPreferences.getInstance().getThemePackage()).getLabel());
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void applyTheme() {
        super.applyTheme();

        // Only in the dark theme does every card on this screen take the shared card color.
        if (AppPreferences.getInstance().isDarkTheme()) {
            CardView panelFirst = findViewById(2131362209);
            panelFirst.setCardBackgroundColor(getCardColor());

            binding.cardSeventh.setCardBackgroundColor(getCardColor());
            CardView rowEighth = findViewById(2131361930);
            rowEighth.setCardBackgroundColor(getCardColor());

            CardView panelSecond = findViewById(2131362210);
            panelSecond.setCardBackgroundColor(getCardColor());

            CardView panelThird = findViewById(2131362211);
            panelThird.setCardBackgroundColor(getCardColor());

            CardView panelFourth = findViewById(2131362212);
            panelFourth.setCardBackgroundColor(getCardColor());

            CardView panelFifth = findViewById(2131362213);
            panelFifth.setCardBackgroundColor(getCardColor());

            CardView panelSixth = findViewById(2131362214);
            panelSixth.setCardBackgroundColor(getCardColor());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SettingsPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initViews();
        setListeners();
    }

}
