package operators;

import java.util.Iterator;

import mapping.Mapper;

/**
 * The elements of an iterator, each passed through a mapper as it is taken. Callers test
 * {@link #iterator} for more elements and take them with {@link #next()}.
 */
public final class FilteringIterator implements Iterator<Object> {
    public final Iterator<?> iterator;
    public final Mapper mapper;

    public FilteringIterator(Iterator<?> iterator, Mapper mapper) {
        this.iterator = iterator;
        this.mapper = mapper;
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return mapper.apply(iterator.next());
    }
}
