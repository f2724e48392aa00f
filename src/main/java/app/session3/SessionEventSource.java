package app.session3;

import kotlin.Unit;

/**
 * Exposes the session events as a Unit.
 */
public interface SessionEventSource {
   Unit getEvents();
}
