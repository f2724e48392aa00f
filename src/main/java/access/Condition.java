/*
 * A single boolean check; each implementation decides when it holds.
 */
package access;

public interface Condition {
   boolean isSatisfied();
}
