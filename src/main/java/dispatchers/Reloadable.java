/*
 * Contract for an object that can be reloaded and exposes a text label.
 */
package dispatchers;

public interface Reloadable {
   void reload();

   String getLabel();
}
