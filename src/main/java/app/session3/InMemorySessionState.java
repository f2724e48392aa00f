/*
 * Immutable record of two session slots: a foreground session with its timestamp, and a background
 * session with its own timestamp. SessionManager keeps one instance and replaces it whole through
 * copyState$default. That method builds a new record from a mix of caller values and values kept
 * from the old record. Equality, hashing and text form cover all four fields, and either session
 * string may be null.
 */
package app.session3;

import kotlin.jvm.internal.Intrinsics;

public final class InMemorySessionState {
   public final String session;
   public final long timestamp;
   public final String backgroundSession;
   public final long backgroundTimestamp;

   public InMemorySessionState() {
      this(0);
   }

   /**
    * Starts both slots empty: both sessions null and both timestamps 0.
    */
   public InMemorySessionState(int flags) {
      this(0L, 0L, (String)null, (String)null);
   }

   /**
    * The two timestamps come first in the argument list, then the two sessions, unlike the field
    * order; copyState$default passes them in this order.
    */
   public InMemorySessionState(long timestamp, long backgroundTimestamp, String session, String backgroundSession) {
      super();
      this.session = session;
      this.timestamp = timestamp;
      this.backgroundSession = backgroundSession;
      this.backgroundTimestamp = backgroundTimestamp;
   }

   // Each set bit of mask keeps the matching value of state instead of the given one.
   public static InMemorySessionState copyState$default(InMemorySessionState state, String session, long timestamp, String backgroundSession, long backgroundTimestamp, int mask) {
      // Example: mask 3 keeps session and timestamp from state and takes both background values
      // from the arguments, so a background save leaves the foreground slot as it was.
      if ((mask & 1) != 0) {
         session = state.session;
      }

      if ((mask & 2) != 0) {
         timestamp = state.timestamp;
      }

      if ((mask & 4) != 0) {
         backgroundSession = state.backgroundSession;
      }

      if ((mask & 8) != 0) {
         backgroundTimestamp = state.backgroundTimestamp;
      }

      return new InMemorySessionState(timestamp, backgroundTimestamp, session, backgroundSession);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof InMemorySessionState)) {
         return false;
      } else {
         InMemorySessionState otherState = (InMemorySessionState)other;
         if (!Intrinsics.areEqual(this.session, otherState.session)) {
            return false;
         } else if (this.timestamp != otherState.timestamp) {
            return false;
         } else if (!Intrinsics.areEqual(this.backgroundSession, otherState.backgroundSession)) {
            return false;
         } else {
            return this.backgroundTimestamp == otherState.backgroundTimestamp;
         }
      }
   }

   @Override
   public int hashCode() {
      int backgroundHash = 0;
      int result;
      if (this.session == null) {
         result = 0;
      } else {
         result = this.session.hashCode();
      }

      // Folds the fields in order with multiplier 31, treating a null session as 0; session null,
      // timestamp 2, background null and background timestamp 0 give ((0*31+2)*31+0)*31+0 = 1922.
      result = (result * 31 + Long.hashCode(this.timestamp)) * 31;
      if (this.backgroundSession != null) {
         backgroundHash = this.backgroundSession.hashCode();
      }

      return (result + backgroundHash) * 31 + Long.hashCode(this.backgroundTimestamp);
   }

   @Override
   public String toString() {
      return "InMemorySessionState(session=" + this.session + ", timestamp=" + this.timestamp + ", backgroundSession=" + this.backgroundSession + ", backgroundTimestamp=" + this.backgroundTimestamp + ')';
   }
}
