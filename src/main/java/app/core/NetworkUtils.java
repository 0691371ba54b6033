package app.core;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.widget.ImageView;

import com.ralrefen.openlauncher.R;

/**
 * Static helpers about the phone's network.
 */
public class NetworkUtils {

    // Status bar

    private static final int[] STATUS_ICONS = {R.drawable.ls_signal_0_white, R.drawable.ls_signal_1_white,
            R.drawable.ls_signal_2_white, R.drawable.ls_signal_3_white, R.drawable.ls_signal_4_white};

    /**
     * Shows the strength (0-4) of the network in use, dimmed while it gives no internet.
     */
    public static void updateStatusIcon(int level, boolean active, ImageView icon) {
        icon.setImageResource(STATUS_ICONS[Math.max(0, Math.min(level, 4))]);
        icon.setAlpha(active ? 1f : 0.4f);
    }

    /**
     * The carrier the phone is registered with, else the SIM's, else "".
     */
    public static String getOperatorName(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null) return "";
        String name = telephony.getNetworkOperatorName();
        if (name == null || name.isEmpty()) name = telephony.getSimOperatorName();
        return name == null ? "" : name;
    }

    // Theme store

    /**
     * Whether a network is up (or coming up).
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnectedOrConnecting();
    }
}
