package iterables;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;

import java.util.Iterator;

/**
 * A live view of an iterable with the function applied to each element.
 */
public final class MappedIterable<F, T> implements Iterable<T> {
    private final Iterable<F> source;
    private final Function<? super F, T> function;

    public MappedIterable(Iterable<F> source, Function<? super F, T> function) {
        this.source = source;
        this.function = function;
    }

    @Override
    public Iterator<T> iterator() {
        return Iterables.transform(source, function).iterator();
    }
}
