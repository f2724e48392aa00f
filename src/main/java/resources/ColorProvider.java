/*
 * Declares one method that returns a color as an int.
 */
package resources;

public interface ColorProvider {
	int getColor();
}
