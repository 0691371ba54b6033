/*
 * Shows the details of one theme, fetched from a remote endpoint by the "id" extra, and offers one
 * action button whose meaning depends on the device's state. onCreate reads the id, wires the two
 * click listeners and calls startLoading. startLoading shows the progress bar and hands
 * fetchThemeDetail to BackgroundTask, which makes a blocking OkHttp call, parses the JSON into
 * themeDetail with Gson and posts bindDetailViews to the UI thread. bindDetailViews, onResume and
 * onActionClicked all follow the same three cases: the theme's package is not installed (get),
 * installed but not the current theme (apply), or installed and current (applied).
 */
package com.ralrefen.openlauncher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import ads.AdHelper;

import app.adapter.ThemeAdapter;

import app.base.BaseActivity;

import app.binding.FeedNativeBinding;

import app.core.ActivityUtils;
import app.core.AppPreferences;
import app.core.SpaceItemDecoration;

import app.tracking.ActivityTracker;

import app.util.AppLogger;
import app.util.BackgroundTask;
import app.util.DimensionUtil;

import com.ralrefen.openlauncher.theme.ThemeCategory;
import com.bumptech.glide.Glide;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.gson.Gson;
import com.ralrefen.openlauncher.R;

import okhttp3.Request;
import okhttp3.Response;

import com.bumptech.glide.request.RequestOptions;

public class ThemeDetailActivity extends BaseActivity {

    /**
     * Stays -1 when no id could be read from the intent, and onCreate then finishes the activity.
     */
    private int themeId = -1;
    /**
     * Null until a fetch succeeds; every reader checks for null, so the button and onResume do
     * nothing before the data arrives.
     */
    private ThemeCategory.ThemeDetail themeDetail;
    FeedNativeBinding binding;

    /**
     * Runs on the UI thread after every fetch, whether it succeeded or not. The isDestroyed guard
     * covers an activity closed while the request was in flight, since Glide rejects a destroyed
     * activity.
     */
    private void bindDetailViews() {
        if (isDestroyed()) return;
        try {
            binding.progressBar.setVisibility(View.GONE);
            if (themeDetail != null) {
                Glide.with(this)
                        .load(themeDetail.getBanner())
                        .apply(new RequestOptions().placeholder(R.drawable.holder_icon)).into(binding.icon);
                Glide.with(this)
                        .load(themeDetail.getIcon()).into(binding.media);
                binding.title.setText(themeDetail.getName());
                binding.body.setText(themeDetail.getDesc());

                // Label rule: not installed gives "get"; installed and equal to the saved theme
                // package gives "applied"; installed otherwise gives "apply".
                if (DimensionUtil.isAppInstalled(this, themeDetail.getPackageName())) {
                    if (AppPreferences.getInstance().getThemePackage().equals(themeDetail.getPackageName())) {
                        binding.buttonText.setText(R.string.applied);
                    } else {
                        binding.buttonText.setText(R.string.apply);
                    }
                } else {
                    binding.buttonText.setText(R.string.get);
                }

                // The thumbnails are copied into the adapter before it is attached, so the first
                // layout already shows them.
                ThemeAdapter adapter= new ThemeAdapter(this);
                adapter.items.addAll(themeDetail.getList_thumb());
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.HORIZONTAL,false));
                // A decoration is added on each call; bindDetailViews runs once per startLoading,
                // and only onCreate calls that, so one decoration is added.
                binding.recyclerView.addItemDecoration(new SpaceItemDecoration(this));
                binding.recyclerView.setAdapter(adapter);
            }
        } catch (Exception e) {
            // A failure while binding is only logged; the progress bar was already hidden above.
            AppLogger.error("load detail theme", e);
        }
    }

    private void fetchThemeDetail() {
        try {
            // The theme id is sent as the only query parameter.
            String url = "https://api.themes.example/android/apps/detail_launcher_themes.php?id=" + themeId;
            AppLogger.debug("url theme detail: " + url);
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            // Try-with-resources closes the response and its body on every path.
            try (Response response = ActivityTracker.getInstance().getHttpClient()
                    .newCall(request)
                    .execute()) {
                // On an exception or a non-2xx response, themeDetail stays null, and the loading
                // bar is hidden. An exception also shows the network toast.
                if (response.isSuccessful()) {
                    // The body string can be read only once, so it goes straight to Gson.
                    themeDetail = new Gson().fromJson(response.body().string(), ThemeCategory.ThemeDetail.class);
                }
            }

        } catch (Exception e) {
            AppLogger.error("theme detail", e);
            // This method runs off the UI thread, so the toast has to be posted back to it.
            runOnUiThread(() -> Toast.makeText(this, R.string.error_network_toast, Toast.LENGTH_SHORT).show());
        }
        // Runs after both success and failure, so the progress bar is hidden either way.
        runOnUiThread(this::bindDetailViews);
    }


    private void onBackClicked(View view) {
        onBackPressed();
    }

    /**
     * Acts on the current state rather than on the button's label, so a stale label does not
     * change what happens.
     */
    private void onActionClicked(View view) {
        if (themeDetail != null) {
            if (DimensionUtil.isAppInstalled(this, themeDetail.getPackageName())) {
                if (AppPreferences.getInstance().getThemePackage().equals(themeDetail.getPackageName())) {
                    // The theme is already applied, so the button offers to go back to the
                    // default. OK runs ResetThemeListener.
                    AlertDialog.Builder builder = ActivityUtils.createDialogBuilder(this);
                    builder.setTitle(getString(R.string.set_back_to_default_title));
                    builder.setMessage(getString(R.string.set_back_to_default_message));
                    builder.setNeutralButton(getString(R.string.cancel), new ThemeCancelListener(this));

                    builder.setNegativeButton(R.string.ok, new ResetThemeListener(this));
                    builder.create().show();
                } else {
                    // ApplyThemeActivity gets the package, the display name and the "settings"
                    // flag set to true.
                    Intent intent = new Intent(this, ApplyThemeActivity.class);
                    intent.putExtra("packageName", themeDetail.getPackageName());
                    intent.putExtra("label", themeDetail.getName());
                    intent.putExtra("settings", true);
                    startActivity(intent);
                }
            } else {
                // The label is set to "get" before the store opens; onResume works out the label
                // again when the user comes back.
                binding.buttonText.setText(R.string.get);
                DimensionUtil.openStorePage(this, themeDetail.getPackageName());
            }
        }
    }

    private void startLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
        // fetchThemeDetail makes a synchronous network call, so it is handed to BackgroundTask
        // rather than run here.
        BackgroundTask.execute(this::fetchThemeDetail);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FeedNativeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        TemplateView view = binding.getRoot().findViewById(R.id.my_template);
        // Loads a native ad into the template view inside the inflated layout.
        AdHelper.loadNativeAd(view);

        try {
            // When the intent has no extras this throws, the exception is swallowed, and themeId
            // stays -1.
            themeId = getIntent().getExtras().getInt("id");
        } catch (Exception ex) {
            //empty
        }

        if (themeId == -1) {
            finish();
            return;
        }

        binding.footerLayout.setOnClickListener(this::onBackClicked);
        binding.buttonText.setOnClickListener(this::onActionClicked);
        // Loading starts only after the listeners are set; both listeners ignore clicks while
        // themeDetail is null.
        startLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Works out the label again on each return, since installing or applying the theme happens
        // in other screens.
        if (themeDetail != null) {
            if (DimensionUtil.isAppInstalled(this, themeDetail.getPackageName())) {
                if (AppPreferences.getInstance().getThemePackage().equals(themeDetail.getPackageName())) {
                    binding.buttonText.setText(R.string.applied);
                } else {
                    binding.buttonText.setText(R.string.apply);
                }
            } else {
                binding.buttonText.setText(R.string.get);
            }
        }
    }
}
