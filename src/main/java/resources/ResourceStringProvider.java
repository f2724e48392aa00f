/*
 * Implements this package's StringProvider over a Context. Plain and formatted lookups go through
 * Context.getString. getQuantityString always reads the notification_settings_quantity_applied
 * plurals resource, whatever the caller's screen.
 */
package resources;

import android.content.Context;

import fr.lordatix.R;

import java.util.Arrays;

import zu.h_2;

public final class ResourceStringProvider implements StringProvider {
	public final Context context;

	public ResourceStringProvider(Context context) {
		h_2.f(context, "context");
		this.context = context;
	}

	@Override
	public String getFormattedString(int resId, Object... formatArgs) {
		Object[] args = Arrays.copyOf(formatArgs, formatArgs.length);
		String string = this.context.getString(resId, args);
		h_2.e(string, "getString(...)");
		return string;
	}

	@Override
	public String getQuantityString(int quantity) {
		// The quantity only selects the plural form; no format arguments are passed, so any count
		// placeholder in the text is returned as written.
		String quantityString = this.context.getResources().getQuantityString(R.plurals.notification_settings_quantity_applied, quantity);
		h_2.e(quantityString, "getQuantityString(...)");
		return quantityString;
	}

	@Override
	public String getString(int resId) {
		String string = this.context.getString(resId);
		h_2.e(string, "getString(...)");
		return string;
	}
}
