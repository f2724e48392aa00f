package androidx.activity;

/**
 * a() calls ComponentActivity.p0 on the bound activity each time and returns its result.
 */
public final class c_2 implements yu.a_2 {

    public final ComponentActivity a;

    public c_2(ComponentActivity a) {
        this.a = a;
    }

    @Override
    public final Object a() {
        return ComponentActivity.p0(a);
    }
}
