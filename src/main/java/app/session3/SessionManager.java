/*
 * Keeps both session slots in memory in one InMemorySessionState and serves them through
 * SessionProvider. Every change builds a new state with copyState$default, whose mask picks which
 * old fields survive. The save, get and create methods are synchronized on this manager.
 * createSession stamps an expiry time from the configured timeout and the time source, and
 * clearSession drops both slots.
 */
package app.session3;

import config.AppConfiguration;

import app.time.TimeSource;

import kotlin.jvm.internal.Intrinsics;

public final class SessionManager implements SessionProvider {
   public InMemorySessionState sessionState;
   public final AppConfiguration appConfiguration;
   public final TimeSource timestampProvider;

   public SessionManager(AppConfiguration appConfiguration, TimeSource timestampProvider) {
      super();
      Intrinsics.checkNotNullParameter(appConfiguration, "appConfiguration");
      Intrinsics.checkNotNullParameter(timestampProvider, "timestampProvider");
      this.appConfiguration = appConfiguration;
      this.timestampProvider = timestampProvider;
      // Starts with both slots empty.
      this.sessionState = new InMemorySessionState(0);
   }

   @Override
   public synchronized void saveSessionState(SessionState sessionState, boolean background) {
      // Mask 3 keeps the foreground session and timestamp and writes the given pair into the
      // background slot; mask 12 does the reverse, so a save never changes the other slot.
      this.sessionState = background ? InMemorySessionState.copyState$default(this.sessionState, (String)null, 0L, sessionState.session, sessionState.timestamp, 3) : InMemorySessionState.copyState$default(this.sessionState, sessionState.session, sessionState.timestamp, (String)null, 0L, 12);
   }

   @Override
   public synchronized SessionState getSessionState(boolean background) {
      SessionState state;
      // Copies the chosen slot into a new SessionState; a slot never saved yields a null session
      // and timestamp 0.
      if (background) {
         state = new SessionState(this.sessionState.backgroundTimestamp, this.sessionState.backgroundSession);
      } else {
         state = new SessionState(this.sessionState.timestamp, this.sessionState.session);
      }

      return state;
   }

   @Override
   public void clearSession() {
      this.sessionState = new InMemorySessionState(0);
   }

   /**
    * Mask 13 keeps both sessions and the background timestamp and replaces only the foreground
    * timestamp; with a 300 second timeout and now() at 1,000,000 the new timestamp is 300*1000 +
    * 1,000,000 = 1,300,000.
    */
   @Override
   public synchronized String createSession() {
      // The session expires after the configured timeout (in seconds) from now.
      this.sessionState = InMemorySessionState.copyState$default(this.sessionState, (String)null, this.appConfiguration.getSessionTimeoutSeconds() * 1000L + this.timestampProvider.now(), (String)null, 0L, 13);
      return this.sessionState.toString();
   }

   @Override
   public boolean hasActiveSession() {
      // Active means the foreground slot holds a non-null session; its timestamp is not compared
      // with the current time.
      return this.getSessionState(false).session != null;
   }
}
