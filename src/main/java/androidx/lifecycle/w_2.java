package androidx.lifecycle;

/**
 * The lifecycle of the whole process: started and resumed while any activity is, paused and
 * stopped a moment after the last one, so that a configuration change does not count.
 */
public final class w_2 implements LifecycleOwner {
    /** The one instance. */
    public static final w_2 i = new w_2();

    /** Started activities. */
    public int a;
    /** Resumed activities. */
    public int b;
    /** Whether ON_PAUSE was sent. */
    public boolean c = true;
    /** Whether ON_STOP was sent. */
    public boolean d = true;
    public final LifecycleRegistry f = new LifecycleRegistry(this);

    @Override
    public Lifecycle getLifecycle() {
        return f;
    }
}
