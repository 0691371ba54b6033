/*
 * Runs as a sticky started service that owns every overlay window the launcher draws, driven by
 * action strings sent through startServiceExt. Each command first matches the three bars to their
 * preference flags, then redraws the centres and the touch button if the control centre is not
 * attached, and then handles its own action. Windows are created by params and go through add and
 * remove, which log window-manager failures, so a refused window leaves its view detached instead
 * of crashing; shown tells the two states apart. The static overlayService lets other classes
 * reach the live instance, and EventBus delivers touch-panel events on the main thread.
 */
package com.ralrefen.openlauncher.service;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.annotation.SuppressLint;
import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.GradientDrawable;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.settings.TouchChooseAppActivity;
import com.ralrefen.openlauncher.widget.ControlCenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

import app.core.AppPreferences;
import app.core.TouchPanelEvent;
import app.lockscreen.LockScreenView;
import app.lockscreen.SecureLockScreenView;
import app.overlay.ActionPanelView;
import app.overlay.AppNameView;
import app.overlay.DialogActionListener;
import app.overlay.DialogView;
import app.overlay.OptionListener;
import app.overlay.PermissionStepView;
import app.overlay.PositionListener;
import app.util.AppLogger;
import app.util.DimensionUtil;
import app.util.NavBarInfo;

/**
 * Draws the app's windows over other apps (TYPE_APPLICATION_OVERLAY; TYPE_PHONE before O; the
 * control centre in accessibility mode TYPE_ACCESSIBILITY_OVERLAY) and keeps
 * them while it runs: the control centre and the notification centre (pulled down from the top
 * strip, right third and the rest), the lock screen (on screen off), the home bar, the notch bar,
 * the assistive-touch button with its panel, and the cards "ACION_REMOVE_ALL_EXT" takes away.
 * The bars follow their flags on every command.
 */
public class OverlayService extends Service implements DialogActionListener, PositionListener, OptionListener {
    /** How many apps the assistive-touch panel holds. */
    public static final int TOUCH_POSITIONS = 8;
    /**
     * Set in onCreate and cleared in onDestroy; NotificationServiceCustom reaches the notification
     * centre through it.
     */
    public static OverlayService overlayService;
    public ControlCenter controlCenter;
    public LockScreenView notificationCenter;
    public SecureLockScreenView lockScreen;
    /**
     * touchButton and touchPanel are null when touch is disabled or the panel is hidden; homeBar
     * is null when its flag is off.
     */
    public View homeBar, touchButton, touchPanel;
    /**
     * Each is null while its flag is off; syncBars rebuilds them.
     */
    private View topBar, notchBar;
    /**
     * Dialog, action-panel, app-name and permission-step cards added by addExt; removeAllExt
     * removes all of them together.
     */
    private final ArrayList<View> exts = new ArrayList<>();
    /**
     * Main-looper handler, so delayed touch-panel changes run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private WindowManager windowManager;
    /**
     * Created once and reused by every drawTouch, so a redraw keeps the position where the button
     * was last dragged.
     */
    private WindowManager.LayoutParams touchParams;
    /**
     * The type of the last dialog drawn, which onPrimaryClick reads to decide what the primary
     * button does.
     */
    private int dialogType;
    /**
     * Removes any previous lock screen first, so only one exists. If showLock returns false, the
     * field is reset to null and no lock screen is kept.
     */
    private final BroadcastReceiver screenOff = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            unLockScreen();
            lockScreen = new SecureLockScreenView(OverlayService.this, OverlayService.this::unLockScreen);
            if (!lockScreen.showLock()) {
                lockScreen = null;
            }
        }
    };

    /**
     * Shorthand with type 0 and no extras.
     */
    public static void startServiceExt(Context context, String action) {
        startServiceExt(context, action, 0, null);
    }

    /**
     * Sends the action to the service, starting it if needed; extras are key/value pairs.
     */
    public static void startServiceExt(Context context, String action, int type, String[][] extras) {
        // Extras {{"title","T"},{"msg","M"}} become the string extras "title"="T" and "msg"="M",
        // read by the dialog branch; each inner array needs at least two entries.
        Intent intent = new Intent(context, OverlayService.class).setAction(action).putExtra("type", type);
        if (extras != null) {
            for (String[] extra : extras) intent.putExtra(extra[0], extra[1]);
        }
        try {
            // A refused start is only logged, and the command is lost.
            context.startService(intent);
        } catch (Exception e) {
            // Android 8+ refuses to start a service from the background.
            AppLogger.error("startServiceExt " + action, e);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any view is built, so views created with this context use the app theme.
        setTheme(R.style.AppTheme);
        overlayService = this;
        windowManager = getSystemService(WindowManager.class);
        // Both registrations are undone at the start of onDestroy.
        EventBus.getDefault().register(this);
        // Registered in code because the system delivers SCREEN_OFF only to receivers registered
        // at runtime.
        registerReceiver(screenOff, new IntentFilter(Intent.ACTION_SCREEN_OFF));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        syncBars();
        // The first command draws the centres and the touch button; a later one retries them if
        // they were refused (no draw-over-apps permission yet).
        if (!shown(controlCenter)) {
            drawCenter();
            drawNC(null);
            drawTouch();
        }
        // A sticky restart delivers a null intent, which maps to "" and falls through to default
        // after the redraws above.
        String action = intent == null || intent.getAction() == null ? "" : intent.getAction();
        switch (action) {
            case "ACION_REMOVE_ALL_EXT":
                removeAllExt();
                break;
            case "ACTION_DRAW_TOUCH":
                drawTouch();
                break;
            case "ACTION_DRAW_CENTER":
                drawCenter();
                drawNC(null);
                break;
            case "ACTION_DRAW_TAI_THO":
                // syncBars above has drawn or removed the notch bar.
                break;
            case "ACION_DRAW_DIALOG":
                // The "type" extra defaults to 0 when absent.
                dialogType = intent.getIntExtra("type", 0);
                DialogView dialog = new DialogView(this, dialogType);
                dialog.setTexts(intent.getStringExtra("title"), intent.getStringExtra("msg"));
                dialog.setDialogTextListener(this);
                // Gravity -1 makes the dialog a full-screen card.
                addExt(dialog, -1);
                break;
            default:
                break;
        }
        // START_STICKY makes the system recreate the service after it is killed, calling this
        // method again with a null intent.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        unregisterReceiver(screenOff);
        // Cards, centres, lock screen and bars are all removed; remove ignores null and detached
        // views.
        removeAllExt();
        if (notificationCenter != null) notificationCenter.removeFromWindow();
        unLockScreen();
        for (View view : new View[]{controlCenter, homeBar, touchButton, touchPanel, topBar, notchBar}) remove(view);
        // Cleared last, so the callbacks above still see the instance.
        overlayService = null;
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Recreates the notification centre (when its flag is on); onReady runs once it is in place.
     */
    public void drawNC(Runnable onReady) {
        // Any existing centre is removed first, so each call fully replaces it.
        if (notificationCenter != null) notificationCenter.removeFromWindow();
        notificationCenter = null;
        if (AppPreferences.getInstance().isNotificationCenterEnabled()) {
            notificationCenter = new LockScreenView(this);
            notificationCenter.showOverlay(onReady);
        } else if (onReady != null) {
            onReady.run();
        }
    }

    /**
     * Does nothing when no lock screen is up.
     */
    public void unLockScreen() {
        if (lockScreen != null) lockScreen.removeFromWindow();
        lockScreen = null;
    }

    /**
     * A card offering a system screen: its button opens intent and collapses the control centre.
     */
    public void showActionPanel(int icon, String subtitle, String text, Intent intent) {
        // Kept in a static field of ActionPanelView, so the button acts on the intent of the most
        // recent call.
        ActionPanelView.pendingIntent = intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ActionPanelView panel = new ActionPanelView(this);
        panel.setContent(icon, subtitle, text);
        addExt(panel, -1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(TouchPanelEvent event) {
        if ("action_resume_touch_panel".equals(event.getAction())) {
            // On resume the button reappears, and the panel is rebuilt if one was open.
            if (touchButton != null) touchButton.setVisibility(View.VISIBLE);
            if (touchPanel != null) showTouchPanel(true);
        } else if ("action_show_touch_panel".equals(event.getAction())) {
            // Runs after event.getDelay() milliseconds on the main looper.
            handler.postDelayed(() -> showTouchPanel(event.isShow()), event.getDelay());
        }
    }

    @Override
    public void onPrimaryClick() {
        // Every dialog button first removes all cards, the dialog included.
        removeAllExt();
        // Type 2 asks for the accessibility service: its settings open, with the steps over them.
        if (dialogType == 2) {
            open(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
            // The app-name card sits at the top and the steps card at the bottom, each only as
            // tall as its content, so the settings screen stays reachable between them.
            addExt(new AppNameView(this), Gravity.TOP);
            PermissionStepView steps = new PermissionStepView(this);
            steps.setUp(3);
            addExt(steps, Gravity.BOTTOM);
        }
    }

    @Override
    public void onSecondaryClick() {
        removeAllExt();
    }

    @Override
    public void onTertiaryClick() {
        removeAllExt();
    }

    /**
     * The assistive-touch button was dragged there.
     */
    @Override
    public void onPositionChanged(float x, float y) {
        // The drag coordinates are truncated to whole pixels and measured from the TOP|START
        // gravity of touchParams.
        touchParams.x = (int) x;
        touchParams.y = (int) y;
        try {
            // A failure, such as a button that is not attached, is only logged.
            windowManager.updateViewLayout(touchButton, touchParams);
        } catch (Exception e) {
            AppLogger.error("move touch", e);
        }
    }

    /**
     * A position of the assistive-touch panel was tapped: its app opens, or an empty one is chosen.
     */
    @Override
    public void onOptionSelected(int position) {
        showTouchPanel(false);
        // The app is stored as "package-class"; null means the position is still empty.
        String app = AppPreferences.getInstance().getTouchPanelApp(position);
        if (app == null) {
            open(new Intent(this, TouchChooseAppActivity.class).putExtra("position", position));
        } else {
            // The limit of 2 splits only at the first hyphen: "com.a.b-com.a.b.Main" gives package
            // "com.a.b" and class "com.a.b.Main".
            String[] component = app.split("-", 2);
            open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(component[0], component[1]));
        }
    }

    private void drawCenter() {
        // The old control centre is removed first, so a redraw never leaves two behind.
        remove(controlCenter);
        WindowManager.LayoutParams params = params(MATCH_PARENT, MATCH_PARENT, Gravity.TOP, 0);
        // Accessibility mode (its flag on while AccessibilityServiceExt runs): over the system bars.
        if (AppPreferences.getInstance().isAccessibilityEnabled() && AccessibilityServiceExt.instance != null) {
            params.type = WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY;
        }
        // add returns the view even if adding fails; shown(controlCenter) then stays false, so the
        // next command tries again.
        controlCenter = add(new ControlCenter(this), params);
    }

    /**
     * The pull-down strip (top bar flag), the home bar (bottom bar flag) and the notch bar.
     */
    private void syncBars() {
        AppPreferences prefs = AppPreferences.getInstance();
        int width = getResources().getDisplayMetrics().widthPixels;
        // A bar is rebuilt only when its flag and its attached state disagree, which also retries
        // a bar whose earlier add failed.
        if (prefs.isShowTopBar() != shown(topBar)) {
            remove(topBar);
            // The top strip is as tall as the top inset but at least 24 dp, so it stays reachable
            // on screens without an inset.
            topBar = !prefs.isShowTopBar() ? null : add(swipeView(1, (x, y) -> pullDown(x)),
                    params(MATCH_PARENT, Math.max(NavBarInfo.getInstance().computeTopInset(true), dp(24)), Gravity.TOP, 0));
        }
        if (prefs.isShowBottomBar() != shown(homeBar)) {
            remove(homeBar);
            homeBar = null;
            if (prefs.isShowBottomBar()) {
                // Direction -1 makes an upward swipe on the bar open the home screen.
                FrameLayout bar = (FrameLayout) swipeView(-1, (x, y) -> open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)));
                // The visible pill is 134×5 dp, 8 dp above the bottom of a 160×28 dp window, so
                // the window gives more room to touch than the pill shows.
                FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp(134), dp(5), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                lp.bottomMargin = dp(8);
                bar.addView(shape(0xCCFFFFFF, dp(3), dp(3)), lp);
                homeBar = add(bar, params(dp(160), dp(28), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0));
            }
        }
        if (prefs.isShowNotch() != shown(notchBar)) {
            remove(notchBar);
            // The notch is a black shape with only its bottom corners rounded, 56% of the screen
            // wide (1080 px gives 604 px); FLAG_NOT_TOUCHABLE lets touches pass through to the app
            // below.
            notchBar = !prefs.isShowNotch() ? null : add(shape(0xFF000000, 0, dp(20)),
                    params(width * 56 / 100, dp(30), Gravity.TOP | Gravity.CENTER_HORIZONTAL, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE));
        }
    }

    private void pullDown(float x) {
        // On a 1080 px screen, a swipe starting past x = 720 opens the control centre, and any
        // other swipe opens the notification centre.
        if (x > getResources().getDisplayMetrics().widthPixels * 2 / 3f) {
            if (controlCenter != null) controlCenter.setExpanded(true);
        } else if (notificationCenter != null) {
            // The centre's network (wifi 0-3 or mobile), bluetooth and charging icons.
            Application app = Application.getInstance();
            // getDefaultAdapter returns null on devices without Bluetooth, which the check below
            // turns into false.
            BluetoothAdapter bt = BluetoothAdapter.getDefaultAdapter();
            // A null receiver only reads the sticky battery broadcast, without registering
            // anything.
            Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            // Network code 0 is wifi, 1 is mobile and 2 is neither; the level is scaled with
            // integer division, so 4 becomes 3.
            notificationCenter.updateStatusInfoLater("", "", app.isWifiConnected() ? 0 : app.isMobileConnected() ? 1 : 2,
                    app.statusLevel * 3 / 4, "", bt != null && bt.isEnabled(), battery != null && battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) != 0);
            notificationCenter.setPanelVisible(true);
        }
    }

    private void drawTouch() {
        // Both views are removed and cleared before the flag check, so turning the flag off
        // removes them.
        remove(touchButton);
        remove(touchPanel);
        touchButton = touchPanel = null;
        if (!AppPreferences.getInstance().isTouchEnabled()) return;
        // The first time, the button is placed 56 dp square, 8 dp in from the right edge and a
        // third of the way down the screen.
        if (touchParams == null) {
            touchParams = params(dp(56), dp(56), Gravity.TOP | Gravity.START, 0);
            touchParams.x = getResources().getDisplayMetrics().widthPixels - dp(64);
            touchParams.y = getResources().getDisplayMetrics().heightPixels / 3;
        }
        View button = shape(0x99000000, dp(28), dp(28));
        ((GradientDrawable) button.getBackground()).setStroke(dp(6), 0x66FFFFFF);
        button.setOnTouchListener(new View.OnTouchListener() {
            float downX, downY, startX, startY;
            boolean dragged;

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                if (e.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = e.getRawX();
                    downY = e.getRawY();
                    startX = touchParams.x;
                    startY = touchParams.y;
                    dragged = false;
                } else if (e.getAction() == MotionEvent.ACTION_MOVE) {
                    // The touch counts as a drag once the combined x+y travel exceeds 8 dp, and it
                    // stays a drag until the next ACTION_DOWN.
                    dragged |= Math.abs(e.getRawX() - downX) + Math.abs(e.getRawY() - downY) > dp(8);
                    // New position = the window position at touch-down plus the finger's travel
                    // since then.
                    if (dragged) onPositionChanged(startX + e.getRawX() - downX, startY + e.getRawY() - downY);
                } else if (e.getAction() == MotionEvent.ACTION_UP && !dragged) {
                    showTouchPanel(true);
                }
                // Consuming every event keeps the gestures on this window.
                return true;
            }
        });
        touchButton = add(button, touchParams);
    }

    /**
     * Shows the panel with the apps chosen per position (an empty one shows a plus), or hides it;
     * the button shows while the panel does not.
     */
    private void showTouchPanel(boolean show) {
        // Any open panel is removed first, so show(true) rebuilds it and show(false) only closes
        // it.
        remove(touchPanel);
        touchPanel = null;
        // With touch disabled there is no button, so no panel is drawn either.
        if (touchButton == null) return;
        touchButton.setVisibility(show ? View.GONE : View.VISIBLE);
        if (!show) return;
        FrameLayout panel = new FrameLayout(this);
        panel.setBackgroundColor(0x66000000);
        // A tap on the dimmed backdrop closes the panel; the icons have their own click listeners.
        panel.setOnClickListener(v -> showTouchPanel(false));
        GridLayout grid = new GridLayout(this);
        grid.setColumnCount(4);
        grid.setBackground(shape(0xE6202022, dp(24), dp(24)).getBackground());
        grid.setPadding(dp(12), dp(12), dp(12), dp(12));
        // Eight positions in four columns make two rows.
        for (int i = 0; i < TOUCH_POSITIONS; i++) {
            // Copied into a final local so each click lambda keeps its own position.
            int position = i;
            ImageView icon = new ImageView(this);
            String app = AppPreferences.getInstance().getTouchPanelApp(i);
            // A null entry or a missing activity throws here, and the catch shows the plus icon
            // instead.
            try {
                String[] component = app.split("-", 2);
                icon.setImageDrawable(getPackageManager().getActivityIcon(new ComponentName(component[0], component[1])));
            } catch (Exception e) {
                icon.setImageResource(android.R.drawable.ic_input_add);
            }
            icon.setPadding(dp(8), dp(8), dp(8), dp(8));
            icon.setOnClickListener(v -> onOptionSelected(position));
            grid.addView(icon, dp(64), dp(64));
        }
        panel.addView(grid, new FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER));
        touchPanel = add(panel, params(MATCH_PARENT, MATCH_PARENT, Gravity.TOP, 0));
    }

    /**
     * A card over everything else; gravity TOP or BOTTOM keeps it as high as its content, so the
     * screen under it stays usable.
     */
    private void addExt(View card, int gravity) {
        // Gravity -1 gives a full-screen card at the top; any other gravity gives a card only as
        // tall as its content, placed at that gravity.
        exts.add(add(card, params(MATCH_PARENT, gravity == -1 ? MATCH_PARENT : WRAP_CONTENT, gravity == -1 ? Gravity.TOP : gravity, 0)));
    }

    private void removeAllExt() {
        // remove skips cards that failed to attach; the list is cleared either way.
        for (View card : exts) remove(card);
        exts.clear();
    }

    /**
     * A view that calls swipe once per gesture, when the finger has gone 36 px down (direction 1)
     * or up (-1); the position is where the gesture began.
     */
    @SuppressLint("ClickableViewAccessibility")
    private View swipeView(int direction, PositionListener swipe) {
        FrameLayout view = new FrameLayout(this);
        // down[0] and down[1] hold where the gesture began, and down[2] is 0 until swipe fires and
        // 1 afterwards.
        float[] down = new float[3];
        view.setOnTouchListener((v, e) -> {
            if (e.getAction() == MotionEvent.ACTION_DOWN) {
                down[0] = e.getRawX();
                down[1] = e.getRawY();
                down[2] = 0;
            } else if (e.getAction() == MotionEvent.ACTION_MOVE && down[2] == 0 && (e.getRawY() - down[1]) * direction > 36) {
                down[2] = 1;
                swipe.onPositionChanged(down[0], down[1]);
            }
            return true;
        });
        return view;
    }

    private View shape(int color, int radius, int bottomRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        // The radii are pairs in the order top-left, top-right, bottom-right, bottom-left, so
        // radius rounds the top corners and bottomRadius the bottom ones.
        drawable.setCornerRadii(new float[]{radius, radius, radius, radius, bottomRadius, bottomRadius, bottomRadius, bottomRadius});
        View view = new View(this);
        view.setBackground(drawable);
        return view;
    }

    private void open(Intent intent) {
        try {
            // FLAG_ACTIVITY_NEW_TASK is required because a service is not an activity context.
            startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            AppLogger.error("open " + intent, e);
        }
    }

    private int dp(int value) {
        return DimensionUtil.dpToPx(this, value);
    }

    private static boolean shown(View view) {
        // A null view, a view never added, or one whose add failed has no parent and counts as not
        // shown.
        return view != null && view.getParent() != null;
    }

    /**
     * Window parameters for an overlay.
     */
    private static WindowManager.LayoutParams params(int width, int height, int gravity, int flags) {
        // Every overlay is NOT_FOCUSABLE, so key input stays with the app below, and
        // LAYOUT_IN_SCREEN, so positions are measured against the whole screen.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(width, height,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                flags | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = gravity;
        return params;
    }

    /**
     * Adds the window (an accessibility overlay through the accessibility service); without the
     * draw-over-apps permission this fails and the view stays out.
     */
    private <T extends View> T add(T view, WindowManager.LayoutParams params) {
        // Accessibility overlays are added through the service's own WindowManager; drawCenter
        // sets that type only when the instance is non-null.
        try {
            (params.type == WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY
                    ? AccessibilityServiceExt.instance.getSystemService(WindowManager.class) : windowManager).addView(view, params);
        } catch (Exception e) {
            AppLogger.error("overlay", e);
        }
        // The view is returned even when adding failed, so callers keep a detached view that shown
        // reports as not shown.
        return view;
    }

    private void remove(View view) {
        // Only attached views are removed, which makes repeated or null removals do nothing.
        if (shown(view)) {
            try {
                windowManager.removeView(view);
            } catch (Exception e) {
                AppLogger.error("overlay", e);
            }
        }
    }
}
