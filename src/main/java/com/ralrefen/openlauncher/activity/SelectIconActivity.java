/*
 * Lets the user pick a new icon for the launcher item in Home.instance.selectedItem. The chosen
 * drawable goes back through Home.instance.selectedIcon, and the activity then finishes with a
 * result code. There are three sources: the item's own default icon (result 2), any installed
 * app's default icon from the grid (RESULT_OK), or a gallery image that Glide loads at the
 * preferred icon size (RESULT_OK). The gallery path may first go through a runtime permission
 * request under code 2210, whose result opens the picker under request code 1234.
 */
package com.ralrefen.openlauncher.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.model.App;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

import app.util.AppLogger;
import app.util.DimensionUtil;

import app.base.BaseActivity;

import app.adapter.IconAdapter;
import app.adapter.IconAdapterListener;

import app.binding.ItemPanelBinding;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import app.core.AppManager;
import app.core.AppPreferences;
import app.core.SpaceItemDecoration;

public class SelectIconActivity extends BaseActivity {
    private IconAdapter adapter;
    /**
     * Filled once in onCreate with every app from AppManager; grid positions index straight into
     * this list.
     */
    private ArrayList<App> apps = new ArrayList<>();
    private ItemPanelBinding binding;

    @Override
    public void applyTheme() {
        super.applyTheme();
        // The grid is tinted with the theme color only when that preference is on; otherwise the
        // layout's own background stays.
        if (AppPreferences.getInstance().isThemeColorEnabled()) {
            binding.list.setBackgroundColor(getThemeColor());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLogger.debug("onActivityResult " + requestCode + "   " + resultCode);
        // Only a successful pick under 1234 is handled. Cancels and other codes fall through, and
        // a null intent or null URI ends quietly without any result being set.
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            if (data == null) return;
            Uri imageUri = data.getData();
            if (imageUri == null) return;
            // centerCrop plus override(iconSize) makes Glide return a square drawable of the icon
            // size, cropping the excess sides rather than stretching; for example, a size of 48
            // gives 48 by 48 pixels.
            RequestOptions requestOptions = new RequestOptions().centerCrop();
            Glide.with(SelectIconActivity.this)
                    .load(imageUri)
                    .apply(requestOptions.override(AppPreferences.getInstance().getIconSize()))
                    .into(new CustomTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                            // The image lands on Home.instance rather than in a result intent, so
                            // setResult carries only the code.
                            Home.instance.selectedIcon = resource;
                            setResult(RESULT_OK);
                            onBackPressed();
                        }

                        // The drawable is held by Home.instance, not by a view, so nothing has to
                        // be detached when Glide clears the target.
                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ItemPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Set before the Home checks so the back arrow works on every path; it cancels with no
        // icon chosen.
        binding.iconLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                onBackPressed();
            }
        });

        // Both selectedItem and selectedIcon live on Home.instance, so without it there is nothing
        // to edit and the screen closes as cancelled.
        if (Home.instance == null) {
            setResult(RESULT_CANCELED);
            onBackPressed();
            return;
        }
        if (Home.instance.selectedItem == null) {
            setResult(RESULT_CANCELED);
            onBackPressed();
            return;
        }
        // If findAppByItem throws or returns null, the next call throws too. The catch then shows
        // the current selectedIcon, and the right icon gets no click handler.
        try {
            App app = AppManager.getInstance(this).findAppByItem(Home.instance.selectedItem);
            binding.iconRight.setImageDrawable(app.getIconDefault());
            binding.iconRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Home.instance.selectedIcon = app.getIconDefault();
                    // Result code 2 tells the caller the item went back to its own default icon,
                    // distinct from RESULT_OK, which the grid and gallery picks use.
                    setResult(2);
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            binding.iconRight.setImageDrawable(Home.instance.selectedIcon);
        }

        apps.addAll(AppManager.getInstance(this).getAllApps());

        // Columns: 14 on a tablet in landscape, 10 on a tablet in portrait, 5 on a phone.
        if (getResources().getBoolean(R.bool.isTablet)) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                binding.list.setLayoutManager(new GridLayoutManager(this, 14));
            } else {
                binding.list.setLayoutManager(new GridLayoutManager(this, 10));
            }
        } else {
            binding.list.setLayoutManager(new GridLayoutManager(this, 5));
        }
        adapter = new IconAdapter(this, apps, new IconAdapterListener() {
            @Override
            public void onItemClick(int position) {
                // A position past the list end leaves selectedIcon as it was, while RESULT_OK is
                // still returned.
                if (apps.size() > position) {
                    Home.instance.selectedIcon = apps.get(position).getIconDefault();
                }
                setResult(RESULT_OK);
                onBackPressed();
            }
        });
        binding.list.setAdapter(adapter);
        // 5 dp is converted to pixels for the screen density (for example, 10 px at density 2) and
        // used as the spacing between grid cells.
        int padding = DimensionUtil.dpToPx(this, 5);
        binding.list.addItemDecoration(new SpaceItemDecoration(padding));
        findViewById(R.id.imageSelect).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 23 the picker needs storage permission. From API 33 READ_MEDIA_IMAGES
                // is checked; before that, read and write external storage. If any is missing, a
                // request goes out under code 2210 and the picker opens from
                // onRequestPermissionsResult instead.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(SelectIconActivity.this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.READ_MEDIA_IMAGES}, 2210);
                            return;
                        }
                    } else {
                        if (ContextCompat.checkSelfPermission(SelectIconActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                                ContextCompat.checkSelfPermission(SelectIconActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 2210);
                            return;
                        }
                    }
                }
                Intent intent;
                // From API 29 the image collection is addressed through VOLUME_EXTERNAL; older
                // releases use the fixed EXTERNAL_CONTENT_URI. The picked image comes back to
                // onActivityResult under 1234.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL));
                } else {
                    intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                }
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1234);
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 2210) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            } else {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                        ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
            }
            try {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 1234);
            } catch (Exception e) {
            }
        }
    }
}
