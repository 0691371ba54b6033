package com.ralrefen.openlauncher.activity.settings;

/**
 * The page-scroll effect: the desktop applies none, so the page shows its title only.
 */
public class SettingsTransformer extends SettingsPageActivity {
    @Override
    protected void addRows() {
    }
}
