/*
 * Manages the saved weather locations. It loads them from the database into a
 * SavedLocationAdapter, adds the place picked in WeatherSearchLocation, and deletes an entry from
 * the database when the adapter's listener reports a deletion. A tap returns that position to the
 * caller as "positionTmp". Each back press writes the adapter's whole list back to the database,
 * so changes made in the list, such as its order, are kept.
 */
package com.ralrefen.openlauncher.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapter.SavedLocationAdapter;
import app.adapter.LocationListener;
import app.binding.RecyclerPanelBinding;
import app.core.ItemTouchCallback;
import app.util.AppLogger;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.ralrefen.openlauncher.model.SearchLocation;
import com.ralrefen.openlauncher.R;

public class WeatherLocationActivity extends AppCompatActivity {
    /**
     * Request code for the search screen; only results carrying it are handled.
     */
    private static int REQUEST_CODE_SEARCH = 122;
    private RecyclerPanelBinding binding;
    private SavedLocationAdapter adapter;

    private void onAddClicked(View view) {
        openSearch();
    }

    private void openSearch() {
        startActivityForResult(new Intent(this, WeatherSearchLocation.class), REQUEST_CODE_SEARCH);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_SEARCH && resultCode == Activity.RESULT_OK) {
            try {
                // Missing extras or a missing "data" value throw; the exception is logged and
                // nothing is added.
                SearchLocation searchLocation = (SearchLocation) data.getExtras().get("data");
                // The id joins name, state and country with dashes, so "Paris", "IDF" and "FR"
                // give "Paris-IDF-FR".
                LocationWeather locationWeather = new LocationWeather(searchLocation.getName() + "-" +searchLocation.getState()+"-"+ searchLocation.getCountry(),
                        searchLocation.getName(),
                        searchLocation.getLatitude(),
                        searchLocation.getLongitude(),
                        searchLocation.getAddress());
                // The new place appears in the list and is saved to the database right away,
                // without waiting for the back press.
                adapter.getItems().add(locationWeather);
                adapter.notifyDataSetChanged();
                Application.getInstance().getDatabase().saveLocation(locationWeather);
            } catch (Exception ex) {
                AppLogger.error("AUTOCOMPLETE_REQUEST_CODE", ex);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Saves the list before leaving, so the stored locations match the list as shown.
        Application.getInstance().getDatabase().saveLocations(adapter.getItems());
        super.onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = RecyclerPanelBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById(R.id.add_new_button).setOnClickListener(this::onAddClicked);
        adapter = new SavedLocationAdapter(this);
        ItemTouchCallback touchCallback = new ItemTouchCallback(adapter);
        ItemTouchHelper touchHelper = new ItemTouchHelper(touchCallback);
        touchHelper.attachToRecyclerView(binding.recyclerView);
        adapter.setListener(new LocationListener() {
            @Override
            public void onItemClick(int position) {
                // Sends the tapped position back as "positionTmp"; going through onBackPressed
                // also saves the list.
                Intent intent = new Intent();
                intent.putExtra("positionTmp",position);
                setResult(Activity.RESULT_OK,intent);
                onBackPressed();
            }

            @Override
            public void onItemDelete(LocationWeather locationWeather) {
                // A deletion is written to the database at once; the back press saves the
                // remaining list later.
                Application.getInstance().getDatabase().deleteLocation(locationWeather);
            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The list's size does not depend on its contents.
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setAdapter(adapter);

        // Clears and refills the list, so it always starts from the database's current contents.
        adapter.getItems().clear();
        adapter.getItems().addAll(Application.getInstance().getDatabase().getLocations());
        adapter.notifyDataSetChanged();
    }
}
