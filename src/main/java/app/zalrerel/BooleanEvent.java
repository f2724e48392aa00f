/*
 * Immutable event carrying one boolean flag, fixed at construction.
 */
package app.zalrerel;

public final class BooleanEvent {

    public final boolean enabled;

    public BooleanEvent(boolean enabled) {
        this.enabled = enabled;
    }
}
