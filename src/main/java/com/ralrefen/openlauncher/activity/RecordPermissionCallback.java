package com.ralrefen.openlauncher.activity;

import android.content.Intent;

import com.ralrefen.openlauncher.R;

import overlay.ScreenRecorder;
import overlay.RecordCallback;

/**
 * Receives the outcome of ScreenRecorder.prepare. On a grant it starts recording into the
 * owner's item view. On a denial it opens ScreenRecorderActivity with type 1 in a new task and
 * closes the owner.
 */
class RecordPermissionCallback implements RecordCallback {
    final StartRecordActivity owner;

    RecordPermissionCallback(StartRecordActivity activity) {
        this.owner = activity;
    }

    @Override
    public void onResult(boolean isGranted) {
        if (isGranted) {
            ScreenRecorder.start(owner, owner.itemDb);
            owner.itemDb.invalidate();
            owner.actionText.setText(R.string.cancel_record);
        } else {
            Intent intent = new Intent(owner, ScreenRecorderActivity.class);
            intent.putExtra("type", 1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            owner.startActivity(intent);
            owner.finish();
        }
    }
}
