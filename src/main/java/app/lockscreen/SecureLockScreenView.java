/*
 * Owns one overlay window that a caller adds with showLock and that goes away through
 * removeFromWindow or a correct entry. showLock resets the page, loads the wallpaper and the
 * active notifications on a background task, posts them back to the UI thread and then adds the
 * view. A tapped notification waits in pending until the lock opens, and the clock redraws every
 * minute while the view is attached. Both the PIN pad and the pattern end in check, which compares
 * the entry with the stored secret.
 */
package app.lockscreen;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.Typeface;
import android.os.Build;
import android.service.notification.StatusBarNotification;
import android.text.format.DateUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.model.SbnExtNew;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;
import com.ralrefen.openlauncher.util.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.binding.LockScreenBinding2;
import app.compat.LayoutParamsHelper;
import app.core.ActivityUtils;
import app.core.AppPreferences;
import app.core.NotificationItemDecoration;
import app.notification.NotificationActionListener;
import app.notification.NotificationAdapter;
import app.overlay.UnlockCallback;
import app.util.AppLogger;
import app.util.BackgroundTask;
import app.util.DimensionUtil;

/**
 * The lock screen, a full-screen overlay window: over the wallpaper, a front page (LockScreenExt)
 * with the clock, the date and the notifications; dragging it up, or tapping a notification,
 * shows the PIN pad or the pattern, as AppPreferences.getLockType() says (0 PIN, 1 pattern). The
 * stored PIN or pattern takes the lock screen away, tells the UnlockCallback and opens the tapped
 * notification; a wrong one is refused, with a shake, and cleared.
 */
public class SecureLockScreenView extends FrameLayout {
    /**
     * Built without a header row; showLock replaces its items wholesale every time it runs.
     */
    public NotificationAdapter adapter;
    private final LockScreenBinding2 binding;
    private final UnlockCallback callback;
    private final WindowManager windowManager;
    private final WindowManager.LayoutParams params;
    /**
     * The notification tapped on the front page, sent after a correct entry; showLock resets it so
     * that an earlier tap is never opened later.
     */
    private StatusBarNotification pending;
    /**
     * Redraws the time and date in the lock screen's colour and font, then reschedules itself for
     * the next whole minute.
     */
    private final Runnable clock = new Runnable() {
        @Override
        public void run() {
            Typeface font = AppPreferences.getInstance().getLsFontStyle().getRegular();
            for (TextView text : new TextView[]{binding.textView3, binding.textView4}) {
                text.setTextColor(AppPreferences.getInstance().getLsTextColor());
                text.setTypeface(font);
            }
            binding.textView3.setText(AppPreferences.getInstance().getLsTimeText());
            binding.textView4.setText(AppPreferences.getInstance().getLsDateText());
            // The delay runs to the next minute boundary: at 45 000 ms past the minute, 60 000 -
            // 45 000 = 15 000 ms.
            postDelayed(this, DateUtils.MINUTE_IN_MILLIS - System.currentTimeMillis() % DateUtils.MINUTE_IN_MILLIS);
        }
    };

    public SecureLockScreenView(Context context, UnlockCallback callback) {
        super(context);
        this.callback = callback;
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        binding = LockScreenBinding2.inflate(LayoutInflater.from(context));
        addView(binding.getRoot(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Settings and list-change events are ignored here; a tap only remembers the notification
        // and opens lockScreen.
        adapter = new NotificationAdapter(context, new NotificationActionListener() {
            @Override
            public void onSettingsClick(StatusBarNotification notification) {
            }

            @Override
            public void onNotificationClick(StatusBarNotification notification) {
                pending = notification;
                binding.lockScreen.open();
            }

            @Override
            public void onListChanged() {
            }
        }, false);
        binding.menuRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(context));
        binding.menuRecyclerView.setAdapter(adapter);
        binding.menuRecyclerView.addItemDecoration(new NotificationItemDecoration(context));
        // linearLayout1 is shown only once lockScreen reports that it has opened, whether by a
        // drag or by a notification tap.
        binding.lockScreen.setOnOpenListener(() -> binding.linearLayout1.setVisibility(VISIBLE));
        binding.textView2.setOnClickListener(v -> showFrontPage());
        // The PIN pad always compares with the stored PIN, whatever the lock type; showLock shows
        // it only for type 0.
        binding.keyboardPin.setOnPinListener(pin -> check(pin, AppPreferences.getInstance().getLockPin()));
        binding.patternLockView.addPatternLockListener(new PatternLockViewListener() {
            @Override
            public void onStarted() {
            }

            @Override
            public void onProgress(List<PatternLockView.Dot> progressPattern) {
            }

            @Override
            public void onComplete(List<PatternLockView.Dot> pattern) {
                // The pattern becomes the dot ids joined in drawing order (ids 0, 4, 8 give 048),
                // which is then compared with the stored pattern string.
                StringBuilder dots = new StringBuilder();
                for (PatternLockView.Dot dot : pattern) {
                    dots.append(dot.getId());
                }
                check(dots.toString(), AppPreferences.getInstance().getLockPattern());
            }

            @Override
            public void onCleared() {
            }
        });
        // A full-screen overlay window, TYPE_APPLICATION_OVERLAY from Android 8.0 and TYPE_PHONE
        // before that. Without FLAG_NOT_FOCUSABLE the window takes key focus, which lets
        // dispatchKeyEvent catch Back.
        params = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, PixelFormat.TRANSLUCENT);
        LayoutParamsHelper.setCutoutMode(params, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
    }

    /**
     * The stored secret of the chosen lock type, or "" when none is set.
     */
    private static String secret() {
        // Any lock type other than 0 or 1 yields an empty secret, which stops showLock from
        // putting the lock up.
        int type = AppPreferences.getInstance().getLockType();
        return type == 0 ? AppPreferences.getInstance().getLockPin() : type == 1 ? AppPreferences.getInstance().getLockPattern() : "";
    }

    /**
     * Puts the lock screen up, on its front page, if it is enabled and a PIN or pattern is stored;
     * returns whether it is up.
     */
    public boolean showLock() {
        if (!AppPreferences.getInstance().isLockScreenEnabled() || secret().isEmpty()) {
            return false;
        }
        boolean pin = AppPreferences.getInstance().getLockType() == 0;
        binding.keyboardPin.setVisibility(pin ? VISIBLE : GONE);
        binding.patternLockView.setVisibility(pin ? GONE : VISIBLE);
        // Sizes the PIN pad to the length of the stored secret.
        binding.keyboardPin.setLength(secret().length());
        pending = null;
        showFrontPage();
        // Decoding the wallpaper and reading the active notifications run off the UI thread; post
        // hands the results back to it, because views may only be touched there.
        BackgroundTask.execute("lock screen", () -> {
            Bitmap wallpaper = ActivityUtils.getWallpaperBitmap(getContext());
            ArrayList<SbnExtNew> items = new ArrayList<>();
            // With no running notification listener the list stays empty.
            if (NotificationServiceCustom.myService != null) {
                StatusBarNotification[] active = NotificationServiceCustom.myService.getActiveNotifications();
                if (active != null) {
                    items.addAll(NotificationAdapter.toItems(active));
                }
            }
            post(() -> {
                if (wallpaper != null) {
                    binding.roundedImageView.setImageBitmap(wallpaper);
                }
                adapter.items = items;
                adapter.notifyDataSetChanged();
            });
        });
        // Adding a view that is already added throws IllegalStateException, and that case still
        // counts as up; any other failure is logged and reported as not up.
        try {
            windowManager.addView(this, params);
        } catch (IllegalStateException alreadyUp) {
            // added before and not removed since
        } catch (RuntimeException e) {
            AppLogger.error("show lock screen", e);
            return false;
        }
        return true;
    }

    /**
     * Takes the lock screen off the screen.
     */
    public void removeFromWindow() {
        // Removing a view that is not attached throws, and that is ignored, so this may be called
        // any number of times.
        try {
            windowManager.removeView(this);
        } catch (RuntimeException ignored) {
        }
    }

    private void showFrontPage() {
        // Hides linearLayout1 until lockScreen opens again and clears any half-entered PIN or
        // pattern.
        binding.linearLayout1.setVisibility(INVISIBLE);
        binding.textView1.setText(AppPreferences.getInstance().getLockType() == 0 ? R.string.ls_enter_pin : R.string.ls_draw_pattern);
        binding.keyboardPin.clear();
        binding.patternLockView.clearPattern();
        binding.lockScreen.close();
    }

    private void check(String entered, String secret) {
        // On a match the window goes first, then the callback runs, then the pending
        // notification's content intent is sent; a failure to send is only logged.
        if (entered.equals(secret)) {
            removeFromWindow();
            if (callback != null) {
                callback.unLock();
            }
            try {
                if (pending != null && pending.getNotification().contentIntent != null) {
                    pending.getNotification().contentIntent.send();
                }
            } catch (Exception e) {
                AppLogger.error("open notification", e);
            }
            return;
        }
        // A wrong entry gets a 200 ms vibration, a try-again prompt, the pattern drawn in its
        // error state, and a 400 ms sideways shake of frameLayout through 0, 24, -24, 12, -12, 0
        // pixels.
        DimensionUtil.vibrate(getContext(), 200);
        binding.textView1.setText(R.string.ls_try_again);
        binding.patternLockView.setViewMode(PatternLockView.PatternViewMode.WRONG);
        ObjectAnimator.ofFloat(binding.frameLayout, View.TRANSLATION_X, 0, 24, -24, 12, -12, 0).setDuration(400).start();
        binding.keyboardPin.clear();
        // The pattern is cleared only once the 400 ms shake is over, so the wrong pattern stays
        // visible until then; the PIN is cleared at once.
        postDelayed(binding.patternLockView::clearPattern, 400);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Starts the per-minute clock each time the view is attached; onDetachedFromWindow removes
        // the pending callback, which stops it.
        clock.run();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(clock);
        super.onDetachedFromWindow();
    }

    /**
     * Back returns from the PIN pad or pattern to the front page; it never leaves the lock screen.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Both the down and up events are consumed so the system never handles Back; only the up
        // acts, so one press goes back once.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP) {
                showFrontPage();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
