/*
 * A plain value pair, fixed in the constructor and never checked, so a null label or package
 * reaches the getters as it is.
 */
package com.ralrefen.openlauncher.theme;

/**
 * An installed theme or icon pack: its label and package.
 */
public class ItemIconPack {
    private final String name;
    private final String packageName;

    public ItemIconPack(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public String getPackageName() {
        return packageName;
    }
}
