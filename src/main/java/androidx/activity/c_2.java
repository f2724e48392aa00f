package androidx.activity;

/**
 * invoke() calls ComponentActivity.p0 on the bound activity each time and returns its result.
 */
public final class c_2 implements kotlin.jvm.functions.Function0 {

    public final ComponentActivity a;

    public c_2(ComponentActivity a) {
        this.a = a;
    }

    @Override
    public final Object invoke() {
        return ComponentActivity.p0(a);
    }
}
