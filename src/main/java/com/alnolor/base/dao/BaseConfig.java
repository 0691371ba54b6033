/*
 * Holds the remote configuration values, each initialised so that none is null before data
 * arrives: zeroed ad switches, an empty fanpage and empty app lists. getConfigAds reads the ad
 * switches from the BaseConfig that ActivityTracker holds. initMoreApps prunes both promoted-app
 * lists in place against the apps installed on the device.
 */
package com.alnolor.base.dao;

import android.content.Context;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.tracking.ActivityTracker;
import app.util.DimensionUtil;

/**
 * The remote configuration, in the server's snake_case names. No config server is reachable, so
 * the defaults hold: ads switched off and no promoted apps.
 */
public class BaseConfig {
    private config_ads config_ads = new config_ads();
    private config_apps config_apps = new config_apps();
    private List<more_apps> more_apps = new ArrayList<>();
    private List<more_apps> more_tool = new ArrayList<>();
    private List<ig_games> list_ig_games = new ArrayList<>();

    public static config_ads getConfigAds() {
        // This is static, so it reads the tracker's shared config, not any BaseConfig a caller may
        // hold.
        return ActivityTracker.getInstance().getBaseConfig().config_ads;
    }

    /**
     * Drops the promoted apps that are already installed.
     */
    public void initMoreApps(Context context) {
        dropInstalled(context, more_apps);
        dropInstalled(context, more_tool);
    }

    private static void dropInstalled(Context context, List<more_apps> list) {
        // Removal goes through the iterator, because removing from the list inside a for-each loop
        // would throw ConcurrentModificationException.
        for (Iterator<more_apps> it = list.iterator(); it.hasNext(); ) {
            if (DimensionUtil.isAppInstalled(context, it.next().getPackage_name())) {
                it.remove();
            }
        }
    }

    /**
     * Returns the live list, so callers see what initMoreApps pruned, and any change they make
     * lands in this config.
     */
    public List<more_apps> getMore_apps() {
        return more_apps;
    }

    public List<more_apps> getMore_tool() {
        return more_tool;
    }

    public List<ig_games> getList_ig_games() {
        return list_ig_games;
    }

    public config_apps getConfig_apps() {
        return config_apps;
    }

    public static class config_ads {
        /**
         * Both switches default to 0, because nothing in this class assigns them.
         */
        private int ads_new_enable;
        private int ads_admob_enable;

        public int getAds_new_enable() {
            return ads_new_enable;
        }

        public int getAds_admob_enable() {
            return ads_admob_enable;
        }
    }

    public static class config_apps {
        /**
         * Empty rather than null, so getFanpage can be read without a null check.
         */
        private String fanpage = "";

        public String getFanpage() {
            return fanpage;
        }
    }

    public static class more_apps implements Serializable {
        private String title;
        private String icon;
        private String package_name;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }

        public String getPackage_name() {
            return package_name;
        }
    }

    public static class ig_games implements Serializable {
        private String title;
        private String icon;

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }
    }
}
