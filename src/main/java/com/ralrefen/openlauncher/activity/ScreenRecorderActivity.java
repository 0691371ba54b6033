/*
 * Shows the refusal message centred on the whole screen. Each tap calls ScreenRecorder.prepare
 * with 1 again. Only a granted result starts the recording and closes the page, so a second
 * refusal leaves the message up for another try.
 */
package com.ralrefen.openlauncher.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrefen.openlauncher.R;

import overlay.ScreenRecorder;

/**
 * Opened with "type" 1 when the screen-capture permission was refused: says so, and a tap asks
 * again, starting the recording once allowed.
 */
public class ScreenRecorderActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText(R.string.record_refused);
        text.setGravity(Gravity.CENTER);
        text.setPadding(48, 48, 48, 48);
        text.setOnClickListener(v -> ScreenRecorder.prepare(this, 1, isGranted -> {
            if (isGranted) {
                // finish runs only after start returns, so the page stays open until the recording
                // has been started.
                ScreenRecorder.start(this, null);
                finish();
            }
        }));
        setContentView(text);
    }
}
