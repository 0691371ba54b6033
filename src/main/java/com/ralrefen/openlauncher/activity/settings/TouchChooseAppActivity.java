/*
 * Lets the user pick an app for one touch panel slot, given by the position extra. onCreate loads
 * the full list of shown apps once into apps, and the adapter displays filteredApps, a copy that
 * the search field narrows. Each text change cancels any running AppSearchTask. An empty query
 * then restores the full list; otherwise a new background search runs over normalized labels, and
 * its result replaces filteredApps on the main thread. Choosing an app stores package and class in
 * preferences and leaves through onBackPressed, which also posts events so the touch panel resumes
 * and shows again.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.model.App;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.util.AppLogger;
import app.util.DimensionUtil;

import app.base.BaseActivity;

import app.adapter.AppListAdapter;

import app.binding.BannerListBinding2;

import org.greenrobot.eventbus.EventBus;

import app.core.ActivityUtils;
import app.core.AppManager;
import app.core.TouchPanelEvent;
import app.core.AppPreferences;

public class TouchChooseAppActivity extends BaseActivity {
    private BannerListBinding2 binding;

    /**
     * Full list of shown apps; filled once in onCreate and afterwards only read, including by the
     * search task.
     */
    private ArrayList<App> apps = new ArrayList<>();
    /**
     * List the adapter holds; it is cleared and refilled in place, so notifyDataSetChanged is
     * enough for the adapter to see the change.
     */
    private ArrayList<App> filteredApps = new ArrayList<>();
    private AppListAdapter adapter;

    /**
     * Touch panel slot that the chosen app is saved to; stays 0 when the intent carries no usable
     * position.
     */
    private int position = 0;

    /**
     * Current search, kept so a newer query can cancel it before its result reaches the list.
     */
    private AppSearchTask searchTask = null;

    @Override
    public void applyTheme() {
        super.applyTheme();
        if (AppPreferences.getInstance().isDarkTheme()) {
            binding.icon.setColorFilter(getTintColor());
        }
    }

    @Override
    public void onBackPressed() {
        if (binding != null) {
            ActivityUtils.hideKeyboard(this, binding.searchField);
        }
        // Let the touch panel resume and show again after leaving this screen
        EventBus.getDefault().post(new TouchPanelEvent("action_resume_touch_panel"));
        EventBus.getDefault().post(new TouchPanelEvent("action_show_touch_panel", true, 1000));
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = BannerListBinding2.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        try {
            // getExtras() returns null when the intent has no extras; the exception is swallowed
            // and position stays 0.
            position = getIntent().getExtras().getInt("position");
        } catch (Exception e) {
        }

        findViewById(R.id.banner_button_back).setOnClickListener(v -> onBackPressed());

        // Toggles between title mode and search mode; the field is cleared either way, so the text
        // watcher puts the full list back.
        binding.icon.setOnClickListener(v -> {
            if (binding.searchField.getVisibility() == View.VISIBLE) {
                binding.searchField.setText("");
                binding.searchField.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.VISIBLE);
                ActivityUtils.hideKeyboard(TouchChooseAppActivity.this, binding.searchField);
                binding.icon.setImageResource(R.drawable.ic_search);
            } else {
                binding.searchField.setText("");
                binding.searchField.setVisibility(View.VISIBLE);
                binding.titleText.setVisibility(View.GONE);
                ActivityUtils.showKeyboard(TouchChooseAppActivity.this, binding.searchField);
                binding.icon.setImageResource(R.drawable.ic_close);
            }
        });

        binding.searchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The previous search is cancelled first so only the newest query can update the
                // list.
                if (searchTask != null) {
                    if (!searchTask.isCancelled()) {
                        searchTask.cancel(true);
                    }
                    searchTask = null;
                }
                // An empty query needs no search: the full list is copied back directly.
                if (TextUtils.isEmpty(binding.searchField.getText().toString())) {
                    filteredApps.clear();
                    filteredApps.addAll(apps);
                    adapter.notifyDataSetChanged();
                } else {
                    searchTask = new AppSearchTask(TouchChooseAppActivity.this);
                    // The query is normalized with the same options that doInBackground uses for
                    // each label, so both sides are compared in the same form.
                    String normalized = DimensionUtil.normalize(binding.searchField.getText().toString(), true, true);
                    searchTask.execute(normalized);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });

        apps.addAll(AppManager.getInstance(this).getShowApps());
        filteredApps.addAll(apps);

        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerList.setHasFixedSize(true);

        // The choice is stored as packageName-className for the slot in position, then the screen
        // closes the same way as a back press.
        adapter = new AppListAdapter(this, app -> {
            AppPreferences.getInstance().setTouchPanelApp(position, app.getPackageName() + "-" + app.getClassName());
            onBackPressed();
        }, filteredApps);
        binding.recyclerList.setAdapter(adapter);
    }

    /**
     * Filters apps off the main thread and holds the activity only weakly, so a running search
     * does not keep a closed activity alive.
     */
    class AppSearchTask extends AsyncTask<String, Void, ArrayList<App>> {
        private WeakReference<TouchChooseAppActivity> activityRef;

        AppSearchTask(TouchChooseAppActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        protected ArrayList<App> doInBackground(String... params) {
            ArrayList<App> searched = new ArrayList<>();

            String val = params[0];
            AppLogger.debug("search value: " + val);
            for (App app : apps) {
                // Stops the scan early once a newer query has cancelled this one.
                if (isCancelled()) {
                    break;
                }
                String normalized = DimensionUtil.normalize(app.getLabel(), true, true);
                // Substring match: the query ab matches any label whose normalized form contains
                // ab anywhere.
                if (normalized.contains(val)) {
                    searched.add(app);
                }
            }
            return searched;
        }

        @Override
        protected void onPostExecute(ArrayList<App> searched) {
            super.onPostExecute(searched);
            // A cancelled search must not replace the list built for a newer query.
            if (isCancelled()) {
                return;
            }
            TouchChooseAppActivity activity = activityRef.get();
            if (activity != null) {
                activity.filteredApps.clear();
                activity.filteredApps.addAll(searched);
                activity.adapter.notifyDataSetChanged();
            }
        }
    }
}
