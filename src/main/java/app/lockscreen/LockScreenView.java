/*
 * Runs a full-screen lock-screen panel that is added to the window manager as an overlay window
 * and shows active notifications, status icons, a flashlight button, a camera button and a
 * long-press customization mode. The constructor builds the views, the list and the touch handling
 * once. showOverlay adds the window, and onHideFinished then parks the panel above the screen,
 * hidden, while the wallpaper blur, theme background and signal icon update. setPanelVisible
 * slides it in and out. Notification data is read on a background thread and applied on the UI
 * thread. A static blurred bitmap feeds every blur view in the list from a pre-draw hook.
 */
package app.lockscreen;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.service.notification.StatusBarNotification;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;
import com.ralrefen.openlauncher.activity.settings.SettingsLSWallpaper;
import com.ralrefen.openlauncher.model.SbnExtNew;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;
import com.ralrefen.openlauncher.service.OverlayService;
import com.ralrefen.openlauncher.theme.IconPackManager;
import com.ralrefen.openlauncher.util.WrapContentLinearLayoutManager;
import com.ralrefen.openlauncher.widget.BlurViewNotification;

import java.util.ArrayList;

import app.notification.NotificationActionListener;
import app.notification.NotificationAdapter;

import app.binding.MainScreenBinding;

import app.compat.LayoutParamsHelper;

import app.anim.NotificationItemAnimator;

import app.core.NetworkUtils;
import app.core.FlashlightController;
import app.core.FlashlightListener;
import app.core.NotificationItemDecoration;
import app.core.NotificationAccessHelper;
import app.core.NotificationSwipeCallback;
import app.core.ActivityUtils;
import app.core.AppPreferences;

import app.overlay.ActionCallback;

import app.tracking.ActivityTracker;

import app.util.AppLogger;
import app.util.BackgroundTask;
import app.util.DimensionUtil;

/**
 * Fields are touched only on the UI thread, apart from blurredWallpaper, which a background task
 * writes. Most work reaches the UI thread through post, so callers on other threads use the public
 * schedule and Later methods.
 */
public class LockScreenView extends FrameLayout {

    /**
     * Created in initViews before anything else reads it, so every other method assumes it is set.
     */
    private MainScreenBinding binding;
    /**
     * Shared by the flashlight and camera touch listeners. ACTION_DOWN stores the pressed button's
     * animator, and the matching ACTION_UP or ACTION_CANCEL cancels and reverses that same one.
     */
    private ViewPropertyAnimator animator;
    /**
     * Set to false on each press and to true when the 240 ms grow animation ends. The release
     * handler uses it to tell a tap from a completed hold.
     */
    private boolean holdDone;
    /**
     * Assigned in initViews and showOverlay and set back to null after a successful
     * removeFromWindow, which fetches it again when it finds null.
     */
    private WindowManager windowManager;


    /**
     * Its items list is replaced wholesale, never edited in place, by reloadNotifications and
     * addNotification on the UI thread.
     */
    public NotificationAdapter adapter = null;
    /**
     * Static, so every instance shares one blurred wallpaper. A background task writes it in
     * generateBlurredWallpaper, while the UI thread reads it in the pre-draw hook and
     * setBlurredBackground, and volatile makes the new reference visible to that thread.
     */
    private static volatile Bitmap blurredWallpaper;
    /**
     * downX and downY hold the raw ACTION_DOWN point used by dispatchTouchEvent to cancel the long
     * press. dragStartY holds the raw ACTION_DOWN Y used by handleDragTouch to drag the panel. All
     * three start at 0 as float fields.
     */
    private float downX, downY = 0, dragStartY;
    /**
     * Posted by dispatchTouchEvent and run only if the finger stays down and still. It enters edit
     * mode: it shrinks the content to 72% and lifts it 100 px, shows the edit layer, fades in the
     * customize and pick-wallpaper buttons, and wires their clicks.
     */
    private Runnable longPressRunnable = new Runnable() {
        @Override
        public void run() {
            // A second long press while edit mode is already showing does nothing.
            if (binding.layoutEdit.getVisibility() == VISIBLE) {
                return;
            }
            AppLogger.debug("runnableLongClick --------");
            try {
                DimensionUtil.vibrate(getContext(), 48);
                // setListener(null) clears the end listener that resetLongPressPanel may have left
                // on this view's animator. Otherwise that listener would fire at the end of this
                // animation and hide the edit layer again.
                binding.layoutContent.animate().scaleX(0.72f).scaleY(0.72f).translationY(-100).setListener(null).start();
                binding.layoutEdit.setVisibility(VISIBLE);
                // Tapping the edit layer backs out one step: it closes the bottom panel if that is
                // open, and otherwise leaves edit mode without closing the lock screen.
                binding.layoutEdit.setOnClickListener(view -> {
                    if (binding.layoutBottomPanel.getVisibility() == View.VISIBLE) {
                        hideBottomPanel(false);
                    } else {
                        resetLongPressPanel(false);
                    }

                });

                // The rounded corners mark edit mode, and the fade-out in resetLongPressPanel sets
                // them back to 0.
                binding.imageWallpaper.setCornerRadius(DimensionUtil.dpToPx(getContext(), 32));
                // Alpha is set to 0 before the view becomes VISIBLE so the button fades in rather
                // than appearing at full opacity for a frame.
                binding.buttonCustomize.setAlpha(0f);
                binding.buttonCustomize.setVisibility(VISIBLE);
                binding.buttonCustomize.animate().alpha(1f).setListener(null).start();

                binding.buttonPickWallpaper.setAlpha(0f);
                binding.buttonPickWallpaper.setVisibility(VISIBLE);
                binding.buttonPickWallpaper.animate().alpha(1f).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The tutorial waits until the fade has ended so the button's position is
                        // final, and it shows only while the preferences still report this key as
                        // pending.
                        boolean hasTutorialLockScreenCustom = AppPreferences.getInstance().shouldShowTutorial("tutorial_id_ls_custom_ls1");
                        if (hasTutorialLockScreenCustom) {
                            Drawable icon = ResourcesCompat.getDrawable(getResources(), 2131231347, null);
                            String desc = getResources().getString(2131886555);
                            int[] sizes = new int[]{DimensionUtil.dpToPx(getContext(), 28), DimensionUtil.dpToPx(getContext(), 28)};
                            // The tip is placed 10 dp inside the pick-wallpaper button's X and the
                            // customize layout's Y. For example, an X of 300 px with 10 dp equal
                            // to 30 px gives 330 px.
                            int[] pos = new int[]{(int) binding.buttonPickWallpaper.getX() + DimensionUtil.dpToPx(getContext(), 10), (int) binding.layoutCustomize.getY() + DimensionUtil.dpToPx(getContext(), 10)};

                            AppLogger.info(binding.buttonPickWallpaper.getX() + "  -  " + binding.buttonPickWallpaper.getY());
                            binding.tutorialView.showTutorial(icon, desc, "tutorial_id_ls_custom_ls1", sizes, pos, new ActionCallback() {
                                @Override
                                public void onDone() {
                                }
                            });
                        }
                    }
                }).start();

                // Opens the wallpaper settings with the openPick extra. NEW_TASK is needed to
                // start an activity from a context that is not an Activity. hideBottomPanel(true)
                // chains into leaving edit mode and then hiding the whole lock screen.
                binding.buttonPickWallpaper.setOnClickListener(view -> {
                    Intent intent = new Intent(getContext(), SettingsLSWallpaper.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("openPick", true);
                    // Without a resolvable activity nothing is started, but the panel still
                    // closes.
                    if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                        getContext().startActivity(intent);
                    }
                    hideBottomPanel(true);
                });


                // The click listeners for cancel, layout and wallpaper are set again on every
                // customize click. They replace, rather than add to, the previous ones.
                binding.buttonCustomize.setOnClickListener(view -> {
                    binding.layoutBottomPanel.setAlpha(0f);
                    binding.layoutBottomPanel.setVisibility(VISIBLE);
                    // Posting defers the slide until the panel has been laid out after becoming
                    // visible. Before that getHeight returns 0, and the slide would start from its
                    // final place.
                    binding.layoutBottomPanel.post(this::showPanelAnimation);
                    binding.buttonCancel.setOnClickListener(this::onCancelClick);
                    binding.buttonLayout.setOnClickListener(this::onSettingsClick);
                    binding.buttonWallpaper.setOnClickListener(this::onWallpaperSettingsClick);
                });

            } catch (Exception e) {
                AppLogger.error("runnableLongClick", e);
            }
        }

        // Moves the panel one full height below its resting place before making it opaque, then
        // slides it up to 0, so it never shows at its final position first.
        private void showPanelAnimation() {
            binding.layoutBottomPanel.setTranslationY(binding.layoutBottomPanel.getHeight());
            binding.layoutBottomPanel.setAlpha(1f);
            binding.layoutBottomPanel.animate().translationY(0f).setListener(null).start();
        }

        // Closes only the bottom panel, so edit mode and the lock screen stay open.
        private void onCancelClick(View view) {
            hideBottomPanel(false);
        }

        private void onSettingsClick(View view) {
            Intent intent = new Intent(getContext(), SettingsLSLayout.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                getContext().startActivity(intent);
            }
            hideBottomPanel(true);
        }

        // Opens the same wallpaper screen as the pick button, but without the openPick extra.
        private void onWallpaperSettingsClick(View view) {
            Intent intent = new Intent(getContext(), SettingsLSWallpaper.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                getContext().startActivity(intent);
            }
            hideBottomPanel(true);
        }



    };
    /**
     * Used as the delayed retry that reloadNotifications posts when the list comes back empty, so
     * it reloads without animation.
     */
    private Runnable reloadRunnable = new Runnable() {
        @Override
        public void run() {
            reloadNotifications(false);
        }
    };

    /**
     * Undoes longPressRunnable with three animations running at once. When the content finishes
     * scaling back, the edit layer hides and, if closePanel is true, the lock screen slides away.
     * The wallpaper corners go square only when the customize button has faded out.
     */
    private void resetLongPressPanel(boolean closePanel) {
        binding.layoutContent.animate().scaleX(1f).scaleY(1f).translationY(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.layoutEdit.setVisibility(GONE);
                if (closePanel) {
                    setPanelVisible(false);
                }
            }


        }).start();
        binding.buttonCustomize.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.buttonCustomize.setVisibility(GONE);
                binding.imageWallpaper.setCornerRadius(0);
            }
        }).start();
        binding.buttonPickWallpaper.animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.buttonPickWallpaper.setVisibility(GONE);
            }
        }).start();
    }

    /**
     * Slides the bottom panel down by its own height and marks it GONE at the end. With closePanel
     * set, it then runs resetLongPressPanel(true), so the order is: panel down, content restored,
     * then lock screen hidden.
     */
    private void hideBottomPanel(boolean closePanel) {
        binding.layoutBottomPanel.animate().translationY(binding.layoutBottomPanel.getHeight()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.layoutBottomPanel.setVisibility(GONE);
                if (closePanel) {
                    resetLongPressPanel(closePanel);
                }
            }
        }).start();
    }


    /**
     * Cleared by handleDragTouch on the first move of a drag so the pre-draw hook stops redrawing
     * blur while the panel moves. Only setPanelVisible(false) sets it back to true.
     */
    private boolean blurEnabled = true;
    /**
     * Before every frame, redraws each blur view found in the visible list rows from the shared
     * blurred wallpaper. It does nothing while dragging, while the panel is not shown, or before a
     * blurred bitmap exists. Returning true lets the frame draw.
     */
    private final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
        @Override
        public boolean onPreDraw() {
            if (blurEnabled && isShown() && blurredWallpaper != null) {
                for (BlurViewNotification blurView : getListBlur()) {
                    blurView.drawBlur(true, blurredWallpaper);
                }
            }
            return true;
        }
    };

    /**
     * The view is only built here. It reaches the screen when showOverlay adds it to the window
     * manager.
     */
    public LockScreenView(Context context) {
        super(context);
        initViews();
    }

    private void setupPlaceholder() {
    }

    /**
     * Touches on the touch layer go to the same drag logic as onTouchEvent, so dragging there
     * moves the whole panel.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupTouchListener() {
        // Initialize touch listener
        binding.layoutTouch.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent e) {
                return handleDragTouch(e);
            }
        });
    }

    /**
     * Sets everything up in a fixed order. The binding must exist before the adapter, list and
     * listeners that use it, and the window layout params must be stored before showOverlay reads
     * them through getLayoutParams.
     */
    private void initViews() {
        // Initialize window manager
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);

        // Initialize layout
        binding = MainScreenBinding.inflate((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // The inflated layout fills this frame, and the frame in turn fills the overlay window.
        addView(binding.getRoot(), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // Initialize views
        if (IconPackManager.get().customIconPack()) {
            // With a custom icon pack, both button icons come from its theme config. Otherwise the
            // icons set in the layout stay.
            binding.buttonFlashlight.setImageDrawable(IconPackManager.get().themeConfig.notification.getIcon(2131231622));
            binding.buttonCamera.setImageDrawable(IconPackManager.get().themeConfig.notification.getIcon(2131231620));
        }
        // Adjust the bottom buttons on very tall screens
        float ratio = (float) ActivityTracker.getInstance().getScreenHeight() / ActivityTracker.getInstance().getScreenWidth();
        // The float cast keeps the ratio from being truncated. For example, 2400/1080 is about
        // 2.22 and keeps the layout sizes, while 2800/1080 is about 2.59 and takes the margin and
        // button size from dimension resources.
        if (ratio >= 2.5f) {
            int startEndMargin = getResources().getDimensionPixelSize(2131166457);
            int sizeButtonIcon = getResources().getDimensionPixelSize(2131166458);
            RelativeLayout.LayoutParams flashlightParams = (RelativeLayout.LayoutParams) binding.buttonFlashlight.getLayoutParams();
            flashlightParams.leftMargin = startEndMargin;
            flashlightParams.width = sizeButtonIcon;
            flashlightParams.height = sizeButtonIcon;
            binding.buttonFlashlight.setLayoutParams(flashlightParams);
            RelativeLayout.LayoutParams cameraParams = (RelativeLayout.LayoutParams) binding.buttonCamera.getLayoutParams();
            cameraParams.rightMargin = startEndMargin;
            cameraParams.width = sizeButtonIcon;
            cameraParams.height = sizeButtonIcon;
            binding.buttonCamera.setLayoutParams(cameraParams);
        }
        // Wires the list's row callbacks: settings opens the app's notification settings, and a
        // tap fires the notification's own intent. Both then hide the lock screen.
        adapter = new NotificationAdapter(getContext(), new NotificationActionListener() {
            @Override
            public void onSettingsClick(StatusBarNotification notification) {
                Intent intent = new Intent();
                // From O on, the public action and package extra are used. Earlier versions get
                // the action as a string plus app_package and app_uid extras.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, notification.getPackageName());
                } else {
                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                    intent.putExtra("app_package", notification.getPackageName());
                    intent.putExtra("app_uid", notification.getUid());
                }
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                    getContext().startActivity(intent);
                }
                setPanelVisible(false);
            }

            @Override
            public void onNotificationClick(StatusBarNotification notification) {
                try {
                    // A notification without a content intent still closes the lock screen and is
                    // cancelled. If send throws, the two following steps are skipped and the error
                    // is only logged.
                    if (notification.getNotification().contentIntent != null) {
                        notification.getNotification().contentIntent.send();
                    }
                    setPanelVisible(false);
                    // The notification is removed from the system by key through the service's
                    // static instance. If that instance is null, the resulting exception lands in
                    // the catch below.
                    NotificationServiceCustom.myService.cancelNotification(notification.getKey());
                } catch (Exception e) {
                    AppLogger.error("send pending intent", e);
                }
            }

            @Override
            public void onListChanged() {

            }
        }, true);

        binding.recyclerNotifications.setLayoutManager(new WrapContentLinearLayoutManager(getContext()));
        binding.recyclerNotifications.setAdapter(adapter);
        binding.recyclerNotifications.setItemAnimator(new NotificationItemAnimator());
        // Additions take twice ANIM_DURATION, while removals, moves and changes take it once.
        binding.recyclerNotifications.getItemAnimator().setAddDuration(NotificationAdapter.ANIM_DURATION * 2L);
        binding.recyclerNotifications.getItemAnimator().setRemoveDuration(NotificationAdapter.ANIM_DURATION);
        binding.recyclerNotifications.getItemAnimator().setMoveDuration(NotificationAdapter.ANIM_DURATION);
        binding.recyclerNotifications.getItemAnimator().setChangeDuration(NotificationAdapter.ANIM_DURATION);

        // The ItemTouchHelper gives every row swipe gestures, handled by a callback built on the
        // same adapter.
        NotificationSwipeCallback swipeCallback = new NotificationSwipeCallback(adapter);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(swipeCallback);
        itemTouchHelper.attachToRecyclerView(binding.recyclerNotifications);
        // Row spacing comes from the icon pack's top and bottom item margins when one is active.
        // Otherwise it comes from the decoration's context-based defaults.
        if (IconPackManager.get().customIconPack()) {
            binding.recyclerNotifications.addItemDecoration(new NotificationItemDecoration(IconPackManager.get().themeConfig.notification.getItem_margin_top(), IconPackManager.get().themeConfig.notification.getItem_margin_bottom()));
        } else {
            binding.recyclerNotifications.addItemDecoration(new NotificationItemDecoration(getContext()));
        }
        setupPlaceholder();
        setupTouchListener();
        // The first load runs with animation, so rows are reported as inserted rather than the
        // whole list rebinding.
        reloadNotifications(true);
        // A press grows the button to 1.1x over 240 ms. If the finger is still down when that
        // ends, the flashlight toggles. Releasing earlier cancels the animation and may show the
        // tap hint instead.
        binding.buttonFlashlight.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The parent's dispatchTouchEvent posts the long-press edit mode at ACTION_DOWN
                // before this listener runs, so the button removes it again. Pressing the button
                // never enters edit mode.
                removeCallbacks(longPressRunnable);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        animator = binding.buttonFlashlight.animate();
                        holdDone = false;
                        animator.scaleX(1.1f).scaleY(1.1f).setDuration(240).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                // Set before the shrink starts, so cancelling that shrink on
                                // release does not show the tap hint.
                                holdDone = true;
                                if (AppPreferences.getInstance().isLongPressHintEnabled()) {
                                    Toast.makeText(getContext(), getContext().getString(2131886525), Toast.LENGTH_SHORT).show();
                                }
                                DimensionUtil.vibrate(getContext(), 60);
                                // The listener is cleared first so that the end of the shrink does
                                // not run this toggle a second time.
                                animator.setListener(null).scaleX(1f).scaleY(1f).setDuration(120).start();

                                // The state check reports back through a callback, and the result
                                // is posted to the UI thread. The light is then switched to the
                                // opposite state and the icon changed to match.
                                FlashlightController.checkState(getContext(), new FlashlightListener() {
                                    @Override
                                    public void onStateChecked(boolean isOn) {
                                        post(() -> updateIcon(isOn));
                                    }

                                    private void updateIcon(boolean isOn) {
                                        if (isOn) {
                                            FlashlightController.turnOff(getContext());
                                            binding.buttonFlashlight.setImageDrawable(IconPackManager.get().themeConfig.notification.getIcon(2131231622));
                                        } else {
                                            FlashlightController.turnOn(getContext());
                                            binding.buttonFlashlight.setImageDrawable(IconPackManager.get().themeConfig.notification.getIcon(2131231623));
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }).start();

                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        // The only work on release is in onAnimationCancel. cancel() calls it only
                        // if the grow animation is still running, that is, if the finger lifted
                        // before 240 ms. holdDone is then false, and the tap hint may show.
                        animator.setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                if (!holdDone && AppPreferences.getInstance().isTapHintEnabled()) {
                                    Toast.makeText(getContext(), getContext().getString(2131886525), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        animator.cancel();
                        // The shrink back to 1x runs on both paths: after an early release and
                        // after a hold whose own shrink is still running.
                        animator.setListener(null).scaleX(1f).scaleY(1f).setDuration(120).start();
                        break;
                }

                return true;
            }
        });
        // Uses the same press timing and tap hint as the flashlight, but a completed hold opens a
        // still-image camera app instead.
        binding.buttonCamera.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                removeCallbacks(longPressRunnable);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        animator = binding.buttonCamera.animate();
                        holdDone = false;
                        animator.scaleX(1.1f).scaleY(1.1f).setDuration(240).setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {
                                holdDone = true;
                                try {
                                    if (AppPreferences.getInstance().isLongPressHintEnabled()) {
                                        Toast.makeText(getContext(), getContext().getString(2131886524), Toast.LENGTH_SHORT).show();
                                    }
                                    DimensionUtil.vibrate(getContext(), 60);
                                    animator.setListener(null).scaleX(1f).scaleY(1f).setDuration(120).start();
                                    // From M on, without the camera permission, the request goes
                                    // through the Home activity, which receives the result, and
                                    // the lock screen closes. When Home.instance is null, only the
                                    // shrink happens.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                                        if (Home.instance == null) {
                                            return;
                                        }
                                        ActivityCompat.requestPermissions(Home.instance, new String[]{Manifest.permission.CAMERA}, 1255);
                                        setPanelVisible(false);
                                        return;
                                    }
                                    Intent intent = new Intent(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
                                    // If no app handles the still-image camera intent, a toast
                                    // shows and the lock screen stays up.
                                    if (intent.resolveActivity(getContext().getPackageManager()) != null) {
                                        setPanelVisible(false);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        getContext().startActivity(intent);
                                    } else {
                                        Toast.makeText(getContext(), getContext().getString(2131886523), Toast.LENGTH_SHORT).show();
                                    }
                                } catch (Exception e) {
                                    AppLogger.error("onAnimationEnd", e);
                                }
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        }).start();

                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        animator.setListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }

                            @Override
                            public void onAnimationEnd(Animator animation) {

                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {
                                if (!holdDone && AppPreferences.getInstance().isTapHintEnabled()) {
                                    Toast.makeText(getContext(), getContext().getString(2131886524), Toast.LENGTH_SHORT).show();
                                }
                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                        animator.cancel();
                        animator.setListener(null).scaleX(1f).scaleY(1f).setDuration(120).start();
                        break;
                }

                return true;
            }
        });

        // Hides the lock screen first, then asks the Home activity to open if one exists.
        binding.buttonHomeAction.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setPanelVisible(false);
                if (Home.instance != null) {
                    Home.instance.openFromLockScreen();
                }

            }
        });
        // Hides the lock screen, then hands off to the system's notification-access screen through
        // the helper.
        binding.buttonNotificationAccess.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setPanelVisible(false);
                NotificationAccessHelper.requestNotificationAccess(getContext());
            }
        });


        // Full-screen overlay params. TYPE_APPLICATION_OVERLAY is the overlay type apps must use
        // from O on, and TYPE_PHONE is used before that. No NOT_FOCUSABLE flag is set, so the
        // window can take focus, and TRANSLUCENT allows see-through pixels.
        WindowManager.LayoutParams params;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT
            );
        } else {
            params = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.TYPE_PHONE,
                    WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    PixelFormat.TRANSLUCENT
            );
        }
        // From P on, content may extend into the display cutout on the short edges. The cutout
        // margins set below keep the text clear of it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            LayoutParamsHelper.setCutoutMode(params, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
        }

        // Stored as this view's params so that showOverlay can pass them to addView.
        setLayoutParams(params);
        // Whenever the system bars change visibility, for example when the user swipes them in, a
        // hide is scheduled again.
        setOnSystemUiVisibilityChangeListener(new OnSystemUiVisibilityChangeListener() {
            @Override
            public void onSystemUiVisibilityChange(int visibility) {
                scheduleSystemUiHide();
            }
        });

        // Moves the carrier text past the left cutout plus 5 dp. For example, a cutout of 80 px
        // and 5 dp equal to 15 px give a 95 px margin.
        if (AppPreferences.getInstance().getCutoutLeft() > 0) {
            RelativeLayout.LayoutParams carrierParams = (RelativeLayout.LayoutParams)
                    binding.textCarrier.getLayoutParams();
            carrierParams.leftMargin = AppPreferences.getInstance().getCutoutLeft() + DimensionUtil.dpToPx(getContext(), 5);
            binding.textCarrier.setLayoutParams(carrierParams);
        }
        // Does the same for the top-right group with the right cutout width.
        if (AppPreferences.getInstance().getCutoutRight() > 0) {
            LinearLayout layout = binding.getRoot().findViewById(R.id.layout_top_right);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                    layout.getLayoutParams();
            layoutParams.rightMargin = AppPreferences.getInstance().getCutoutRight() + DimensionUtil.dpToPx(getContext(), 5);
            layout.setLayoutParams(layoutParams);

        }
        refreshConfig();
    }

    public void refreshConfig() {
        AppPreferences.getInstance().refresh();
    }

    /**
     * Synchronized on this view and safe to call from any thread. It cancels any pending retry,
     * reads the active notifications on a background task, converts them, and posts the adapter
     * swap to the UI thread. If the service is not connected, it only logs and schedules nothing.
     */
    public synchronized void reloadNotifications(final boolean isShowAnimation) {
        removeCallbacks(reloadRunnable);
        BackgroundTask.execute("initNotification", new Runnable() {
            public void run() {
                if (NotificationServiceCustom.myService != null) {
                    try {
                        final ArrayList<SbnExtNew> items = new ArrayList<SbnExtNew>();
                        StatusBarNotification[] active = NotificationServiceCustom.myService.getActiveNotifications();
                        // A null or empty result leaves items empty, and that schedules the
                        // delayed retry below.
                        if (active != null && active.length > 0) {
                            items.addAll(NotificationAdapter.toItems(active));
                        }
                        post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // The old count must be read before items is replaced, since
                                    // getItemCount then reports the new list.
                                    int oldCount = adapter.getItemCount();
                                    adapter.items = items;
                                    if (isShowAnimation) {
                                        // Positions both lists share are reported as changed, so
                                        // items animate in place rather than the whole list
                                        // rebinding; the rest as inserted or removed.
                                        int newCount = adapter.getItemCount();
                                        adapter.notifyItemRangeChanged(0, Math.min(oldCount, newCount));
                                        if (newCount > oldCount) adapter.notifyItemRangeInserted(oldCount, newCount - oldCount);
                                        // For example, going from 5 rows to 3 marks rows 0-2
                                        // changed and then reports 2 removed starting at position
                                        // 3. Going from 3 to 5 marks 0-2 changed and reports 2
                                        // inserted at position 3.
                                        if (newCount < oldCount) adapter.notifyItemRangeRemoved(newCount, oldCount - newCount);
                                    } else {
                                        // Without animation, every row rebinds at once.
                                        adapter.notifyDataSetChanged();
                                    }
                                    if (items.size() == 0) {
                                        // An empty list schedules another reload in 180000 ms (3
                                        // minutes). Because reloadRunnable calls reloadNotifications
                                        // again, polling repeats every 3 minutes until
                                        // notifications appear. Each call first clears any pending
                                        // run, so there is at most one.
                                        postDelayed(reloadRunnable, 180000);
                                    }
                                } catch (Exception e) {
                                    AppLogger.error("notify nc", e);
                                }
                            }

                        });
                    } catch (Throwable t) {
                        // Any Throwable from reading or converting is logged with its message
                        // only, and no retry is scheduled.
                        AppLogger.error("init notification nc " + t.getMessage());
                    }
                } else {
                    AppLogger.debug("NotificationServiceCustom null");
                }
            }
        });
    }


    /**
     * Collects the blur views in the rows the list has currently laid out, which are only its
     * direct children, and skips duplicates. It returns an empty list when there are no rows or a
     * lookup throws. The pre-draw hook calls it for every frame.
     */
    public ArrayList<BlurViewNotification> getListBlur() {
        ArrayList<BlurViewNotification> found = new ArrayList<>();
        try {
            for (int i = 0; i < binding.recyclerNotifications.getChildCount(); i++) {
                View view = binding.recyclerNotifications.getChildAt(i);
                if (view instanceof ViewGroup) {
                    for (BlurViewNotification item : ActivityUtils.findBlurViews((ViewGroup) view)) {
                        if (!found.contains(item)) {
                            found.add(item);
                        }
                    }
                }


            }
        } catch (Exception e) {
        }
        return found;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The blur hook runs only while the view is attached. postInvalidate forces a first frame
        // so the hook gets a first pass.
        getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        postInvalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The hook is unregistered so it stops running for this view's tree.
        getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        super.onDetachedFromWindow();
        // Also runs removeFromWindow, which ignores any failure to remove the view and keeps the
        // window manager reference if removal fails.
        removeFromWindow();
    }

    /**
     * Receives touches that no child consumed and passes them to the drag logic.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return handleDragTouch(event);
    }

    /**
     * Drags the panel upward only. A down at raw Y 1500 followed by a move to 1200 gives -300, and
     * a move to 1600 would give +100, which is clamped to 0. On release, outside edit mode, the
     * panel hides however far it moved, even for a tap without movement. In edit mode it springs
     * back to 0.
     */
    private boolean handleDragTouch(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                dragStartY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float newY = event.getRawY() - dragStartY;
                setTranslationY(newY > 0 ? 0 : newY);
                // Blur redraw stays off from the first move until setPanelVisible(false) turns it
                // back on.
                blurEnabled = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (binding.layoutEdit.getVisibility() == GONE)
                    setPanelVisible(false);
                else
                    animate().translationY(0).setListener(null).start();
                break;
            default:

                break;
        }

        // Every action is consumed, so the view keeps receiving the rest of each gesture.
        return true;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Each focus change schedules hiding the system bars again.
        scheduleSystemUiHide();
    }

    /**
     * A notification whose mode is not 0 is ignored. When the panel is visible, rows whose first
     * notification has the same tag, id and package are dropped, and the new one goes to the top.
     * A hidden panel does a full reload instead.
     */
    public void addNotification(StatusBarNotification sbn) {

        if (NetworkUtils.getNotificationMode(getContext(), sbn) != 0)
            return;
        try {
            if (this.getVisibility() == View.VISIBLE) {
                // The list is copied, the copy updated and put in the adapter at once, so a
                // notification posted right after this one starts from it.
                final ArrayList<SbnExtNew> newList = new ArrayList<SbnExtNew>(adapter.items);
                for (int i = 0; i < newList.size(); i++) {
                    SbnExtNew row = newList.get(i);
                    // Entries on both sides of the TITLE_OLD header (which has no list) are checked.
                    if (row.getList().size() != 0) {
                        StatusBarNotification first = row.getList().get(0);
                        // Prefixing with the empty string turns a null tag into the text null, so
                        // two null tags compare equal without throwing.
                        if (("" + first.getTag()).equals("" + sbn.getTag())
                                && first.getId() == sbn.getId()
                                && first.getPackageName().equals(sbn.getPackageName())) {
                            // Moving the index back rechecks position i, which now holds the row
                            // that followed the removed one.
                            newList.remove(i--);
                        }
                    }
                }
                newList.add(0, new SbnExtNew(sbn));
                updateNotificationList(newList);
            } else {
                // When the panel is not visible, it rebuilds from the service's full active list
                // rather than merging one entry.
                reloadNotifications(false);
            }
        } catch (Exception e) {
            AppLogger.error("add notification nc", e);
        }

    }

    /**
     * Swaps in the list and rebinds every row, with no per-row animation.
     */
    private void updateNotificationList(ArrayList<SbnExtNew> newList) {
        try {
            adapter.items = newList;
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            AppLogger.error("notify NC", e);
        }

    }


    /**
     * The removed notification itself is not used. The list is rebuilt from the service's current
     * active set.
     */
    public synchronized void onNotificationRemoved(final StatusBarNotification sbn) {
        try {
            reloadNotifications(false);
        } catch (Exception e) {
            AppLogger.error("remove notification nc", e);
        }
    }

    /**
     * Parks the panel one screen height above the screen so that the next setPanelVisible(true)
     * slides it down. It starts the blur, theme and signal updates, hides the view, and then runs
     * the caller's callback.
     */
    private void onHideFinished(Runnable onPanelHidden) {
        setTranslationY(-ActivityTracker.getInstance().getScreenHeight());
        scheduleBlurGeneration();
        scheduleThemeBackground();
        scheduleSignalUpdate();
        setVisibility(View.GONE);
        if (onPanelHidden != null) {
            onPanelHidden.run();
        }
    }

    /**
     * Puts the view into the window as a fresh addition. Removing it first ignores the error for a
     * view that is not yet added. It stays INVISIBLE while added, and the posted onHideFinished
     * then parks and hides it after the add.
     */
    public void showOverlay(Runnable onPanelHidden) {
        windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        try {
            windowManager.removeView(LockScreenView.this);
        } catch (Exception ignored) {

        }
        setVisibility(INVISIBLE);
        try {

            windowManager.addView(LockScreenView.this, getLayoutParams());
        } catch (Exception ignored) {

        }
        post(() -> onHideFinished(onPanelHidden));
    }

    /**
     * Failures such as the view not being attached are ignored. In that case windowManager keeps
     * its value instead of becoming null.
     */
    public void removeFromWindow() {
        try {
            if (windowManager == null) {
                windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            }
            windowManager.removeView(LockScreenView.this);
            windowManager = null;
        } catch (Exception ignored) {
        }
    }

    /**
     * Posts so callers on any thread can use it. The background is applied on the UI thread.
     */
    public void scheduleThemeBackground() {
        post(this::applyThemeBackground);
    }

    /**
     * Paints the two background values held by the application onto the theme layer. Any failure
     * leaves the previous background.
     */
    private void applyThemeBackground() {
        try {
            NetworkUtils.applyBackground(Application.getInstance().backgroundFirst, Application.getInstance().backgroundSecond, binding.layoutThemeBackground);
        } catch (Exception e) {
        }
    }

    /**
     * Runs the blur off the UI thread, and its results are posted back to the UI thread.
     */
    public void scheduleBlurGeneration() {
        BackgroundTask.execute(this::generateBlurredWallpaper);
    }

    /**
     * Scales the wallpaper to a quarter of the screen size, for example 1080x2400 to 270x600, and
     * blurs it at radius 25, the largest ScriptIntrinsicBlur accepts. At a quarter scale, that
     * spreads over about 100 screen pixels once stretched back. The result is published to
     * blurredWallpaper. Without a wallpaper, or on any error, the default image is shown.
     */
    private void generateBlurredWallpaper() {
        try {
            Bitmap bitmap = ActivityUtils.getWallpaperBitmap(getContext());
            if (bitmap != null) {
                Bitmap resized = Bitmap.createScaledBitmap(
                        bitmap,
                        Application.getInstance().getScreenWidth() / 4,
                        Application.getInstance().getScreenHeight() / 4,
                        true);
                Bitmap blurred = Bitmap.createBitmap(resized);
                RenderScript rs = RenderScript.create(getContext());
                Allocation input = Allocation.createFromBitmap(rs, resized);
                Allocation output = Allocation.createTyped(rs, input.getType());
                ScriptIntrinsicBlur scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
                scriptIntrinsicBlur.setRadius(25f);
                scriptIntrinsicBlur.setInput(input);
                scriptIntrinsicBlur.forEach(output);
                // The blur output lands in its own bitmap, shared as blurredWallpaper only once
                // written, while resized stays the unblurred source.
                output.copyTo(blurred);
                blurredWallpaper = blurred;
                AppLogger.info("gen wallpaper blur ls done " + blurredWallpaper.getWidth() + "-" + blurredWallpaper.getHeight());
                // The RenderScript objects are released after the copy and publication, since the
                // bitmap no longer needs them.
                input.destroy();
                output.destroy();
                scriptIntrinsicBlur.destroy();
                rs.destroy();

                post(new Runnable() {
                    @Override
                    public void run() {
                        // The full, unblurred wallpaper goes to the background image, while the
                        // blurred copy feeds only the notification rows.
                        setBlurredBackground(bitmap);
                    }
                });
            }else
            {
                post(() -> setDefaultBackground());
            }
        } catch (Exception e) {
            AppLogger.error("update bg NC " + e.getMessage());
            post(() -> setDefaultBackground());

        }

    }

    /**
     * Shows the wallpaper and pushes the current blurred bitmap to every blur view in the visible
     * rows. Failures while updating the rows are ignored.
     */
    private void setBlurredBackground(Bitmap bitmap) {
        binding.imageWallpaper.setImageBitmap(bitmap);
        try {
            for (BlurViewNotification blurView : getListBlur()) {
                blurView.updateBlur(true, blurredWallpaper);
            }
        } catch (Exception ignored) {
        }
    }

    private void setDefaultBackground() {
        binding.imageWallpaper.setImageResource(2131231003);
    }
    /**
     * Goes through two posts, so the hide runs two message-queue turns after the call, behind work
     * already queued.
     */
    private void scheduleSystemUiHide() {
        post(this::hideSystemUiLater);
    }


    private void hideSystemUiLater() {
        try {
            post(this::hideSystemUi);
        } catch (Exception e) {
        }
    }

    /**
     * Hides both bars in sticky immersive mode, so an edge swipe shows them only briefly. The
     * layout flags keep content laid out as if the bars were absent, so it does not shift when
     * they appear.
     */
    private void hideSystemUi() {
        setSystemUiVisibility(SYSTEM_UI_FLAG_LAYOUT_STABLE
                | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | SYSTEM_UI_FLAG_FULLSCREEN
                | SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Posts so that a signal level changed on another thread is drawn on the UI thread.
     */
    public void scheduleSignalUpdate() {
        post(this::updateSignalIcon);
    }

    /**
     * Levels 0-4 each pick one of five icons from the dark or the light set. Any other value falls
     * back to the level 0 icon of that set.
     */
    private void updateSignalIcon() {
        try {
            if (AppPreferences.getInstance().isDarkMode()) {
                switch (Application.getInstance().signalLevel) {
                    case 0:
                        binding.imageSignal.setImageResource(2131231367);
                        break;
                    case 1:
                        binding.imageSignal.setImageResource(2131231369);
                        break;
                    case 2:
                        binding.imageSignal.setImageResource(2131231371);
                        break;
                    case 3:
                        binding.imageSignal.setImageResource(2131231373);
                        break;
                    case 4:
                        binding.imageSignal.setImageResource(2131231375);
                        break;
                    default:
                        binding.imageSignal.setImageResource(2131231367);
                        break;
                }
            } else {
                switch (Application.getInstance().signalLevel) {
                    case 0:
                        binding.imageSignal.setImageResource(2131231366);
                        break;
                    case 1:
                        binding.imageSignal.setImageResource(2131231368);
                        break;
                    case 2:
                        binding.imageSignal.setImageResource(2131231370);
                        break;
                    case 3:
                        binding.imageSignal.setImageResource(2131231372);
                        break;
                    case 4:
                        binding.imageSignal.setImageResource(2131231374);
                        break;
                    default:
                        binding.imageSignal.setImageResource(2131231366);
                        break;
                }
            }
        } catch (Exception e) {
            AppLogger.error("updateSignal", e);
        }
    }

    /**
     * Callable from any thread. All seven values are captured and applied later on the UI thread.
     */
    public void updateStatusInfoLater(String wifiLevel, String btLevel, int networkType, int wifiSignal, String networkTypeName, boolean isBtOn, boolean isBatteryCharging) {
        post(() -> updateStatusInfo(wifiLevel, btLevel, networkType, wifiSignal, networkTypeName, isBtOn, isBatteryCharging));
    }

    private void updateStatusInfo(String wifiLevel, String btLevel, int networkType, int wifiSignal, String networkTypeName, boolean isBtOn, boolean isBatteryCharging) {
        try {
            // The Wi-Fi and Bluetooth strings go to the list header through the adapter before the
            // top-bar icons change.
            adapter.updateHeader(wifiLevel, btLevel);
            // 0: wifi, an icon of 1-4 bars for wifiSignal 0-3; 1: mobile, the network type's name
            if (networkType == 0) {
                binding.imageNetwork.setVisibility(VISIBLE);
                binding.textNetwork.setVisibility(GONE);
                if (AppPreferences.getInstance().isDarkMode()) {
                    switch (wifiSignal) {
                        case 0:
                            binding.imageNetwork.setImageResource(2131231377);
                            break;
                        case 1:
                            binding.imageNetwork.setImageResource(2131231379);
                            break;
                        case 2:
                            binding.imageNetwork.setImageResource(2131231381);
                            break;
                        case 3:
                            binding.imageNetwork.setImageResource(2131231383);
                            break;
                        default:
                            // A Wi-Fi signal outside 0-3 leaves the icon from the previous update
                            // in place.
                            break;
                    }
                } else {
                    switch (wifiSignal) {
                        case 0:
                            binding.imageNetwork.setImageResource(2131231376);
                            break;
                        case 1:
                            binding.imageNetwork.setImageResource(2131231378);
                            break;
                        case 2:
                            binding.imageNetwork.setImageResource(2131231380);
                            break;
                        case 3:
                            binding.imageNetwork.setImageResource(2131231382);
                            break;
                        default:
                            break;
                    }
                }
            } else if (networkType == 1) {
                binding.imageNetwork.setVisibility(GONE);
                if (!networkTypeName.equals("")) {
                    binding.textNetwork.setVisibility(VISIBLE);
                    binding.textNetwork.setText(networkTypeName);
                } else {
                    binding.textNetwork.setVisibility(GONE);
                }
            } else {
                binding.imageNetwork.setVisibility(GONE);
                binding.textNetwork.setVisibility(GONE);

            }
            if (isBtOn) {
                if (AppPreferences.getInstance().isDarkMode()) {
                    binding.imageBluetooth.setImageResource(2131231292);
                } else {
                    binding.imageBluetooth.setImageResource(2131231293);
                }
                binding.imageBluetooth.setVisibility(VISIBLE);
            } else {
                binding.imageBluetooth.setVisibility(GONE);
            }
            // The charging icon and the signal icon share one slot: while charging the signal icon
            // is hidden, and otherwise the charging icon is.
            if (isBatteryCharging) {
                if (AppPreferences.getInstance().isDarkMode()) {
                    binding.imageCharging.setImageResource(2131231761);
                } else {
                    binding.imageCharging.setImageResource(2131231762);
                }
                binding.imageCharging.setVisibility(VISIBLE);
                binding.imageSignal.setVisibility(GONE);
            } else {
                binding.imageCharging.setVisibility(GONE);
                binding.imageSignal.setVisibility(VISIBLE);
            }
        } catch (Exception e) {
            AppLogger.error("tik tak NC", e);
        }

    }


    /**
     * Runs on every show. It syncs the flashlight icon with the real torch state, shows or hides
     * the notification-access button, and fills in the carrier name.
     */
    private void updateCarrierInfo() {
        FlashlightController.checkState(getContext(), new FlashlightListener() {
            @Override
            public void onStateChecked(boolean isOn) {
                post(() -> updateIcon(isOn));
            }

            private void updateIcon(boolean isOn) {
                if (isOn) {
                    binding.buttonFlashlight.setImageDrawable(IconPackManager.get().themeConfig.notification.getIcon(2131231623));
                } else {
                    binding.buttonFlashlight.setImageDrawable(IconPackManager.get().themeConfig.notification.getIcon(2131231622));
                }
            }
        });
        // set tutorial button notification access
        if (AppPreferences.getInstance().isNotificationAccessButtonEnabled()) {
            // With the button enabled in preferences, it shows when access is not granted, or when
            // access is granted but the listener service is not connected.
            if (!NotificationAccessHelper.hasNotificationAccess(getContext()) || NotificationServiceCustom.myService == null) {
                binding.buttonNotificationAccess.setVisibility(VISIBLE);
            } else {
                binding.buttonNotificationAccess.setVisibility(GONE);
            }
        } else {
            binding.buttonNotificationAccess.setVisibility(GONE);
        }
        TelephonyManager telephonyManager = (TelephonyManager) getContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            String carrierName = telephonyManager.getSimOperatorName();

            // An empty or null operator name shows a fallback string from resources. With a
            // telephony manager present, the carrier text is visible either way.
            if (TextUtils.isEmpty(carrierName)) {
                binding.textCarrier.setVisibility(VISIBLE);
                binding.textCarrier.setText(2131886652);
            } else {
                binding.textCarrier.setVisibility(VISIBLE);
                binding.textCarrier.setText(carrierName);
            }
        }
    }

    /**
     * Showing does nothing while the lock screen is disabled in preferences. Otherwise it
     * refreshes the top bar and slides to 0, then hides the overlay home bar and may show the
     * first-run tip. Hiding slides up by the view's height, then restores the home bar, tells
     * Home, and clears any leftover edit-mode state.
     */
    public void setPanelVisible(boolean visible) {
        AppLogger.info("visibleOrGone NC " + visible);
        if (visible) {
            if (!AppPreferences.getInstance().isLockScreenEnabled()) {
                return;
            }
            setVisibility(VISIBLE);
            updateCarrierInfo();
            // Slides down from wherever onHideFinished or a drag left the translation.
            animate().translationY(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    try {
                        OverlayService.overlayService.homeBar.setVisibility(View.GONE);
                    } catch (Exception e) {
                    }
                    boolean hasTutorialLockScreen = AppPreferences.getInstance().shouldShowTutorial("tutorial_id_ls_custom_ls");
                    if (hasTutorialLockScreen) {
                        Drawable icon = getResources().getDrawable(2131231231);
                        String desc = getResources().getString(2131886556);
                        int[] sizes = new int[]{DimensionUtil.dpToPx(getContext(), 28), DimensionUtil.dpToPx(getContext(), 28)};
                        // Centers the 28 dp tip by subtracting half its size. For example, a width
                        // of 1080 px with 14 dp equal to 42 px gives X 498.
                        int[] pos = new int[]{getWidth() / 2 - DimensionUtil.dpToPx(getContext(), 14), getHeight() / 2 - DimensionUtil.dpToPx(getContext(), 14)};
                        binding.tutorialView.showTutorial(icon, desc, "tutorial_id_ls_custom_ls", sizes, pos, new ActionCallback() {
                            @Override
                            public void onDone() {
                            }
                        });
                    }
                }
            }).start();
        } else {
            // Blur redraw is switched back on as the hide starts, undoing any drag that turned it
            // off.
            blurEnabled = true;
            animate().translationY(-getHeight()).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    setVisibility(View.GONE);
                    try {
                        OverlayService.overlayService.homeBar.setVisibility(View.VISIBLE);

                    } catch (Exception e) {
                    }
                    if (Home.instance != null) {
                        Home.instance.onLockScreenHidden();
                    }

                    // Edit-mode leftovers are reset without animation, so the next show starts
                    // with full-size content and no edit layer.
                    if (binding.layoutEdit.getVisibility() != View.GONE) {
                        binding.layoutEdit.setVisibility(GONE);
                    }
                    if (binding.layoutContent.getScaleX() != 1f) {
                        binding.layoutContent.setScaleX(1);
                        binding.layoutContent.setScaleY(1);
                        binding.layoutContent.setTranslationY(0);
                    }
                }
            }).start();
        }
    }

    /**
     * Sees every touch before the children do. ACTION_DOWN arms edit mode after twice the system
     * long-press timeout; for example, a 400 ms timeout gives 800 ms. Moving 36 raw pixels or more
     * on either axis, or lifting the finger, disarms it. The event is then always dispatched
     * normally.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        AppLogger.debug("dispatchTouchEvent " + event.getAction());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                removeCallbacks(longPressRunnable);
                postDelayed(longPressRunnable, ViewConfiguration.getLongPressTimeout() * 2L);
                break;
            case MotionEvent.ACTION_MOVE:
                float distanceX = event.getRawX() - downX;
                float distanceY = event.getRawY() - downY;
                // The limit is in raw pixels, not dp, and applies to each axis separately. For
                // example, a move of 20 px across and 40 px down cancels the long press, because
                // 40 reaches 36.
                if (Math.abs(distanceX) < 36 && Math.abs(distanceY) < 36) {
                    break;
                }
                removeCallbacks(longPressRunnable);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                removeCallbacks(longPressRunnable);
                // The stored point is reset when a gesture ends, so the next ACTION_DOWN starts
                // from a new one.
                downX = 0;
                downY = 0;
                break;
            default:

                break;
        }
        return super.dispatchTouchEvent(event);
    }
}
