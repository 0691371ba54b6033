/*
 * Gates the launch of a locked app: onCreate reads the stored lock type and secret, shows either
 * the PIN keyboard or the pattern grid, and routes both inputs to check, which compares them with
 * the stored secret. For any other type, the system's confirm-credential screen is started and
 * onActivityResult decides. Every success path goes through open, which starts the component named
 * by the packageName and className extras and then finishes, so this screen never stays behind the
 * unlocked app.
 */
package com.ralrefen.openlauncher.activity;

import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.andrognito.patternlockview.PatternLockView;
import com.andrognito.patternlockview.listener.PatternLockViewListener;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.settings.SettingsAppLockPass;

import java.util.List;

import app.binding.LockScreenBinding;
import app.core.AppPreferences;
import app.util.AppLogger;

/**
 * Asks the app-lock secret of the stored type (0 PIN, 1 pattern, 2 the device's own lock) and,
 * when it is right, opens the activity named by the packageName and className extras and closes.
 * A wrong secret is refused and asked again.
 */
public class AppLockPassActivity extends AppCompatActivity {
    private LockScreenBinding binding;
    /**
     * Stored secret, read once in onCreate; its length also sets the PIN keyboard's slot count, so
     * a stored four-digit PIN gives a four-slot keyboard.
     */
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LockScreenBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        int type = AppPreferences.getInstance().getAppLockType();
        password = AppPreferences.getInstance().getAppLockPassword();
        binding.titleText.setText(R.string.lock_pass_title);
        binding.subtitleText.setText(type == 1 ? R.string.ls_draw_pattern : R.string.ls_enter_pin);
        binding.leftButton.setVisibility(View.GONE);
        binding.rightButton.setVisibility(View.GONE);
        binding.closeImage.setOnClickListener(v -> finish());
        binding.keyboard.setVisibility(type == 0 ? View.VISIBLE : View.GONE);
        binding.patternLock.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.keyboard.setLength(password.length());
        binding.keyboard.setOnPinListener(this::check);
        binding.patternLock.addPatternLockListener(new PatternLockViewListener() {
            public void onStarted() {
            }

            public void onProgress(List<PatternLockView.Dot> progressPattern) {
            }

            public void onComplete(List<PatternLockView.Dot> pattern) {
                // The pattern is turned into a string by the settings screen's encoder, so it
                // matches only when the secret was stored through that same encoder.
                check(SettingsAppLockPass.code(pattern));
            }

            public void onCleared() {
            }
        });
        // The savedInstanceState check keeps a recreated activity, as after a rotation, from
        // starting the credential screen a second time.
        if (type != 0 && type != 1 && savedInstanceState == null) {
            KeyguardManager keyguard = getSystemService(KeyguardManager.class);
            Intent confirm = keyguard.createConfirmDeviceCredentialIntent(getString(R.string.lock_pass_title), null);
            if (confirm == null) {
                // No device lock to ask.
                open();
            } else {
                startActivityForResult(confirm, 1);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result but RESULT_OK, including backing out of the credential screen, closes without
        // opening the app.
        if (resultCode == RESULT_OK) {
            open();
        } else {
            finish();
        }
    }

    private void check(String secret) {
        // An empty stored secret never matches, so no input opens the app while no secret is set.
        if (!password.isEmpty() && password.equals(secret)) {
            open();
            return;
        }
        binding.hintText.setText(R.string.ls_try_again);
        // Both inputs are reset whichever one is shown; the pattern shows its wrong state for 400
        // ms before it clears for another try.
        binding.keyboard.clear();
        binding.patternLock.setViewMode(PatternLockView.PatternViewMode.WRONG);
        binding.patternLock.postDelayed(binding.patternLock::clearPattern, 400);
    }

    private void open() {
        try {
            // If starting the named component throws, the failure is only logged and the lock
            // screen still finishes.
            startActivity(new Intent().setClassName(getIntent().getStringExtra("packageName"), getIntent().getStringExtra("className")));
        } catch (RuntimeException e) {
            AppLogger.warn("open locked " + getIntent().getStringExtra("className"), e);
        }
        finish();
    }
}
