/*
 * Supplies EventBus with prebuilt subscriber data for four classes, each handling TouchPanelEvent
 * in onMessageEvent on the main thread. With this data EventBus can skip reflection when those
 * classes register. The static block fills the map once, when the class loads, and
 * getSubscriberInfo then serves lookups from it.
 */
package app.core;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class EventSubscriberIndex implements SubscriberInfoIndex {
    /**
     * Keyed by subscriber class; written only during class initialisation, read-only afterwards.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        putIndex(new SimpleSubscriberInfo(com.ralrefen.openlauncher.activity.WidgetChoose.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", app.core.TouchPanelEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.ralrefen.openlauncher.service.OverlayService.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", app.core.TouchPanelEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(com.ralrefen.openlauncher.activity.Home.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", app.core.TouchPanelEvent.class, ThreadMode.MAIN),
        }));

        putIndex(new SimpleSubscriberInfo(app.base.BaseActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onMessageEvent", app.core.TouchPanelEvent.class, ThreadMode.MAIN),
        }));

    }

    /**
     * A class entered twice keeps only its last info, as HashMap.put overwrites.
     */
    private static void putIndex(SubscriberInfo info) {
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Returns null for any class not listed, leaving that class to EventBus's normal method
        // lookup.
        return SUBSCRIBER_INDEX.get(subscriberClass);
    }
}
