/*
 * Supplies a saved-state Bundle: a value of 0 calls ComponentActivity.n0 on b, and any other value
 * calls a0_2.a on b.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.a0_2;

public final class d_2 implements androidx.savedstate.a_2.b_2 {

    public final int a;
    public final Object b;

    public d_2(int a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Bundle a() {
        switch (a) {
            case 0:
                return ComponentActivity.n0((ComponentActivity) b);
            default:
                return a0_2.a((a0_2) b);
        }
    }
}
