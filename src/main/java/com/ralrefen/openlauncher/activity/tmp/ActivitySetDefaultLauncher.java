/*
 * Has no layout of its own. It asks NetworkUtils for a default-launcher result and finishes as
 * soon as the callback arrives.
 */
package com.ralrefen.openlauncher.activity.tmp;

import android.app.Activity;
import android.os.Bundle;

import app.core.NetworkUtils;

public class ActivitySetDefaultLauncher extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        NetworkUtils.checkDefaultLauncher(this, new NetworkUtils.DefaultLauncherCallback() {
            @Override
            public void onResult(int result) {
                // Result 1 calls setDefaultLauncher with true and 2 with false. Any other value
                // changes nothing, and the activity finishes in every case.
                if (result == 1) {
                    NetworkUtils.setDefaultLauncher(ActivitySetDefaultLauncher.this, true);
                } else if (result == 2) {
                    NetworkUtils.setDefaultLauncher(ActivitySetDefaultLauncher.this, false);

                }
                finish();
            }
        });
    }
}
