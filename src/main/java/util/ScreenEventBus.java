package util;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

/**
 * The base screens' own greenrobot bus, apart from the default one that InitActivity registers
 * with (a screen registered twice on one bus throws): register/unregister only objects that have
 * {@code @Subscribe} methods (screens without any are skipped instead of failing), clear() drops the
 * sticky events left from a session.
 */
public class ScreenEventBus {

    private static final ScreenEventBus INSTANCE = new ScreenEventBus();

    private final EventBus bus = EventBus.builder().build();

    protected ScreenEventBus() {
    }

    public static ScreenEventBus getInstance() {
        return INSTANCE;
    }

    private static boolean hasSubscriber(Object subscriber) {
        for (Class<?> c = subscriber.getClass(); c != null; c = c.getSuperclass()) {
            String name = c.getName();
            // Platform classes hold no subscribers (EventBus skips them as well).
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.") || name.startsWith("androidx.")) {
                break;
            }
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }

    public void register(Object subscriber) {
        if (!bus.isRegistered(subscriber) && hasSubscriber(subscriber)) {
            bus.register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }

    public void clear() {
        bus.removeAllStickyEvents();
    }
}
