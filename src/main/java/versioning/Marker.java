/*
 * Empty generic interface with a type parameter R and no members.
 */
package versioning;

public interface Marker<R> {
}
