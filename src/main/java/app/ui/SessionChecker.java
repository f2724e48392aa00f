package app.ui;

import versioning.UnitValue;

/**
 * In SessionValidator, getSessionState throws when isValid is false.
 */
public interface SessionChecker {
	UnitValue getSessionState();
	boolean isValid();
}
