/*
 * Resets the theme to the launcher's own package once the reset dialog is confirmed. onClick shows
 * the progress bar and hands resetTheme to BackgroundTask; resetTheme rewrites the theme
 * preferences and the icon pack, waits a second, then posts showDefaultState to the UI thread.
 * showDefaultState sends the overlay service its two draw actions and restores the apply button.
 */
package com.ralrefen.openlauncher.activity;

import android.content.DialogInterface;
import android.view.View;

import app.core.AppPreferences;

import app.util.BackgroundTask;

import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.theme.ThemeSettings;
import com.ralrefen.openlauncher.R;

/**
 * OK handler of the "set back to default" dialog. It resets the theme on a background thread and
 * then restores the button on the UI thread.
 */
class ResetThemeListener implements DialogInterface.OnClickListener {
    /**
     * Both onClick and showDefaultState update this activity's progress bar and button.
     */
    final ThemeDetailActivity themeActivity;

    ResetThemeListener(ThemeDetailActivity activity) {
        themeActivity = activity;
    }

    private void showDefaultState() {
        OverlayService.startServiceExt(themeActivity, "ACTION_DRAW_TOUCH");
        OverlayService.startServiceExt(themeActivity, "ACTION_DRAW_CENTER");
        themeActivity.binding.buttonText.setText(R.string.apply);
        themeActivity.binding.progressBar.setVisibility(View.GONE);
    }

    private void resetTheme() {
        AppPreferences.getInstance().setThemeChanged(true);
        // Stores the launcher's own package name as the theme package. This is the value the
        // detail screen compares against to show "applied".
        AppPreferences.getInstance().setThemePackage(themeActivity.getPackageName());
        // The icon pack is released before init, so it is rebuilt for the new theme package.
        IconPackManager.release(true);
        // The default uses no icon back and init with true, false, false, unlike
        // ApplyThemeActivity's fallback of usingBack true and the plain init.
        ThemeSettings.get().usingBack(false);
        IconPackManager.init(true, false, false);
        // The thread waits one second before the UI is restored; an interrupt only ends the wait
        // early.
        try {
            //noinspection BusyWait
            Thread.sleep(1000L);
        } catch (Exception e) {
            //empty
        }
        // The views may only be touched on the main thread.
        themeActivity.runOnUiThread(this::showDefaultState);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The progress bar is shown on the UI thread before the work starts, so it is visible for
        // the whole reset.
        themeActivity.binding.progressBar.setVisibility(View.VISIBLE);
        BackgroundTask.execute(this::resetTheme);
    }
}
