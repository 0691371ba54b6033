/*
 * Dismisses the dialog whichever button was pressed, and changes no state.
 */
package com.ralrefen.openlauncher.activity;

import android.content.DialogInterface;

/**
 * Cancel of the "set back to default" dialog: closes it and keeps the theme.
 */
class ThemeCancelListener implements DialogInterface.OnClickListener {
    ThemeCancelListener(ThemeDetailActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
