/*
 * Lists the label of every installed widget provider and binds the one tapped. Binding goes
 * through Home's static widget host: an id is allocated, then bound directly if the system allows
 * it, or else the system bind dialog is started and its result decides. On success, add stores a
 * WIDGET item in the slide-menu position with the id in intValue, reports RESULT_OK and closes.
 * pending and pendingId carry the choice across the bind dialog round trip.
 */
package com.ralrefen.openlauncher.activity;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.ralrefen.openlauncher.model.Item;

import java.util.ArrayList;
import java.util.List;

import app.core.DatabaseManager;
import app.core.LauncherConfig;

/**
 * The widget picker the slide menu opens: lists the installed widgets; the one picked is bound to
 * Home's widget host and stored for the slide menu, which shows it when Home comes back.
 */
public class WidgetChoose extends AppCompatActivity {
    /**
     * Request code that ties onActivityResult back to the bind dialog started in choose.
     */
    private static final int REQUEST_BIND = 1260;
    private List<AppWidgetProviderInfo> providers;
    private AppWidgetProviderInfo pending;
    private int pendingId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // labels is built in the same order as providers, so a clicked list position indexes
        // providers directly.
        providers = AppWidgetManager.getInstance(this).getInstalledProviders();
        List<String> labels = new ArrayList<>();
        for (AppWidgetProviderInfo info : providers) {
            labels.add(info.loadLabel(getPackageManager()));
        }
        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        list.setOnItemClickListener((parent, view, position, id) -> choose(providers.get(position)));
        setContentView(list);
    }

    private void choose(AppWidgetProviderInfo info) {
        pending = info;
        pendingId = Home.appWidgetHost.allocateAppWidgetId();
        if (AppWidgetManager.getInstance(this).bindAppWidgetIdIfAllowed(pendingId, info.provider)) {
            add();
        } else {
            startActivityForResult(new Intent(AppWidgetManager.ACTION_APPWIDGET_BIND)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, pendingId)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_PROVIDER, info.provider), REQUEST_BIND);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_BIND) {
            if (resultCode == RESULT_OK) {
                add();
            } else {
                // Freeing the allocated id when the bind is refused or cancelled keeps the host
                // from holding an id that no stored item refers to.
                Home.appWidgetHost.deleteAppWidgetId(pendingId);
            }
        }
    }

    private void add() {
        Item item = new Item();
        item.setType(Item.Type.WIDGET);
        item.setLabel(pending.loadLabel(getPackageManager()));
        item.setItemPosition(LauncherConfig.ItemPosition.SlideMenu);
        item.intValue = pendingId;
        DatabaseManager.getInstance().saveItem(item);
        setResult(RESULT_OK);
        finish();
    }
}
