/*
 * Declares lookups of plain and formatted strings by resource id, plus one quantity-based string.
 */
package resources;

public interface StringProvider {
	String getFormattedString(int resId, Object... formatArgs);

	String getQuantityString(int quantity);

	String getString(int resId);
}
