/*
 * Reports whether one user flag is set, as a primitive boolean.
 */
package app.session3;

public interface UserFlagProvider {
   boolean isFlagSet();
}
