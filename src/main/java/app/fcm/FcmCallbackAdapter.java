/*
 * Wraps one Function1 for two uses. As a Predicate, test applies the function and unboxes its
 * Boolean result. As e_2, d passes the function and the received object to
 * FCMRegistrationManager.onTokenSuccess.
 */
package app.fcm;

import fr.lordatix.core.fcm.FCMRegistrationManager;

import o5.e_2;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

import zu.h_2;

public final class FcmCallbackAdapter implements e_2, Predicate {
    public final Function1 action;

    public FcmCallbackAdapter(Function1 action) {
        this.action = action;
    }

    @Override
    public final boolean test(Object obj) {
        Function1 function = this.action;
        h_2.f(function, "$tmp0");
        // The result must be a non-null Boolean, or the cast or the unboxing throws.
        return ((Boolean) function.invoke(obj)).booleanValue();
    }

    @Override
    public final void d(Object obj) {
        FCMRegistrationManager.onTokenSuccess(this.action, obj);
    }
}
