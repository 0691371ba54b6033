/*
 * Shows one weather page per saved location in a ViewPager, with the device's own position stored
 * under location id "1". Each onResume calls checkLocationPermission. With both location
 * permissions granted it calls requestLocationUpdates; otherwise it shows an explanation dialog
 * that asks for them. requestLocationUpdates writes the last known fix, and then one fresh fix,
 * into location "1", and each write is followed by loadWeatherPages, which rebuilds the pager. It
 * shows a dialog that points to the system settings when no locations exist. Settings and the
 * location list are opened for a result, and onActivityResult decides what to reload.
 * updateBackground cross-fades the background when the page changes.
 */
package com.ralrefen.openlauncher.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import app.adapter.WeatherPagerAdapter;
import app.binding.ViewPagerWeatherBinding;
import app.core.AppPreferences;
import app.location.LocationSearchApi;
import app.util.AppLogger;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.activity.settings.SettingsWeather;
import com.ralrefen.openlauncher.model.LocationWeather;
import com.bumptech.glide.Glide;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.ralrefen.openlauncher.R;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class WeatherActivity extends AppCompatActivity {
    /**
     * Stops showLocationDialog from stacking dialogs when pages are rebuilt more than once; every
     * dialog button clears it.
     */
    private boolean dialogShown = false;
    private WeatherPagerAdapter pagerAdapter;
    public ViewPagerWeatherBinding binding;
    /**
     * Drawable of the page shown last, used as the starting placeholder for the next cross-fade.
     */
    public int backgroundRes = R.drawable.shape_bkg_default;
    /**
     * Page selected after each rebuild; only a result from WeatherLocationActivity changes it.
     */
    private int currentPosition = 0;
    /**
     * The location updates last requested. A new request and onPause remove them, and onResume
     * requests them again.
     */
    private LocationCallback locationCallback;

    /**
     * Records the new page's drawable so the next fade starts from it.
     */
    private void applyBackgroundRes(int position) {
        backgroundRes = pagerAdapter.getBackgroundRes(position);
    }

    private void checkLocationPermission() {
        // Both coarse and fine permission are required; one without the other still leads to the
        // dialog.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            requestLocationUpdates();
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.using_your_location_title));
            builder.setMessage(getString(R.string.using_your_location_content));


            // Declining closes the weather screen; the dialog cannot be cancelled, so the user has
            // to pick a button.
            builder.setNegativeButton(2131886374, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                }
            });

            builder.setPositiveButton(2131886121, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // The request goes through Home.instance when it exists, otherwise through
                        // this activity, using request code 1257; the result is delivered to
                        // whichever activity made the request.
                        Home h = Home.instance;
                        if (h != null) {
                            ActivityCompat.requestPermissions(h, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1257);
                        } else {
                            ActivityCompat.requestPermissions(WeatherActivity.this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1257);
                        }
                    } catch (Exception ex) {
                        AppLogger.error("weatherActivity", ex);
                    }
                }
            });

            builder.setCancelable(false);
            builder.create().show();
        }
    }


    /**
     * Builds a new adapter on each call, so pages reflect the database as it stands now.
     */
    private void loadWeatherPages() {
        AppLogger.debug("loadData weather detail new size location " + Application.getInstance().getDatabase().getLocations().size());

        // With no saved locations nothing is built, and the user is pointed to the system settings
        // instead.
        if (Application.getInstance().getDatabase().getLocations().size() == 0) {
            showLocationDialog();
            return;
        }
        pagerAdapter = new WeatherPagerAdapter(getSupportFragmentManager(), this);
        // Keeps every location's page alive, so swiping never recreates a page.
        binding.viewPager.setOffscreenPageLimit(pagerAdapter.getLocations().size());
        binding.viewPager.setAdapter(pagerAdapter);
        // Drops the page listeners of an earlier build (this one's and the indicator's), which
        // are added again here.
        binding.viewPager.clearOnPageChangeListeners();
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                updateBackground(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The indicator is attached again because the call above removed its page listener.
        binding.pagerIndicator.setViewPager(binding.viewPager);
        // A single location needs no indicator.
        if (pagerAdapter.getLocations().size() > 1) {
            binding.pagerIndicator.setVisibility(View.VISIBLE);
        } else {
            binding.pagerIndicator.setVisibility(View.GONE);
        }
        // Restores the page picked in the location list, or the first page by default.
        binding.viewPager.setCurrentItem(currentPosition);
    }

    @SuppressLint("MissingPermission")
    private void requestLocationUpdates() {
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);
        // The last known location may be null when no fix is cached; the pages are then built from
        // the stored coordinates.
        fusedLocationClient.getLastLocation().addOnSuccessListener(WeatherActivity.this, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    LocationWeather currentLocationWeather = Application.getInstance().getDatabase().getLocation("1");
                    // Coordinates are stored as strings through concatenation, so 48.85 is stored
                    // as "48.85".
                    currentLocationWeather.setLatitude(location.getLatitude() + "");
                    currentLocationWeather.setLongitude(location.getLongitude() + "");
                    Application.getInstance().getDatabase().saveLocation(currentLocationWeather);
                    AppLogger.info("last location: " + location.getLatitude() + " " + location.getLongitude());
                }
                loadWeatherPages();
            }
        });
        // Before asking for fresh fixes, checks that the device settings allow high-accuracy
        // updates every 10 s, and at most every 5 s.
        SettingsClient client = LocationServices.getSettingsClient(this);
        final LocationRequest locationRequest = new LocationRequest();
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(5000);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(locationRequest);
        client.checkLocationSettings(builder.build()).addOnSuccessListener(WeatherActivity.this, new OnSuccessListener<LocationSettingsResponse>() {
            @Override
            public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(WeatherActivity.this);
                // Removes the previous request, so repeated calls from each onResume never leave
                // two callbacks running.
                if (locationCallback != null) client.removeLocationUpdates(locationCallback);
                client.requestLocationUpdates(locationRequest, locationCallback = new LocationCallback() {
                    @Override
                    public void onLocationResult(LocationResult locationResult) {
                        super.onLocationResult(locationResult);
                        Location location = locationResult.getLastLocation();
                        LocationWeather currentLocationWeather = Application.getInstance().getDatabase().getLocation("1");
                        currentLocationWeather.setLatitude(location.getLatitude() + "");
                        currentLocationWeather.setLongitude(location.getLongitude() + "");
                        Application.getInstance().getDatabase().saveLocation(currentLocationWeather);
                        AppLogger.info("update location: " + location.getLatitude() + " " + location.getLongitude());
                        loadWeatherPages();
                        // remove location update
                        client.removeLocationUpdates(this).addOnCompleteListener(WeatherActivity.this, new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(@NonNull Task<Void> task) {

                            }
                        });
                    }


                }, Looper.myLooper());
            }

        }).addOnFailureListener(this, new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {

                // When the settings check fails, the pages are still built from whatever
                // coordinates are stored.
                AppLogger.warn("onFailure get location " + e.getMessage());
                loadWeatherPages();
            }
        });
    }

    public void showLocationDialog() {
        // Returns early while a dialog is already showing, or when location "1" already has both
        // coordinates.
        if (dialogShown) return;

        if (LocationSearchApi.getLatitude(this, "1") != null && LocationSearchApi.getLongitude(this, "1") != null) {
            return;
        }

        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getString(R.string.location_weather));
            builder.setMessage(getString(R.string.location_weather_content));
            builder.setNeutralButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finish();
                    dialogShown = false;
                }
            });
            builder.setPositiveButton(getString(R.string.location_menu), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialogShown = false;
                    Intent intent = new Intent(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    // The two settings screens return with codes 1235 and 1236; onActivityResult
                    // then requests a location or reloads the pages.
                    startActivityForResult(intent, 1235);
                }
            });
            builder.setNegativeButton(getString(R.string.location_wifi), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialogShown = false;
                    Intent intent = new Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS);
                    startActivityForResult(intent, 1236);
                }
            });
            builder.setCancelable(false);
            builder.create().show();
            dialogShown = true;
        } catch (Exception e) {
            AppLogger.error("dialog error", e);
        }

    }

    public void updateBackground(int position) {
        // A negative position is ignored.
        if (position < 0) return;
        try {

            // Glide rejects a destroyed activity, so late page events stop here.
            if (isDestroyed()) return;

            // Fades from backgroundRes, the previous page's image, to this page's drawable.
            Glide.with(this)
                    .load(pagerAdapter.getBackgroundRes(position))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .placeholder(backgroundRes).into(binding.iconSun);
            // backgroundRes is updated only after the load has started, so this fade still begins
            // from the previous page's image.
            binding.iconSun.post(() -> applyBackgroundRes(position));
        } catch (Exception e) {
            AppLogger.error("updateBg", e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1234 is the weather settings screen; a fresh location is requested only on RESULT_OK and
        // with both permissions granted.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                requestLocationUpdates();
            }
        } else if (requestCode == 1235) {
            requestLocationUpdates();
        } else if (requestCode == 1236) {
            loadWeatherPages();
        } else if (requestCode == 1237) {
            if (data != null) {
                // "positionTmp" is sent back when the user taps a location; when no data comes
                // back, the first page is shown.
                currentPosition = data.getIntExtra("positionTmp", 0);
            } else {
                currentPosition = 0;
            }
            // Flags the weather data as changed in the preferences before the pages are rebuilt.
            AppPreferences.getInstance().setWeatherChanged(true);
            loadWeatherPages();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ViewPagerWeatherBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        findViewById(R.id.settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(WeatherActivity.this, SettingsWeather.class), 1234);
            }
        });
        findViewById(R.id.location).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(WeatherActivity.this, WeatherLocationActivity.class), 1237);
            }
        });
        // Lets the layout extend behind the status and navigation bars, with sticky immersive
        // mode.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            // The banner follows the activity lifecycle: destroyed here, paused in onPause,
            // resumed in onResume.
            binding.banner.destroy();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (binding != null) {
            binding.banner.pause();
        }
        // Stops location updates while the screen is not visible; onResume requests them again
        // through checkLocationPermission.
        if (locationCallback != null) {
            LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(locationCallback);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Re-checks after any permission result, so a denial brings the explanation dialog back.
        // A result that arrives while paused leaves this to the onResume that follows it.
        if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) checkLocationPermission();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, so each visit refreshes the location and
        // rebuilds the pages.
        checkLocationPermission();
        if (binding != null) {
            binding.banner.resume();
        }

    }
}
