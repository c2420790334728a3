// Stands in for the business bus's registry, lib.event.bus.core.message.MessageBus.
package lib.event.bus.core.message;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The one process-wide registry of the business bus: screens register to receive events,
 * presenters register so that the locators can find them. Each screen belongs to a window: the
 * window of the screen in front when it opened, or a new one when it starts a new document. An
 * event signed with the key of a registered screen or page (its class name and hash, as they sign
 * their requests) goes to the screens and pages of that window only.
 */
public final class MessageBus {

    private static final List<Object> registered = new ArrayList<>();

    private static final Map<Activity, Object> windows = new WeakHashMap<>();

    private static Activity front;

    private MessageBus() {
    }

    /**
     * Registers {@code object}; null and an object already registered are ignored.
     */
    public static synchronized void register(Object object) {
        if (object != null && !registered.contains(object)) {
            registered.add(object);
        }
    }

    /**
     * Unregisters {@code object}.
     */
    public static synchronized void unregister(Object object) {
        registered.remove(object);
    }

    /**
     * Unregisters everything (a new process starts with an empty registry) and follows the screens
     * of {@code app} from now on.
     */
    public static synchronized void clear(Application app) {
        registered.clear();
        front = null;
        app.registerActivityLifecycleCallbacks(new Screens());
    }

    /**
     * Returns the most recently registered object that is an instance of {@code type}, or null.
     */
    public static synchronized <T> T find(Class<T> type) {
        for (int i = registered.size() - 1; i >= 0; i--) {
            Object object = registered.get(i);
            if (type.isInstance(object)) {
                return type.cast(object);
            }
        }
        return null;
    }

    /**
     * Returns the window of the registered screen or page whose key is the tag of
     * {@code message}, or null.
     */
    public static synchronized Object window(Message message) {
        for (Object object : registered) {
            if ((object.getClass().getName() + "@" + Integer.toHexString(object.hashCode())).equals(message.getTag())) {
                return windowOf(object);
            }
        }
        return null;
    }

    /**
     * Hands {@code message} to every registered receiver of {@code window} (of every window when
     * it is null), in order of registration. A receiver unregistered by an earlier one during this
     * delivery is skipped.
     */
    public static void deliver(Message message, Object window) {
        Object[] snapshot;
        synchronized (MessageBus.class) {
            snapshot = registered.toArray();
        }
        for (Object object : snapshot) {
            if (object instanceof MessageReceiver && isRegistered(object)
                    && (window == null || window == windowOf(object))) {
                ((MessageReceiver) object).handleMessage(message);
            }
        }
    }

    private static synchronized boolean isRegistered(Object object) {
        return registered.contains(object);
    }

    private static synchronized Object windowOf(Object object) {
        return windows.get(object instanceof Fragment ? ((Fragment) object).getActivity() : object);
    }

    private static synchronized void open(Activity activity) {
        boolean newDocument = (activity.getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_DOCUMENT) != 0;
        windows.put(activity, front == null || newDocument ? new Object() : windows.get(front));
    }

    /**
     * Gives each new screen its window; knows the screen resumed last.
     */
    private static final class Screens implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            open(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            front = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (front == activity) {
                front = null;
            }
        }
    }
}
