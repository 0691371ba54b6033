/*
 * A status bar view that inflates its own layout and shows a clock (optionally followed by
 * weekday, day and month), a Wi-Fi icon or operator name, and signal, headphone, mail, missed-call
 * and message icons, each drawn in dark or light variants. The constructor runs init once, which
 * draws an initial state from the current connection and preferences and then queues network,
 * headphone and signal refreshes. Later updates arrive through the public post methods, which
 * defer work with View.post so the private update methods run on the UI thread and read values
 * kept on the Application singleton. Window insets raise the top inset stored in NavBarInfo and
 * the cutout margins stored in AppPreferences, and a touch that starts near the recorder widget
 * can stop a screen recording when it is released.
 */
package com.ralrefen.openlauncher.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.widget.StatusBarRecorder;

import java.util.Calendar;
import java.util.Locale;

import app.binding.StatusBarLayoutBinding;
import app.core.AppPreferences;
import app.core.NetworkUtils;
import app.core.ThemeStyle;

import app.util.AppLogger;
import app.util.DimensionUtil;
import app.util.NavBarInfo;

import gesture.GestureHelper;
import overlay.ScreenRecorder;

/**
 * Content visibility is kept apart from the view's own visibility; see the setVisibility override.
 */
public class StatusBar extends RelativeLayout {
    private StatusBarLayoutBinding binding;
    /**
     * Set on ACTION_DOWN when the touch starts in the band around the recorder, cleared when a
     * move leaves that band or the bar's height, and read on UP or CANCEL.
     */
    private boolean isDragging = false;

    /**
     * Layout inflation constructor; init assigns binding before any other step, so the null checks
     * elsewhere only matter if inflation fails.
     */
    public StatusBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }



    /**
     * Appends to the clock text instead of replacing it, so it must follow a setText with the
     * time; a second call would add the date twice. In an English locale, "09:41" becomes "09:41
     * Mon 3 Jun", with the day of month unpadded.
     */
    private void updateDate() {
        if (binding == null) return;

        if (getResources().getBoolean(R.bool.enable_date)) {
            Calendar calendar = Calendar.getInstance();
            binding.clockText.append("  ");
            binding.clockText.append(calendar.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.SHORT, Locale.getDefault()));
            binding.clockText.append(" ");
            binding.clockText.append("" + calendar.get(Calendar.DAY_OF_MONTH));
            binding.clockText.append(" ");
            binding.clockText.append(calendar.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()));
        }
    }

    private void hideContent() {
        if (binding !=null)
            binding.contentLayout.setVisibility(INVISIBLE);
    }

    /**
     * Only grows the bar. It needs a positive computed top inset that is larger than the current
     * height, and then sets the height to NavBarInfo's stored top inset. The cast requires the
     * parent's layout params to be RelativeLayout.LayoutParams.
     */
    private void updateHeight() {
        if (NavBarInfo.getInstance().computeTopInset(true) > 0 && NavBarInfo.getInstance().computeTopInset(true) > getHeight() && getLayoutParams() != null) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) getLayoutParams();
            layoutParams.height = NavBarInfo.getInstance().getTopInset();
            setLayoutParams(layoutParams);
        }
    }

    /**
     * Hands the status level and active flag from the Application singleton to NetworkUtils, which
     * sets statusIcon; any exception, including one from a null binding, is silently dropped.
     */
    private void updateNetwork() {
        try {
            NetworkUtils.updateStatusIcon(Application.getInstance().statusLevel, Application.getInstance().statusActive, binding.statusIcon);
        } catch (Exception ignored) {
        }
    }

    private void updateHeadphone() {
        try {
            // A headphoneState of exactly 1 shows the icon, and any other value hides it.
            if (Application.getInstance().headphoneState != 1) {
                if (binding !=null) binding.headphoneIcon.setVisibility(GONE);
            } else {
                if (binding !=null) binding.headphoneIcon.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            AppLogger.error("headphone", e);
        }
    }

    /**
     * signalLevel values 1 to 4 select the matching drawable, and 0 or any out-of-range value
     * falls to level 0. For example, level 7 in dark mode shows signal_dark_0.
     */
    private void updateSignal() {
        try {
            if (AppPreferences.getInstance().isDarkMode()) {
                switch (Application.getInstance().signalLevel) {
                    case 1:
                        binding.signalIcon.setImageResource(R.drawable.signal_dark_1);
                        break;
                    case 2:
                        binding.signalIcon.setImageResource(R.drawable.signal_dark_2);
                        break;
                    case 3:
                        binding.signalIcon.setImageResource(R.drawable.signal_dark_3);
                        break;
                    case 4:
                        binding.signalIcon.setImageResource(R.drawable.signal_dark_4);
                        break;
                    case 0:
                    default:
                        binding.signalIcon.setImageResource(R.drawable.signal_dark_0);
                        break;
                }
            } else {
                switch (Application.getInstance().signalLevel) {
                    case 1:
                        binding.signalIcon.setImageResource(R.drawable.signal_light_1);
                        break;
                    case 2:
                        binding.signalIcon.setImageResource(R.drawable.signal_light_2);
                        break;
                    case 3:
                        binding.signalIcon.setImageResource(R.drawable.signal_light_3);
                        break;
                    case 4:
                        binding.signalIcon.setImageResource(R.drawable.signal_light_4);
                        break;
                    case 0:
                    default:
                        binding.signalIcon.setImageResource(R.drawable.signal_light_0);
                        break;
                }
            }
        } catch (Exception e) {
            AppLogger.error("updateSignal", e);
        }

    }

    /**
     * Applies one full status snapshot. Each of the mail, missed-call and message icons gets a
     * dark or light image and is shown, or is hidden. Because a single catch wraps every step, a
     * failure partway leaves the earlier icons updated and the later ones unchanged.
     */
    private void applyStatus(String timeText, int networkType, int networkSignal, String networkName, boolean hasMail, boolean hasMissedCall, boolean hasUnreadMessage) {
        try {
            StatusBarRecorder record = binding.recorder;
            // While the recorder is started or animating it controls clockText, so the time and
            // date are not written over it.
            if (!record.started && !record.animating) {
                binding.clockText.setText(timeText);
                updateDate();
            }

            // The network icon is refreshed even when the clock is skipped.
            updateNetworkIcon(networkType, networkSignal, networkName);

            if (hasMail) {
                if (AppPreferences.getInstance().isDarkMode()) {
                    binding.mailIcon.setImageResource(R.drawable.ic_mail_white);
                } else {
                    binding.mailIcon.setImageResource(R.drawable.ic_mail_dark);
                }
                binding.mailIcon.setVisibility(VISIBLE);
            } else {
                binding.mailIcon.setVisibility(GONE);
            }

            if (hasMissedCall) {
                if (AppPreferences.getInstance().isDarkMode())
                    binding.missedCallIcon.setImageResource(R.drawable.phone_missed_white);
                else binding.missedCallIcon.setImageResource(R.drawable.phone_missed_dark);
                binding.missedCallIcon.setVisibility(VISIBLE);
            } else {
                binding.missedCallIcon.setVisibility(GONE);
            }

            if (hasUnreadMessage) {
                if (AppPreferences.getInstance().isDarkMode())
                    binding.messageIcon.setImageResource(R.drawable.ic_chat_white);
                else
                    binding.messageIcon.setImageResource(R.drawable.ic_chat_dark);
                binding.messageIcon.setVisibility(VISIBLE);
                // The message icon and the signal icon are never both visible after this call.
                binding.signalIcon.setVisibility(GONE);
            } else {
                binding.messageIcon.setVisibility(GONE);
                binding.signalIcon.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            AppLogger.error("tik tak status bar", e);
        }
    }

    /**
     * networkType 0 is Wi-Fi (init passes 0 when Wi-Fi is connected), 1 is mobile with an operator
     * name, and any other value hides both. For Wi-Fi, signal 0 to 3 maps to the 1 to 4 bar
     * drawables; a value outside that range leaves the previous image in place.
     */
    private void updateNetworkIcon(int networkType, int networkSignal, String networkName) {
        if (binding ==null) return;
        if (networkType == 0) {

            binding.wifiIcon.setVisibility(VISIBLE);
            binding.networkNameText.setVisibility(GONE);
            if (AppPreferences.getInstance().isDarkMode()) {
                switch (networkSignal) {
                    case 0:
                        binding.wifiIcon.setImageResource(R.drawable.ic_network_wifi_1_bar_white_24dp);
                        break;
                    case 1:
                        binding.wifiIcon.setImageResource(R.drawable.ic_network_wifi_2_bar_white_24dp);
                        break;
                    case 2:
                        binding.wifiIcon.setImageResource(R.drawable.ic_network_wifi_3_bar_white_24dp);
                        break;
                    case 3:
                        binding.wifiIcon.setImageResource(R.drawable.ic_network_wifi_4_bar_white_24dp);
                        break;
                }



            } else {

                switch (networkSignal) {
                    case 0:
                        binding.wifiIcon.setImageResource(R.drawable.ic_network_wifi_1_bar_24dp);
                        break;
                    case 1:
                        binding.wifiIcon.setImageResource(R.drawable.ic_network_wifi_2_bar_24dp);
                        break;
                    case 2:
                        binding.wifiIcon.setImageResource(R.drawable.ic_network_wifi_3_bar_24dp);
                        break;
                    case 3:
                        binding.wifiIcon.setImageResource(R.drawable.ic_network_wifi_4_bar_24dp);
                        break;
                }


            }
        } else if (networkType == 1) {

            binding.wifiIcon.setVisibility(GONE);

            // networkName must not be null. A null throws a NullPointerException, which
            // applyStatus catches and logs, and an empty name hides the text.
            if (!networkName.equals("")) {
                binding.networkNameText.setVisibility(VISIBLE);
                binding.networkNameText.setText(networkName);
            } else {
                binding.networkNameText.setVisibility(GONE);
            }
        } else {
            binding.wifiIcon.setVisibility(GONE);
            binding.networkNameText.setVisibility(GONE);
        }
    }

    private void showContent() {
        if (binding !=null)
            binding.contentLayout.setVisibility(VISIBLE);
    }


    /**
     * Every event goes to GestureHelper first and is always consumed. Because
     * super.dispatchTouchEvent is never called, the bar's children receive no touches through
     * normal dispatch.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        GestureHelper.handleTouch(this, event);
        if (binding ==null) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float x = event.getX();

                // The band runs from one recorder width left of its x to two widths right of x,
                // which is the recorder plus one width on each side. For example, x=500 and
                // width=40 give 460 to 580.
                if (x < binding.recorder.getX() - binding.recorder.getWidth() || x > binding.recorder.getX() + binding.recorder.getWidth() * 2) {
                    isDragging = false;
                } else {
                    isDragging = true;
                }

                break;
            case MotionEvent.ACTION_MOVE:
                if (isDragging) {
                    float moveX = event.getX();
                    float moveY = event.getY();

                    // Leaving the band, or moving above or below the bar, ends the drag for the
                    // rest of the gesture, because a move never sets isDragging back to true.
                    if (moveX < binding.recorder.getX() - binding.recorder.getWidth() || moveX > binding.recorder.getX() + binding.recorder.getWidth() * 2 || moveY < 0 || moveY > getHeight()) {
                        isDragging = false;
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // CANCEL is treated like UP, so an interrupted drag can still open the overlay.
                // This happens only while ScreenRecorder.state is 2.
                if (isDragging && ScreenRecorder.state == 2) {
                    ScreenRecorder.stopFromStatusBar(getContext(), false);
                }

                break;
        }
        // The return value is true whether or not binding exists.
        return true;
    }

    /**
     * Recolors only the clock, the network name, the headphone image and the statusIcon tint. The
     * signal, Wi-Fi, mail, call and message icons take their dark or light drawables when their
     * own update methods run. Dark mode clears the tint on statusIcon, and light mode tints it
     * with light_theme_bg_color.
     */
    public void changeDarkLight(){
        try {
            if (AppPreferences.getInstance().isDarkMode()) {
                binding.clockText.setTextColor(Color.WHITE);
                binding.headphoneIcon.setImageResource(R.drawable.headphones_white);
                binding.networkNameText.setTextColor(Color.WHITE);
                binding.statusIcon.clearColorFilter();

            } else {
                binding.clockText.setTextColor(ContextCompat.getColor(getContext(), R.color.light_theme_bg_color));
                binding.networkNameText.setTextColor(ContextCompat.getColor(getContext(), R.color.light_theme_bg_color));
                binding.headphoneIcon.setImageResource(R.drawable.headphones_dark);

                binding.statusIcon.setColorFilter(ContextCompat.getColor(getContext(), R.color.light_theme_bg_color));
            }

        } catch (Exception e) {
            AppLogger.error("changeDarkLight " + e.getMessage());
        }
    }

    /**
     * Runs only when the date is disabled. The clock's left margin becomes twice the horizontal
     * margin minus the clock margin dimension; for example, 16 and 8 give 24. statusIcon's right
     * margin becomes twice the horizontal margin minus half the icon size. The second cast
     * requires statusIcon's parent to be a LinearLayout.
     */
    public void adjustMargins() {
        if (!getResources().getBoolean(R.bool.enable_date)) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.clockText.getLayoutParams();
            layoutParams.leftMargin = AppPreferences.getInstance().getHorizontalMargin() * 2 - getResources().getDimensionPixelSize(
                    R.dimen.grid_status_bar_clock_margin);
            binding.clockText.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams signalParams = (LinearLayout.LayoutParams) binding.statusIcon.getLayoutParams();
            signalParams.rightMargin = AppPreferences.getInstance().getHorizontalMargin() * 2 - getResources().getDimensionPixelSize(
                    R.dimen.grid_status_bar_icon_size) / 2;
            binding.statusIcon.setLayoutParams(signalParams);
        }
    }

    /**
     * The order of steps matters. binding is inflated first because every later step dereferences
     * it, and the clock is set before updateDate because updateDate appends. Wi-Fi is checked
     * before mobile. With neither connection, networkType stays -1 and both the Wi-Fi icon and the
     * name are hidden. The elapsed time is logged in milliseconds.
     */
    public void init() {
        long start = System.currentTimeMillis();

        // Use ViewBinding to inflate the layout
        binding = StatusBarLayoutBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // The inflated root is sized to the full width and the grid_status_bar_size height, and it
        // is centered vertically.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.grid_status_bar_size)
        );

        params.addRule(CENTER_VERTICAL);
        addView(binding.getRoot(), params);

        binding.clockText.setText(DimensionUtil.formatTime(System.currentTimeMillis(), AppPreferences.getInstance().is24HourFormat() ? "kk:mm" : "hh:mm"));
        updateDate();

        int networkType = -1;
        int strength;
        String networkName = "";


        if (Application.getInstance().isWifiConnected()) {
            WifiManager wifiManager = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            int rssi = wifiManager.getConnectionInfo().getRssi();
            // calculateSignalLevel with 4 levels returns 0 to 3, which matches the four Wi-Fi
            // cases in updateNetworkIcon.
            strength = WifiManager.calculateSignalLevel(rssi, 4);
            networkType = 0;
        } else {
            if (Application.getInstance().isMobileConnected()) {
                networkName = NetworkUtils.getOperatorName(getContext());
                networkType = 1;
            }
            // For mobile or no connection the strength is 0, and updateNetworkIcon ignores it
            // outside type 0.
            strength = 0;
        }
        updateNetworkIcon(networkType, strength, networkName);

        // These three refreshes are queued and run after init returns.
        postNetworkUpdate();
        postHeadphoneUpdate();
        postSignalUpdate();

        changeDarkLight();



        // This goes through the setVisibility override, so "hidden" only hides contentLayout while
        // the bar keeps its space and still takes touches.
        if (AppPreferences.getInstance().isShowStatusBar()) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(INVISIBLE);
        }

        // Cutout margins stored by an earlier onApplyWindowInsets are applied to a newly built
        // bar.
        if (AppPreferences.getInstance().getCutoutLeft() > 0) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.clockText.getLayoutParams();
            layoutParams.leftMargin = AppPreferences.getInstance().getCutoutLeft();
            binding.clockText.setLayoutParams(layoutParams);
        }

        if (AppPreferences.getInstance().getCutoutRight() > 0) {
            LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) binding.statusIcon.getLayoutParams();
            linearLayoutParams.rightMargin = AppPreferences.getInstance().getCutoutRight() + getResources().getDimensionPixelSize(R.dimen.grid_status_bar_clock_margin);
            binding.statusIcon.setLayoutParams(linearLayoutParams);
        }
        // Called last, so when the date is disabled its margins replace the cutout margins set
        // just above.
        adjustMargins();
        AppLogger.debug("statusBar " + (System.currentTimeMillis() - start));
    }


    /**
     * The top inset in NavBarInfo only ever grows. It becomes the largest of the stored value, the
     * stable inset, the system window inset and the bottom of any cutout that touches the top
     * edge. After that, updateHeight is posted.
     */
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (NavBarInfo.getInstance().getTopInset() < insets.getStableInsetTop()) {
            NavBarInfo.getInstance().setTopInset(insets.getStableInsetTop());
        }
        if (NavBarInfo.getInstance().getTopInset() < insets.getSystemWindowInsetTop()) {
            NavBarInfo.getInstance().setTopInset(insets.getSystemWindowInsetTop());
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && insets.getDisplayCutout() != null) {
            for (Rect boundingRect : insets.getDisplayCutout().getBoundingRects()) {
                // A cutout starting at the left edge reserves its right edge as the clock's left
                // margin.
                if (boundingRect.left <= 0) {
                    AppPreferences.getInstance().setCutoutLeft(boundingRect.right);

                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.clockText.getLayoutParams();
                    layoutParams.leftMargin = AppPreferences.getInstance().getCutoutLeft();
                    binding.clockText.setLayoutParams(layoutParams);
                } else if (boundingRect.left > Application.getInstance().getScreenWidth() * 2 / 3) {

                    // A cutout starting past two thirds of the screen width reserves the distance
                    // to the right edge. For example, width 1080 and left 900 give 180, since 900
                    // > 720. Cutouts in the middle third change no margin, and with several
                    // matching rects the last one wins.
                    AppPreferences.getInstance().setCutoutRight(Application.getInstance().getScreenWidth() - boundingRect.left);

                    LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) binding.statusIcon.getLayoutParams();
                    linearLayoutParams.rightMargin = AppPreferences.getInstance().getCutoutRight() + getResources().getDimensionPixelSize(R.dimen.grid_status_bar_clock_margin);
                    binding.statusIcon.setLayoutParams(linearLayoutParams);
                }

                // Only cutouts that touch the top edge can raise the top inset.
                if (boundingRect.top == 0) {
                    if (NavBarInfo.getInstance().getTopInset() < boundingRect.bottom) NavBarInfo.getInstance().setTopInset(boundingRect.bottom);

                }
            }


        }
        post(this::updateHeight);
        return super.onApplyWindowInsets(insets);
    }

    public void applyStyle(ThemeStyle style, boolean animated) {
        if (binding == null) return;
        // Hands clockText to the recorder; while it is started or animating, applyStatus leaves
        // the clock alone.
        binding.recorder.start(binding.clockText, style, animated);
    }

    public void resetStyle() {
        if (binding == null) return;
        // Once the recorder is no longer started or animating, the next applyStatus writes the
        // time again.
        binding.recorder.stop(binding.clockText);
    }

    public void postNetworkUpdate() {
        post(this::updateNetwork);
    }

    public void postHeadphoneUpdate() {
        post(this::updateHeadphone);
    }

    @Override
    public void setVisibility(int visibility) {
        // INVISIBLE only hides the content; the bar itself keeps its current visibility
        if (visibility == INVISIBLE) {
            hideContent();
            return;
        }
        // VISIBLE restores the content before the view itself is shown. GONE reaches super without
        // changing contentLayout.
        if (visibility == VISIBLE) {
            showContent();
        }
        super.setVisibility(visibility);

    }

    public void postSignalUpdate() {
        // Unlike the other two post methods, this one skips queuing when binding is null.
        if (binding == null) return;
        post(this::updateSignal);
    }

    /**
     * networkName comes before networkSignal here, but applyStatus takes the signal first; the
     * lambda reorders the arguments.
     */
    public void postStatusUpdate(final String timeText, final int networkType, final String networkName, final int networkSignal, final boolean hasMail, final boolean hasMissedCall, final boolean hasUnreadMessage) {
        if (binding == null) return;
        post(() -> applyStatus(timeText, networkType, networkSignal, networkName, hasMail, hasMissedCall, hasUnreadMessage));
    }


}
