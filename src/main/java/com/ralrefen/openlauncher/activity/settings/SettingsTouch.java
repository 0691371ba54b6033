/*
 * onCreate builds a scrolling vertical list, and onResume clears and refills it, so a choice made
 * in TouchChooseAppActivity shows as soon as this page returns. The check box stores the
 * assistive-touch flag, then asks the overlay service to redraw with ACTION_DRAW_TOUCH. Each
 * stored panel app is text of the form package-activity, and its activity label is shown.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.service.OverlayService;

import app.base.BaseActivity;
import app.core.AppPreferences;

/**
 * The assistive-touch page: the switch for the floating button, then the panel's positions with
 * their apps; a position opens TouchChooseAppActivity to choose its app.
 */
public class SettingsTouch extends BaseActivity {
    private LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(48, 96, 48, 48);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }

    @Override
    protected void onResume() {
        super.onResume();
        list.removeAllViews();
        CheckBox toggle = new CheckBox(this);
        toggle.setText(R.string.assistive_touch);
        toggle.setTextColor(getTextColor());
        toggle.setChecked(AppPreferences.getInstance().isTouchEnabled());
        toggle.setOnCheckedChangeListener((button, isChecked) -> {
            AppPreferences.getInstance().setTouchEnabled(isChecked);
            OverlayService.startServiceExt(this, "ACTION_DRAW_TOUCH");
        });
        list.addView(toggle);
        // One row per position from 0 to TOUCH_POSITIONS - 1, shown to the user numbered from 1.
        for (int i = 0; i < OverlayService.TOUCH_POSITIONS; i++) {
            int position = i;
            String app = AppPreferences.getInstance().getTouchPanelApp(i);
            CharSequence label = "-";
            try {
                // Splitting with limit 2 cuts only at the first hyphen, so "com.a-com.a.Main-2"
                // gives package "com.a" and activity "com.a.Main-2". A null value, a missing
                // hyphen or an uninstalled activity throws and leaves the label as "-".
                String[] component = app.split("-", 2);
                label = getPackageManager().getActivityInfo(new ComponentName(component[0], component[1]), 0).loadLabel(getPackageManager());
            } catch (Exception ignored) {
                // No app chosen, or it is gone.
            }
            TextView row = new TextView(this);
            row.setText(getString(R.string.touch_position, i + 1, label));
            row.setTextColor(getTextColor());
            row.setPadding(0, 36, 0, 36);
            row.setOnClickListener(v -> startActivity(new Intent(this, TouchChooseAppActivity.class).putExtra("position", position)));
            list.addView(row);
        }
    }
}
