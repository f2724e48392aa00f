package androidx.lifecycle;

/**
 * An observer of any value under the short name the shrunk code implements: d receives each
 * value that LiveData hands to onChanged.
 */
public interface u_2 extends Observer<Object> {

    void d(Object value);

    @Override
    default void onChanged(Object value) {
        d(value);
    }
}
