/*
 * Lets a host take a back handler, which returns whether it consumed the press.
 */
package mvpbase;

public interface NavigationHost {
   void setBackHandler(NavigationHost.BackHandler handler);

   public interface BackHandler {
      boolean handleBackPress();
   }
}
