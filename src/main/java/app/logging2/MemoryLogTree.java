/*
 * Keeps log lines in memory for debug priority and above, formatting each as local time of day, a
 * one-letter level, the tag and the message. The shared INSTANCE owns one list. Once that list
 * holds MAX_SIZE entries, it is rebuilt from a list derived with TRIM_SIZE before the new line is
 * added.
 */
package app.logging2;

import androidx.activity.q_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.logging2.TimeZoneOffset;
import kotlin.collections.c_2;
import timber.log.Timber;
import zu.h_2;

public final class MemoryLogTree extends Timber.Tree {

	public static final MemoryLogTree INSTANCE = new MemoryLogTree();

	private static final int MAX_SIZE = 10000;

	private static final int TRIM_SIZE = 1000;

	public final ArrayList logBuffer = new ArrayList<>();

	@Override
	public final boolean isLoggable(int priority) {
		return priority >= 3;
	}

	@Override
	public final void log(int priority, String tag, String message, Throwable throwable) {
		h_2.f(message, "message");
		ArrayList arrayList = logBuffer;
		// trim the buffer once it is full
		if (arrayList.size() >= MAX_SIZE) {
			List list = c_2.P0(TRIM_SIZE, arrayList);
			arrayList.clear();
			arrayList.addAll((Collection) list);
		}
		// Shifts UTC millis by the zone offset fixed at class load, then splits the result into
		// hours mod 24, minutes, seconds and millis; for example, 3,723,456 ms gives 01:02:03.456.
		int offset = TimeZoneOffset.OFFSET_MILLIS;
		long currentTimeMillis = System.currentTimeMillis() + offset;
		long seconds = currentTimeMillis / 1000;
		String format = q_2.n(new Object[]{seconds / 3600 % 24, seconds / 60 % 60, seconds % 60, currentTimeMillis % 1000}, 4, "%02d:%02d:%02d.%03d", "format(format, *args)");
		// Any priority outside 2 to 7 keeps the letter X, including calls made directly to log
		// that bypass isLoggable.
		char c = 'X';
		switch (priority) {
			case 2:
				c = 'V';
				break;
			case 3:
				c = 'D';
				break;
			case 4:
				c = 'I';
				break;
			case 5:
				c = 'W';
				break;
			case 6:
				c = 'E';
				break;
			case 7:
				c = 'A';
				break;
		}
		StringBuilder sb = new StringBuilder();
		sb.append(format).append(" ").append(c).append("/");
		sb.append(tag);
		sb.append(": ");
		sb.append(message);
		arrayList.add(sb.toString());
	}

	public final String toString() {
		return c_2.z0(logBuffer, "\n", null, null, null, 62);
	}
}
