package app.time;

import versioning.e_2;

import app.coroutines.c_2;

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
   Object waitUntil ( long targetTime , c_2<? super e_2> continuation );

   /** Return true if current time is after {@code refTime}. */
   boolean isExpired ( long refTime );

   /** Get current time. */
   long now ();
}
