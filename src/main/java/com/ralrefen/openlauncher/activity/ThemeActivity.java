/*
 * Shows theme categories in a tabbed pager with search, behind an opening ad. onCreate sets up the
 * ad wrappers. It then either shows a loading overlay while a worker thread polls for an open-app
 * ad, or goes straight to openMainAfterAds when the user is ad-free or offline; that method hides
 * the overlay and starts banner and popup ads. onPostCreate runs fetchThemes on a background task,
 * which fills categories and hands them to showThemes on the UI thread. A tapped theme passes
 * through AdFlowHelper or a popup ad before ThemeDetailActivity opens with the position as its id.
 */
package com.ralrefen.openlauncher.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;

import premium.PremiumCallback;
import premium.PremiumChecker;

import okhttp3.Request;
import okhttp3.Response;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.theme.ThemeCategory;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.alnolor.base.adsnew.BannerAdsLayout;

import app.tracking.ActivityTracker;

import adflow.AdFlowHelper;
import adflow.AdFlowListener;

import java.util.ArrayList;

import ads.AdHelper;
import ads.AdsManager;
import ads.AppAds;
import ads.FallbackAds;

import app.util.AppLogger;
import app.util.BackgroundTask;
import app.util.NavBarInfo;

import app.base.BaseActivity;

import o.ThemePagerAdapter;
import o.ThemePagerListener;

import org.json.JSONArray;
import org.json.JSONObject;

import app.binding.MainScreenBinding2;

import app.core.ActivityUtils;
import app.core.AppPreferences;
import app.core.NetworkUtils;

public class ThemeActivity extends BaseActivity {

    /**
     * Written by fetchThemes on the background thread and read by showThemes on the UI thread;
     * runOnUiThread orders that hand-off.
     */
    private ArrayList<ThemeCategory> categories = new ArrayList<>();
    MainScreenBinding2 binding;
    private ThemePagerAdapter pagerAdapter;

    private void onGiftClick(View view) {
        // Opened from the more-apps badge.
        startActivity(new Intent(this, ThemeGiftActivity.class));
    }

    private void startLoading() {

        // The spinner shows and the retry text hides until showThemes decides again; the fetch
        // goes to BackgroundTask because the HTTP call blocks.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.rightText.setVisibility(View.GONE);
        BackgroundTask.execute(() -> {
            fetchThemes();
        });
    }

    private void updateMoreAppsBadge(boolean animate) {
        ActivityTracker.getInstance().getBaseConfig().initMoreApps(this);
        // The badge count is the sum of the more_apps and more_tool lists; for example, 3 apps and
        // 2 tools show 5, and a sum of 0 hides the badge.
        int appCount = ActivityTracker.getInstance().getBaseConfig().getMore_apps().size() + ActivityTracker.getInstance().getBaseConfig().getMore_tool().size();
        if (appCount > 0) {
            binding.titleText.setText(appCount + "");
            binding.fragmentContainer.setVisibility(View.VISIBLE);
            // Scale is reset to 1 first because animateMoreAppsBadge grows the badge to 1.6. The
            // pulse runs only when animate is true, 100 ms after this call.
            binding.fragmentContainer.setScaleX(1f);
            binding.fragmentContainer.setScaleY(1f);
            if (animate) {
                binding.fragmentContainer.postDelayed(this::animateMoreAppsBadge, 100);
            }
            binding.fragmentContainer.setOnClickListener(v -> onGiftClick(v));
        } else {
            binding.fragmentContainer.setVisibility(View.GONE);
        }
    }

    private void showAdsLoading() {
        binding.getRoot().findViewById(R.id.loadView).setVisibility(View.VISIBLE);
        AdsManager.preloadAds();
        // 100 polling tries at 50 ms each give the open-app ad about 5 seconds before the main
        // content shows anyway.
        waitForAds(100);
    }

    private void openMainAfterAds() {
        // Called from the polling thread as well as from onCreate, so the view work is posted to
        // the UI thread. The banner, held back with autoload off in onCreate, starts loading only
        // here, once the overlay is gone.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.getRoot().findViewById(R.id.loadView).setVisibility(View.GONE);
                ((BannerAdsLayout) binding.getRoot().findViewById(R.id.banner_main_activity_load)).setAutoLoad(true);
                ((BannerAdsLayout) binding.getRoot().findViewById(R.id.banner_main_activity_load)).load(ThemeActivity.this);
                AdsManager.preloadPopupAds(ThemeActivity.this);
                AdHelper.start(ThemeActivity.this);
            }
        });
        // Runs on the calling thread right away, without waiting for the posted block.
        AppAds.clearAppOpenAd();
    }

    // Polls every 50 ms until an open-app ad can be shown, falling back to the main content after the given number of tries.
    private void waitForAds(int i) {
        Thread thread = new Thread() {
            @Override
            public void run() {
                // j counts finished tries. A break leaves it below i, so the timeout fallback
                // after the loop runs only when no branch ended the loop.
                int j = 0;
                while (j < i) {
                    try {
                        sleep(50);
                    } catch (Exception e) {
                    }
                    // If neither branch's SDK is ready, the try is just counted and the loop
                    // sleeps again.
                    if (AppAds.isInitialized() && AdsManager.isAdmob()) {
                        // When an open-app ad is allowed but none is loaded yet, no branch breaks
                        // and the next try waits. When it is not allowed at all, the main content
                        // opens at once.
                        if (AdsManager.canShowOpenApp(ThemeActivity.this)) {
                            if (AppAds.hasAppOpenAd()) {
                                // openMainAfterAds runs from the ad's onFinished, so the overlay
                                // stays up until the ad closes.
                                AdsManager.showOpenAppAd(ThemeActivity.this, new AdsManager.AdCallback() {
                                    @Override
                                    public void onFinished() {
                                        openMainAfterAds();
                                    }
                                });
                                break;
                            } else if (FallbackAds.hasAppOpenAd()) {
                                FallbackAds.showAppOpenAd(ThemeActivity.this, new AdsManager.AdCallback() {
                                    @Override
                                    public void onFinished() {
                                        openMainAfterAds();
                                    }
                                });
                                break;
                            }
                        } else {
                            Log.e("Admob Applovin Ads", "Admob nextMainActivity    NOT  ConditionOpenAppAds");
                            try {
                                openMainAfterAds();
                                break;
                            } catch (Exception e) {
                            }
                        }
                    } else if (FallbackAds.isInitialized() && AdsManager.isMax()) {
                        // This branch checks only the fallback provider for a loaded ad, yet shows
                        // it through AdsManager.showOpenAppAd.
                        if (AdsManager.canShowOpenApp(ThemeActivity.this)) {
                            if (FallbackAds.hasAppOpenAd()) {
                                AdsManager.showOpenAppAd(ThemeActivity.this, new AdsManager.AdCallback() {
                                    @Override
                                    public void onFinished() {
                                        openMainAfterAds();
                                    }
                                });
                                break;
                            }
                        } else {
                            Log.e("Admob Applovin Ads", "Applovin nextMainActivity    NOT  ConditionOpenAppAds");
                            try {
                                openMainAfterAds();
                                break;
                            } catch (Exception e) {
                            }
                        }
                    }
                    j++;
                }
                // Example: with i = 100 and no ad ever ready, the loop makes 100 sleeps of about
                // 50 ms each, roughly 5000 ms, before this fallback.
                if (j >= i) {
                    Log.e("Admob Applovin Ads", "nextMainActivity    i >= 100");
                    try {
                        openMainAfterAds();
                    } catch (Exception e2) {
                    }
                }
            }
        };
        thread.start();
    }

    private void showThemes() {
        // Runs on the UI thread. An empty list, from a failed or empty fetch, brings back the
        // retry text and a network toast. In both cases the pager's list is cleared and refilled
        // from categories.
        binding.progressBar.setVisibility(View.GONE);
        if (categories.size() == 0) {
            binding.rightText.setVisibility(View.VISIBLE);
            Toast.makeText(this, getResources().getString(R.string.error_network_toast), Toast.LENGTH_SHORT).show();
        } else {
            binding.rightText.setVisibility(View.GONE);
            if (getActionHelper() != null) {
                getActionHelper().onContentLoaded();
            }
        }
        pagerAdapter.categories.clear();
        pagerAdapter.categories.addAll(categories);
        pagerAdapter.notifyDataSetChanged();
    }

    private void fetchThemes() {
        // Any network or JSON error is swallowed, keeping whatever categories were added before
        // it, and showThemes still runs. A response that is not successful adds nothing.
        try {
            String url = "https://sdk.example/android/apps/launcher_themes.php";
            AppLogger.info("url theme: " + url);
            Request request = new Request.Builder().url(url).build();
            // try-with-resources closes the response, and with it the body, once it has been read.
            try (Response httpResponse = ActivityTracker.getInstance().getHttpClient().newCall(request).execute()) {
                if (httpResponse.isSuccessful()) {
                    final String data = httpResponse.body().string();
                    JSONArray jSONArray = new JSONArray(data);
                    for (int i = 0; i < jSONArray.length(); i++) {
                        JSONObject jSONObject = jSONArray.getJSONObject(i);
                        // The "category" value of each array element is read as text and parsed by
                        // Gson into a ThemeCategory.
                        categories.add(new Gson().fromJson(jSONObject.getString("category"), ThemeCategory.class));
                    }
                }
            }
        } catch (Exception e) {
        }
        runOnUiThread(() -> showThemes());
    }

    private void onRetryClick(View v) {
        // Retry runs the whole fetch again from the spinner state.
        startLoading();
    }

    private void animateMoreAppsBadge() {
        // Grows the badge to 1.6 times its size; BadgeAnimationListener receives the animation's
        // events.
        binding.fragmentContainer.animate()
                .scaleX(1.6f)
                .scaleY(1.6f)
                .setListener(new BadgeAnimationListener(this))
                .start();
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        // Without a theme color the status bar gets a fixed color; with one, only the tab strip is
        // tinted.
        if (!AppPreferences.getInstance().isThemeColorEnabled()) {
            getWindow().setStatusBarColor(Color.parseColor("#28a8ea"));
        } else {
            binding.tabLayout.setBackgroundColor(getThemeColor());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1221 results go to AdFlowHelper. The listener attached in onCreate opens details
        // when the result is an Integer.
        if (requestCode == 1221) {
            AdFlowHelper.getInstance().handleResult();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The start time and both ad wrappers are set up before the layout and before any polling
        // thread checks isInitialized.
        AdsManager.markAppStartTime();
        AppAds.init(ThemeActivity.this);
        FallbackAds.init(ThemeActivity.this);

        binding = MainScreenBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        ((BannerAdsLayout) binding.getRoot().findViewById(R.id.banner_main_activity_load)).setAutoLoad(false);
        // Ad-free users and offline devices skip the overlay and get the main content at once.
        if (!NavBarInfo.getInstance().isAdFree() && NetworkUtils.isConnected(getApplicationContext())) {
            showAdsLoading();
        } else {
            openMainAfterAds();
        }

        pagerAdapter = new ThemePagerAdapter(getSupportFragmentManager());
        pagerAdapter.setListener(new ThemePagerListener() {
            @Override
            public void onItemClick(int position) {
                ActivityUtils.hideKeyboard(ThemeActivity.this, binding.searchInput);
                // If AdFlowHelper does not take the click, a popup ad shows first and the details
                // screen opens with the position as id when the ad finishes. Otherwise the outcome
                // comes back through the listener registered at the end of onCreate.
                if (!AdFlowHelper.getInstance().tryShow(ThemeActivity.this, position)) {
                    AdsManager.showPopupAd(ThemeActivity.this, new AdsManager.AdCallback() {
                        @Override
                        public void onFinished() {
                            Intent intent = new Intent(ThemeActivity.this, ThemeDetailActivity.class);
                            intent.putExtra("id", position);
                            startActivity(intent);
                        }
                    });
                }
            }

            @Override
            public void onListTouch() {
                ActivityUtils.hideKeyboard(ThemeActivity.this, binding.searchInput);
            }
        });

        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        // Page swipes move the tab indicator; the tab listener below does nothing on any event.
        binding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(binding.tabLayout));
        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A visible title means search is closed, and opening it hides the title and badge
                // and swaps the icon to back. Pressing back with text only clears the text, which
                // reruns the search with an empty keyword; a second press closes search.
                if (binding.leftText.getVisibility() == View.VISIBLE) {
                    binding.searchInput.setVisibility(View.VISIBLE);
                    binding.leftText.setVisibility(View.GONE);
                    binding.fragmentContainer.setVisibility(View.GONE);

                    ActivityUtils.showKeyboard(ThemeActivity.this, binding.searchInput);
                    binding.icon.setImageResource(R.drawable.ic_back);
                } else {
                    if (TextUtils.isEmpty(binding.searchInput.getText())) {
                        binding.leftText.setVisibility(View.VISIBLE);
                        binding.searchInput.setVisibility(View.GONE);
                        updateMoreAppsBadge(false); // in onResume() too
                        binding.icon.setImageResource(R.drawable.ic_search);
                        ActivityUtils.hideKeyboard(ThemeActivity.this, binding.searchInput);
                    } else {
                        binding.searchInput.setText("");
                    }
                }
            }
        });

        PremiumChecker.observe(this, new PremiumCallback() {
            @Override
            public void onResult(boolean adFree) {
                // The banner follows premium status: it is hidden while the user is ad-free and
                // shown otherwise.
                if (adFree) {
                    ((BannerAdsLayout) binding.getRoot().findViewById(R.id.banner_main_activity_load)).setVisibility(View.GONE);
                } else {
                    ((BannerAdsLayout) binding.getRoot().findViewById(R.id.banner_main_activity_load)).setVisibility(View.VISIBLE);
                }
            }
        });

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit filters the pager with the full current text.
                String keyword = binding.searchInput.getText().toString();
                pagerAdapter.search(keyword);
            }
        });
        binding.rightText.setOnClickListener(v -> onRetryClick(v));
        // Receives results forwarded from onActivityResult under 1221; only an Integer payload
        // opens the details screen, with that value as id.
        AdFlowHelper.getInstance().register(ThemeActivity.this, new AdFlowListener() {
            @Override
            public void onResult(Object obj) {
                if (obj instanceof Integer) {
                    Intent intent = new Intent(ThemeActivity.this, ThemeDetailActivity.class);
                    intent.putExtra("id", ((Integer) obj).intValue());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Ad refreshing stops before teardown, and the AdFlowHelper listener is dropped after it.
        AdHelper.stop();
        super.onDestroy();
        AdFlowHelper.getInstance().unregister(null);
    }

    @Override
    protected void onPause() {
        // Any error while hiding the keyboard is ignored so that pausing always goes ahead.
        try {
            ActivityUtils.hideKeyboard(ThemeActivity.this, binding.searchInput);
        } catch (Exception e) {
        }
        super.onPause();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The fetch starts here, after onCreate has built pagerAdapter, which showThemes writes
        // to.
        startLoading();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The same sum as in updateMoreAppsBadge; a non-zero total shows the badge with its pulse
        // every time the screen resumes.
        ActivityTracker.getInstance().getBaseConfig().initMoreApps(this);
        if (ActivityTracker.getInstance().getBaseConfig().getMore_apps().size() + ActivityTracker.getInstance().getBaseConfig().getMore_tool().size() > 0) {
            updateMoreAppsBadge(true);
        } else {
            binding.fragmentContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A hidden overlay means the ads already finished or were skipped, so coming back to the
        // screen restarts popup preloading and AdHelper. While the overlay is still up,
        // openMainAfterAds does this instead.
        if (binding.getRoot().findViewById(R.id.loadView).getVisibility() == View.GONE) {
            AdsManager.preloadPopupAds(ThemeActivity.this);
            AdHelper.start(ThemeActivity.this);
        }
    }
}
