/*
 * Drives the screen-recording flow under Robolectric. setUp opens the record screen the way the
 * control-center tile does. answer() taps the action and returns a result for the
 * capture-permission request. After a grant, ScreenRecorder.state is 2 and RecordService is
 * queued; the test then creates and starts that service by hand so the static MediaRecorder starts
 * recording. After a refusal, ScreenRecorderActivity opens, and its tap asks again.
 */
package com.ralrefen.openlauncher.activity;

import static com.ralrefen.openlauncher.Overlays.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaRecorder;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.ralrefen.openlauncher.MediaProjectionShadows;
import com.ralrefen.openlauncher.Overlays;
import com.ralrefen.openlauncher.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import app.core.AppPreferences;
import overlay.ScreenRecorder;
import overlay.RecordService;

/**
 * The capture runs on MediaProjectionShadows and Robolectric's MediaRecorder, which keeps the file's
 * path but writes no frames.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {MediaProjectionShadows.Manager.class, MediaProjectionShadows.Projection.class})
public class StartRecordActivityTest {
    // The Robolectric application. Its shadow records the activities and services that the code
    // under test starts and stops, and the tests read them back from it.
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    private StartRecordActivity recorder;
    private TextView action;

    @Before
    public void setUp() throws Exception {
        // Runs before startFromHome builds the home screen and control center that this setup
        // clicks through.
        Overlays.reset();
        // The click only queues an activity start on the application shadow. The next line builds
        // the record screen from that queued intent.
        startFromHome().controlCenter.findViewById(R.id.item2).performClick();
        recorder = Robolectric.buildActivity(StartRecordActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        action = recorder.findViewById(R.id.textview_extra_1);
        shadowOf(recorder).getNextStartedActivityForResult(); // the tile's start of this screen
    }

    /** Answers the capture-permission request the action made. */
    private void answer(int result) {
        // Each tap of the action queues one start-for-result. The intent pulled here is that
        // request, and the same intent is passed back with the result so the activity can match it
        // to its request.
        action.performClick();
        Intent ask = shadowOf(recorder).getNextStartedActivityForResult().intent;
        // Only RESULT_OK carries a data Intent; RESULT_CANCELED passes null data.
        shadowOf(recorder).receiveResult(ask, result, result == Activity.RESULT_OK ? new Intent() : null);
        idle(0);
    }

    @Test
    public void grantedRecordsWithTheBadgeOnTheClockAndATapOnTheBadgeStopsIt() {
        answer(Activity.RESULT_OK);
        // The state is already 2 before RecordService is created below, so it follows the grant
        // itself, not the start of the capture.
        assertEquals(2, ScreenRecorder.state);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(RecordService.class.getName(), service.getComponent().getClassName());
        // Robolectric only records startService. The service has to be built and its startCommand
        // run here (flags 0, startId 1) for the MediaRecorder to start.
        Robolectric.buildService(RecordService.class, service).create().startCommand(0, 1);
        // The MediaRecorder lives in a private static field of ScreenRecorder, so it is read by
        // reflection.
        MediaRecorder capture = ReflectionHelpers.getStaticField(ScreenRecorder.class, "recorder");
        ShadowMediaRecorder media = shadowOf(capture);
        assertEquals(ShadowMediaRecorder.STATE_RECORDING, media.getState());
        // The projection shadow keeps the surface it mirrors onto, and that surface must be the
        // recorder's own input surface.
        assertSame(capture.getSurface(), MediaProjectionShadows.Projection.mirrored);
        String path = media.getOutputPath();
        // Only the prefix, the app's external Movies directory, and the .mp4 suffix are checked;
        // the file name in between is free.
        assertTrue(path.startsWith(app.getExternalFilesDir(Environment.DIRECTORY_MOVIES).getPath()) && path.endsWith(".mp4"));
        View statusBar = Home.instance.binding.statusBar;
        View badge = statusBar.findViewById(R.id.statusBarRecorder);
        TextView clock = statusBar.findViewById(2131363560);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("0:00", clock.getText().toString());
        // The swipe starts at the badge's x position on the status bar, and it is what stops the
        // recording.
        swipe(statusBar, badge.getX(), 1, 1);
        idle(500);
        assertEquals(0, ScreenRecorder.state);
        assertEquals(View.GONE, badge.getVisibility());
        // After the stop, the clock no longer shows 0:00 but still shows a time containing a
        // colon.
        assertTrue(clock.getText().toString().contains(":"));
        assertNotEquals("0:00", clock.getText().toString());
        assertEquals(RecordService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertEquals(ShadowMediaRecorder.STATE_RELEASED, media.getState());
        // Stopping clears the mirrored surface as well as releasing the recorder and stopping the
        // service.
        assertNull(MediaProjectionShadows.Projection.mirrored);
        // The saved toast formats record_saved with the same path the recorder was given.
        assertEquals(app.getString(R.string.record_saved, path), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theSecondActionStopsTheRecordingAndTheIconTogglesTheFlagOnlyWhenIdle() {
        View icon = recorder.findViewById(R.id.image_record);
        // The flag's starting value is not fixed, so the test checks that it flips relative to
        // whatever it was.
        boolean flag = AppPreferences.getInstance().isRecorderEnabled();
        icon.performClick();
        assertEquals(!flag, AppPreferences.getInstance().isRecorderEnabled());
        answer(Activity.RESULT_OK);
        assertEquals(recorder.getString(R.string.cancel_record), action.getText().toString());
        // While recording, an icon tap leaves the flag as it was; the icon toggles the flag only
        // when nothing is being recorded.
        icon.performClick();
        assertEquals(!flag, AppPreferences.getInstance().isRecorderEnabled());
        // With a recording running, the action stops it directly; no new permission request is
        // queued, as the last assert confirms.
        action.performClick();
        assertEquals(0, ScreenRecorder.state);
        assertEquals(recorder.getString(R.string.record_actions), action.getText().toString());
        assertNull(shadowOf(recorder).getNextStartedActivityForResult());
    }

    @Test
    public void refusedOpensScreenRecorderActivityWhoseTapAsksAgain() {
        // A refusal leaves the state at 0, finishes this screen and opens ScreenRecorderActivity
        // with the int extra type set to 1.
        answer(Activity.RESULT_CANCELED);
        assertEquals(0, ScreenRecorder.state);
        assertTrue(recorder.isFinishing());
        Intent refused = shadowOf(recorder).getNextStartedActivity();
        assertEquals(ScreenRecorderActivity.class.getName(), refused.getComponent().getClassName());
        assertEquals(1, refused.getIntExtra("type", 0));
        // The first child of that screen's content view is the tap target. Granting its request
        // sets the state to 2 and finishes that screen too.
        Activity again = Robolectric.buildActivity(ScreenRecorderActivity.class, refused).setup().get();
        ((android.view.ViewGroup) again.findViewById(android.R.id.content)).getChildAt(0).performClick();
        Intent ask = shadowOf(again).getNextStartedActivityForResult().intent;
        shadowOf(again).receiveResult(ask, Activity.RESULT_OK, new Intent());
        assertEquals(2, ScreenRecorder.state);
        assertTrue(again.isFinishing());
    }
}
