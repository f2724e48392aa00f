/*
 * Keeps the main and IO coroutine dispatchers in static fields, initialised from Dispatchers.
 * checkMain and setIo are instance methods but write that shared static state, so a replacement
 * affects every caller.
 */
package dispatchers;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CoroutineDispatchers {
   public static CoroutineDispatcher main = Dispatchers.getMain();
   public static CoroutineDispatcher io;

   // Accepts a dispatcher but does not store it.
   public final void setDefault(CoroutineDispatcher dispatcher) {
   }

   public final void checkMain(CoroutineDispatcher main) {
      CoroutineDispatchers.main = main;
   }

   public final void setIo(CoroutineDispatcher io) {
      CoroutineDispatchers.io = io;
   }

   static {
      io = Dispatchers.getIO();
   }
}
