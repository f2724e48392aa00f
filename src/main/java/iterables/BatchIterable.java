package iterables;

import com.google.common.collect.Iterables;

import java.util.Iterator;

/**
 * The first 999 elements of an iterable: one batch of ids for an SQL IN (...) list, which takes
 * at most 999 bound arguments.
 */
public final class BatchIterable<T> implements Iterable<T> {
    public static final int BATCH_SIZE = 999;

    private final Iterable<T> source;

    public BatchIterable(Iterable<T> source) {
        this.source = source;
    }

    @Override
    public Iterator<T> iterator() {
        return Iterables.limit(source, BATCH_SIZE).iterator();
    }
}
