/*
 * Builds a full-screen recording panel over the launcher's stored wallpaper and routes its taps to
 * ScreenRecorder, whose static state decides what each tap may do. The grant or denial of capture
 * is handled by RecordPermissionCallback, which reads the package-visible actionText and itemDb
 * fields.
 */
package com.ralrefen.openlauncher.activity;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.widget.CCItemDb;
import com.alnolor.base.view.TextViewExt;

import overlay.ScreenRecorder;

import app.core.AppPreferences;

/**
 * Starts or cancels a recording through ScreenRecorder. State 0 allows preparing and toggling,
 * and state 2 allows stopping. In any other state the action text does nothing.
 */
public class StartRecordActivity extends AppCompatActivity {

    private ConstraintLayout rootLayout;
    TextViewExt actionText;

    CCItemDb itemDb;

    private ImageView recordIcon;
    private TextViewExt recordLabel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_record);
        rootLayout = findViewById(R.id.rootView);
        actionText = findViewById(R.id.textview_extra_1);
        itemDb = findViewById(R.id.item_app_record);
        itemDb.setType(2);
        // A recycled bitmap cannot be drawn, so it is used only while still alive. A color of 0
        // counts as unset and leaves the layout's own background.
        if (Application.getInstance().backgroundBitmap != null && !Application.getInstance().backgroundBitmap.isRecycled()) {
            rootLayout.setBackgroundDrawable(new BitmapDrawable(getResources(), Application.getInstance().backgroundBitmap));
        } else if (Application.getInstance().backgroundColor != 0) {
            rootLayout.setBackgroundColor(Application.getInstance().backgroundColor);
        }
        // A tap on the root outside the controls closes the panel.
        rootLayout.setOnClickListener(this::onBackClick);
        actionText.setOnClickListener(this::onRecordClick);
        recordIcon = findViewById(R.id.image_record);
        recordLabel = findViewById(R.id.textview_item_label);
        recordIcon.setOnClickListener(this::onToggleClick);
        updateRecordButton();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        Home.fullScreen(getWindow().getDecorView());
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onRecordClick(View v) {
        int state = ScreenRecorder.state;
        // The label returns to the action text and the item view is redrawn and reset before stop
        // is called.
        if (state == 2) {
            actionText.setText(R.string.record_actions);
            itemDb.invalidate();
            itemDb.reset();
            ScreenRecorder.stop(this, false);
        } else if (state == 0) {
            // Nothing changes here until RecordPermissionCallback reports a grant, which then
            // starts capture into itemDb.
            ScreenRecorder.prepare(this, 1, new RecordPermissionCallback(this));
        }
    }

    private void onToggleClick(View v) {
        // The on/off preference can only be flipped while ScreenRecorder is idle.
        if (ScreenRecorder.state == 0) {
            AppPreferences.getInstance().setRecorderEnabled(!AppPreferences.getInstance().isRecorderEnabled());
            updateRecordButton();
        }
    }

    private void markItemDbChanged() {
        // The changed flag is set before refresh so that the item redraws from its data.
        itemDb.data.changed = true;
        itemDb.refresh();
    }

    private void updateRecordButton() {
        if (AppPreferences.getInstance().isRecorderEnabled()) {
            recordIcon.setImageResource(R.drawable.ic_wf_record_on);
            recordLabel.setText(R.string.recorder_label_on);
        } else {
            recordIcon.setImageResource(R.drawable.ic_wf_record_off);
            recordLabel.setText(R.string.recorder_label_off);
        }
        // In any non-zero state the label offers cancel, and the item view gets a
        // changed-and-refresh pass 200 ms later rather than at once.
        if (ScreenRecorder.state != 0) {
            itemDb.postDelayed(this::markItemDbChanged, 200);
            actionText.setText(R.string.cancel_record);
        }
    }
}
