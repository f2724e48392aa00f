package app.stream;

import java.util.Iterator;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

/**
 * A one-pass sequence over a collection's items.
 */
public final class StreamSource {

    public final Iterator<?> iterator;

    private StreamSource(Iterator<?> iterator) {
        this.iterator = iterator;
    }

    public static StreamSource of(Iterable<?> items) {
        return new StreamSource(items.iterator());
    }

    /**
     * Keeps the items that the predicate accepts.
     */
    public StreamSource filter(Predicate predicate) {
        Iterable<Object> rest = () -> (Iterator<Object>) iterator;
        return new StreamSource(StreamSupport.stream(rest.spliterator(), false).filter(predicate)
                .collect(Collectors.toList()).iterator());
    }
}
