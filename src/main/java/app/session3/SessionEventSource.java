package app.session3;

import versioning.UnitValue;

/**
 * Exposes the session events as a UnitValue.
 */
public interface SessionEventSource {
   UnitValue getEvents();
}
