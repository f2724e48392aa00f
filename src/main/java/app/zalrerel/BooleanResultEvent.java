/*
 * Immutable event carrying one boolean result, set once when constructed.
 */
package app.zalrerel;

public final class BooleanResultEvent {

    public final boolean enabled;

    public BooleanResultEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
