/*
 * Shows and edits two weather settings kept in AppPreferences: the refresh interval and the update
 * mode. onCreate inflates the layout, fills both value labels from the stored preferences, then
 * wires the section clicks. Each setting section opens a list dialog. The dialog turns the chosen
 * row index into a stored value and refreshes the matching label at once. A changed update mode
 * also sets the activity result to RESULT_OK and raises the weather-changed flag, so the caller
 * can react; a changed interval does neither.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import com.ralrefen.openlauncher.R;

import app.binding.BannerScreenBinding2;

import app.core.ActivityUtils;
import app.core.AppPreferences;

import app.base.BaseActivity;

public class SettingsWeather extends BaseActivity {
    private BannerScreenBinding2 binding;

    /**
     * In dark theme both cards are recoloured with the theme colour; in light theme they keep the
     * colour from the layout.
     */
    @Override
    public void applyTheme() {
        super.applyTheme();
        if (AppPreferences.getInstance().isDarkTheme()) {
            ((CardView) findViewById(R.id.nice_card)).setCardBackgroundColor(getThemeColor());
            ((CardView) findViewById(R.id.nice_card2)).setCardBackgroundColor(getThemeColor());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BannerScreenBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        updateValueLabels();
        setupClickListeners();
    }

    /**
     * Labels are built from stored values, so the screen matches preferences each time it is
     * created; a stored 60 is shown as 60, a space, then the R.string.min text.
     */
    private void updateValueLabels() {
        binding.text1.setText(AppPreferences.getInstance().getWeatherRefreshInterval() + " " + getString(R.string.min));

        int updateMode = AppPreferences.getInstance().getWeatherUpdateMode();
        // Modes 0 and 1 have their own labels; any other stored value, not only 2, is shown as
        // manual.
        switch (updateMode) {
            case 0: {
                binding.text3.setText(getString(R.string.update_auto_only_current_location));
                break;
            }
            case 1: {
                binding.text3.setText(getString(R.string.update_auto_only_weather_location));
                break;
            }
            default: {
                binding.text3.setText(getString(R.string.update_manual));
                break;
            }
        }
    }

    private void setupClickListeners() {
        binding.firstSection.setOnClickListener(v -> onBackPressed());

        // Rows go up in 30-minute steps, so a row index maps straight to minutes.
        binding.secondSection.setOnClickListener(v -> {
            AlertDialog.Builder builder = ActivityUtils.createDialogBuilder(SettingsWeather.this);
            builder.setTitle(getString(R.string.weather_refresh_interval));

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(SettingsWeather.this, R.layout.layout_dialog_list_item);
            String str = getString(R.string.min);
            arrayAdapter.add("30 " + str);
            arrayAdapter.add("60 " + str);
            arrayAdapter.add("90 " + str);
            arrayAdapter.add("120 " + str);
            arrayAdapter.add("150 " + str);
            arrayAdapter.add("180 " + str);

            builder.setAdapter(arrayAdapter, (dialog, which) -> {
                // Row index to minutes: index 0 gives 30, index 2 gives (2 + 1) * 30 = 90, index 5
                // gives 180; the label is then re-read from preferences so it shows what was
                // stored.
                AppPreferences.getInstance().setWeatherRefreshInterval((which + 1) * 30);
                binding.text1.setText(AppPreferences.getInstance().getWeatherRefreshInterval() + " " + getString(R.string.min));
            });
            builder.setCancelable(true);
            builder.create().show();
        });

        binding.thirdSection.setOnClickListener(v -> {
            AlertDialog.Builder builder = ActivityUtils.createDialogBuilder(SettingsWeather.this);
            builder.setTitle(getString(R.string.weather_update_mode));

            ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(SettingsWeather.this, R.layout.layout_dialog_list_item);
            // Row order must match the mode numbers the label switch uses: 0 current location, 1
            // weather location, 2 manual.
            arrayAdapter.add(getString(R.string.update_auto_only_current_location));
            arrayAdapter.add(getString(R.string.update_auto_only_weather_location));
            arrayAdapter.add(getString(R.string.update_manual));

            builder.setAdapter(arrayAdapter, (dialog, which) -> {
                // Picking the mode already stored does nothing, so the result and the changed flag
                // are set only on a real change.
                if (AppPreferences.getInstance().getWeatherUpdateMode() != which) {
                    // RESULT_OK tells the activity that opened this screen that the update mode
                    // changed.
                    setResult(RESULT_OK);
                    AppPreferences.getInstance().setWeatherChanged(true);
                    AppPreferences.getInstance().setWeatherUpdateMode(which);
                    switch (AppPreferences.getInstance().getWeatherUpdateMode()) {
                        case 0: {
                            binding.text3.setText(getString(R.string.update_auto_only_current_location));
                            break;
                        }
                        case 1: {
                            binding.text3.setText(getString(R.string.update_auto_only_weather_location));
                            break;
                        }
                        default: {
                            binding.text3.setText(getString(R.string.update_manual));
                            break;
                        }
                    }
                }
            });
            builder.setCancelable(true);
            builder.create().show();
        });
    }
}
