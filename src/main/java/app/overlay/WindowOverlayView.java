/*
 * A full-screen overlay window holding an ItemTextBinding layout. show adds this view to the
 * WindowManager as an overlay window and schedules autoDismiss. dismiss runs from that timer or
 * from a tap: it cancels the pending timer, hides the view and removes it from the window manager.
 * Adding a view that is already in a window throws, so a second show before dismiss only logs the
 * error.
 */
package app.overlay;

import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import app.binding.ItemTextBinding;
import app.util.AppLogger;

/**
 * Full-screen permission help overlay that removes itself after five seconds
 */
public class WindowOverlayView extends FrameLayout {
    private ItemTextBinding binding;

    public WindowOverlayView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = ItemTextBinding.inflate(inflater);
        addView(binding.getRoot(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Held in a field so removeCallbacks gets the same Runnable instance postDelayed was given; a
     * fresh method reference would be a different object and would not match.
     */
    private final Runnable autoDismiss = this::dismiss;

    /**
     * If the view is not in a window, as on a second call or before show, removeView's exception
     * is swallowed.
     */
    public void dismiss() {
        removeCallbacks(autoDismiss);
        // Hidden before removal, so the view disappears even if removeView throws.
        setVisibility(GONE);
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            try {
                windowManager.removeView(this);
            } catch (Exception e) {
                //ignore
            }
        }
    }

    public void show() {
        try {
            WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
            if (windowManager == null) {
                return;
            }
            final WindowManager.LayoutParams params;
            // On Android O and later, overlay windows must use TYPE_APPLICATION_OVERLAY; older
            // releases use TYPE_PHONE. Both branches lay out in screen with a translucent format.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                params = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                        PixelFormat.TRANSLUCENT);
            } else {
                params = new WindowManager.LayoutParams(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.TYPE_PHONE,
                        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                        PixelFormat.TRANSLUCENT);
            }
            // addView throws when the window cannot be added, for example without overlay
            // permission; the catch below logs it.
            windowManager.addView(this, params);
            // The timer is scheduled only after addView succeeds; a tap cancels it.
            postDelayed(autoDismiss, 5000);
        } catch (Exception e) {
            AppLogger.error("show permission help", e);
        }
    }
}
