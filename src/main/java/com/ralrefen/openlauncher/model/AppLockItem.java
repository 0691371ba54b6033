/*
 * Holds one app-lock row: the App it refers to, a fixed description, and a locked flag that can be
 * changed in place after construction.
 */
package com.ralrefen.openlauncher.model;

/**
 * One row of the app-lock list: the app, whether it is to be locked, and its default role ("" for
 * none).
 */
public class AppLockItem {
    /**
     * The only mutable field; the app and the description are fixed once the row is built.
     */
    private boolean locked;
    private final App app;
    private final String desc;

    public AppLockItem(boolean locked, App app, String desc) {
        this.locked = locked;
        this.app = app;
        this.desc = desc;
    }

    public App getApp() {
        return app;
    }

    public boolean isLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public String getDesc() {
        return desc;
    }
}
