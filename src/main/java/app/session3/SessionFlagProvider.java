/*
 * Supplies one flag as a boxed Boolean, so a null result is possible.
 */
package app.session3;

public interface SessionFlagProvider {
   Boolean getFlag();
}
