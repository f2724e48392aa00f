/*
 * A generic supplier interface whose get() yields a T.
 */
package app.di3;

public interface Provider<T> extends lu.a_2<T> {

    T get();
}
