/*
 * Declares a validity check and a call returning Unit for the session state.
 */
package app.ui;

import kotlin.Unit;

public interface SessionChecker {
	Unit getSessionState();
	boolean isValid();
}
