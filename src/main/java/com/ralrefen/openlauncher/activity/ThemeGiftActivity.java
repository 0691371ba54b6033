/*
 * Shows two cards of promoted entries from the application's BaseConfig: more_apps fills cardOne
 * and rowOne, and more_tool fills cardTwo and rowTwo. Each entry becomes a MoreAppItemView. A card
 * is hidden when its list is empty. applyTheme colours the status bar in light mode and tints both
 * cards with the theme colour in dark mode.
 */
package com.ralrefen.openlauncher.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.base.BaseActivity;
import app.binding.ImageCardBinding;
import app.core.AppPreferences;
import app.overlay.MoreAppItemView;

import com.ralrefen.openlauncher.Application;
import com.alnolor.base.dao.BaseConfig;

public class ThemeGiftActivity extends BaseActivity {
    private ImageCardBinding binding;

    private void onBackClicked(View view) {
        onBackPressed();
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        // In light mode only the status bar colour changes; in dark mode the cards take the theme
        // colour instead.
        if (!AppPreferences.getInstance().isDarkMode()) {
            this.getWindow().setStatusBarColor(Color.parseColor("#28a8ea"));
        } else {
            binding.cardTwo.setCardBackgroundColor(getThemeColor());
            binding.cardOne.setCardBackgroundColor(getThemeColor());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is stored while the content view is set, so later code in onCreate can use
        // it.
        setContentView((binding = ImageCardBinding.inflate(getLayoutInflater())).getRoot());

        // The image view serves as the back control.
        binding.imageView.setOnClickListener(this::onBackClicked);
        if (Application.getInstance().getBaseConfig().getMore_apps().size() > 0) {
            binding.cardOne.setVisibility(View.VISIBLE);
            for (int i = 0; i < Application.getInstance().getBaseConfig().getMore_apps().size(); i++) {
                BaseConfig.more_apps item = Application.getInstance().getBaseConfig().getMore_apps().get(i);
                MoreAppItemView view = new MoreAppItemView(this);
                view.setItem(item);
                binding.rowOne.addView(view);
                // The divider under the last row is hidden, so only the gaps between entries show
                // a line.
                if (i == Application.getInstance().getBaseConfig().getMore_apps().size() - 1) {
                    view.binding.divider.setVisibility(View.GONE);
                }
            }
        } else {
            binding.cardOne.setVisibility(View.GONE);
        }


        if (Application.getInstance().getBaseConfig().getMore_tool().size() > 0) {
            binding.cardTwo.setVisibility(View.VISIBLE);
            for (int i = 0; i < Application.getInstance().getBaseConfig().getMore_tool().size(); i++) {
                // Tool entries use the same more_apps item type and view as the app entries.
                BaseConfig.more_apps item = Application.getInstance().getBaseConfig().getMore_tool().get(i);
                MoreAppItemView view = new MoreAppItemView(this);
                view.setItem(item);
                binding.rowTwo.addView(view);
                if (i == Application.getInstance().getBaseConfig().getMore_tool().size() - 1) {
                    view.binding.divider.setVisibility(View.GONE);
                }
            }
        } else {
            binding.cardTwo.setVisibility(View.GONE);
        }
    }
}
