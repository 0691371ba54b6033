/*
 * Holds the process-wide Application, reached through static getters once onCreate has set
 * instance; before that, both getters return null. It registers itself for activity lifecycle
 * events but only acts in onActivityResumed, where it keeps a weak reference to the latest resumed
 * activity for window-size queries. The remote config and the OkHttpClient are created on first
 * request and then reused, and the client sends every request through redirectThemeCatalogue.
 */
package app.tracking;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.alnolor.base.dao.BaseConfig;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The base Application: keeps the resumed activity, the remote config, the HTTP client and the
 * screen size.
 */
public class ActivityTracker extends android.app.Application implements android.app.Application.ActivityLifecycleCallbacks {
    private static ActivityTracker instance;

    /**
     * Weak, so the tracker never keeps a finished activity alive, and get() returns null once it
     * is collected. It is not cleared on pause or destroy, so it can refer to an activity that is
     * no longer in front.
     */
    public WeakReference<Activity> activityHolder = new WeakReference<>(null);
    private boolean showingFullScreenAd;
    private BaseConfig baseConfig;
    private OkHttpClient httpClient;

    public static ActivityTracker getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        registerActivityLifecycleCallbacks(this);
    }

    public void setShowingFullScreenAd(boolean showing) {
        showingFullScreenAd = showing;
    }

    public BaseConfig getBaseConfig() {
        if (baseConfig == null) {
            baseConfig = new BaseConfig();
        }
        return baseConfig;
    }

    public OkHttpClient getHttpClient() {
        if (httpClient == null) {
            // addInterceptor makes this an application interceptor, so it sees each call once,
            // before OkHttp follows redirects or retries.
            httpClient = new OkHttpClient.Builder().addInterceptor(ActivityTracker::redirectThemeCatalogue).build();
        }
        return httpClient;
    }

    public int getScreenWidth() {
        return metrics().widthPixels;
    }

    public int getScreenHeight() {
        return metrics().heightPixels;
    }

    public int getWindowWidth() {
        Activity activity = activityHolder.get();
        // Decor width is 0 until the first layout pass, so before then, and when no activity is
        // held, this returns the full display width.
        if (activity != null && activity.getWindow().getDecorView().getWidth() > 0) {
            return activity.getWindow().getDecorView().getWidth();
        }
        return getScreenWidth();
    }

    private DisplayMetrics metrics() {
        return getResources().getDisplayMetrics();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activityHolder = new WeakReference<>(activity);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Sends the theme catalogue's calls (paths under /android/apps/) to the server named by the
     * system property theme.server (e.g. http://127.0.0.1:8080, the stand-in in stubs/server).
     * Unset, they go out as written.
     */
    private static Response redirectThemeCatalogue(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl server = HttpUrl.parse(System.getProperty("theme.server", ""));
        if (server != null && request.url().encodedPath().startsWith("/android/apps/")) {
            // Only the scheme, host and port are replaced; the path and query stay, so
            // /android/apps/x?y=1 keeps both on the new server.
            HttpUrl url = request.url().newBuilder().scheme(server.scheme()).host(server.host()).port(server.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }
}
