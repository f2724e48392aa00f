package com.galtador.digitalpin.cardcompanionsdk;

import android.content.Context;

import java.util.HashMap;

/**
 * Stand-in for the card companion SDK's reflective lookup, which the tree lacks: the methods that
 * the SDK resolves are kept by key, and its classes are found by names that the SDK hides. Those
 * names stay hidden, so a lookup that is not in the cache cannot run. The SDK's network step (the
 * active network's capabilities, looked up as getErrorMessage(Context) under the key below) is
 * the exchange stand-in's own, b_2, kept in the cache from the start.
 */
public final class ReflectionCache {
    public static final HashMap methodCache = new HashMap();

    static {
        try {
            methodCache.put(-800678096, b_2.class.getMethod("getErrorMessage", Context.class));
        } catch (NoSuchMethodException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private ReflectionCache() {
    }

    public static Object loadClass(char key, int offset, int length) {
        throw new IllegalStateException("The card companion SDK's class names are hidden");
    }
}
