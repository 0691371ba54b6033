/*
 * The loop comes from two methods that restart each other through animator end listeners; the tap
 * handler ends it by clearing listeners before cancelling. All state lives in the three animated
 * views, and resetAndStart is posted from the constructor to begin the first cycle.
 */
package app.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ralrefen.openlauncher.service.OverlayService;

import app.binding.DividerRowBinding;

/**
 * Pulse overlay. viewLine3 grows and shrinks in a loop, and viewLine2 flashes outward once per
 * cycle. A tap collapses viewLine1 and then sends the remove-all action.
 */
public class PulseView extends FrameLayout {
    private DividerRowBinding binding;

    public PulseView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = DividerRowBinding.inflate(inflater);
        addView(binding.getRoot(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are cleared before cancel because cancelling still delivers
                // onAnimationEnd, and scaleDownDot's handler would otherwise call pulseDot and
                // restart the loop.
                binding.viewLine2.animate().setListener(null).cancel();
                binding.viewLine3.animate().setListener(null).cancel();
                // The remove-all action waits for this collapse to end, so the shrink plays before
                // the overlay is removed.
                binding.viewLine1.animate()
                        .scaleX(0f)
                        .scaleY(0f)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                OverlayService.startServiceExt(getContext(), "ACION_REMOVE_ALL_EXT");
                            }
                        }).start();
            }
        });
        // A post on a view not yet attached is held until it is attached, so the first cycle
        // starts once the view is in a window.
        post(this::resetAndStart);
    }

    private void resetAndStart() {
        // setListener(null) clears any listener left on viewLine1's animator, so this grow's end
        // triggers nothing.
        binding.viewLine1.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setListener(null)
                .start();
        pulseDot();
    }

    private void pulseDot() {
        // A 600 ms grow to 1.1; when it ends, the ring flash and the 400 ms shrink start together.
        binding.viewLine3.animate()
                .setDuration(600)
                .scaleX(1.1f)
                .scaleY(1.1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Only visibility is checked here, not attachment. Once the view is
                        // INVISIBLE or GONE the loop ends, and making it VISIBLE again does not
                        // restart it, because only resetAndStart begins a cycle.
                        if (getVisibility() == VISIBLE) {
                            fadeRing();
                            scaleDownDot();
                        }
                    }
                }).start();
    }

    private void scaleDownDot() {
        binding.viewLine3.animate()
                .setDuration(400)
                .scaleX(1f)
                .scaleY(1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Restarts without any check; visibility is tested only at the end of the
                        // grow.
                        pulseDot();
                    }
                }).start();
    }

    private void fadeRing() {
        // The ring grows to twice its size while fading to 0.4 alpha in 400 ms, the same length as
        // the dot's shrink.
        binding.viewLine2.animate()
                .setDuration(400)
                .scaleX(2f)
                .scaleY(2f)
                .alpha(0.4f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Reset to the pulse peak of 1.1 at full alpha and hidden, so the next
                        // flash starts from the same state.
                        binding.viewLine2.setScaleX(1.1f);
                        binding.viewLine2.setScaleY(1.1f);
                        binding.viewLine2.setAlpha(1f);
                        binding.viewLine2.setVisibility(GONE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // Visible only while the flash runs.
                        binding.viewLine2.setVisibility(VISIBLE);
                    }
                }).start();
    }
}
