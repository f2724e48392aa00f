/*
 * Single shared instance UNIT whose string form is "kotlin.Unit".
 */
package versioning;

public final class UnitValue {
    public static final UnitValue UNIT = new UnitValue();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}
