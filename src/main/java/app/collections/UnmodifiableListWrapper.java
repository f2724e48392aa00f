/*
 * Read-only List that wraps the given list in Collections.unmodifiableList and forwards every call
 * to that view. Reads reach the underlying list, so later changes made through the original
 * reference show up here. Every mutating call throws UnsupportedOperationException, including
 * calls made on iterators and sublists.
 */
package app.collections;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class UnmodifiableListWrapper<E> implements List<E>, RandomAccess {
    public final List<E> delegate;

    public UnmodifiableListWrapper(List<E> delegate) {
        // Passing null makes unmodifiableList throw NullPointerException, so the wrapper never
        // holds a null delegate.
        this.delegate = Collections.unmodifiableList(delegate);
    }

    @Override
    public void add(int index, E element) {
        // The read-only view throws UnsupportedOperationException here. The same holds for the
        // other add, addAll, clear, remove, removeAll, retainAll and set methods below.
        delegate.add(index, element);
    }

    @Override
    public boolean add(E element) {
        return delegate.add(element);
    }

    @Override
    public boolean addAll(Collection<? extends E> collection) {
        return delegate.addAll(collection);
    }

    @Override
    public boolean addAll(int index, Collection<? extends E> collection) {
        return delegate.addAll(index, collection);
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public boolean contains(Object object) {
        return delegate.contains(object);
    }

    @Override
    public boolean containsAll(Collection<?> collection) {
        return delegate.containsAll(collection);
    }

    @Override
    public boolean equals(Object object) {
        // Equality and hash follow the List contract of the underlying list, so this wrapper
        // equals any list with the same elements in the same order.
        return delegate.equals(object);
    }

    @Override
    public E get(int index) {
        return delegate.get(index);
    }

    @Override
    public int hashCode() {
        return delegate.hashCode();
    }

    @Override
    public int indexOf(Object object) {
        return delegate.indexOf(object);
    }

    @Override
    public boolean isEmpty() {
        return delegate.isEmpty();
    }

    @Override
    public Iterator<E> iterator() {
        // The returned iterator's remove also throws, as do set and add on the list iterators
        // below.
        return delegate.iterator();
    }

    @Override
    public int lastIndexOf(Object object) {
        return delegate.lastIndexOf(object);
    }

    @Override
    public ListIterator<E> listIterator() {
        return delegate.listIterator();
    }

    @Override
    public ListIterator<E> listIterator(int index) {
        return delegate.listIterator(index);
    }

    @Override
    public boolean remove(Object object) {
        return delegate.remove(object);
    }

    @Override
    public E remove(int index) {
        return delegate.remove(index);
    }

    @Override
    public boolean removeAll(Collection<?> collection) {
        return delegate.removeAll(collection);
    }

    @Override
    public boolean retainAll(Collection<?> collection) {
        return delegate.retainAll(collection);
    }

    @Override
    public E set(int index, E element) {
        return delegate.set(index, element);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public List<E> subList(int start, int end) {
        // The sublist is itself an unmodifiable view over the same range.
        return delegate.subList(start, end);
    }

    @Override
    public Object[] toArray() {
        return delegate.toArray();
    }

    @Override
    public <T> T[] toArray(T[] array) {
        return delegate.toArray(array);
    }
}
