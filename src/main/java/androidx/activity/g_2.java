/*
 * Delivers the result held in b.a to the callback registered for request code a in c, which is
 * reached through a key taken from c.b. With no key the result is dropped, and with no callback it
 * is stored in c.g under that key.
 */
package androidx.activity;

public final class g_2 implements Runnable {

    public final ComponentActivity$b c;
    public final int a;
    public final c.a_2.a_3 b;

    public g_2(ComponentActivity$b c,
               int a,
               c.a_2.a_3 b) {
        this.c = c;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        Object activityResultObject = b.a;
        androidx.activity.result.g_2 registry = c;
        String key = (String) registry.b.get(a);
        if (key != null) {
            androidx.activity.result.g_2.a_2 activityResult = (androidx.activity.result.g_2.a_2) registry.f.get(key);
            if (activityResult != null) {
                androidx.activity.result.b_2 callback = activityResult.a;
                if (callback != null) {
                    // Even with a callback, delivery needs the key's removal from c.e to succeed;
                    // otherwise nothing is delivered or stored.
                    if (registry.e.remove(key)) {
                        callback.c(activityResultObject);
                    }
                    return;
                }
            }
            registry.h.remove(key);
            registry.g.put(key, activityResultObject);
        }
    }
}
