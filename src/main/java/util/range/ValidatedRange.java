/*
 * Extends BoundedRange with a single isValidRange check, whose meaning each implementation
 * defines.
 */
package util.range;

public interface ValidatedRange<T extends Comparable<? super T>> extends BoundedRange<T> {
    boolean isValidRange();
}
