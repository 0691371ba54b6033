/*
 * Drives the pull-down notification centre (LockScreenView) through a full launcher start under
 * Robolectric. start() creates and connects the notification listener first, so notifications
 * posted before openHome() are already active when Home launches and starts OverlayService, whose
 * notificationCenter is the view under test. pullDown() drags the full-width bar window, and
 * titles() and card() lay out the RecyclerView to read its cards. idle() alternates real sleeps
 * with main-looper time, because the app also reads the real clock. Calls must keep this order:
 * post() only after start(), and pullDown(), ui() and card() only after openHome().
 */
package app.lockscreen;

import static app.notification.NotificationAdapterTest.sbn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Notification;
import android.app.PendingIntent;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.Apps;
import com.ralrefen.openlauncher.Permissions;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.activity.Home;
import com.ralrefen.openlauncher.activity.settings.SettingsLSLayout;
import com.ralrefen.openlauncher.activity.settings.SettingsLSWallpaper;
import com.ralrefen.openlauncher.model.SbnExtNew;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;
import com.ralrefen.openlauncher.service.OverlayService;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;

import app.binding.MainScreenBinding;
import app.core.AppPreferences;
import app.notification.NotificationAdapter;

@RunWith(RobolectricTestRunner.class)
public class LockScreenViewTest {
    private final android.app.Application app = RuntimeEnvironment.getApplication();
    /**
     * Holds the active notifications the app reads; post() adds to it and delivers the posted
     * callback.
     */
    private NotificationServiceCustom listener;
    private OverlayService service;
    private LockScreenView nc;
    /** How long before now the next post() was made. */
    private long postedAgo;

    @Before
    public void start() {
        // Launcher statics and the listener's static service reference are reset so state from an
        // earlier test does not leak into this one.
        Apps.resetLauncher();
        NotificationServiceCustom.myService = null;
        AppPreferences.getInstance().setLockScreenEnabled(true);
        listener = Robolectric.buildService(NotificationServiceCustom.class).create().get();
        // The listener is only created here, so the connection callback is called by hand before
        // anything reads from it.
        listener.onListenerConnected();
    }

    private void openHome() throws Exception {
        // Home is started as the home activity, and the OverlayService it starts is built from
        // that exact start intent so it gets the same extras.
        Robolectric.buildActivity(Home.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)).setup();
        service = Robolectric.buildService(OverlayService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1).get();
        nc = service.notificationCenter;
        idle();
    }

    private List<View> windows() {
        // These are the overlay windows the service has added, as recorded by Robolectric's window
        // manager shadow.
        return ((ShadowWindowManagerImpl) Shadow.extract(service.getSystemService(WindowManager.class))).getViews();
    }

    /**
     * Six rounds of a 40 ms real sleep and 400 ms of looper time, about 2.4 s of looper time in
     * all.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 6; i++) {
            Thread.sleep(40);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        }
    }

    private StatusBarNotification post(String pkg, String tag, int id, String title) throws Exception {
        // The short sleep gives consecutive posts different currentTimeMillis values, which keeps
        // the newest-first order fixed.
        Thread.sleep(2);
        Notification n = new Notification.Builder(app, "c").setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle(title)
                .setContentIntent(PendingIntent.getActivity(app, id, new Intent(title), PendingIntent.FLAG_IMMUTABLE)).build();
        // A null package stands for the app's own package, which the replacement test relies on.
        pkg = pkg == null ? app.getPackageName() : pkg;
        // The app's code reads the real clock, so the post time is taken from it.
        StatusBarNotification sbn = new StatusBarNotification(pkg, pkg, id, tag, Process.myUid(), 0, n, Process.myUserHandle(), null, System.currentTimeMillis() - postedAgo);
        listener.cancelNotification(sbn.getKey()); // the system replaces one with the same key
        // The notification is added to the active set before the posted callback, as the system
        // does, so the app finds it when it reads that set.
        shadowOf(listener).addActiveNotification(sbn);
        listener.onNotificationPosted(sbn);
        return sbn;
    }

    private List<String> titles() {
        List<String> titles = new ArrayList<>();
        ViewGroup list = nc.findViewById(R.id.recyclerView);
        // The RecyclerView only creates child views once it is measured and laid out, so it gets
        // an exact 1080 px width and up to 5000 px height; rows without an nc_app view are left
        // out of the titles.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.nc_title);
            if (list.getChildAt(i).findViewById(R.id.nc_app) != null) titles.add(title.getText().toString());
        }
        return titles;
    }

    private void pullDown() throws Exception {
        for (View bar : windows()) {
            // The status bar strip is the window with a positive height and MATCH_PARENT (-1)
            // width; a down at y 0 followed by a move to y 200 drags it open.
            if (((WindowManager.LayoutParams) bar.getLayoutParams()).height > 0 && bar.getLayoutParams().width == -1) {
                bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 0, 0));
                bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 200, 0));
            }
        }
        idle();
        assertTrue(nc.isShown());
    }

    private MainScreenBinding ui() {
        return ReflectionHelpers.getField(nc, "binding");
    }

    private static void touch(View view, int action, long then) {
        // Every event lands at (500, 1500). A positive then advances the main looper that many
        // milliseconds afterwards, so the time between a down and its up is looper time.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 500, 1500, 0));
        if (then > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(then));
    }

    private static boolean torchOn() {
        // The torch state is read from the camera manager shadow's static map, under the id "0"
        // that the torch test registers.
        return Boolean.TRUE.equals(ReflectionHelpers.<java.util.Map<String, Boolean>>getStaticField(ShadowCameraManager.class, "cameraTorches").get("0"));
    }

    private RecyclerView.ViewHolder card(String title) {
        // titles() runs first only for its layout pass, so that the list's child views exist.
        titles();
        RecyclerView list = ui().recyclerNotifications;
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.nc_title);
            if (text != null && text.getText().toString().equals(title)) return list.getChildViewHolder(list.getChildAt(i));
        }
        throw new AssertionError(title);
    }

    private String started() {
        Intent intent = null;
        // Drains the started-activity queue and keeps the last intent. An explicit intent gives
        // its short class name and any other gives its action; post() uses the title as the
        // content intent's action, so opening a card yields its title, such as "New".
        for (Intent next; (next = shadowOf(app).getNextStartedActivity()) != null; ) intent = next;
        return intent.getComponent() == null ? intent.getAction() : intent.getComponent().getShortClassName();
    }

    @Test
    public void pullingDownShowsStatusAndNotificationsGroupedNewestFirstAndReleasingHidesIt() throws Exception {
        // Two mail notifications and one chat are posted; the centre shows one card per app with
        // the newest app first, titled by that app's newest notification, giving "Mail 2" then
        // "Chat".
        post("com.example.mail", null, 1, "Mail 1");
        post("com.example.chat", null, 2, "Chat");
        post("com.example.mail", null, 3, "Mail 2");
        // Wi-Fi, Bluetooth and a plugged-in battery are set up so that the network, Bluetooth and
        // charging icons show; with no SIM the carrier text reads no_sim and the signal icon is
        // GONE.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), wifi);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra("plugged", 1));
        openHome();
        pullDown();
        assertEquals(0f, nc.getTranslationY(), 0);
        assertTrue(windows().contains(nc));
        assertEquals(app.getString(R.string.no_sim), ui().textCarrier.getText().toString());
        assertEquals(List.of("Mail 2", "Chat"), titles());
        for (View icon : new View[]{ui().imageNetwork, ui().imageBluetooth, ui().imageCharging}) assertTrue(icon.isShown());
        assertEquals(View.GONE, ui().imageSignal.getVisibility());

        View root = Home.instance.binding.getRoot();
        // The home root's system UI flags are cleared so that the final check proves that hiding
        // the centre sets them again.
        root.setSystemUiVisibility(0);
        nc.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        nc.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 500, 900, 0));
        // Dragging from y 1500 up to y 900 moves the centre by exactly 1500 − 900 = 600 px, so it
        // follows the finger one to one.
        assertEquals(-600f, nc.getTranslationY(), 0);
        nc.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500, 900, 0));
        idle();
        assertEquals(View.GONE, nc.getVisibility());
        assertTrue(root.getSystemUiVisibility() != 0);
    }

    @Test
    public void postedReplacesItsOldSelfOnTopEvenFromUnderTheOlderTitleSwipedIsDismissedTappedOpensAndHides() throws Exception {
        // "Old" is posted as two hours old, so the newer "Chat" sorts above it at first.
        postedAgo = 2 * 3_600_000;
        post(null, "t", 7, "Old");
        postedAgo = 0;
        post("com.example.chat", null, 2, "Chat");
        openHome();
        pullDown();
        assertEquals(List.of("Chat", "Old"), titles());
        // The same package, tag and id give the same key, so "New" replaces "Old" and moves to the
        // top above "Chat".
        post(null, "t", 7, "New");
        assertEquals(List.of("New", "Chat"), titles());

        // The swipe handler is the list's first item decoration; its callback is taken by
        // reflection so a swipe can be triggered without a gesture.
        ItemTouchHelper.Callback swipe = ReflectionHelpers.getField(ui().recyclerNotifications.getItemDecorationAt(0), "mCallback");
        swipe.onSwiped(card("Chat"), ItemTouchHelper.LEFT);
        idle();
        assertEquals(List.of("New"), titles());
        // The dismissal reaches the listener, which drops from two active notifications to one.
        assertEquals(1, listener.getActiveNotifications().length);

        // Tapping the card starts its content intent, hides the centre and removes the
        // notification from the listener.
        card("New").itemView.performClick();
        idle();
        assertEquals("New", started());
        assertEquals(View.GONE, nc.getVisibility());
        assertEquals(0, listener.getActiveNotifications().length);
    }

    @Test
    public void holdingFlashlightTogglesTorchHoldingCameraAsksPermissionThenOpensCameraTapHints() throws Exception {
        CameraManager cameras = app.getSystemService(CameraManager.class);
        // A camera with id "0" that reports a flash unit is added, so the torch has a camera to
        // switch.
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", flash);
        ComponentName camera = Apps.install("com.example.camera", "Camera");
        IntentFilter still = new IntentFilter(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA);
        still.addCategory(Intent.CATEGORY_DEFAULT);
        // An installed camera app with a still-image filter gives the camera button an activity to
        // start.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, still);
        openHome();
        pullDown();
        ImageView torch = ui().buttonFlashlight;
        // A press released at once shows the hint toast and leaves the torch off; a 400 ms hold
        // before release toggles it on, and a second hold toggles it off.
        touch(torch, MotionEvent.ACTION_DOWN, 0);
        touch(torch, MotionEvent.ACTION_UP, 300);
        assertEquals(app.getString(R.string.hint_flashlight), ShadowToast.getTextOfLatestToast());
        assertFalse(torchOn());
        touch(torch, MotionEvent.ACTION_DOWN, 400);
        touch(torch, MotionEvent.ACTION_UP, 300);
        assertTrue(torchOn());
        touch(torch, MotionEvent.ACTION_DOWN, 400);
        touch(torch, MotionEvent.ACTION_UP, 300);
        assertFalse(torchOn());

        // Holding the camera button makes Home ask for CAMERA with request code 1255; once the
        // permission is granted and the result delivered, the still-image camera intent is
        // started.
        touch(ui().buttonCamera, MotionEvent.ACTION_DOWN, 400);
        touch(ui().buttonCamera, MotionEvent.ACTION_UP, 300);
        ShadowActivity.PermissionsRequest asked = shadowOf(Home.instance).getLastRequestedPermission();
        assertEquals(1255, asked.requestCode);
        assertEquals(List.of(Manifest.permission.CAMERA), List.of(asked.requestedPermissions));
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Home.instance.onRequestPermissionsResult(1255, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(MediaStore.INTENT_ACTION_STILL_IMAGE_CAMERA, shadowOf(Home.instance).getNextStartedActivity().getAction());
    }

    @Test
    public void missingNotificationAccessShowsTheAccessButtonWhichOpensListenerSettings() throws Exception {
        // With notification access revoked, the centre shows the access button in place of the
        // list.
        Permissions.revokeNotificationAccess();
        openHome();
        pullDown();
        assertTrue(ui().buttonNotificationAccess.isShown());
        ui().buttonNotificationAccess.performClick();
        assertEquals(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS, started());
    }

    @Test
    public void longPressEditModeOpensLayoutWallpaperAndPickWallpaper() throws Exception {
        openHome();
        // Each round reaches one settings screen from edit mode: 0 is Customize then Layout, 1 is
        // Customize then Wallpaper, and 2 is Pick wallpaper directly, the only round that sets
        // openPick. Every round ends with the centre hidden.
        for (int choice = 0; choice < 3; choice++) {
            pullDown();
            // The hold lasts twice the long-press timeout plus 50 ms, so it is well past the
            // long-press threshold.
            touch(nc, MotionEvent.ACTION_DOWN, 2L * ViewConfiguration.getLongPressTimeout() + 50);
            touch(nc, MotionEvent.ACTION_UP, 400);
            assertTrue(ui().layoutEdit.isShown());
            if (choice == 2) {
                ui().buttonPickWallpaper.performClick();
            } else {
                ui().buttonCustomize.performClick();
                idle();
                assertTrue(ui().layoutBottomPanel.isShown());
                (choice == 0 ? ui().buttonLayout : ui().buttonWallpaper).performClick();
            }
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(choice == 0 ? SettingsLSLayout.class : SettingsLSWallpaper.class, shadowOf(intent).getIntentClass());
            assertEquals(choice == 2, intent.getBooleanExtra("openPick", false));
            idle();
            assertEquals(View.GONE, nc.getVisibility());
        }
    }

    @Test
    public void addedNotificationReplacesSameAppIdAndTagWhereverItStandsAndSkipsUnlistedOnes() {
        // This test uses the view alone, without a service or Home; its adapter is filled
        // directly.
        LockScreenView centre = new LockScreenView(app);
        centre.setVisibility(View.VISIBLE);
        long hour = 3_600_000;
        // toItems gives [c], an "old:" title row, then [old], because "old" is two hours old and
        // "c" one second old.
        centre.adapter.items.addAll(NotificationAdapter.toItems(new StatusBarNotification[]{sbn("mail", "t", 1, "old", 2 * hour, 0), sbn("chat", "t", 1, "c", 1000, 0)}));
        // Tracing the adds: c2 replaces c at the top; new replaces old from under the title and
        // moves up; the news row and the mail row with tag "u" are new keys and go on top; the
        // ongoing, no-clear one is skipped, which leaves the title row empty at the end.
        centre.addNotification(sbn("chat", "t", 1, "c2", 0, 0));
        centre.addNotification(sbn("mail", "t", 1, "new", 0, 0));
        centre.addNotification(sbn("news", "t", 1, "other app", 0, 0));
        centre.addNotification(sbn("mail", "u", 1, "other tag", 0, 0));
        centre.addNotification(sbn("mail", "v", 1, "ongoing", 0, Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR));
        List<String> titles = new ArrayList<>();
        // The title row carries no notifications, so an empty list is shown as "old:".
        for (SbnExtNew row : centre.adapter.items) titles.add(row.getList().isEmpty() ? "old:" : row.getList().get(0).getNotification().extras.getString(Notification.EXTRA_TITLE));
        assertEquals(List.of("other tag", "other app", "new", "c2", "old:"), titles);
    }
}
