/*
 * Activity that lets the user type a place name, search for it and hand the chosen location back
 * to the screen that started it. onCreate inflates the search bar layout and connects two cancel
 * buttons, the result list adapter and the keyboard's search action. A search sends the query to
 * LocationSearchApi, and its callback refills the adapter's shared location list on the UI thread.
 * Picking a location finishes with RESULT_OK and the location under "data"; either cancel button
 * returns RESULT_CANCELED.
 */
package com.ralrefen.openlauncher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.SearchBarBinding;
import app.core.ActivityUtils;

import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.model.SearchLocation;

import java.util.ArrayList;

import adapter.LocationAdapter;
import adapter.LocationSelectionListener;

import app.location.LocationSearchApi;

public class WeatherSearchLocation extends AppCompatActivity {

    private SearchBarBinding binding;
    private LocationAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SearchBarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The search icon and the back view both cancel: the result code is set before
        // onBackPressed so the caller gets RESULT_CANCELED.
        findViewById(R.id.iconSearch_ivSearchIcon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.hideKeyboard(WeatherSearchLocation.this, binding.editText);
                WeatherSearchLocation.this.setResult(RESULT_CANCELED);
                WeatherSearchLocation.this.onBackPressed();
            }
        });
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.hideKeyboard(WeatherSearchLocation.this, binding.editText);
                WeatherSearchLocation.this.setResult(RESULT_CANCELED);
                WeatherSearchLocation.this.onBackPressed();
            }
        });
        ActivityUtils.showKeyboard(this, binding.editText);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        // Tells RecyclerView that changes to the adapter's contents do not change the list's own
        // size.
        binding.list.setHasFixedSize(true);
        adapter = new LocationAdapter(this);
        adapter.setListener(new LocationSelectionListener() {
            @Override
            public void onLocationSelected(SearchLocation l) {
                ActivityUtils.hideKeyboard(WeatherSearchLocation.this, binding.editText);
                Intent intent = new Intent();
                // The caller reads the selected location from the "data" extra, so that key must
                // match on both sides.
                intent.putExtra("data", l);
                WeatherSearchLocation.this.setResult(RESULT_OK, intent);
                WeatherSearchLocation.this.finish();
            }

            @Override
            public void onCancel() {
                ActivityUtils.hideKeyboard(WeatherSearchLocation.this, binding.editText);
            }
        });
        binding.list.setAdapter(adapter);
        binding.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Only spaces are encoded, so "New York" becomes "New%20York" and other
                    // characters pass unchanged; a query of just spaces becomes "%20%20" and is
                    // not caught by the empty check below.
                    final String query = binding.editText.getText().toString().replaceAll(" ", "%20");
                    // Returning false for an empty query leaves the action to the editor's default
                    // handling and starts no search.
                    if (query.isEmpty())
                        return false;
                    // The title view is hidden while searching and shown again only by
                    // showFailure.
                    binding.progressBar.setVisibility(View.VISIBLE);
                    binding.title.setVisibility(View.GONE);
                    LocationSearchApi.search(query, new LocationSearchApi.SearchCallback() {

                        private void showResults(ArrayList<SearchLocation> locationArrayList) {
                            binding.progressBar.setVisibility(View.GONE);
                            // Clearing before addAll replaces the previous results rather than
                            // appending to them.
                            adapter.locations.clear();
                            adapter.locations.addAll(locationArrayList);
                            adapter.notifyDataSetChanged();
                        }

                        private void showFailure() {
                            binding.progressBar.setVisibility(View.GONE);
                            binding.title.setVisibility(View.VISIBLE);
                            adapter.locations.clear();
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public void onResult(final ArrayList<SearchLocation> results) {
                            // Views must be changed on the UI thread, so both callbacks post their
                            // work through runOnUiThread.
                            runOnUiThread(() -> showResults(results));
                        }

                        @Override
                        public void onFailure(String message) {
                            // The failure message is ignored; the list is emptied and the title
                            // shown again.
                            runOnUiThread(() -> showFailure());
                        }
                    });
                    // Returning true consumes the search action once the request has been started.
                    return true;
                }
                return false;
            }
        });
    }
}
