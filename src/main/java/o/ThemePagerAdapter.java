package o;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.theme.ThemeCategory;

import java.util.ArrayList;
import java.util.List;

import app.util.DimensionUtil;

/**
 * The theme store's pager: one tab per category, each a grid of its themes whose names hold the
 * search keyword. A tap reports the theme's catalogue id.
 */
public class ThemePagerAdapter extends FragmentStatePagerAdapter {
    public final List<ThemeCategory> categories = new ArrayList<>();
    private final List<ThemeListFragment> pages = new ArrayList<>();
    private ThemePagerListener listener;
    private String keyword = "";

    public ThemePagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void setListener(ThemePagerListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps, on every tab, the themes whose name contains the keyword (case and accents ignored).
     */
    public void search(String keyword) {
        this.keyword = DimensionUtil.normalize(keyword.trim(), true, true);
        for (ThemeListFragment page : pages) {
            page.refresh();
        }
    }

    private List<ThemeCategory.ThemeDetail> themes(int position) {
        List<ThemeCategory.ThemeDetail> themes = new ArrayList<>();
        if (position < categories.size()) {
            for (ThemeCategory.ThemeDetail theme : categories.get(position).getList()) {
                if (DimensionUtil.normalize(theme.getName(), true, true).contains(keyword)) {
                    themes.add(theme);
                }
            }
        }
        return themes;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        Fragment fragment = new ThemeListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return categories.get(position).getName();
    }

    /**
     * New categories rebuild every page.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    /**
     * One tab: a grid of the category's themes. It finds its adapter through the ViewPager it is
     * shown in, so a page the system restores works too.
     */
    public static class ThemeListFragment extends Fragment {
        private ThemePagerAdapter pager;
        private RecyclerView list;
        private List<ThemeCategory.ThemeDetail> themes = new ArrayList<>();

        private void refresh() {
            themes = pager.themes(requireArguments().getInt("position"));
            list.getAdapter().notifyDataSetChanged();
        }

        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            pager = (ThemePagerAdapter) ((ViewPager) container).getAdapter();
            list = new RecyclerView(inflater.getContext());
            list.setLayoutManager(new GridLayoutManager(inflater.getContext(), 3));
            list.addOnItemTouchListener(new RecyclerView.SimpleOnItemTouchListener() {
                @Override
                public boolean onInterceptTouchEvent(@NonNull RecyclerView view, @NonNull MotionEvent event) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN && pager.listener != null) {
                        pager.listener.onListTouch();
                    }
                    return false;
                }
            });
            list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                @Override
                public int getItemCount() {
                    return themes.size();
                }

                @NonNull
                @Override
                public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    LinearLayout item = new LinearLayout(parent.getContext());
                    item.setOrientation(LinearLayout.VERTICAL);
                    int pad = DimensionUtil.dpToPx(parent.getContext(), 6);
                    item.setPadding(pad, pad, pad, pad);
                    ImageView icon = new ImageView(parent.getContext());
                    icon.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    item.addView(icon, ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtil.dpToPx(parent.getContext(), 96));
                    TextView name = new TextView(parent.getContext());
                    name.setGravity(Gravity.CENTER);
                    name.setSingleLine();
                    item.addView(name);
                    return new RecyclerView.ViewHolder(item) {
                    };
                }

                @Override
                public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int index) {
                    ThemeCategory.ThemeDetail theme = themes.get(index);
                    LinearLayout item = (LinearLayout) holder.itemView;
                    Glide.with(item).load(theme.getIcon()).placeholder(R.drawable.holder_icon).into((ImageView) item.getChildAt(0));
                    ((TextView) item.getChildAt(1)).setText(theme.getName());
                    item.setOnClickListener(v -> {
                        if (pager.listener != null) {
                            pager.listener.onItemClick(theme.getId());
                        }
                    });
                }
            });
            pager.pages.add(this);
            refresh();
            return list;
        }

        @Override
        public void onDestroyView() {
            pager.pages.remove(this);
            super.onDestroyView();
        }
    }
}
