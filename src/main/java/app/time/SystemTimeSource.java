/*
 * Implements TimeSource by reading System.currentTimeMillis on every call, so all three methods
 * work in epoch milliseconds.
 */
package app.time;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Time source backed by the system clock
 */
public final class SystemTimeSource implements TimeSource
{
   @Override
   public final Object waitUntil ( long targetTime , Continuation<? super Unit> continuation )
   {
      // Waits only for the remaining gap. For example, a target 3000 ms ahead passes 3000, and a
      // target already in the past passes a negative value.
      Object delay = x4.a_2.v ( targetTime - System.currentTimeMillis () , continuation );
      return delay == CoroutineSingletons.COROUTINE_SUSPENDED ? delay : Unit.INSTANCE;
   }

   @Override
   public final boolean isExpired ( long refTime )
   {
      // Uses a strict comparison, so a refTime equal to the current millisecond is not yet
      // expired.
      return System.currentTimeMillis () > refTime;
   }

   @Override
   public final long now ()
   {
      return System.currentTimeMillis ();
   }
}
