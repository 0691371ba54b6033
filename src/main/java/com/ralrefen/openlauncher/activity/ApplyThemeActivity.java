/*
 * Applies a theme pack chosen from outside the picker. onCreate checks the packageName extra,
 * shows the label with a spinner, and posts apply to the main looper so that screen draws first.
 * apply stores the package, rebuilds the icon pack from the pack's own flags or from defaults,
 * reapplies the theme, and then either finishes or restarts.
 */
package com.ralrefen.openlauncher.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.ThemeManager;
import com.ralrefen.openlauncher.theme.ThemeSettings;

import app.core.ActivityUtils;
import app.core.AppPreferences;

/**
 * Applies the installed theme pack named by the extra "packageName" (shown under its "label") as
 * the theme picker does, then closes: back to the caller when "settings" is set, else into the
 * restarted launcher.
 */
public class ApplyThemeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String packageName = getIntent().getStringExtra("packageName");
        // Without a package there is nothing to apply, so it closes before any layout is set.
        if (packageName == null) {
            finish();
            return;
        }
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView label = new TextView(this);
        label.setText(getIntent().getStringExtra("label"));
        layout.addView(label);
        layout.addView(new ProgressBar(this));
        setContentView(layout);
        // Posted, so the progress shows before the pack loads on this thread.
        new Handler(Looper.getMainLooper()).post(() -> apply(packageName));
    }

    private void apply(String packageName) {
        AppPreferences.getInstance().setThemePackage(packageName);
        // The old icon pack is released before the new package's flags are read and init runs.
        IconPackManager.release(true);
        // The first three flags go to init in order and the fourth chooses usingBack; a null
        // result falls back to usingBack true and the no-argument init.
        boolean[] config = IconPackManager.getConfigApply(packageName);
        if (config != null) {
            ThemeSettings.get().usingBack(config[3]);
            IconPackManager.init(config[0], config[1], config[2]);
        } else {
            ThemeSettings.get().usingBack(true);
            IconPackManager.init();
        }
        ThemeManager.getInstance().apply();
        // The settings extra means the caller was the settings screen, so it only finishes;
        // otherwise ActivityUtils.restartActivity is called with this activity.
        if (getIntent().getBooleanExtra("settings", false)) {
            finish();
        } else {
            ActivityUtils.restartActivity(this);
        }
    }
}
