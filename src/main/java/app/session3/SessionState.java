/*
 * Immutable pair of a nullable session string and a long timestamp: the value SessionProvider
 * hands out for one slot.
 */
package app.session3;

import kotlin.jvm.internal.Intrinsics;

public final class SessionState {
   public final String session;
   public final long timestamp;

   /**
    * Empty slot: null session and timestamp 0, equal to what SessionManager returns for a slot
    * that was never saved.
    */
   public SessionState() {
      this(0L, (String)null);
   }

   /**
    * The timestamp comes before the session in the argument list.
    */
   public SessionState(long timestamp, String session) {
      super();
      this.session = session;
      this.timestamp = timestamp;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SessionState)) {
         return false;
      } else {
         SessionState otherState = (SessionState)other;
         if (!Intrinsics.areEqual(this.session, otherState.session)) {
            return false;
         } else {
            return this.timestamp == otherState.timestamp;
         }
      }
   }

   @Override
   public int hashCode() {
      // A null session hashes as 0, so SessionState() hashes to 0*31 + Long.hashCode(0) = 0.
      int sessionHash = 0;
      if (this.session != null) {
         sessionHash = this.session.hashCode();
      }

      return sessionHash * 31 + Long.hashCode(this.timestamp);
   }

   @Override
   public String toString() {
      return "SessionState(session=" + this.session + ", timestamp=" + this.timestamp + ')';
   }
}
