/*
 * Declares lookup of strings by resource id, either plain or formatted with arguments.
 */
package app.ui;

public interface StringProvider {
    String getString(int resourceId);

    String getFormattedString(int resourceId, Object... args);
}
