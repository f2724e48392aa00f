/*
 * Contract for saving and reading foreground and background session slots, and for creating and
 * clearing sessions.
 */
package app.session3;

public interface SessionProvider {
   void saveSessionState(SessionState state, boolean background);

   SessionState getSessionState(boolean background);

   void clearSession();

   String createSession();

   boolean hasActiveSession();
}
