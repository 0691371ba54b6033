/*
 * Turns active StatusBarNotifications into rows and binds them. toItems filters, sorts and groups
 * the raw notifications into SbnExtNew rows, which a caller assigns to items. The adapter maps
 * each adapter position to items by subtracting one when a header row is present and chooses the
 * layout by view type. Swipes and taps go back to the owner through NotificationActionListener,
 * while the colours and the header status text sit in fields that every bind reads.
 */
package app.notification;

import android.app.Notification;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Icon;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrefen.openlauncher.Application;
import com.ralrefen.openlauncher.R;
import com.ralrefen.openlauncher.model.SbnExtNew;
import com.ralrefen.openlauncher.service.NotificationServiceCustom;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;

import app.core.AppPreferences;
import app.core.NetworkUtils;

/**
 * The notification list: optionally a header (clock and date in the lock screen's colour and font,
 * and the wifi and bluetooth states), then one card per app showing its newest notification
 * (tap: open it; swipe left: clear the app's notifications; swipe right: its notification
 * settings), with a title row over the apps whose newest notification is more than an hour old.
 */
public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.Holder> {
    public static final long ANIM_DURATION = 250;
    /**
     * View types; the swipe callback lets only CARD rows move.
     */
    public static final int HEADER = 0, TITLE = 1, CARD = 2;
    /**
     * The rows after the header, replaced wholesale by callers; the header row is never in this
     * list.
     */
    public ArrayList<SbnExtNew> items = new ArrayList<>();
    private final Context context;
    private final NotificationActionListener listener;
    private final boolean header;
    /**
     * Header status text built by updateHeader; an empty value hides the status view.
     */
    private String status = "";
    /**
     * Both stay white until a colour string parses.
     */
    private int textColor = Color.WHITE, iconColor = Color.WHITE;

    public NotificationAdapter(Context context, NotificationActionListener listener, boolean header) {
        this.context = context;
        this.listener = listener;
        this.header = header;
        applyColors(AppPreferences.getInstance().getOverlayTextColor(), AppPreferences.getInstance().getIconColor());
    }

    /**
     * The rows for these notifications: the ones the centre lists (NetworkUtils.getNotificationMode
     * 0), newest first, one row per app, and a TITLE_OLD row before the first app whose newest is
     * more than an hour old.
     */
    public static Collection<SbnExtNew> toItems(StatusBarNotification[] notifications) {
        ArrayList<StatusBarNotification> listed = new ArrayList<>();
        for (StatusBarNotification sbn : notifications) {
            // Only notifications whose mode is 0 are kept; the rest never appear.
            if (NetworkUtils.getNotificationMode(Application.getInstance(), sbn) == 0) {
                listed.add(sbn);
            }
        }
        // Newest first, so the first notification seen for an app is its newest.
        listed.sort((a, b) -> Long.compare(b.getPostTime(), a.getPostTime()));
        // The LinkedHashMap keeps apps in the order of their newest notification, and each later
        // notification joins its app's row.
        LinkedHashMap<String, SbnExtNew> apps = new LinkedHashMap<>();
        for (StatusBarNotification sbn : listed) {
            SbnExtNew row = apps.get(sbn.getPackageName());
            if (row == null) {
                apps.put(sbn.getPackageName(), new SbnExtNew(sbn));
            } else {
                row.getList().add(sbn);
            }
        }
        ArrayList<SbnExtNew> items = new ArrayList<>();
        long old = System.currentTimeMillis() - DateUtils.HOUR_IN_MILLIS;
        boolean titled = false;
        for (SbnExtNew row : apps.values()) {
            // Apps come newest first, so once one app's newest is more than an hour old, all later
            // apps are too and a single title is enough: newest ones 5 min, 30 min, 2 h and 3 h
            // old give card, card, title, card, card.
            if (!titled && row.getList().get(0).getPostTime() < old) {
                items.add(new SbnExtNew(SbnExtNew.ITEM_TYPE.TITLE_OLD));
                titled = true;
            }
            items.add(row);
        }
        return items;
    }

    /**
     * Shows the wifi and bluetooth states (texts; an empty one is left out) in the header.
     */
    public void updateHeader(String wifiLevel, String btLevel) {
        boolean both = !TextUtils.isEmpty(wifiLevel) && !TextUtils.isEmpty(btLevel);
        // Wi-Fi on and BT on give Wi-Fi on, three spaces, then BT on; if one is empty only the
        // other shows, and if both are empty the result is the empty string.
        status = (TextUtils.isEmpty(wifiLevel) ? "" : wifiLevel) + (both ? "   " : "") + (TextUtils.isEmpty(btLevel) ? "" : btLevel);
        if (header) {
            // Without a header row, position 0 is a card, so only lists with a header refresh it.
            notifyItemChanged(0);
        }
    }

    /**
     * Colours the texts and the notifications' small icons with colour strings such as "#FFFFFF";
     * an unreadable one leaves its colour as it was.
     */
    public void applyColors(String textColor, String iconColor) {
        this.textColor = parse(textColor, this.textColor);
        this.iconColor = parse(iconColor, this.iconColor);
        // Rebinds every row, because colours are applied at bind time.
        notifyDataSetChanged();
    }

    private static int parse(String color, int fallback) {
        // Color.parseColor throws on a format it cannot read; the catch then keeps the previous
        // colour, so #GGG leaves white in place.
        try {
            return Color.parseColor(color);
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    /**
     * A card swiped off to the left: the app's notifications are cleared. To the right: the card
     * comes back and the app's notification settings open.
     */
    public void onSwiped(int position, int direction) {
        // position counts the header row, while index points into items; NO_POSITION (-1) or a
        // stale position past the end is ignored.
        int index = position - (header ? 1 : 0);
        if (index < 0 || index >= items.size()) {
            return;
        }
        SbnExtNew row = items.get(index);
        if (direction == ItemTouchHelper.RIGHT) {
            // ItemTouchHelper leaves a swiped view off screen, and rebinding it brings the card
            // back; only the row's newest notification is passed on.
            notifyItemChanged(position);
            listener.onSettingsClick(row.getList().get(0));
            return;
        }
        // The row leaves the list before the cancelling starts, and every notification grouped in
        // it is cancelled by key, not only the one shown.
        items.remove(index);
        notifyItemRemoved(position);
        // Without a running listener service the row still leaves the list, but nothing is
        // cancelled.
        if (NotificationServiceCustom.myService != null) {
            for (StatusBarNotification sbn : row.getList()) {
                NotificationServiceCustom.myService.cancelNotification(sbn.getKey());
            }
        }
        listener.onListChanged();
    }

    @Override
    public int getItemCount() {
        return items.size() + (header ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (header && position == 0) {
            return HEADER;
        }
        // TITLE_OLD rows use the title layout; every other row is a card.
        return items.get(position - (header ? 1 : 0)).getType() == SbnExtNew.ITEM_TYPE.TITLE_OLD ? TITLE : CARD;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == HEADER ? R.layout.nc_header : viewType == TITLE ? R.layout.nc_title : R.layout.nc_notification;
        return new Holder(LayoutInflater.from(context).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        int type = getItemViewType(position);
        if (type == HEADER) {
            // The header's time and date take the lock screen's text colour and font, while the
            // status line takes the overlay text colour.
            Typeface font = AppPreferences.getInstance().getLsFontStyle().getRegular();
            for (TextView clock : new TextView[]{holder.time, holder.date}) {
                clock.setTextColor(AppPreferences.getInstance().getLsTextColor());
                clock.setTypeface(font);
            }
            holder.status.setText(status);
            holder.status.setTextColor(textColor);
            holder.status.setVisibility(status.isEmpty() ? View.GONE : View.VISIBLE);
            return;
        }
        // Title rows and cards both have an nc_title view, so it is coloured before the TITLE
        // return.
        holder.title.setTextColor(textColor);
        if (type == TITLE) {
            return;
        }
        SbnExtNew row = items.get(position - (header ? 1 : 0));
        StatusBarNotification sbn = row.getList().get(0);
        Notification notification = sbn.getNotification();
        Icon icon = notification.getSmallIcon();
        // A notification without a small icon shows no icon; any icon shown is tinted with
        // iconColor.
        holder.icon.setImageDrawable(icon == null ? null : icon.loadDrawable(context));
        holder.icon.setColorFilter(iconColor);
        holder.app.setText(appName(sbn.getPackageName()));
        // The post time, in the device's 12- or 24-hour format.
        holder.when.setText(DateFormat.getTimeFormat(context).format(new Date(sbn.getPostTime())));
        holder.title.setText(notification.extras.getCharSequence(Notification.EXTRA_TITLE));
        holder.text.setText(notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        // The count of further notifications grouped under this app: three notifications give 2
        // for nc_more, and a single one hides the line.
        int more = row.getList().size() - 1;
        holder.more.setText(context.getString(R.string.nc_more, more));
        holder.more.setVisibility(more > 0 ? View.VISIBLE : View.GONE);
        for (TextView text : new TextView[]{holder.app, holder.when, holder.text, holder.more}) {
            text.setTextColor(textColor);
        }
        // The click passes the notification this row was bound to; a later rebind replaces the
        // listener.
        holder.itemView.setOnClickListener(v -> listener.onNotificationClick(sbn));
    }

    private CharSequence appName(String packageName) {
        PackageManager manager = context.getPackageManager();
        try {
            // A package that is uninstalled or hidden falls back to its package name.
            return manager.getApplicationLabel(manager.getApplicationInfo(packageName, 0));
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    /**
     * A row's views; those its layout lacks are null.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        /**
         * findViewById runs once per view; views missing from a type's layout stay null, and
         * binding touches only the views its type has.
         */
        final TextView time, date, status, title, app, when, text, more;
        final ImageView icon;

        Holder(View view) {
            super(view);
            time = view.findViewById(R.id.nc_time);
            date = view.findViewById(R.id.nc_date);
            status = view.findViewById(R.id.nc_status);
            title = view.findViewById(R.id.nc_title);
            app = view.findViewById(R.id.nc_app);
            when = view.findViewById(R.id.nc_when);
            text = view.findViewById(R.id.nc_text);
            more = view.findViewById(R.id.nc_more);
            icon = view.findViewById(R.id.nc_icon);
        }
    }
}
