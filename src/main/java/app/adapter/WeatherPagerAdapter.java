/*
 * Locations are read once from the app database when the adapter is made. getLocations returns
 * that same list, which getCount and getItem read. Each page is a LocationPage fragment that holds
 * its LocationWeather as a serializable argument. The background is set through the activity: once
 * from setPrimaryItem for the first page shown, and getBackgroundRes gives it for any position.
 */
package app.adapter;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.WeatherActivity;
import com.ralrefen.openlauncher.model.LocationWeather;

import java.util.List;
import java.util.Locale;

/**
 * One weather page per saved location, in list order, showing the place. A page's background is
 * the day sky while the sun is up there (by the solar time of its longitude) and the night sky
 * otherwise.
 */
public class WeatherPagerAdapter extends FragmentStatePagerAdapter {
    private final List<LocationWeather> locations = Application.getInstance().getDatabase().getLocations();
    private final WeatherActivity activity;
    private boolean shown;

    public WeatherPagerAdapter(FragmentManager fm, WeatherActivity activity) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
    }

    public List<LocationWeather> getLocations() {
        return locations;
    }

    public int getBackgroundRes(int position) {
        try {
            // Hours since the epoch in UTC plus longitude/15 give local solar hours, taken mod 24.
            // For example, 03:00 UTC at longitude 90 gives 9.0, a day background, and at -90 gives
            // 21.0, night. The large epoch count keeps the sum positive for any longitude.
            double hour = (System.currentTimeMillis() / 3600000.0 + Double.parseDouble(locations.get(position).getLongitude()) / 15) % 24;
            return hour >= 6 && hour < 18 ? R.drawable.shape_bkg_default : R.drawable.bg_weather_night;
        } catch (RuntimeException e) {
            return R.drawable.shape_bkg_default;
        }
    }

    @Override
    public int getCount() {
        return locations.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        LocationPage page = new LocationPage();
        Bundle args = new Bundle();
        args.putSerializable("location", locations.get(position));
        page.setArguments(args);
        return page;
    }

    /**
     * The first page shown gets its background here; the pager's page changes give the others.
     */
    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        super.setPrimaryItem(container, position, object);
        // The flag stops the later primary-item calls, which come on every pager update, from
        // repeating this.
        if (!shown) {
            shown = true;
            activity.updateBackground(position);
        }
    }

    /**
     * A place: its name (the device's own position has none), address and coordinates.
     */
    public static class LocationPage extends Fragment {
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            LocationWeather location = (LocationWeather) requireArguments().getSerializable("location");
            StringBuilder text = new StringBuilder(location.getName() != null ? location.getName() : getString(R.string.my_location));
            if (location.getAddress() != null) {
                text.append('\n').append(location.getAddress());
            }
            try {
                // Locale.US keeps a dot as the decimal separator, e.g. 48.8566, 2.3522. If either
                // coordinate is missing or not a number, nothing is appended, but the name and
                // address still show.
                text.append(String.format(Locale.US, "\n%.4f, %.4f", Double.parseDouble(location.getLatitude()),
                        Double.parseDouble(location.getLongitude())));
            } catch (RuntimeException e) {
                // no coordinates yet
            }
            TextView view = new TextView(inflater.getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextColor(Color.WHITE);
            view.setTextSize(20);
            view.setText(text);
            return view;
        }
    }
}
