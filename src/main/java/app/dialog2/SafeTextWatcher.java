/*
 * Text watcher that forwards each text change to handleTextChanged and logs any Exception thrown
 * there instead of letting it propagate. The before and after hooks are final and do nothing.
 */
package app.dialog2;

import android.text.Editable;
import android.text.TextWatcher;

import logging.AppLogger;

public class SafeTextWatcher implements TextWatcher {

	// meant to be overridden by subclasses
	public void handleTextChanged(CharSequence s) {
		throw null;
	}

	@Override
	public final void afterTextChanged(Editable s) {
	}

	@Override
	public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		try {
			handleTextChanged(s);
		} catch (Exception e) {
			AppLogger.logger.d(e, e.getMessage(), new Object[0]);
		}
	}
}
