/*
 * Declares a filter that can be copied and reports whether it is active.
 */
package app.ui;

public interface FilterChain {
    FilterChain copyFilter();
    boolean isActive();

}
