package lu;

import javax.inject.Provider;

/**
 * A dependency provider of the object graph, under its short name.
 */
public interface a_2<T> extends Provider<T> {
}
