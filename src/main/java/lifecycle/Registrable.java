/*
 * Optional register and unregister hooks for implementers to override; both default to doing
 * nothing.
 */
package lifecycle;

public interface Registrable {
   default void register() {}

   default void unregister() {}
}
