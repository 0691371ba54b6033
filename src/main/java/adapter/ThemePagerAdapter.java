/*
 * Builds the theme-picker pages in code and keeps each built page view in a SparseArray keyed by
 * position, so selection and font changes can restyle pages already on screen. getItem only makes
 * a ThemePageFragment that carries its position. That fragment asks the ViewPager's adapter to
 * build its view through createPage, which reads items and the current selection. Pages built
 * later take the stored selection and the custom-font preference at build time.
 */
package adapter;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alnolor.base.dao.BaseTypeface;
import com.alnolor.base.view.TextViewExt;
import com.ralrefen.openlauncher.model.SelectThemeItem;

import java.util.ArrayList;

import app.core.AppPreferences;

/**
 * The theme picker's pages: each theme's name over its previews, in its font while the stored
 * custom-font choice is on (else the default one). The selected page shows at full strength, and
 * the custom-font box switches a page between the two.
 */
public class ThemePagerAdapter extends FragmentPagerAdapter {
    /**
     * Filled by the caller through getItems; positions in pages and in fragment arguments index
     * this list.
     */
    private final ArrayList<SelectThemeItem> items = new ArrayList<>();
    /**
     * Holds only the views built so far; a page that is built again replaces its entry under the
     * same key.
     */
    private final SparseArray<View> pages = new SparseArray<>();
    private int selected;

    public ThemePagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public ArrayList<SelectThemeItem> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        ThemePageFragment fragment = new ThemePageFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Dims every cached page except the chosen one to half alpha; pages not yet built pick up the
     * selection from the field in createPage.
     */
    public void selectPage(int position) {
        selected = position;
        for (int i = 0; i < pages.size(); i++) {
            pages.valueAt(i).setAlpha(pages.keyAt(i) == selected ? 1f : 0.5f);
        }
    }

    /**
     * Changes only the name view of a page already built. If the page is not cached nothing
     * happens, and a later build reads the stored preference rather than this flag.
     */
    public void setCustomFont(int position, boolean customFont) {
        View page = pages.get(position);
        if (page != null) {
            ((TextViewExt) page.findViewWithTag("name")).setTypeface(customFont
                    ? items.get(position).getTypeface() : BaseTypeface.STYLE.Roboto.getRegular());
        }
    }

    View createPage(LayoutInflater inflater, int position) {
        SelectThemeItem item = items.get(position);
        LinearLayout page = new LinearLayout(inflater.getContext());
        page.setOrientation(LinearLayout.VERTICAL);
        page.setGravity(Gravity.CENTER_HORIZONTAL);
        TextViewExt name = new TextViewExt(inflater.getContext());
        // The tag lets setCustomFont find this view again.
        name.setTag("name");
        name.setText(item.getName());
        name.setTextSize(20);
        name.setTypeface(AppPreferences.getInstance().isUseCustomFont() ? item.getTypeface() : BaseTypeface.STYLE.Roboto.getRegular());
        page.addView(name);
        LinearLayout row = new LinearLayout(inflater.getContext());
        // Null previews are skipped; each one kept gets an equal share of the row width through
        // zero width and weight 1.
        for (int i = 0; i < item.getPreviews().length; i++) {
            if (item.getPreviews()[i] != null) {
                ImageView preview = new ImageView(inflater.getContext());
                preview.setImageDrawable(item.getPreviews()[i]);
                preview.setAdjustViewBounds(true);
                row.addView(preview, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        // A height of 0 with weight 1 lets the preview row fill the space left under the name.
        page.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        page.setAlpha(position == selected ? 1f : 0.5f);
        pages.put(position, page);
        return page;
    }

    public static class ThemePageFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The container must be the ViewPager that uses this adapter, because both the cast
            // and getAdapter depend on it.
            ThemePagerAdapter adapter = (ThemePagerAdapter) ((ViewPager) container).getAdapter();
            return adapter.createPage(inflater, requireArguments().getInt("position"));
        }
    }
}
