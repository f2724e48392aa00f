package pu;

import java.util.Collection;

/**
 * The starting capacity of a list built from an iterable: its size when known, else 10.
 */
public final class i_2 {

    public static int h0(Iterable<?> elements) {
        return elements instanceof Collection ? ((Collection<?>) elements).size() : 10;
    }
}
