/*
 * Draws a category as a blurred tile holding a 2x2 grid of icon views for a section's first apps.
 * Slots one to three launch their app on tap and show the item popup on long press. The fourth
 * slot launches the fourth app when the section holds exactly four apps; with more, it shows the
 * folder icon and reports a category click, as does a tap on the tile itself. initView creates and
 * sizes the icon views, onMeasure fixes a square size, onLayout places the grid, and
 * setCategoryItem loads the icons on each bind.
 */
package com.ralrefen.openlauncher.al;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.model.Item;
import com.ralrefen.openlauncher.widget.BlurViewColor;

import app.core.ActivityUtils;
import app.core.AppPreferences;
import app.core.ItemPopup;

import data.AppSection;

import app.util.DimensionUtil;

public class CategoryFolder extends BlurViewColor {

    /**
     * Null until setCategoryItem runs. The icon handlers check for null and for list size before
     * indexing apps.
     */
    private AppSection categoryItem;

    /**
     * Set from preferences in initView; onMeasure may shrink iconSize so that two icons and three
     * paddings fit inside the tile.
     */
    private int iconSize, iconPadding;
    private ImageView firstIcon;
    private ImageView secondIcon;
    private ImageView thirdIcon;
    private ImageView fourthIcon;

    private CategoryFolderListener listener;

    /**
     * Called when the tile stands for more apps than it can show, either from the fourth slot or
     * from a tap on the tile itself.
     */
    public interface CategoryFolderListener {
        void onCategoryClick(View view, AppSection category);
    }

    public CategoryFolder(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Launches the first app, and does nothing when the
     * category is empty.
     */
    private void openFirstApp(View v) {
        if (categoryItem != null && categoryItem.getApps().size() > 0) {
            ActivityUtils.launchApp(getContext(), categoryItem.getApps().get(0));
        }
    }

    /**
     * Shows the item popup for the first app only while Home.instance is set. Returns true,
     * so the release does not also click.
     */
    private boolean longPressFirstApp(View v) {
        if (categoryItem != null && categoryItem.getApps().size() > 0) {
            Item item = Item.newAppItem(categoryItem.getApps().get(0));
            Home home = Home.instance;
            if (home != null) {
                ItemPopup.showItemPopup(home, firstIcon, item, new ItemPopup.ItemMenuListener() {

                }, true, false);

            }
        }
        return true;
    }

    /**
     * Works like the first slot but needs at least two apps, so get(1) stays in range.
     */
    private void openSecondApp(View v) {

        if (categoryItem != null && categoryItem.getApps().size() > 1) {
            ActivityUtils.launchApp(getContext(), categoryItem.getApps().get(1));
        }
    }

    /**
     * Returns true even when no popup is shown, so a long press never also counts as a click.
     */
    private boolean longPressSecondApp(View v) {
        if (categoryItem != null && categoryItem.getApps().size() > 1) {
            Item item = Item.newAppItem(categoryItem.getApps().get(1));
            Home home = Home.instance;
            if (home != null) {
                ItemPopup.showItemPopup(home, secondIcon, item, new ItemPopup.ItemMenuListener() {

                }, true, false);

            }
        }
        return true;
    }

    private void openThirdApp(View v) {
        if (categoryItem != null && categoryItem.getApps().size() > 2) {
            ActivityUtils.launchApp(getContext(), categoryItem.getApps().get(2));

        }
    }

    private boolean longPressThirdApp(View v) {
        if (categoryItem != null && categoryItem.getApps().size() > 2) {
            Item item = Item.newAppItem(categoryItem.getApps().get(2));
            Home home = Home.instance;
            if (home != null) {
                ItemPopup.showItemPopup(home, thirdIcon, item, new ItemPopup.ItemMenuListener() {

                }, true, false);

            }
        }
        return true;
    }

    /**
     * With exactly four apps the slot is the fourth app. With five or more it stands for the rest,
     * so the tap goes to the listener: six apps pass the size > 3 check, fail == 4, and report a
     * category click.
     */
    private void openFourthApp(View v) {
        if (categoryItem != null && categoryItem.getApps().size() > 3) {
            if (categoryItem.getApps().size() == 4) {
                ActivityUtils.launchApp(getContext(), categoryItem.getApps().get(3));
            } else {
                if (this.listener != null) {
                    this.listener.onCategoryClick(this, categoryItem);
                }
            }
        }
    }

    /**
     * Only exactly four apps gives a popup. With more, the slot shows the folder icon and has no
     * single app behind it, yet it still consumes the long press.
     */
    private boolean longPressFourthApp(View v) {
        if (categoryItem != null && categoryItem.getApps().size() == 4) {
            Item item = Item.newAppItem(categoryItem.getApps().get(3));
            Home home = Home.instance;
            if (home != null) {
                ItemPopup.showItemPopup(home, fourthIcon, item, new ItemPopup.ItemMenuListener() {

                }, true, false);

            }
        }
        return true;
    }

    /**
     * The tile's own tap only acts past four apps; with four or fewer, the icons carry the taps.
     */
    private void onFolderClick(View v) {

        if (categoryItem.getApps().size() > 4) {
            if (this.listener != null) {
                this.listener.onCategoryClick(this, categoryItem);
            }
        }
    }

    /**
     * Base sizes come from preferences. When boolean resource 2131034117 is true, the large icon
     * size is used instead: cut to 80% with 12dp padding in compact mode, or kept with 20dp
     * padding otherwise. For example, a large size of 150 in compact mode gives 120.
     */
    @Override
    public void initView() {
        super.initView();

        iconSize = AppPreferences.getInstance().getIconSize();
        iconPadding = AppPreferences.getInstance().getIconPadding();

        if (getResources().getBoolean(2131034117)) {
            iconSize = AppPreferences.getInstance().getLargeIconSize();
            if (AppPreferences.getInstance().isCompactMode()) {
                iconSize = (int) (iconSize * 0.8f);
                iconPadding = DimensionUtil.dpToPx(getContext(), 12);
            } else {
                iconPadding = DimensionUtil.dpToPx(getContext(), 20);
            }
        }

        // Each slot is added at the square size computed above; onLayout later places them
        // explicitly.
        firstIcon = new ImageView(getContext());
        addView(firstIcon, new FrameLayout.LayoutParams(iconSize, iconSize));

        secondIcon = new ImageView(getContext());
        addView(secondIcon, new FrameLayout.LayoutParams(iconSize, iconSize));

        thirdIcon = new ImageView(getContext());
        addView(thirdIcon, new FrameLayout.LayoutParams(iconSize, iconSize));

        fourthIcon = new ImageView(getContext());
        addView(fourthIcon, new FrameLayout.LayoutParams(iconSize, iconSize));

        firstIcon.setOnClickListener(this::openFirstApp);
        firstIcon.setOnLongClickListener(this::longPressFirstApp);

        secondIcon.setOnClickListener(this::openSecondApp);
        secondIcon.setOnLongClickListener(this::longPressSecondApp);

        thirdIcon.setOnClickListener(this::openThirdApp);
        thirdIcon.setOnLongClickListener(this::longPressThirdApp);

        fourthIcon.setOnClickListener(this::openFourthApp);
        fourthIcon.setOnLongClickListener(this::longPressFourthApp);

        // Taps that land between the icons reach onFolderClick.
        setOnClickListener(this::onFolderClick);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // In the tile's own coordinates, columns and rows both start at p and 2p+s. With s=100 and
        // p=20, the first column spans x 20-120 and the second 140-240.
        firstIcon.layout(iconPadding, iconPadding, iconPadding + iconSize, iconPadding + iconSize);
        secondIcon.layout(iconPadding + iconSize + iconPadding, iconPadding, iconPadding + iconSize + iconPadding + iconSize, iconPadding + iconSize);

        thirdIcon.layout(iconPadding, iconPadding + iconSize + iconPadding, iconPadding + iconSize, iconPadding + iconSize + iconPadding + iconSize);
        fourthIcon.layout(iconPadding + iconSize + iconPadding, iconPadding + iconSize + iconPadding, iconPadding + iconSize + iconPadding + iconSize, iconPadding + iconSize + iconPadding + iconSize);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // With the boolean resource set, the tile wraps the grid exactly at 2 icons plus 3
        // paddings; s=100 and p=20 give 260.
        if (getResources().getBoolean(2131034117)) {
            int size = iconSize * 2 + iconPadding * 3;
            setMeasuredDimension(size, size);
            return;
        }

        // Otherwise the side is half the screen width minus three stored paddings, and iconSize is
        // capped to fit. Screen 1080 with padding 20 gives 540-60=480, so the cap is
        // (480-60)/2=210.
        int size = (Application.getInstance().getScreenWidth() / 2 - AppPreferences.getInstance().getIconPadding() * 3);
        iconSize = Math.min(iconSize, (size - iconPadding * 3) / 2);
        setMeasuredDimension(size, size);
    }

    public void setCategoryFolderListener(CategoryFolderListener listener) {
        this.listener = listener;
    }

    /**
     * Expects a non-null section. Each slot shows the app at its index, or is cleared when the
     * section is too short. Bounds use the stored icon size rather than the iconSize field.
     */
    public void setCategoryItem(AppSection categoryItem) {
        this.categoryItem = categoryItem;

        if (categoryItem.getApps().size() > 0) {
            Drawable drawable = categoryItem.getApps().get(0).getIcon();
            drawable.setBounds(0, 0, AppPreferences.getInstance().getIconSize(), AppPreferences.getInstance().getIconSize());
            firstIcon.setImageDrawable(drawable);
        } else {
            firstIcon.setImageDrawable(null);
        }

        if (categoryItem.getApps().size() > 1) {
            Drawable drawable = categoryItem.getApps().get(1).getIcon();
            drawable.setBounds(0, 0, AppPreferences.getInstance().getIconSize(), AppPreferences.getInstance().getIconSize());
            secondIcon.setImageDrawable(drawable);
        } else {
            secondIcon.setImageDrawable(null);
        }

        if (categoryItem.getApps().size() > 2) {
            Drawable drawable = categoryItem.getApps().get(2).getIcon();
            drawable.setBounds(0, 0, AppPreferences.getInstance().getIconSize(), AppPreferences.getInstance().getIconSize());
            thirdIcon.setImageDrawable(drawable);
        } else {
            thirdIcon.setImageDrawable(null);
        }

        // Slot four shows the fourth app's icon only with exactly four apps; with five or more it
        // shows the section's folder icon.
        if (categoryItem.getApps().size() > 3) {
            if (categoryItem.getApps().size() == 4) {
                Drawable drawable = categoryItem.getApps().get(3).getIcon();
                drawable.setBounds(0, 0, AppPreferences.getInstance().getIconSize(), AppPreferences.getInstance().getIconSize());
                fourthIcon.setImageDrawable(drawable);
            } else {
                fourthIcon.setImageDrawable(categoryItem.getFolderIcon());
            }
        } else {
            fourthIcon.setImageDrawable(null);

        }
    }
}
