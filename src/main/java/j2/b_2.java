package j2;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * A one-pass sequence of elements: filter it, take its first element or collect it into a list.
 */
public final class b_2<T> {

    public final Iterator<? extends T> a;

    private b_2(Iterator<? extends T> elements) {
        this.a = elements;
    }

    public static <T> b_2<T> h(Iterable<? extends T> elements) {
        return new b_2<>(elements.iterator());
    }

    /** The elements that pass the test, in order. */
    public b_2<T> a(k2.b_2 predicate) {
        ArrayList<T> kept = new ArrayList<>();
        while (a.hasNext()) {
            T element = a.next();
            if (predicate.test(element)) {
                kept.add(element);
            }
        }
        return new b_2<>(kept.iterator());
    }

    /** The first element, whose value is null when there is none. */
    public First<T> c() {
        return new First<>(a.hasNext() ? a.next() : null);
    }

    public ArrayList<T> j() {
        ArrayList<T> list = new ArrayList<>();
        while (a.hasNext()) {
            list.add(a.next());
        }
        return list;
    }

    public static final class First<T> {

        public final T a;

        First(T value) {
            this.a = value;
        }
    }
}
