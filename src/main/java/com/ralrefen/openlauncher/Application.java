/*
 * Process-wide launcher state. It keeps a static instance, installs the default EventBus with the
 * generated subscriber index, and keeps AppManager's app list in step with package broadcasts. It
 * also tracks network, signal and headset state in public fields that the status bar reads. Other
 * screens share fields for popup offsets, cell height and notification-centre backgrounds, and
 * scheduleUpdate limits how often the remote config is refreshed.
 */
package com.ralrefen.openlauncher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;
import android.telephony.TelephonyManager;
import android.content.res.Resources;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import android.graphics.Bitmap;

import app.core.AppManager;
import app.core.EventSubscriberIndex;
import app.core.AppPreferences;
import app.core.DatabaseManager;
import app.tracking.ActivityTracker;

/**
 * The app's Application, named in the manifest.
 */
public class Application extends ActivityTracker {
    private static Application instance;

    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        // Assigned before super.onCreate, so code that the tracker's setup runs can already use
        // getInstance.
        instance = this;
        super.onCreate();
        registerStatusListener();
        try {
            // The generated index lets subscribers be found without scanning their classes by
            // reflection.
            EventBus.builder().addIndex(new EventSubscriberIndex()).installDefaultEventBus();
        } catch (EventBusException alreadyInstalled) {
            // The default bus is made once per process.
        }
        IntentFilter packages = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
        packages.addAction(Intent.ACTION_PACKAGE_REMOVED);
        packages.addAction(Intent.ACTION_PACKAGE_CHANGED);
        // Package broadcasts carry the name as a package: URI, so without this scheme the filter
        // matches none of them.
        packages.addDataScheme("package");
        registerReceiver(packageReceiver, packages);
    }

    /**
     * Keeps AppManager's app list in step with apps installed, removed or changed.
     */
    private final BroadcastReceiver packageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // For package:com.example.app, the scheme-specific part is com.example.app.
            String packageName = intent.getData() == null ? null : intent.getData().getSchemeSpecificPart();
            if (packageName == null) {
                return;
            }
            AppManager manager = AppManager.getInstance(context);
            // An update arrives as REMOVED and then ADDED, both with EXTRA_REPLACING true. The
            // removal is ignored and the addition falls through to updateApps, so the app's
            // entries are refreshed rather than dropped and re-added.
            boolean replacing = intent.getBooleanExtra(Intent.EXTRA_REPLACING, false);
            if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
                if (!replacing) {
                    manager.removePackage(packageName);
                }
            } else if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction()) && !replacing) {
                manager.addApps(manager.queryAppsInPackage(packageName));
            } else {
                // This branch handles CHANGED, such as a component being enabled or disabled, and
                // ADDED while replacing.
                manager.updateApps(manager.queryAppsInPackage(packageName));
            }
        }
    };

    public boolean isDarkTheme() {
        return AppPreferences.getInstance().isDarkTheme();
    }

    /**
     * Added to a view's on-screen position to place the item popup in Home's window (0 while the
     * window fills the screen).
     */
    public int offsetX, offsetY;
    /** Space below an app cell's label, taken off when the item popup opens below an app. */
    public int appItemOffsetY;

    // Network, signal and headset state, read by the status bar

    /** Mobile signal 0-4; strength 0-4 of the network in use; 1 while a wired headset is in. */
    public int signalLevel, statusLevel, headphoneState;
    /** Whether the network in use reaches the internet. */
    public boolean statusActive;

    public boolean isWifiConnected() {
        // Checks only the active network's transport, so if wifi is linked but not the default
        // network, this returns false.
        NetworkCapabilities caps = activeNetwork();
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public boolean isMobileConnected() {
        NetworkCapabilities caps = activeNetwork();
        return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
    }

    private NetworkCapabilities activeNetwork() {
        ConnectivityManager connectivity = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // A missing service or no active network both give null, which both connection checks
        // treat as not connected.
        Network network = connectivity == null ? null : connectivity.getActiveNetwork();
        return network == null ? null : connectivity.getNetworkCapabilities(network);
    }

    /**
     * Keeps the fields above current: connectivity, wifi strength and headset broadcasts, and the
     * phone's signal strengths.
     */
    private void registerStatusListener() {
        // One receiver handles all three broadcasts, and each broadcast triggers a full recompute
        // of the status fields.
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        filter.addAction(WifiManager.RSSI_CHANGED_ACTION);
        filter.addAction(AudioManager.ACTION_HEADSET_PLUG);
        registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updateStatus();
                // This runs after updateStatus, so for a plug broadcast the extra's state (1
                // plugged, 0 unplugged) replaces the result of the device scan.
                if (AudioManager.ACTION_HEADSET_PLUG.equals(intent.getAction())) {
                    headphoneState = intent.getIntExtra("state", 0);
                }
            }
        }, filter);
        TelephonyManager telephony = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        if (telephony != null) {
            telephony.listen(new PhoneStateListener() {
                @Override
                public void onSignalStrengthsChanged(SignalStrength strength) {
                    // getLevel gives 0 to 4; it is stored separately so updateStatus can use it
                    // whenever mobile is the active network.
                    signalLevel = strength.getLevel();
                    updateStatus();
                }
            }, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS);
        }
        // One update at setup fills the fields before any broadcast or signal callback arrives.
        updateStatus();
    }

    private void updateStatus() {
        NetworkCapabilities caps = activeNetwork();
        // VALIDATED means the system has confirmed internet access over this network, not just a
        // link.
        statusActive = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        if (isWifiConnected()) {
            WifiManager wifi = (WifiManager) getSystemService(WIFI_SERVICE);
            // Maps RSSI into 5 levels, 0 to 4; for example, -50 dBm gives 4 and -100 dBm gives 0.
            statusLevel = WifiManager.calculateSignalLevel(wifi.getConnectionInfo().getRssi(), 5);
        } else {
            // Mobile reuses the last level from the phone listener; with no wifi or mobile
            // network, the level is 0.
            statusLevel = isMobileConnected() ? signalLevel : 0;
        }
        // Reset first, then set to 1 if any output is a wired or USB headset; Bluetooth outputs
        // leave it at 0.
        headphoneState = 0;
        for (AudioDeviceInfo device : ((AudioManager) getSystemService(AUDIO_SERVICE)).getDevices(AudioManager.GET_DEVICES_OUTPUTS)) {
            int type = device.getType();
            if (type == AudioDeviceInfo.TYPE_WIRED_HEADSET || type == AudioDeviceInfo.TYPE_WIRED_HEADPHONES || type == AudioDeviceInfo.TYPE_USB_HEADSET) {
                headphoneState = 1;
            }
        }
    }

    // App Library

    /**
     * The height of a desktop cell, which the App Library's folder grid also uses; Home sets the
     * measured one.
     */
    public int cellHeight = Math.round(96 * Resources.getSystem().getDisplayMetrics().density);

    /**
     * The launcher database: installed apps' state, the App Library's usage data (launches, most
     * used and recent apps) and the weather locations; deleteAll empties it (factory reset).
     */
    public DatabaseManager getDatabase() {
        return DatabaseManager.getInstance();
    }

    // Read by the notification centre

    /** The theme's background over the centre's wallpaper: gradient colours, top and bottom. */
    public int backgroundFirst = 0x1A000000, backgroundSecond = 0x66000000;
    /** The backdrop the recorder screen takes: a bitmap when set, else a colour (0 keeps its own). */
    public Bitmap backgroundBitmap;
    public int backgroundColor;

    // Settings hub

    private long configUpdateTime;

    /**
     * Refreshes what comes from the remote config (the ad network) when the last refresh is the
     * given minutes old or more, then runs onUpdated if given. No config server is reachable, so
     * the config keeps its defaults.
     */
    public void scheduleUpdate(Runnable onUpdated, int minutes) {
        // configUpdateTime starts at 0, so the first call always refreshes, and minutes of 0
        // refreshes on every call. The 60_000L makes the product a long, so 30 minutes is
        // 1,800,000 ms without int overflow.
        long now = System.currentTimeMillis();
        if (now - configUpdateTime >= minutes * 60_000L) {
            configUpdateTime = now;
            ads.AdsManager.fetchAdsNetwork(this);
        }
        // onUpdated runs even when the refresh is skipped, and it runs directly on the caller's
        // thread.
        if (onUpdated != null) {
            onUpdated.run();
        }
    }
}
