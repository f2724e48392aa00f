package l2;

import java.util.Iterator;

/**
 * An iterator over an iterable's elements, taken from the iterable at the first call.
 */
public final class a_2<T> implements Iterator<T> {
    private final Iterable<? extends T> elements;
    private Iterator<? extends T> iterator;

    public a_2(Iterable<? extends T> elements) {
        this.elements = elements;
    }

    private Iterator<? extends T> iterator() {
        if (iterator == null) {
            iterator = elements.iterator();
        }
        return iterator;
    }

    @Override
    public boolean hasNext() {
        return iterator().hasNext();
    }

    @Override
    public T next() {
        return iterator().next();
    }
}
