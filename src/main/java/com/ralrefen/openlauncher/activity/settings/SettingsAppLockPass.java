/*
 * Both inputs feed one confirmation flow in entered. The keypad's PIN listener and the pattern
 * view's completion callback each hand over a text secret. The first entry is held in first; a
 * second entry either saves and closes, or clears first and asks again. setType resets that flow
 * whenever the input kind changes, so a half-confirmed secret never carries over between PIN and
 * pattern. Subclasses steer the page through three hooks: fixedType hides the switch buttons,
 * titleRes sets the heading, and save picks where the secret goes.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.ralrefen.openlauncher.R;

import java.util.List;

import app.binding.LockScreenBinding;
import app.core.AppPreferences;

/**
 * Sets the app-lock secret: a 4-digit PIN (type 0) or a pattern of at least 4 dots (type 1), each
 * entered twice; the left and right buttons switch between the two. Both are stored as text, a
 * pattern as its dot numbers in drawing order (e.g. "0124"). SettingsPINActivity and
 * SettingsPatternActivity reuse it, with one type each, for the lock screen's secret.
 */
public class SettingsAppLockPass extends AppCompatActivity {
    private LockScreenBinding binding;
    /**
     * 0 for the PIN keypad, 1 for the pattern grid. It decides which view is shown, the prompt
     * text and the type passed to save.
     */
    private int type;
    /** The secret entered first, awaiting its confirmation, or null. */
    private String first;

    /**
     * The one type this page sets, or -1 to let the user choose.
     */
    protected int fixedType() {
        return -1;
    }

    protected int titleRes() {
        return R.string.lock_pass_title;
    }

    /**
     * Stores the confirmed secret.
     */
    protected void save(int type, String secret) {
        AppPreferences.getInstance().setAppLockType(type);
        AppPreferences.getInstance().setAppLockPassword(secret);
    }

    /**
     * The pattern as its dot numbers, 0-8 row by row, in drawing order.
     */
    public static String code(List<PatternLockView.Dot> pattern) {
        StringBuilder code = new StringBuilder();
        for (PatternLockView.Dot dot : pattern) {
            // Each dot id is appended as a digit. A Z across the grid (top row, diagonal down,
            // bottom row) yields "0124678".
            code.append(dot.getId());
        }
        return code.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LockScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleText.setText(titleRes());
        binding.closeImage.setOnClickListener(v -> finish());
        binding.leftButton.setOnClickListener(v -> setType(0));
        binding.rightButton.setOnClickListener(v -> setType(1));
        binding.leftButton.setVisibility(fixedType() == -1 ? View.VISIBLE : View.GONE);
        binding.rightButton.setVisibility(fixedType() == -1 ? View.VISIBLE : View.GONE);
        binding.keyboard.setOnPinListener(this::entered);
        binding.patternLock.addPatternLockListener(new PatternLockViewListener() {
            public void onStarted() {
            }

            public void onProgress(List<PatternLockView.Dot> progressPattern) {
            }

            public void onComplete(List<PatternLockView.Dot> pattern) {
                // Patterns under four dots never reach entered, so they neither count as a first
                // entry nor clear one. The grid shows the wrong state and is cleared after 400 ms.
                if (pattern.size() < 4) {
                    binding.hintText.setText(R.string.lock_pass_short);
                    binding.patternLock.setViewMode(PatternLockView.PatternViewMode.WRONG);
                    binding.patternLock.postDelayed(binding.patternLock::clearPattern, 400);
                } else {
                    entered(code(pattern));
                }
            }

            public void onCleared() {
            }
        });
        // A fixed type wins. Otherwise the stored app-lock type picks the pattern only when it is
        // exactly 1; any other value opens the PIN keypad.
        setType(fixedType() != -1 ? fixedType() : AppPreferences.getInstance().getAppLockType() == 1 ? 1 : 0);
    }

    private void setType(int type) {
        this.type = type;
        first = null;
        binding.keyboard.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        binding.patternLock.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.leftButton.setAlpha(type == 0 ? 1f : 0.5f);
        binding.rightButton.setAlpha(type == 1 ? 1f : 0.5f);
        // Clearing the hint keeps a mismatch or too-short message from lingering after the input
        // kind changes.
        binding.hintText.setText("");
        prompt();
    }

    private void prompt() {
        binding.subtitleText.setText(type == 0
                ? (first == null ? R.string.lock_pass_new_pin : R.string.lock_pass_confirm_pin)
                : (first == null ? R.string.lock_pass_new_pattern : R.string.lock_pass_confirm_pattern));
        // Both inputs are cleared on every prompt, whichever is visible, so the next entry starts
        // empty.
        binding.keyboard.clear();
        binding.patternLock.clearPattern();
    }

    /**
     * The first entry waits for its confirmation; a matching second one is saved, a different one
     * starts over.
     */
    private void entered(String secret) {
        if (first == null) {
            first = secret;
            binding.hintText.setText("");
        } else if (first.equals(secret)) {
            save(type, secret);
            Toast.makeText(this, R.string.lock_pass_saved, Toast.LENGTH_SHORT).show();
            setResult(RESULT_OK);
            finish();
            // The early return skips the prompt refresh because the page is closing.
            return;
        } else {
            // A mismatch also drops the first entry, so the secret must be entered twice again,
            // not just confirmed again.
            first = null;
            binding.hintText.setText(R.string.lock_pass_mismatch);
        }
        prompt();
    }
}
