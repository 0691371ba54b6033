/*
 * Shows the built-in wallpapers in a two-column grid through WallpaperAdapter, and also lets the
 * user hand off to any installed app that sets wallpapers. The footer goes back, and in dark theme
 * the icon image is swapped for a variant.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrefen.openlauncher.R;

import app.base.BaseActivity;

import app.adapter.WallpaperAdapter;

import app.binding.BannerScreenBinding;

import app.core.AppPreferences;

public class WallpaperActivity extends BaseActivity {
    private BannerScreenBinding binding;

    @Override
    public void applyTheme() {
        super.applyTheme();
        if (AppPreferences.getInstance().isDarkTheme()) {
            binding.icon.setImageResource(R.drawable.ic_arrow_right_black_24_2);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BannerScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.list.setHasFixedSize(true);
        binding.list.setLayoutManager(layoutManager);
        WallpaperAdapter adapter = new WallpaperAdapter(this);
        binding.list.setAdapter(adapter);

        binding.footer.setOnClickListener(v -> onBackPressed());

        // ACTION_SET_WALLPAPER with the default category is wrapped in a chooser, so the user
        // picks the handling app each time.
        binding.icon.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_SET_WALLPAPER);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            startActivity(Intent.createChooser(intent, "Select Application"));
        });
    }
}
