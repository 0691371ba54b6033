/*
 * Lists installed apps, each with a lock toggle, lets the user filter them by label, and applies
 * the selection. onResume shows the frame and loads apps on a background thread, and
 * applyLoadedItems then fills allItems and shownItems and hides the frame. allItems is the full
 * list, which ApplyLockListener also reads, and shownItems is what the adapter displays. Typing
 * starts a SearchTask that filters a snapshot of allItems off the UI thread and replaces
 * shownItems; an empty query restores the full list directly. The apply label saves through
 * ApplyLockListener, and the back icon goes to the password screen.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.AppLockItem;
import com.alnolor.base.adsnew.BannerAdsLayout;

import java.util.ArrayList;
import java.util.List;

import adapter.AppLockAdapter;
import adapter.AppLockChangeListener;

import app.base.BaseActivity;

import app.core.ActivityUtils;
import app.core.AppListDecoration;
import app.core.AppManager;
import app.core.AppPreferences;
import app.core.DatabaseManager;
import app.core.LauncherConfig;
import app.core.PermissionHelper;

import app.binding.SearchScreenBinding;

import premium.PremiumCallback;
import premium.PremiumChecker;

import app.util.AppLogger;
import app.util.BackgroundTask;
import app.util.DimensionUtil;

public class SettingsAppLock extends BaseActivity {
    /**
     * Package-private so ApplyLockListener can show and hide the frame.
     */
    SearchScreenBinding binding;
    private AppLockAdapter adapter;
    /**
     * Package-private for ApplyLockListener. The lock count in updateCount comes from this list,
     * not shownItems, so filtering never changes the number shown on the apply label.
     */
    ArrayList<AppLockItem> allItems = new ArrayList<>();
    /**
     * The adapter holds this same object from initList onward; it is only cleared and refilled in
     * place, never reassigned, so the adapter keeps seeing the current contents.
     */
    private ArrayList<AppLockItem> shownItems = new ArrayList<>();
    /**
     * Latest search still in flight, or null; afterTextChanged cancels it before starting another.
     */
    private SearchTask searchTask = null;

    class SearchTask extends AsyncTask<String, Void, ArrayList<AppLockItem>> {
        // Copied on the UI thread, where a resume reload refills allItems.
        private final ArrayList<AppLockItem> items = new ArrayList<>(allItems);

        SearchTask() {
        }

        /**
         * strs[0] is the already normalized query, and matching is a substring test that keeps
         * allItems order. For example, the query cam keeps every item whose normalized label
         * contains cam anywhere.
         */
        protected ArrayList<AppLockItem> doInBackground(String... strs) {
            ArrayList<AppLockItem> res = new ArrayList<>();
            for (AppLockItem lockItem : items) {
                // Both sides use normalize(..., true, true). Changing the flags on only one
                // side breaks matching.
                if (DimensionUtil.normalize(lockItem.getApp().getLabel(), true, true).contains(strs[0])) {
                    res.add(lockItem);
                }
            }
            return res;
        }

        /**
         * A task cancelled by a newer edit does not reach this method, because AsyncTask calls
         * onCancelled instead, so older results cannot overwrite newer ones.
         */
        protected void onPostExecute(ArrayList<AppLockItem> res) {
            super.onPostExecute(res);
            shownItems.clear();
            shownItems.addAll(res);
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * The back icon appears only when a lock type other than -1 and a non-empty password are both
     * stored.
     */
    private void initList() {
        binding.resultsList.setLayoutManager(new LinearLayoutManager(this));
        binding.resultsList.addItemDecoration(new AppListDecoration(this));
        adapter = new AppLockAdapter(this, this.shownItems);
        binding.resultsList.setAdapter(adapter);
        if (AppPreferences.getInstance().getAppLockType() == -1
                || TextUtils.isEmpty(AppPreferences.getInstance().getAppLockPassword())) {
            binding.backIcon.setVisibility(View.GONE);
        } else {
            binding.backIcon.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Empty, but setting a click listener makes the frame clickable, so taps on it are consumed
     * instead of reaching views below while it is shown.
     */
    private static void onOverlayClick(View v) {
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Item lists are not filled here; onResume loads them, including on the first start.
     */
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (!Application.getInstance().isDarkTheme()) {
            // In the light theme the panel and the navigation bar get a fixed light grey.
            binding.panelTwo.setBackgroundColor(Color.parseColor("#DDDDDD"));
            getWindow().setNavigationBarColor(Color.parseColor("#DDDDDD"));
        }
        // Must run before setupListeners, which attaches a change listener to the adapter created
        // here.
        initList();

        setupListeners();
    }

    private void setupListeners() {
        binding.frame.setOnClickListener(SettingsAppLock::onOverlayClick);
        findViewById(R.id.btn_back).setOnClickListener(this::onBackClick);
        // Each toggle in the list recounts the locked items for the apply label.
        adapter.setChangeListener(new AppLockChangeListener() {
            @Override
            public void onChanged() {
                updateCount();
            }
        });

        // Toggles between the label and the search panel. Closing clears the text, which fires
        // afterTextChanged with an empty query and so restores the full list.
        binding.micIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (binding.labelTwo.getVisibility() == View.VISIBLE) {
                    binding.labelTwo.setVisibility(View.GONE);
                    binding.panelThree.setVisibility(View.VISIBLE);
                    ActivityUtils.showKeyboard(SettingsAppLock.this, binding.searchInput);
                } else {
                    binding.labelTwo.setVisibility(View.VISIBLE);
                    binding.panelThree.setVisibility(View.GONE);
                    binding.searchInput.setText("");
                    ActivityUtils.hideKeyboard(SettingsAppLock.this, binding.searchInput);
                }
            }
        });

        // Hides the banner for premium users and shows it otherwise.
        PremiumChecker.check(this, new PremiumCallback() {
            @Override
            public void onResult(boolean isPremium) {
                if (isPremium) {
                    ((BannerAdsLayout) binding.getRoot().findViewById(R.id.banner_holder)).setVisibility(View.GONE);
                } else {
                    ((BannerAdsLayout) binding.getRoot().findViewById(R.id.banner_holder)).setVisibility(View.VISIBLE);
                }
            }
        });

        // Same as the closing branch of the mic icon.
        binding.clearIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                binding.labelTwo.setVisibility(View.VISIBLE);
                binding.panelThree.setVisibility(View.GONE);
                binding.searchInput.setText("");
                ActivityUtils.hideKeyboard(SettingsAppLock.this, binding.searchInput);
            }
        });

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                // Each edit drops the previous search, so only the latest query's results are
                // applied.
                if (searchTask != null) {
                    if (!searchTask.isCancelled()) {
                        searchTask.cancel(true);
                    }
                    searchTask = null;
                }
                // An empty query is handled at once with no task, for example after the clear icon
                // is pressed.
                if (binding.searchInput.getText().toString().isEmpty()) {
                    shownItems.clear();
                    shownItems.addAll(allItems);
                    adapter.notifyDataSetChanged();
                    return;
                }

                searchTask = new SearchTask();
                searchTask.execute(DimensionUtil.normalize(binding.searchInput.getText().toString(), true, true));
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        // The apply label saves all toggles and then routes the user onward.
        binding.labelOne.setOnClickListener(new ApplyLockListener(this));
        // Uses the same permission branching as ApplyLockListener.showLockDialog, but every path
        // shows the back-home warning toast and this screen is not finished.
        binding.backIcon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // check setting
                boolean support = PermissionHelper.isSupported();
                if (support) {
                    if (PermissionHelper.hasPermission(SettingsAppLock.this) && PermissionHelper.hasOverlay(SettingsAppLock.this)) {

                        AlertDialog.Builder builder = ActivityUtils.createDialogBuilder(SettingsAppLock.this);
                        builder.setTitle(getString(R.string.title_lock_backHomeAfterLock));
                        builder.setMessage(getString(R.string.description_lock_backHomeAfterLock));
                        builder.setIcon(R.drawable.ic_launcher);
                        builder.setNeutralButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                AppPreferences.getInstance().setBackHomeAfterLock(0);
                                Toast.makeText(SettingsAppLock.this, getString(R.string.toast_lock_warningBackHome), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(SettingsAppLock.this, SettingsAppLockPass.class);
                                startActivity(intent);
                            }
                        });

                        builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                AppPreferences.getInstance().setBackHomeAfterLock(1);
                                Toast.makeText(SettingsAppLock.this, getString(R.string.toast_lock_warningBackHome), Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(SettingsAppLock.this, SettingsAppLockPass.class);
                                startActivity(intent);
                            }
                        });
                        // Dismissing without a button leaves the stored back-home value unchanged
                        // and opens nothing.
                        builder.setCancelable(true);
                        builder.create().show();
                    } else {
                        Toast.makeText(SettingsAppLock.this, getString(R.string.toast_lock_warningBackHome), Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(SettingsAppLock.this, SettingsAppLockPass.class);
                        startActivity(intent);
                    }
                } else {
                    Toast.makeText(SettingsAppLock.this, getString(R.string.toast_lock_warningBackHome), Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(SettingsAppLock.this, SettingsAppLockPass.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Called only from the loadApps branch where lock rows already exist.
     */
    private void setSearchHint() {
        if (binding != null) {
            binding.labelTwo.setText(getString(R.string.hint_chooseApplication));
        }
    }

    @Override
    public void applyTheme() {
        super.applyTheme();
        if (AppPreferences.getInstance().isThemeColorEnabled()) {
            binding.resultsList.setBackgroundColor(getThemeColor());
        }
    }

    /**
     * Runs on the UI thread. shownItems is refilled from the new allItems, so both lists match and
     * any filter text left in the search box is not reapplied.
     */
    private void applyLoadedItems(ArrayList<AppLockItem> finalLockItems) {
        allItems.clear();
        allItems.addAll(finalLockItems);
        shownItems.clear();
        shownItems.addAll(allItems);
        adapter.notifyDataSetChanged();
        binding.frame.setVisibility(View.GONE);

        // Counts after allItems is replaced, so the label matches the freshly loaded states.
        updateCount();
    }

    /**
     * load app info
     */
    private void loadApps() {
        //Task performed in background
        ArrayList<AppLockItem> finalLockItems = new ArrayList<>();
        // With no lock rows in the database, certain apps are preselected as locked. The case
        // values are positions in LauncherConfig.KNOWN_PACKAGES, so reordering that list changes
        // which apps are picked. indexOf gives -1 for other packages, which fall to default.
        if (DatabaseManager.getInstance().getAppLockCount() == 0) {
            // add default lock
            List<App> result = AppManager.getInstance(this).getAllApps();
            // Matched apps are inserted at index 0, so later matches appear above earlier ones,
            // and all other apps are appended unlocked with an empty description.
            for (App it : result) {
                int find = LauncherConfig.KNOWN_PACKAGES.indexOf(it.getPackageName());
                switch (find) {
                    case 5:
                        finalLockItems.add(0, new AppLockItem(true, it, getString(R.string.lock_title_defaultSystem)));
                        break;

                    case 12:
                    case 13:
                        finalLockItems.add(0, new AppLockItem(true, it, getString(R.string.lock_title_defaultCall)));
                        break;

                    case 42:
                    case 17:
                        finalLockItems.add(0, new AppLockItem(true, it, getString(R.string.lock_title_defaultSMS)));
                        break;

                    case 2:
                    case 22:
                    case 57:
                    case 47:
                    case 48:
                    case 63:
                    case 62:
                        finalLockItems.add(0, new AppLockItem(true, it, getString(R.string.lock_title_defaultContacts)));
                        break;

                    default:
                        finalLockItems.add(new AppLockItem(false, it, ""));
                        break;
                }
            }
        } else {
            // Lock state comes from the database for each package and class. The known-app
            // description is set whether or not the app is locked, and this branch also labels
            // browser and camera positions, which the first branch never preselects.
            List<App> result = AppManager.getInstance(this).getAllApps();
            String desc = "";
            for (App it : result) {
                int find = LauncherConfig.KNOWN_PACKAGES.indexOf(it.getPackageName());
                switch (find) {
                    case 5:
                        desc = getString(R.string.lock_title_defaultSystem);
                        break;

                    case 12:
                    case 13:
                        desc = getString(R.string.lock_title_defaultCall);
                        break;

                    case 16:
                    case 3:
                    case 41:
                        desc = getString(R.string.lock_title_defaultBrowser);
                        break;

                    case 42:
                    case 17:
                        desc = getString(R.string.lock_title_defaultSMS);
                        break;

                    case 2:
                    case 22:
                    case 57:
                    case 47:
                    case 48:
                    case 63:
                    case 62:
                        desc = getString(R.string.lock_title_defaultContacts);
                        break;

                    case 10:
                        desc = getString(R.string.lock_title_defaultCamera);
                        break;

                    // Resets desc so the previous app's description does not carry over to an
                    // unmatched app.
                    default:
                        desc = "";
                        break;
                }


                // Locked apps go to the front, so in reverse order of iteration: if A is locked
                // and then B, the list starts B, A, followed by the unlocked apps.
                if (DatabaseManager.getInstance().isAppLocked(it.getPackageName(), it.getClassName())) {
                    finalLockItems.add(0, new AppLockItem(true, it, desc));
                } else {
                    finalLockItems.add(new AppLockItem(false, it, desc));
                }
            }

            runOnUiThread(() -> setSearchHint());

        }

        //Result data to UI Thread
        runOnUiThread(() -> applyLoadedItems(finalLockItems));

    }

    /**
     * Counts all loaded items, not only the filtered ones.
     */
    private void updateCount() {
        try {
            int count = 0;
            for (AppLockItem it : allItems) {
                if (it.isLocked()) {
                    count++;
                }
            }
            // The lock_apply string holds the marker xxxxxx; with 3 locked items the marker
            // becomes 3.
            binding.labelOne.setText(getString(R.string.lock_apply).replace("xxxxxx", "" + count));

        } catch (Exception e) {
            // A failure here is only logged, so the label keeps its previous text.
            AppLogger.error("update Data", e);
        }


    }

    protected void onPause() {
        try {
            // Any exception from hiding the keyboard is ignored so super.onPause still runs.
            ActivityUtils.hideKeyboard(this, binding.searchInput);
        } catch (Exception e) {
        }
        super.onPause();
    }

    /**
     * Reloads on every resume, for example after returning from SettingsAppLockPass, so saved rows
     * are shown.
     */
    protected void onResume() {
        super.onResume();
        // Stays visible, blocking taps, until applyLoadedItems hides it.
        binding.frame.setVisibility(View.VISIBLE);
        BackgroundTask.execute(this::loadApps);

    }


}
