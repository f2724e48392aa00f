/*
 * A single on/off flag; each implementation decides its current state.
 */
package access;

public interface Toggle {
   boolean isEnabled();
}
