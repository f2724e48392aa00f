package m2;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * The elements of an iterator that pass a test, in order.
 */
public final class a_2<T> implements Iterator<T> {
    private final Iterator<? extends T> source;
    private final k2.b_2 predicate;
    private boolean hasNext;
    private boolean looked;
    private T next;

    public a_2(Iterator<? extends T> source, k2.b_2 predicate) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    public boolean hasNext() {
        if (!looked) {
            hasNext = false;
            while (source.hasNext()) {
                next = source.next();
                if (predicate.test(next)) {
                    hasNext = true;
                    break;
                }
            }
            looked = true;
        }
        return hasNext;
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        looked = false;
        return next;
    }
}
