/*
 * A card built from a LinearRowBinding row with two tap paths. A tap on the card itself sends the
 * remove-all action to OverlayService and discards pendingIntent. A tap on the inner view found by
 * id sends the same action, launches pendingIntent if some activity can handle it, then clears it
 * and collapses the service's controlCenter. setContent fills the icon, subtitle and title.
 */
package app.overlay;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.service.OverlayService;

import app.binding.LinearRowBinding;
import app.util.AppLogger;

/**
 * Starts the stored intent when the card is tapped
 */
public class ActionPanelView extends FrameLayout {
    /**
     * Static, so one value is shared by every instance; this class only ever sets it to null, so
     * it must be assigned elsewhere before the inner tap for anything to launch, and it launches
     * at most once.
     */
    public static Intent pendingIntent;
    private LinearRowBinding binding;

    public ActionPanelView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = LinearRowBinding.inflate(inflater);
        addView(binding.getRoot(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OverlayService.startServiceExt(getContext(), "ACION_REMOVE_ALL_EXT");
                pendingIntent = null;
            }
        });
        // This clickable child takes its own taps, so they run this listener instead of the
        // card's; only this path can start the intent.
        binding.getRoot().findViewById(2131362484).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                OverlayService.startServiceExt(getContext(), "ACION_REMOVE_ALL_EXT");
                if (pendingIntent != null) {
                    // resolveActivity returns null when no activity matches, and startActivity is
                    // then skipped rather than throwing; the intent is cleared either way.
                    if (pendingIntent.resolveActivity(getContext().getPackageManager()) != null) {
                        getContext().startActivity(pendingIntent);
                    }
                    pendingIntent = null;
                }
                // Both the static service reference and its controlCenter are null-checked, so the
                // collapse is skipped when either is absent.
                if (OverlayService.overlayService != null && OverlayService.overlayService.controlCenter != null) {
                    OverlayService.overlayService.controlCenter.setExpanded(false);
                }
            }
        });
    }

    public void setContent(int imageId, String subtitle, String text) {
        // An exception from any setter is logged, not thrown; the setters after the failing one
        // are skipped, leaving the card partly filled.
        try {
            binding.icon.setImageResource(imageId);
            binding.subtitleText.setText(subtitle);
            binding.titleText.setText(text);
        } catch (Exception e) {
            AppLogger.error("setContent", e);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        // Runs on every focus change, gained or lost; any exception from Home.fullScreen is
        // swallowed.
        try {
            Home.fullScreen(this);
        } catch (Exception e) {
            //ignore
        }
    }
}
