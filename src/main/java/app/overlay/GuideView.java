/*
 * A two-step tap-through guide. After construction the bubble grows to full size and pulseView
 * starts a repeating pulse with a flash each cycle. The first tap stops the pulse and flash,
 * shrinks the bubble to zero, then moves the hint and text beside the anchor, shows the step-two
 * text and restarts the bubble and pulse. Once stepTwoShown is true, a tap shrinks the bubble and
 * then sends the remove-all action to OverlayService. stepTwoShown is the only state that links
 * the two steps.
 */
package app.overlay;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.ralrefen.openlauncher.service.OverlayService;

import binding.GuideBinding;
import app.util.DimensionUtil;
import app.util.NavBarInfo;

public class GuideView extends FrameLayout {
    private GuideBinding binding;
    /**
     * Becomes true when the first shrink animation ends and is never reset, so every later shrink
     * takes the closing branch.
     */
    private boolean stepTwoShown = false;

    public GuideView(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        final LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        binding = GuideBinding.inflate(inflater);
        addView(binding.getRoot(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Listeners are cleared before cancel because cancelling still delivers
                // onAnimationEnd; shrinkBubble's handler would otherwise call pulseBubble and
                // restart the loop.
                binding.flashView.animate().setListener(null).cancel();
                binding.pulseView.animate().setListener(null).cancel();
                binding.bubbleView.animate()
                        .scaleX(0f)
                        .scaleY(0f)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                if (stepTwoShown) {
                                    // Second step - close overlay
                                    OverlayService.startServiceExt(getContext(), "ACION_REMOVE_ALL_EXT");
                                } else {
                                    // First step - show second step guide
                                    stepTwoShown = true;

                                    // Move the hint next to the anchor and align the text with the bubble
                                    ConstraintSet constraintSet = new ConstraintSet();
                                    // clone copies the container's current constraints, so only
                                    // the four connections below change.
                                    constraintSet.clone(binding.container);

                                    int bubbleId = binding.bubbleView.getId();
                                    int anchorId = binding.anchorView.getId();

                                    // Hint panel: left to the anchor's right, right to the parent's right
                                    constraintSet.connect(binding.hintView.getId(), ConstraintSet.LEFT, anchorId, ConstraintSet.RIGHT);
                                    constraintSet.connect(binding.hintView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);

                                    // The text's left edge is tied to the bubble's left edge, so
                                    // the left padding set below is measured from there.
                                    constraintSet.connect(binding.textView.getId(), ConstraintSet.LEFT, bubbleId, ConstraintSet.LEFT);
                                    constraintSet.connect(binding.textView.getId(), ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT);

                                    // connect only edits the ConstraintSet; nothing moves until
                                    // applyTo runs after all four connections.
                                    constraintSet.applyTo(binding.container);

                                    // Update step two text
                                    binding.textView.setText(2131886410);
                                    // Padding is 72 dp on the left and 16 dp on the right, with
                                    // none at top or bottom.
                                    binding.textView.setPadding(DimensionUtil.dpToPx(getContext(), 72), 0,
                                            DimensionUtil.dpToPx(getContext(), 16), 0);

                                    // Posted so the grow starts after this end callback has
                                    // returned, not inside it.
                                    post(() -> {
                                        // setListener(null) matters here: bubbleView's animator
                                        // still holds the tap listener, which would otherwise run
                                        // again when this grow ends.
                                        binding.bubbleView.animate()
                                                .scaleX(1f)
                                                .scaleY(1f)
                                                .setListener(null)
                                                .start();
                                        pulseBubble();
                                    });
                                }
                            }
                        }).start();
            }
        });
        // The top margin is half the navigation bar height; 96 px gives 48, while 0 or 1 px gives
        // 0 after integer division and falls back to 16 dp.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.hintView.getLayoutParams();
        layoutParams.topMargin = NavBarInfo.getInstance().getNavBarHeight() / 2;
        if (layoutParams.topMargin == 0) layoutParams.topMargin = DimensionUtil.dpToPx(getContext(), 16);
        // A post on a view not yet attached is held until it is attached, so the first grow starts
        // once the guide is in a window.
        post(this::startAnimation);
    }

    private void startAnimation() {
        // setListener(null) clears any listener left on bubbleView's animator, so this grow's end
        // triggers nothing.
        binding.bubbleView.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setListener(null)
                .start();
        pulseBubble();
    }

    /**
     * pulseBubble and shrinkBubble restart each other through end listeners, so pulseView runs one
     * animation at a time until the check below fails or a tap clears the listener.
     */
    private void pulseBubble() {
        binding.pulseView.animate()
                .setDuration(600)
                .scaleX(1.1f)
                .scaleY(1.1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The loop stops here once the view is no longer VISIBLE or has left its
                        // window. The flash and the shrink start together and both last 400 ms.
                        if (isAttachedToWindow() && getVisibility() == VISIBLE) {
                            flashHighlight();
                            shrinkBubble();
                        }
                    }
                }).start();
    }

    private void shrinkBubble() {
        binding.pulseView.animate()
                .setDuration(400)
                .scaleX(1f)
                .scaleY(1f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // Restarts without any check; attachment and visibility are tested only at
                        // the end of the grow.
                        pulseBubble();
                    }
                }).start();
    }

    private void flashHighlight() {
        // The flash grows to twice its size while fading to 0.4 alpha; the end handler resets it
        // to the pulse peak of 1.1 at full alpha and hides it, so each flash starts from the same
        // state.
        binding.flashView.animate()
                .setDuration(400)
                .scaleX(2f)
                .scaleY(2f)
                .alpha(0.4f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.flashView.setScaleX(1.1f);
                        binding.flashView.setScaleY(1.1f);
                        binding.flashView.setAlpha(1f);
                        binding.flashView.setVisibility(GONE);
                    }

                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // Visible only while its own animation runs.
                        binding.flashView.setVisibility(VISIBLE);
                    }
                }).start();
    }
}
