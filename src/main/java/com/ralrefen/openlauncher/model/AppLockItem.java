package com.ralrefen.openlauncher.model;

/**
 * One row of the app-lock list: the app, whether it is to be locked, and its default role ("" for
 * none).
 */
public class AppLockItem {
    private boolean status;
    private final App app;
    private final String desc;

    public AppLockItem(boolean status, App app, String desc) {
        this.status = status;
        this.app = app;
        this.desc = desc;
    }

    public App getApp() {
        return app;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getDesc() {
        return desc;
    }
}
