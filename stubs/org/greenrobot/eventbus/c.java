/** The app's name for the default EventBus: c() gets it, j(o) tells if o is registered, r(o) unregisters o. */
package org.greenrobot.eventbus;

public final class c {
    private static final c instance = new c();

    private c() {
    }

    public static c c() {
        return instance;
    }

    public boolean j(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void r(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }
}
