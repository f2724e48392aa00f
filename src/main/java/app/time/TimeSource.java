package app.time;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Wrapper for time
 *
 */
public interface TimeSource
{
   /**
    * Suspends until the given time
    *
    * @param targetTime Target time to wait for
    * @param continuation Callback
    * @return COROUTINE_SUSPENDED if the function suspended, otherwise Unit.
    */
   Object waitUntil ( long targetTime , Continuation<? super Unit> continuation );

   /** Return true if current time is after {@code refTime}. */
   boolean isExpired ( long refTime );

   /** Get current time. */
   long now ();
}
