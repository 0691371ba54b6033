/*
 * Pages are ImageViews tagged with their position, built from WallpaperCatalog.wallpapers by
 * fragments that hold only that index. current changes only through onPageChanged, and
 * setPrimaryItem scales each child by comparing its tag with current. The caller must therefore
 * report page changes for the front page to grow.
 */
package app.adapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.core.WallpaperCatalog;

/**
 * One page per built-in wallpaper. The page in front shows at full size, the others smaller.
 */
public class WallpaperPagerAdapter extends FragmentStatePagerAdapter {
    private static final float SIDE_SCALE = 0.9f;
    private int current;

    public WallpaperPagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public int getCount() {
        return WallpaperCatalog.wallpapers.length;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        WallpaperFragment fragment = new WallpaperFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        for (int i = 0; i < container.getChildCount(); i++) {
            View page = container.getChildAt(i);
            // Integer.valueOf(...).equals compares values, since the tag is a boxed Integer; any
            // child whose tag does not match gets 0.9.
            float scale = Integer.valueOf(current).equals(page.getTag()) ? 1f : SIDE_SCALE;
            page.setScaleX(scale);
            page.setScaleY(scale);
        }
    }

    /**
     * Takes effect at the next setPrimaryItem pass, which the ViewPager runs on its own updates.
     */
    public void onPageChanged(int position) {
        current = position;
    }

    public static class WallpaperFragment extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            int position = requireArguments().getInt("position");
            ImageView image = new ImageView(inflater.getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setImageResource(WallpaperCatalog.wallpapers[position]);
            // setPrimaryItem matches this tag against current.
            image.setTag(position);
            return image;
        }
    }
}
