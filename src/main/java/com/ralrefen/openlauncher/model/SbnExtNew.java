/*
 * Holds one row of the notification list. A notification row starts with the one notification it
 * was created from and can gather more through the shared list. A title row is built from its type
 * alone and keeps an empty list.
 */
package com.ralrefen.openlauncher.model;

import android.service.notification.StatusBarNotification;

import java.util.ArrayList;

/**
 * One row of the notification list: an app's notifications, newest first, or the title row that
 * heads the older ones.
 */
public class SbnExtNew {
    public enum ITEM_TYPE {NOTIFICATION, TITLE_OLD}

    private final ITEM_TYPE type;
    /**
     * Created empty for every row; only the notification constructor adds its first entry.
     */
    private final ArrayList<StatusBarNotification> list = new ArrayList<>();

    public SbnExtNew(StatusBarNotification sbn) {
        type = ITEM_TYPE.NOTIFICATION;
        list.add(sbn);
    }

    /**
     * Used for title rows, which add nothing to the list.
     */
    public SbnExtNew(ITEM_TYPE type) {
        this.type = type;
    }

    public ITEM_TYPE getType() {
        return type;
    }

    /**
     * The row's notifications; empty for a title row.
     */
    public ArrayList<StatusBarNotification> getList() {
        return list;
    }
}
