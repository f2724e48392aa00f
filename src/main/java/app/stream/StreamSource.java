package app.stream;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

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
    public StreamSource filter(Predicate<Object> predicate) {
        List<Object> kept = new ArrayList<>();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            if (predicate.test(item)) {
                kept.add(item);
            }
        }
        return new StreamSource(kept.iterator());
    }

    /**
     * The first item left, as an element whose value is null when there is none.
     */
    public Element findFirst() {
        return new Element(iterator.hasNext() ? iterator.next() : null);
    }

    public static final class Element {
        public final Object value;

        public Element(Object value) {
            this.value = value;
        }
    }
}
