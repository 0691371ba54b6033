/*
 * Carries one home-screen entry: its kind, a launch intent for apps, and a grid cell, page and
 * place. The static factories fill in the type, label and intent for app and action entries. Every
 * other field keeps its default until a setter changes it. Package and class are not stored on
 * their own but read back from the intent's component, so they exist only for entries that have an
 * explicit component.
 */
package com.ralrefen.openlauncher.model;

import android.content.ComponentName;
import android.content.Intent;

import app.core.LauncherConfig;

/**
 * Something placed on the home screen: an app, shortcut, group, action or widget, with its cell
 * (x, y; -1 when it has none), page, place (desktop or dock) and visibility state.
 */
public class Item {
    public enum Type {
        APP, SHORTCUT, GROUP, ACTION, WIDGET
    }

    /**
     * Null until setId assigns one.
     */
    private Integer id;
    private Type type;
    private String label = "";
    private Intent intent;
    /**
     * x and y start at -1, meaning no cell yet; page starts at 0.
     */
    private int x = -1;
    private int y = -1;
    private int page;
    private LauncherConfig.ItemPosition itemPosition = LauncherConfig.ItemPosition.Desktop;
    /**
     * Stored as the ordinal of ItemVisibility, so it starts at the ordinal of Visible.
     */
    private int state = LauncherConfig.ItemVisibility.Visible.ordinal();
    /** The widget id of a widget, the action of an action item, the group id of a group and of its apps. */
    public int intValue;

    public Item() {
    }

    /**
     * Builds the same MAIN/LAUNCHER intent a launcher tap sends, made explicit by the component,
     * so it starts exactly this activity.
     */
    public static Intent toIntent(App app) {
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setComponent(new ComponentName(app.getPackageName(), app.getClassName()));
        return intent;
    }

    public static Item newAppItem(App app) {
        Item item = new Item();
        item.type = Type.APP;
        item.label = app.getLabel();
        item.intent = toIntent(app);
        return item;
    }

    /**
     * Same as newAppItem, but placed in the dock instead of the desktop.
     */
    public static Item newAppItemDock(App app) {
        Item item = newAppItem(app);
        item.itemPosition = LauncherConfig.ItemPosition.Dock;
        return item;
    }

    /**
     * An action entry gets no intent, so getPackageName and getClassName return null for it.
     */
    public static Item newActionItem(int action) {
        Item item = new Item();
        item.type = Type.ACTION;
        item.intValue = action;
        return item;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Type getType() {
        return type;
    }

    public void setType(Type type) {
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public String getPackageName() {
        // Null when there is no intent or the intent is implicit; otherwise the component's
        // package.
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getPackageName();
    }

    public String getClassName() {
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public LauncherConfig.ItemPosition getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(LauncherConfig.ItemPosition itemPosition) {
        this.itemPosition = itemPosition;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
