/*
 * Each call to c returns a new empty Bundle, so filling one never alters another. Equality and
 * hashCode depend only on the action id.
 */
package e1;

import android.os.Bundle;

/**
 * A navigation action that carries no arguments, only its action id.
 */
public final class a_2 implements l_2 {

    public final int a;

    public a_2(int actionId) {
        this.a = actionId;
    }

    @Override
    public final Bundle c() {
        return new Bundle();
    }

    @Override
    public final int d() {
        return a;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof a_2 && ((a_2) other).a == a;
    }

    @Override
    public final int hashCode() {
        // For example, id 7 gives 38, so two actions with equal ids always hash alike.
        return 31 + a;
    }

    @Override
    public final String toString() {
        return "ActionOnlyNavDirections(actionId=" + a + ")";
    }
}
