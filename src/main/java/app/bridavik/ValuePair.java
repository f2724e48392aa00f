/*
 * Immutable pair of two strings; nothing checks either one for null.
 */
package app.bridavik;

public final class ValuePair {
    public final String first;
    public final String second;

    public ValuePair(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
