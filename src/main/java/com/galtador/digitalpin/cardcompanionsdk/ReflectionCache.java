package com.galtador.digitalpin.cardcompanionsdk;

import java.util.HashMap;

/**
 * Stand-in for the card companion SDK's reflective lookup, which the tree lacks: the methods that
 * the SDK resolves are kept by key, and its classes are found by names that the SDK hides. Those
 * names stay hidden, so a lookup that is not in the cache cannot run.
 */
public final class ReflectionCache {
    public static final HashMap methodCache = new HashMap();

    private ReflectionCache() {
    }

    public static Object loadClass(char key, int offset, int length) {
        throw new IllegalStateException("The card companion SDK's class names are hidden");
    }
}
