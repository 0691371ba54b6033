/*
 * onCreate sets the shared layout, finds the rows container, and only then calls addRows. Pages
 * that refresh on resume can later clear rows and rebuild them. Every row goes through add, which
 * gives it the same text size, colour, padding and full-width layout. Each helper returns the row
 * it created so a page can adjust it further.
 */
package com.ralrefen.openlauncher.activity.settings;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.ralrefen.openlauncher.R;

import java.util.function.Consumer;
import java.util.function.IntConsumer;

import app.base.BaseActivity;

/**
 * The plain page the small settings pages share: a back row with the page's title (its manifest
 * label) over rows of switches, choices, text and buttons that each page adds in addRows.
 */
public abstract class SettingsPageActivity extends BaseActivity {
    protected LinearLayout rows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_page);
        TextView title = findViewById(R.id.page_title);
        title.setText(getTitle());
        title.setTextColor(getTextColor());
        findViewById(R.id.page_back).setOnClickListener(v -> onBackPressed());
        // rows must be set before addRows runs, since every helper adds to it.
        rows = findViewById(R.id.page_rows);
        addRows();
    }

    protected abstract void addRows();

    /**
     * A switch showing the stored flag; flipping it stores the new value.
     */
    protected Switch addSwitch(CharSequence label, boolean checked, Consumer<Boolean> store) {
        Switch row = add(new Switch(this), label);
        row.setChecked(checked);
        // The listener is attached after setChecked, so setting the initial state does not store
        // it again.
        row.setOnCheckedChangeListener((button, on) -> store.accept(on));
        return row;
    }

    /**
     * A row naming the stored choice; a tap offers the choices and stores the one picked.
     */
    protected TextView addChoice(int label, String[] choices, int selected, IntConsumer store) {
        TextView row = addText(getString(label) + ": " + choices[selected]);
        // A one-element array lets the click lambda remember the latest pick, so reopening the
        // dialog marks that pick instead of the initial selection.
        int[] current = {selected};
        row.setOnClickListener(v -> new AlertDialog.Builder(this).setTitle(label)
                .setSingleChoiceItems(choices, current[0], (dialog, which) -> {
                    current[0] = which;
                    row.setText(getString(label) + ": " + choices[which]);
                    store.accept(which);
                    dialog.dismiss();
                }).show());
        return row;
    }

    protected TextView addText(CharSequence text) {
        return add(new TextView(this), text);
    }

    protected TextView addButton(int label, View.OnClickListener listener) {
        TextView row = addText(getString(label));
        // Button rows are plain text rows recoloured after add, swapping the page text colour for
        // a fixed accent colour.
        row.setTextColor(0xFF28A8EA);
        row.setOnClickListener(listener);
        return row;
    }

    private <T extends TextView> T add(T row, CharSequence text) {
        row.setText(text);
        row.setTextSize(16);
        row.setTextColor(getTextColor());
        // 14 dp of vertical padding is converted to pixels and truncated: 42 px at density 3, and
        // 36 px at density 2.625.
        int pad = (int) (14 * getResources().getDisplayMetrics().density);
        row.setPadding(0, pad, 0, pad);
        rows.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return row;
    }
}
