/*
 * Hosts an app-library panel that shows installed apps either as a grid of category sections or,
 * during search, as a flat label-sorted list with a fast-scroll letter bar. init() must run first:
 * it inflates the binding, sizes the list and search bar, and creates both adapters, and many
 * methods return early while the binding or adapters are null. Category sections are built by
 * loadCategories() on a background task and handed to the UI thread through post(). searchApps()
 * filters the shared app list on each keystroke. Tapping a section opens a folder overlay that
 * grows from the tapped tile, and custom touch handling turns horizontal drags into panel slides
 * and downward drags into opening search.
 */
package com.ralrefen.openlauncher.al;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.App;
import com.ralrefen.openlauncher.model.Item;

import app.core.ActivityUtils;
import app.core.AppManager;
import app.core.AppPreferences;
import app.core.LauncherConfig;

import data.AppSection;

import database.CategoryDatabase;

import app.binding.AppDrawerBinding;

import gesture.GestureHelper;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import app.tracking.ActivityTracker;

import app.util.AppLogger;
import app.util.BackgroundTask;
import app.util.DimensionUtil;

import app.overlay.ActionCallback;
import com.ralrefen.openlauncher.widget.AppItemView;

/**
 * A FrameLayout whose only child is the drawer root that init() inflates and adds at full size.
 */
public class AppLibrary extends FrameLayout {
    private AppDrawerBinding binding;
    private GridLayoutManager gridLayoutManager;
    /**
     * Grid-mode adapter. applySections replaces its section list as a whole, while insertSection
     * and notifySectionChanged patch single entries.
     */
    private CategoryAdapter sectionAdapter;
    /**
     * List-mode adapter. Its app list also holds the previous search result, which searchApps
     * narrows on the next keystroke.
     */
    private SearchListAdapter appAdapter;
    /**
     * Set at the start of each loadCategories run. updateRecentApps compares it with the current
     * time to choose between a partial patch and a full reload.
     */
    private long lastUpdateTime = 0;
    /**
     * True while a folder open or close animation runs. openFolder and closeFolder refuse to start
     * while it is set, and it is cleared only by the animations' end callbacks or by closeFolder
     * when no folder is visible.
     */
    boolean busy = false;
    /**
     * Last normalized non-empty query. searchApps uses it to decide whether the new query only
     * extends the previous one.
     */
    private String lastSearch = "";
    /**
     * Raw screen coordinates of the last ACTION_DOWN, used as the origin for drag deltas in both
     * touch methods.
     */
    private float touchStartX;
    private float touchStartY;
    private int touchMode = 0; // 0 = idle, 1 = horizontal, 2 = vertical, -1 = blocked
    /**
     * Holds the ACTION_DOWN timestamp. On UP or CANCEL it is overwritten with the elapsed
     * milliseconds, which then serve as the divisor for fling speed.
     */
    private long touchDownTime = 0;

    /**
     * Switches the list to the sectioned grid. It returns at once if the grid adapter is already
     * attached, so repeated calls do nothing.
     */
    private void showAppGrid() {
        try {
            if (binding.appList.getAdapter() instanceof CategoryAdapter) return;

            binding.toolbarLayout.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) binding.appList.getLayoutParams();
            listParams.rightMargin = listParams.leftMargin = AppPreferences.getInstance().getHorizontalMargin();

            binding.appList.setLayoutParams(listParams);
            // On tablets init() gave the list an explicit pixel width, so half of it is a concrete
            // size: a 1600 px list gives an 800 px search bar.
            if (getResources().getBoolean(R.bool.isTablet)) {
                ViewGroup.LayoutParams searchParams = binding.searchLayout.getLayoutParams();
                searchParams.width = listParams.width / 2;
                binding.searchLayout.setLayoutParams(searchParams);
            }

            // The grid manager is created once and reused on every switch back: 4 spans on
            // tablets, 2 otherwise.
            if (gridLayoutManager == null) {
                if (getResources().getBoolean(R.bool.isTablet)) {
                    gridLayoutManager = new GridLayoutManager(getContext(), 4);
                } else {
                    gridLayoutManager = new GridLayoutManager(getContext(), 2);
                }
            }
            binding.appList.setLayoutManager(gridLayoutManager);

            binding.appList.setHasFixedSize(true);
            binding.appList.setAdapter(sectionAdapter);
            binding.fastScrollView.setVisibility(View.GONE);
        } catch (Exception ignored) {
        }
    }

    /**
     * Switches the list to the flat search list. Unlike showAppGrid it has no try block, so a
     * failure here propagates to the caller.
     */
    private void showSearchList() {
        if (binding.appList.getAdapter() instanceof SearchListAdapter) return;

        binding.toolbarLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // Centres one item column of half the window. With a 1080 px window and screen and a 20 px
        // margin: itemSize = 540 - 60 = 480, and left = (540 - 20 - 480) / 2 + 20 = 40.
        int itemSize = ActivityTracker.getInstance().getWindowWidth() / 2 - AppPreferences.getInstance().getHorizontalMargin() * 3;
        int left = (Application.getInstance().getScreenWidth() / 2 - AppPreferences.getInstance().getHorizontalMargin() - itemSize) / 2 + AppPreferences.getInstance().getHorizontalMargin();

        LinearLayout.LayoutParams listParams = (LinearLayout.LayoutParams) binding.appList.getLayoutParams();
        listParams.leftMargin = listParams.rightMargin = left;
        binding.appList.setLayoutParams(listParams);

        // On tablets the search bar matches the full list width in list mode, against half the
        // width in grid mode.
        if (getResources().getBoolean(R.bool.isTablet)) {
            ViewGroup.LayoutParams searchParams = binding.searchLayout.getLayoutParams();
            searchParams.width = listParams.width;
            binding.searchLayout.setLayoutParams(searchParams);
        }

        // A new LinearLayoutManager is made on each switch. scrollToLetter casts to it and only
        // runs while this mode's adapter is attached.
        binding.appList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.appList.setAdapter(appAdapter);
        binding.fastScrollView.setVisibility(View.VISIBLE);
    }

    /**
     * Only calls super; the panel stays empty until init() is called.
     */
    public AppLibrary(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds the whole panel. It must run before loadAppsAsync, onOpen or any input, because those
     * rely on the binding and adapters it creates.
     */
    public void init() {
        long t = System.currentTimeMillis();
        binding = AppDrawerBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        this.addView(binding.getRoot(), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Tablet list width is (2 * cell + 4 * padding) * 4. A 100 px cell with 50 px padding
        // gives 1600 px. Compact mode shrinks the cell to 80% and uses 12 dp padding instead of 20
        // dp.
        if (getResources().getBoolean(R.bool.isTablet)) {
            int cellSize = AppPreferences.getInstance().getIconSize();
            int padding;
            if (AppPreferences.getInstance().isCompactMode()) {
                cellSize = (int) (cellSize * .8f);
                padding = DimensionUtil.dpToPx(getContext(), 12);
            } else {
                padding = DimensionUtil.dpToPx(getContext(), 20);
            }

            ViewGroup.LayoutParams listParams = binding.appList.getLayoutParams();
            listParams.width = ((cellSize * 2 + padding * 3) + padding) * 4;
            binding.appList.setLayoutParams(listParams);

            ViewGroup.LayoutParams searchParams = binding.searchLayout.getLayoutParams();
            searchParams.width = listParams.width / 2;
            binding.searchLayout.setLayoutParams(searchParams);

        } else {
            // Phones give the search bar the same centring margin that showSearchList later gives
            // the list, so both line up.
            int itemSize = ActivityTracker.getInstance().getWindowWidth() / 2 - AppPreferences.getInstance().getHorizontalMargin() * 3;
            int left = (Application.getInstance().getScreenWidth() / 2 - AppPreferences.getInstance().getHorizontalMargin() - itemSize) / 2 + AppPreferences.getInstance().getHorizontalMargin();

            LinearLayout.LayoutParams searchParams = (LinearLayout.LayoutParams) binding.searchLayout.getLayoutParams();
            searchParams.leftMargin = searchParams.rightMargin = left;
            binding.searchLayout.setLayoutParams(searchParams);
        }

        // Setting a listener makes the panel clickable, so super.onTouchEvent returns true on
        // ACTION_DOWN. That keeps the later MOVE and UP events flowing to the drag handling in
        // onTouchEvent.
        setOnClickListener(AppLibrary::doNothing);

        binding.appList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING)
                    hideKeyboard();
            }
        });

        // Tapping a section tile opens it as a folder through openFolder.
        sectionAdapter = new CategoryAdapter(getContext());
        sectionAdapter.setListener(this::openFolder);

        appAdapter = new SearchListAdapter(getContext());
        appAdapter.setHideKeyboardListener(this::hideKeyboard);
        // The grid is shown with empty adapters; data arrives later from loadAppsAsync.
        showAppGrid();

        binding.fastScrollView.setFastScrollViewListener(this::scrollToLetter);
        binding.contentFrame.setOnClickListener(this::onFolderCloseClicked);
        binding.bottomLayout.setOnClickListener(this::onFolderBackClicked);
        binding.blurView.setOnClickListener(this::onSearchBarClicked);
        binding.deleteMessageImage.setOnClickListener(this::onClearClicked);
        binding.deleteMessageText.setOnClickListener(this::onCancelClicked);

        // Only afterTextChanged does work, so each edit runs one full search synchronously on the
        // UI thread.
        binding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                onSearchTextChanged(editable.toString());
            }
        });
        binding.searchEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // The Done key launches the first app in the current list. With an empty list
                // get(0) throws, the exception is swallowed, and only the keyboard is hidden. The
                // action is consumed either way.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard();
                    try {
                        ActivityUtils.launchApp(getContext(), appAdapter.getApps().get(0));
                    } catch (Exception ignore) {
                    }
                    return true;
                }
                return false;
            }
        });
        binding.title.setPadding(AppPreferences.getInstance().getBasePadding() * 2, 0, AppPreferences.getInstance().getBasePadding() * 2, 0);

        AppLogger.debug("AL " + (System.currentTimeMillis() - t));
    }

    /**
     * Posted because loadApps runs on a background task, while the adapter list must be changed on
     * the UI thread.
     */
    private void refreshAppsLater() {
        post(this::refreshSearchAdapter);
    }

    private static void doNothing(View view) {
    }

    private void hideKeyboard() {
        ActivityUtils.hideKeyboard(getContext(), binding.searchEditText);
    }

    /**
     * Scrolls to the first app whose first character equals the tapped letter, which is the top of
     * that letter's group when the list is label-sorted. If no app matches, nothing scrolls.
     */
    private void scrollToLetter(String s) {
        if (!(binding.appList.getAdapter() instanceof SearchListAdapter)) return;
        for (int i = 0; i < appAdapter.getApps().size(); i++) {
            if (appAdapter.getApps().get(i).getFirstChar().equals(s)) {
                ((LinearLayoutManager) binding.appList.getLayoutManager()).scrollToPositionWithOffset(i, 0);
                return;
            }
        }
    }

    /**
     * Tapping outside the folder content and tapping the bottom bar both close the folder.
     */
    private void onFolderCloseClicked(View view) {
        closeFolder();
    }

    private void onFolderBackClicked(View view) {
        closeFolder();
    }

    private void onSearchBarClicked(View view) {
        openSearch();
    }

    /**
     * Clearing the text fires afterTextChanged with an empty query, which restores the full list.
     */
    private void onClearClicked(View view) {
        binding.searchEditText.setText("");
    }

    private void onCancelClicked(View view) {
        closeSearchView();
    }

    /**
     * Entry point for loading data. It returns at once and does the sorting and grouping on a
     * background task.
     */
    public void loadAppsAsync(boolean sortApps) {
        AppLogger.debug("Al initAll ---");
        BackgroundTask.execute("al initAll", () -> loadApps(sortApps));
    }

    /**
     * Uses the default-locale Collator, so labels sort in language order rather than by raw char
     * codes.
     */
    private static int compareAppLabels(App appItem, App appItem2) {
        return Collator.getInstance().compare(appItem.getLabel(), appItem2.getLabel());
    }

    /**
     * Sorts the list returned by getShowApps. A sort failure is only logged, and categories and
     * the search list still load, unsorted.
     */
    private void loadApps(boolean sortApps) {
        if (sortApps) {
            try {
                Collections.sort(AppManager.getInstance(getContext()).getShowApps(), AppLibrary::compareAppLabels);
            } catch (Exception e) {
                AppLogger.error("sort app", e);
            }
        }
        loadCategories();
        refreshAppsLater();
    }

    /**
     * Orders sections ascending by getOrder. Ties return 0, and Collections.sort is stable, so
     * equal orders keep their relative positions.
     */
    private static int compareSections(AppSection sectionA, AppSection sectionB) {
        int aId = sectionA.getOrder(), bId = sectionB.getOrder();
        if (aId == bId) return 0;
        return aId < bId ? -1 : 1;
    }

    /**
     * Runs on the UI thread because loadCategories posts it. Only sections with more than 4 apps
     * get their views cleared and rebuilt.
     */
    private void prepareSections(ArrayList<AppSection> sections) {
        for (AppSection sec : sections) {
            if (sec.getApps().size() > 4) {
                sec.clearViews();
                sec.getViews(getContext());
            }
        }
    }

    /**
     * Replaces the contents of the adapter's own list rather than the list object. It does nothing
     * before init() has created the adapter.
     */
    private void applySections(ArrayList<AppSection> sections) {
        if (sectionAdapter == null) return;
        sectionAdapter.getSections().clear();
        sectionAdapter.getSections().addAll(sections);
        sectionAdapter.notifyDataSetChanged();
    }

    /**
     * Restores the full show-apps list, then refreshes the letter bar so its letters match the new
     * contents.
     */
    private void refreshSearchAdapter() {
        if (appAdapter == null) return;
        appAdapter.getApps().clear();
        appAdapter.getApps().addAll(AppManager.getInstance(getContext()).getShowApps());
        appAdapter.notifyDataSetChanged();
        binding.fastScrollView.updateLetters();
    }

    /**
     * Animates the list back to full opacity and rest position, clearing any earlier animation
     * listener.
     */
    private void resetListTransform() {
        binding.appList.animate().alpha(1).translationY(0).setListener(null).start();
    }

    private void resetListTransformAfterOpen() {
        binding.appList.animate().alpha(1).translationY(0).setListener(null).start();
    }

    private void applySearchResults(ArrayList<App> result) {
        appAdapter.getApps().clear();
        appAdapter.getApps().addAll(result);
        appAdapter.notifyDataSetChanged();
    }

    /**
     * An empty query after normalization restores the full list and leaves lastSearch unchanged.
     */
    private void searchApps(String search) {
        search = DimensionUtil.normalize(search, true, true);
        if (TextUtils.isEmpty(search)) {
            refreshSearchAdapter();
            return;
        }

        List<App> appFiltered = new ArrayList<>();
        // When the new query contains the previous one, any label containing the new query also
        // contains the old one, so scanning the previous results is enough. After "ca", typing
        // "cam" scans only the "ca" matches. Deleting back to "ca" fails the test and rescans
        // every app.
        if (search.contains(lastSearch)) {
            appFiltered.addAll(appAdapter.getApps());
        } else {
            appFiltered.addAll(AppManager.getInstance(getContext()).getShowApps());
        }
        lastSearch = search;

        ArrayList<App> result = new ArrayList<>();
        for (App appItem : appFiltered) {
            if (appItem.getLabelSearch().contains(search)) {
                result.add(appItem);
            }
        }

        // Filtering runs on the UI thread, which owns the adapter list and lastSearch, so each
        // keystroke's results replace the previous ones in order.
        applySearchResults(result);
    }

    /**
     * Builds every category section on the calling thread and posts the result to the UI thread.
     * It is run on background tasks by loadApps and updateRecentApps.
     */
    public void loadCategories() {
        lastUpdateTime = System.currentTimeMillis();
        ArrayList<App> allApp = new ArrayList<>();
        try {
            // Works on a copy of the app list. If fetching it fails, the copy stays empty and only
            // the always-present section 9 is built.
            allApp.addAll(AppManager.getInstance(getContext()).getShowApps());
        } catch (Exception ignored) {
        }
        AppLogger.debug("bắt đầu get category all app ------------- " + allApp.size());
        CategoryDatabase db = new CategoryDatabase(getContext());
        try {
            db.create();
            db.open();
        } catch (Exception e) {
            AppLogger.error("creat, open db", e);
        }

        // Only apps whose category is -1 are resolved. The sources are tried in turn: the category
        // database, three fixed package overrides, the platform category, then the system flag,
        // with 9 as the last fallback.
        for (App app : allApp) {
            if (app == null) continue;
            if (app.getCategoryId() != -1) continue;

            int category = db.getCategory(app.getPackageName());
            if (category != -1) {
                app.setCategoryId(category);
                continue;
            }

            try {
                // Matches entries 9, 7 and 12 of LauncherConfig.defaultPackages. Any exception
                // here, such as a shorter list, is swallowed and resolution falls through to the
                // package manager.
                if (app.getPackageName().equals(LauncherConfig.defaultPackages.get(9))) {
                    app.setCategoryId(ApplicationInfo.CATEGORY_MAPS);
                    continue;
                } else if (app.getPackageName().equals(LauncherConfig.defaultPackages.get(7))) {
                    app.setCategoryId(ApplicationInfo.CATEGORY_IMAGE);
                    continue;
                } else if (app.getPackageName().equals(LauncherConfig.defaultPackages.get(12))) {
                    app.setCategoryId(ApplicationInfo.CATEGORY_IMAGE);
                    continue;
                }
            } catch (Exception ignored) {
            }

            try {
                ApplicationInfo i = getContext().getPackageManager().getApplicationInfo(app.getPackageName(), 0);
                // ApplicationInfo.category exists from API 26, and CATEGORY_UNDEFINED is -1, so
                // only defined platform categories are taken. Otherwise system apps get 8 and all
                // others get 9.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && i.category >= 0) {
                    app.setCategoryId(i.category);
                } else {
                    if ((i.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {// là app hệ thống
                        app.setCategoryId(8);
                    } else {
                        app.setCategoryId(9);
                    }
                }
                continue;
            } catch (Exception e) {
                AppLogger.warn("get category step " + e.getMessage());
            }

            // Reached only when the package-manager lookup threw, for example for a package that
            // is no longer installed.
            app.setCategoryId(9);
        }

        HashMap<Integer, ArrayList<App>> categoryMap = new HashMap<>();
        for (App app : allApp) {
            if (app == null) continue;

            if (categoryMap.containsKey(app.getCategoryId())) {
                categoryMap.get(app.getCategoryId()).add(app);
            } else {
                ArrayList<App> list = new ArrayList<>();
                list.add(app);
                categoryMap.put(app.getCategoryId(), list);
            }
        }

        // Section 9 is always present, even with no apps.
        if (categoryMap.get(9) == null) {
            categoryMap.put(9, new ArrayList<>());
        }

        // HashMap key order is arbitrary; the final section order comes from the compareSections
        // sort below.
        ArrayList<AppSection> sections = new ArrayList<>();
        for (int id : categoryMap.keySet()) {
            sections.add(new AppSection(id, categoryMap.get(id)));
        }


        ArrayList<String> appOrder = Application.getInstance().getDatabase().getAppOrder();
        for (AppSection sec : sections) {
            // Orders apps by their position in the stored app order, with unknown packages placed
            // last. With order [a, b], the apps x, b, a become a, b, x.
            Collections.sort(sec.getApps(), new Comparator<App>() {
                @Override
                public int compare(App o1, App o2) {
                    long o1Index = appOrder.indexOf(o1.getPackageName());
                    long o2Index = appOrder.indexOf(o2.getPackageName());

                    // Equal indexes, including two unknown apps at -1, compare equal, so the
                    // stable sort keeps their current order.
                    if (o1Index == o2Index) {
                        return 0;
                    }
                    if (o1Index == -1) {
                        return 1;
                    }
                    if (o2Index == -1) {
                        return -1;
                    }
                    return o1Index < o2Index ? -1 : 1;
                }
            });
        }

        // The frequent section keeps the database's order and is added only when it is non-empty.
        AppSection frequentSection = new AppSection(AppSection.FREQUENT, Application.getInstance().getDatabase().getMostUsedApps());
        if (frequentSection.getApps().size() > 0) sections.add(frequentSection);

        // At most the first 4 recent apps are shown.
        ArrayList<App> recentApps = Application.getInstance().getDatabase().getRecentApps(System.currentTimeMillis(), "0");
        if (recentApps.size() > 0) {
            AppSection sec = new AppSection(AppSection.RECENT);
            sec.getApps().addAll(recentApps.subList(0, Math.min(4, recentApps.size())));
            sections.add(sec);
        }

        Collections.sort(sections, AppLibrary::compareSections);

        // Both posts go to the same UI queue in order, so section views are rebuilt before the
        // adapter receives the new sections.
        post(() -> prepareSections(sections));

        AppLogger.debug("kết thúc get category all app ------------- " + (System.currentTimeMillis() - lastUpdateTime));
        post(() -> applySections(sections));
    }

    /**
     * Fades the toolbar out and shrinks it to 92% while the folder grows from the zero scale set
     * in openFolder. busy is cleared when the folder animation ends.
     */
    private void showFolderView() {
        binding.toolbarLayout.animate().alpha(0f).scaleX(.92f).scaleY(.92f).start();
        binding.contentFrame.animate()
                .alpha(1f)
                .scaleX(1f)
                .scaleY(1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        busy = false;
                    }
                })
                .start();
    }

    /**
     * Adds the section and looks up its index only after sorting, so the insert notification
     * targets its real position. Failures, such as a missing adapter, are swallowed.
     */
    private void insertSection(AppSection sec) {
        try {
            // The section is added and the list re-sorted, so it lands where its order puts it.
            sectionAdapter.getSections().add(sec);
            Collections.sort(sectionAdapter.getSections(), AppLibrary::compareSections);
            sectionAdapter.notifyItemInserted(sectionAdapter.getSections().indexOf(sec));
        } catch (Exception ignored) {
        }
    }

    /**
     * The section's apps were already changed in place, so only a rebind of its row is requested.
     */
    private void notifySectionChanged(AppSection sec) {
        sectionAdapter.notifyItemChanged(sectionAdapter.getSections().indexOf(sec));
    }

    /**
     * Reached by a post issued after any section insert or change posts, so the tutorial captures
     * the list after those updates are queued.
     */
    private void showTutorialLater() {
        showTutorial();
    }

    private void updateRecentApps() {
        long now = System.currentTimeMillis();
        long threshold = 43200000;
        // Within 12 hours (43,200,000 ms) of the last full load only the recent-apps section (id
        // 101) is patched, here on the UI thread that binds the sections. Otherwise every category
        // is rebuilt on a background task.
        if (now - lastUpdateTime < threshold) {
            AppSection sec = null;

            // Finds the existing recent section by its id.
            for (AppSection s : sectionAdapter.getSections()) {
                if (s.getId() == AppSection.RECENT) {
                    sec = s;
                    break;
                }
            }

            // No recent section exists yet, so one is built and inserted only if the database
            // returns at least one app.
            if (sec == null) {
                ArrayList<App> recentApps = Application.getInstance().getDatabase().getRecentApps(System.currentTimeMillis(), "0");
                if (recentApps.size() > 0) {
                    AppSection newSec = new AppSection(AppSection.RECENT);
                    newSec.getApps().addAll(recentApps.subList(0, Math.min(4, recentApps.size())));
                    if (newSec.getApps().size() > 0)
                        post(() -> insertSection(newSec));
                }
            } else {
                ArrayList<App> recentApps = Application.getInstance().getDatabase().getRecentApps(System.currentTimeMillis(), "0");
                ArrayList<App> newApps = new ArrayList<>(recentApps.subList(0, Math.min(4, recentApps.size())));

                boolean updated = false;
                // The section is refreshed when the non-empty new list differs in length or in any
                // position. Old [a, b, c] against new [b, a, c] differs at index 0. An empty
                // database result never clears the section.
                if (newApps.size() > 0 && newApps.size() != sec.getApps().size()) {
                    updated = true;
                } else {
                    for (int i = 0; i < newApps.size(); i++) {
                        if (!newApps.get(i).equals(sec.getApps().get(i))) {
                            updated = true;
                            break;
                        }
                    }
                }

                // The shared section object is changed here, and only the adapter notification is
                // posted.
                if (updated) {
                    sec.getApps().clear();
                    sec.getApps().addAll(newApps.subList(0, Math.min(4, newApps.size())));
                    AppSection changedSec = sec;
                    post(() -> notifySectionChanged(changedSec));
                }
            }

            post(this::showTutorialLater);
        } else {
            BackgroundTask.execute("al updateOpen", this::loadCategories);
        }
    }

    private void onSearchTextChanged(String search) {
        searchApps(search);
    }

    /**
     * Opens a section as a folder overlay. It is ignored before init() and while another folder
     * animation runs.
     */
    private void openFolder(View view, AppSection sec) {
        if (binding == null) return;
        if (busy) return;
        busy = true;

        binding.title.setText(sec.getTitle());
        binding.contentFrame.setAlpha(0);
        binding.contentFrame.setVisibility(View.VISIBLE);
        // Rows are rounded up: 10 apps in 4 columns give 3 rows.
        binding.cellContainer.setGridSize(
                AppPreferences.getInstance().getFolderColumns(),
                (int) Math.ceil(sec.getApps().size() / (float) AppPreferences.getInstance().getFolderColumns())
        );

        // col starts at -1 so the first view lands at (0, 0). Views then fill row by row, so with
        // 4 columns the fifth view goes to (0, 1).
        int col = -1;
        int row = 0;
        // Iterates a snapshot copy of the section's views.
        for (View v : new ArrayList<>(sec.getViews(getContext()))) {
            if (col < AppPreferences.getInstance().getFolderColumns() - 1) {
                col++;
            } else {
                col = 0;
                row++;
            }

            // The cell position is stored on the item so updateItem can later rebuild the view in
            // the same cell.
            if (v instanceof AppItemView) {
                Item item = ((AppItemView) v).getItem();
                item.setX(col);
                item.setY(row);
            }

            binding.cellContainer.addViewToPosition(v, col, row, 1, 1);
        }

        binding.contentFrame.setScaleX(0);
        binding.contentFrame.setScaleY(0);

        int[] l = new int[2];
        view.getLocationInWindow(l);
        // The scale pivot sits three quarters across and down the tapped tile, offset by its
        // window position, so the folder grows out of that tile.
        binding.contentFrame.setPivotX(l[0] + 3 * view.getWidth() / 4f);
        binding.contentFrame.setPivotY(l[1] + 3 * view.getHeight() / 4f);
        // Posted, so the open animation starts in a later message rather than inside the tap
        // handler.
        binding.contentFrame.post(this::showFolderView);
    }

    /**
     * Returns true only when it started a close animation. It returns false before init(), while
     * busy, or when no folder is shown.
     */
    public boolean closeFolder() {
        if (binding == null) return false;
        if (busy) return false;
        busy = true;

        if (binding.contentFrame.getVisibility() == View.VISIBLE) {
            binding.contentFrame.animate()
                    .alpha(0)
                    .scaleX(0)
                    .scaleY(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            binding.contentFrame.setVisibility(View.GONE);
                            busy = false;
                        }
                    })
                    .start();
            binding.toolbarLayout.animate()
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .start();
            return true;
        } else {
            // No animation will run to clear the flag, so it is reset here.
            busy = false;
            return false;
        }
    }

    /**
     * Acts only while the placeholder is visible, so a second call, such as from a drag and then
     * its release, does nothing.
     */
    private void openSearch() {
        if (binding.searchPlaceholder.getVisibility() == View.VISIBLE) {
            binding.searchPlaceholder.setVisibility(View.GONE);
            binding.clearLayout.setVisibility(View.VISIBLE);
            binding.deleteMessageText.setVisibility(View.VISIBLE);
            ActivityUtils.showKeyboard(getContext(), binding.searchEditText);
            showSearchList();
        }
    }

    /**
     * Returns true only if search was open. Clearing the text restores the full list through the
     * text watcher before the grid is shown again.
     */
    public boolean closeSearchView() {
        if (binding == null) return false;

        if (binding.clearLayout.getVisibility() == View.VISIBLE) {
            binding.searchPlaceholder.setVisibility(View.VISIBLE);
            binding.clearLayout.setVisibility(View.GONE);
            binding.deleteMessageText.setVisibility(View.GONE);
            binding.searchEditText.setText("");
            ActivityUtils.hideKeyboard(getContext(), binding.searchEditText);
            showAppGrid();
            return true;
        }
        return false;
    }

    /**
     * Shows the one-time library tutorial through the Home activity, using a snapshot of the first
     * list item as its highlight.
     */
    private void showTutorial() {
        if (Home.instance == null) return;
        if (Home.instance.binding != null) {
            if (!AppPreferences.getInstance().shouldShowTutorial("tutorial_id_app_library")) return;
            BitmapDrawable icon = null;
            View view = null;
            try {
                // If no view exists at position 0, the exception is swallowed and the tutorial
                // falls back to a zero size at the panel's centre.
                view = binding.appList.getLayoutManager().findViewByPosition(0);
                view.setDrawingCacheEnabled(true);
                icon = new BitmapDrawable(getContext().getResources(), Bitmap.createBitmap(view.getDrawingCache()));
            } catch (Exception ignored) {
            }
            int[] size = new int[2];
            if (icon == null || view == null) {
                size[0] = size[1] = 0;
            } else {
                size[0] = view.getWidth();
                size[1] = view.getHeight();
            }
            int[] location = new int[2];
            if (icon == null || view == null) {
                // location starts at zero, so += sets it to half the panel size; the compound
                // assignment truncates the float to int.
                location[0] += getWidth() / 2f;
                location[1] += getHeight() / 2f;
            } else {
                view.getLocationOnScreen(location);
                location[0] -= (int) getTranslationX(); // where the tile lands once the slide-in ends
            }
            View finalView = view;
            Home.instance.binding.tutorialView.showTutorial(icon, getContext().getString(R.string.tut_ap_lib), "tutorial_id_app_library", size, location, new ActionCallback() {
                @Override
                public void onDone() {
                    // Turns the drawing cache off again once the tutorial ends.
                    if (finalView != null) finalView.setDrawingCacheEnabled(false);
                }
            });
        }
    }

    /**
     * Applies the current blur tint and rebinds the sections so their views pick up the theme.
     */
    public void refreshTheme() {
        if (binding == null) return;
        binding.blurView.tint = AppPreferences.getInstance().getBlurTint();
        binding.blurView.invalidate();
        if (sectionAdapter != null)
            sectionAdapter.notifyDataSetChanged();
    }

    /**
     * Rebuilds the single open-folder cell that shows the given package and class, reusing the
     * cell position that openFolder stored. It does nothing while no folder is shown.
     */
    public void updateItem(Item info) {
        if (binding == null) return;

        if (binding.contentFrame.getVisibility() != View.VISIBLE) return;
        for (View itemView : binding.cellContainer.getAllCells()) {
            if (!(itemView instanceof AppItemView)) continue;

            App app = AppManager.getInstance(getContext()).findAppByItem(info);
            Item item = ((AppItemView) itemView).getItem();
            // Only the first matching cell is replaced, and only when the app manager still knows
            // the app.
            if (app != null && info.getPackageName().equals(item.getPackageName()) && info.getClassName().equals(item.getClassName())) {
                AppItemView.Builder builder = new AppItemView.Builder(getContext());
                builder.bind(app, item.getX(), item.getY());
                binding.cellContainer.removeView(itemView);
                binding.cellContainer.addViewToPosition(builder.build(), item.getX(), item.getY(), 1, 1);
                break;
            }
        }
    }

    /**
     * Called when the panel is shown. It does nothing before init() has created the section
     * adapter.
     */
    public void onOpen() {
        if (sectionAdapter == null) return;
        updateRecentApps();
    }

    /**
     * The list gets 20 dp of top padding and the bottom system inset. The folder grid gets the
     * bottom inset plus 16 dp. super is not called.
     */
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (binding != null)
            binding.appList.setPadding(0, DimensionUtil.dpToPx(getContext(), 20), 0, insets.getSystemWindowInsetBottom());
        if(binding != null) {
            binding.cellContainer.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom() + DimensionUtil.dpToPx(getContext(), 16));
        }
        return insets;
    }

    /**
     * Takes the gesture away from the children once a drag passes 36 px. Because children see DOWN
     * first, the start point and mode must be recorded here for onTouchEvent's deltas to be
     * correct.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (binding == null) return super.onInterceptTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN: {
                touchStartX = event.getRawX();
                touchStartY = event.getRawY();
                touchDownTime = System.currentTimeMillis();
                touchMode = 0;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                float dx = event.getRawX() - touchStartX;
                float dy = event.getRawY() - touchStartY;
                // Any horizontal drag of at least 36 px, left or right, is intercepted: a 40 px
                // rightward move makes the next MOVE reach onTouchEvent with dx 40.
                if (Math.abs(dx) >= 36f) {
                    return true;
                }
                // Downward drags are taken only in grid mode, when the first item is fully visible
                // and no folder is open. Upward drags are never intercepted.
                if (dy >= 36f) {
                    if (binding.appList.getLayoutManager() instanceof GridLayoutManager) {
                        if (gridLayoutManager != null && gridLayoutManager.findFirstCompletelyVisibleItemPosition() == 0) {
                            if (binding.contentFrame.getVisibility() != View.VISIBLE) {
                                return true;
                            }
                        }
                    }
                }
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = 0;
                break;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (binding == null) return super.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchStartX = event.getRawX();
                touchStartY = event.getRawY();
                touchDownTime = System.currentTimeMillis();
                touchMode = 0;
                break;

            case MotionEvent.ACTION_MOVE:
                // Once search was opened mid-drag, the remaining moves of the gesture are ignored.
                if (touchMode == -1) break;

                float dx = event.getRawX() - touchStartX;
                float dy = event.getRawY() - touchStartY;

                // The direction locks at the first threshold crossing. Horizontal is checked
                // first, so a diagonal move past both thresholds counts as horizontal.
                if (touchMode == 0) {
                    if (Math.abs(dx) >= 36f) {
                        touchMode = 1;
                    } else if (Math.abs(dy) >= 36f) {
                        touchMode = 2;
                    }
                }

                if (touchMode == 1) {
                    GestureHelper.translate(this, dx);
                } else if (touchMode == 2) {
                    // Upward or small vertical movement keeps the list at rest.
                    if (dy < 36f) {
                        binding.appList.setTranslationY(0);
                        binding.appList.setAlpha(1);
                    } else {
                        // Resisted pull: dy 136 gives moveY 40 and alpha about 0.78. Alpha reaches
                        // 0 at moveY 180, which is dy 486 px.
                        float moveY = (dy - 36f) * 0.4f;
                        binding.appList.setTranslationY(moveY);
                        binding.appList.setAlpha(1 - (moveY / 180f));

                        // A full fade opens search at once and blocks the rest of the gesture
                        // until UP.
                        if (binding.appList.getAlpha() <= 0) {
                            touchMode = -1;
                            openSearch();
                            binding.appList.post(this::resetListTransform);
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // Speed is measured in pixels per millisecond: 300 px in 200 ms is 1.5 and counts
                // as a fling. Only rightward or downward motion can exceed 1.
                touchDownTime = System.currentTimeMillis() - touchDownTime;

                boolean isFlingX = false, isFlingY = false;
                if (touchMode == 1) {
                    isFlingX = ((event.getRawX() - touchStartX) / touchDownTime) > 1f;
                } else if (touchMode == 2) {
                    isFlingY = ((event.getRawY() - touchStartY) / touchDownTime) > 1f;
                }

                // The panel stays when dragged left of rest, or when moved less than 30% of its
                // width without a fling. A 250 px drag on a 1080 px panel is 23% and stays.
                // Anything further or faster hides the library.
                if (touchMode == 1) {
                    if (Home.instance != null)
                        if (getTranslationX() <= 0) Home.instance.showAppLibrary(false);
                        else if (Math.abs(getTranslationX()) / getWidth() < 0.3f && !isFlingX)
                            Home.instance.showAppLibrary(false);
                        else Home.instance.hideAppLibrary();
                } else if (touchMode == 2 && (isFlingY)) {
                    openSearch();
                    binding.appList.post(this::resetListTransformAfterOpen);
                } else if (touchMode == 2) {
                    binding.appList.animate().translationY(0).alpha(1).setListener(null).start();
                }
                touchMode = 0;
                break;
            }
        }
        return super.onTouchEvent(event);
    }
}
