/*
 * Builds the rename prompt in code: a single-line edit field inside a padded frame, shown in an
 * AlertDialog whose OK button passes the result back through a callback.
 */
package app.dialog;

import android.app.Activity;
import android.widget.FrameLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Consumer;

import com.alnolor.base.view.EditTextExt;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.model.Item;

import app.util.DimensionUtil;

/**
 * Asks for a new label for an item (a group or widget), starting from its current one.
 */
public class LabelDialog {

    /**
     * OK hands the trimmed text to onLabel; Cancel or a dismissal leaves the label as it was.
     */
    public static void show(Item item, Activity activity, Consumer<String> onLabel) {
        EditTextExt input = new EditTextExt(activity);
        // Single-line keeps Enter from putting a line break into the label.
        input.setSingleLine();
        input.setText(item.getLabel());
        // The whole current label starts out selected, so typing replaces it.
        input.selectAll();
        FrameLayout frame = new FrameLayout(activity);
        // The 20dp side padding sits on the wrapping frame and keeps the field off the dialog's
        // edges.
        int padding = DimensionUtil.dpToPx(activity, 20);
        frame.setPadding(padding, 0, padding, 0);
        frame.addView(input);
        new AlertDialog.Builder(activity)
                .setTitle(R.string.popup_rename)
                .setView(frame)
                .setPositiveButton(R.string.ok, (dialog, which) -> onLabel.accept(input.getText().toString().trim()))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }
}
