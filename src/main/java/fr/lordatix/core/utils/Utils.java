package fr.lordatix.core.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.mvvm.model.command.LoadingStartedEvent;
import fr.lordatix.core.servicelocator.ServiceLocator;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.Collator;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class Utils {

	private static final DateTimeFormatter dateTimeFormatter;

	public final static TimeZone gmtZone = TimeZone.getTimeZone("GMT");

	static {
		// Day/month/year, then " - ", then 24-hour time with a literal h, for example "... -
		// 14h07".
		dateTimeFormatter = DateTimeFormat.forPattern("dd/MM/yyyy - HH'h'mm");
	}

	/**
	 * Null and empty entries are skipped, so no blank lines appear: {"a", null, "", "b"} gives
	 * "a\nb". A null array throws.
	 */
	public static String joinLines(String[] lines) {
		StringBuilder builder = new StringBuilder();
		for (final String line : lines) {
			if ((line != null) && (line.length() > 0)) {
				if (builder.length() > 0) builder.append("\n");
				builder.append(line);
			}
		}
		return builder.toString();
	}

	public static Collator getCollator(final String language, final String country) {
		Collator result = Collator.getInstance(new Locale(language, country));
		// SECONDARY strength treats accented letters as different but ignores case differences.
		result.setStrength(Collator.SECONDARY);
		return result;
	}

	public static LatLngBounds createBounds(final double p1lat, final double p1lng, final double p2lat, final double p2lng) {
		return new LatLngBounds(new LatLng(p1lat, p1lng), new LatLng(p2lat, p2lng));
	}

	/**
	 * Deletes the folder's contents but not the folder itself. Subfolders are emptied first
	 * because File.delete fails on a non-empty directory. The first failure stops the walk,
	 * leaving earlier files deleted.
	 */
	public static void deleteRecursively(final File folder) throws IOException {
		File[] content = folder.listFiles();
		if (content == null)
			throw new IOException("not a readable directory: " + folder);
		for (File f : content) {
			if (f.isDirectory())
				deleteRecursively(f);
			if (!f.delete())
				throw new IOException("failed to delete file: " + f);
		}
	}

	@Deprecated
	public static Serializable deserialize(byte[] bytes) {
		try {
			ByteArrayInputStream bi = new ByteArrayInputStream(bytes);
			ObjectInputStream oi = new ObjectInputStream(bi);
			Serializable savedModel = (Serializable) oi.readObject();
			oi.close();
			return savedModel;
		} catch (Exception e) {
			// Any failure, including a result that is not Serializable, is rethrown unchecked.
			throw new RuntimeException("Error deserializng object :" + e.getMessage(), e);
		}
	}

	public static float dpToPx(final Context context, final float dp) {
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	public enum KeyboardOperation {
		SHOW, HIDE
	}

	public static String nullToEmpty(final String text) {
		return text == null ? "" : text;
	}

	public static boolean isGreaterThan(final BigDecimal number, BigDecimal otherNumber) {
		return number.compareTo(otherNumber) > 0;
	}

	@SuppressLint("DefaultLocale")
	public static int indexOfNormalized(final String value, final String what) {

		// The accent-stripping fallback runs only when the plain lowercase search misses, and only
		// on value; what keeps its accents. After the fallback, the index counts positions in the
		// trimmed, stripped value.
		String valueLowerCase = value.toLowerCase();

		String whatNormalized = what.trim().toLowerCase();

		if (!valueLowerCase.contains(whatNormalized)) {
			valueLowerCase = normalize(valueLowerCase);
		}

		return valueLowerCase.indexOf(whatNormalized);
	}

	public static CharSequence makeColorsOpaque(final CharSequence text) {
		if (text instanceof Spanned) {
			SpannableString opaque = new SpannableString(text);
			int length = opaque.length();
			for (final ForegroundColorSpan span : opaque.getSpans(0, length, ForegroundColorSpan.class)) {
				// OR-ing with 0xFF000000 forces full alpha and keeps the RGB part: 0x80FF0000
				// becomes 0xFFFF0000. The span is replaced, keeping its range and flags.
				opaque.setSpan(new ForegroundColorSpan(span.getForegroundColor() | 0xFF000000),
						opaque.getSpanStart(span), opaque.getSpanEnd(span), opaque.getSpanFlags(span));
				opaque.removeSpan(span);
			}
			return opaque;
		} else {
			return text;
		}
	}

	public static String formatDateTime(final DateTime dt){
		if (dt == null) return "";
		return dateTimeFormatter.print(dt);
	}

	public static String formatTime(final Date dt){
		if (dt == null) return "";
		// A new formatter is built per call, since SimpleDateFormat is not thread-safe. It formats
		// in the default time zone.
		return new SimpleDateFormat("HH:mm", Locale.FRANCE).format(dt);
	}

	public static boolean isPositive(BigDecimal value){
		// Zero is not positive; a null value throws NullPointerException.
		return isGreaterThan(value, BigDecimal.ZERO);
	}

	/**
	 * Shows the loading view of the running screen until the next finish or failure event.
	 */
	public static void showLoader(Activity activity){
		ServiceLocator.get(NmbEventBus.class).post(new LoadingStartedEvent());
	}

	public static void hideKeyboard(Activity activity){
		View view = activity.getCurrentFocus();
		if (view != null){
			applyKeyboardOperation(view, KeyboardOperation.HIDE);
		}
	}

	public static boolean isValidEmail(final String email) {
		/*
		 * Validating the format of an email address is actually pretty
		 * complicated: the local part of the address (before the @ sign)
		 * can contain all sorts of special characters, including quotes,
		 * and the domain name can be either a host name or an IP address.
		 * This function returns false in the following cases:
		 *  - If the address is shorter than 5 characters
		 *  - If there is no @ sign dividing the local and the domain part
		 *  - If there are unquoted special characters in the local part
		 *  - If there are unquoted spaces, quotes, or backslashes in the
		 *    local part
		 *  - If the domain part is an IP address and has invalid octets
		 *  - If the domain part is not an IP address and contains invalid
		 *    characters
		 *  - If the unquoted local part starts or ends with a . character
		 *  - If the domain part starts with a . or - character
		 *  - If the address contains .. anywhere
		 * This function does not check that top-level domains are valid
		 */

		try {

			if (email.length() < 5)
				return false;

			if (email.contains ("..")) {	// check of multiple dots
				return false;
			}

			// The last @ splits the address, so a quoted local part may itself contain @.
			int index = email.lastIndexOf ("@");

			// Below 1 rejects both a missing @ (-1) and one at the very start (0).
			if (index < 1)	// invalid @ position
				return false;

			String localPart = email.substring (0, index);
			String domainPart = email.substring (index + 1);

			if (localPart.contains ("\"")) {		// this block checks for valid quoting

				if (localPart.indexOf ("\"") != 0)
					return false;

				int quote2 = localPart.lastIndexOf ("\"");

				if (quote2 < 1 || quote2 != localPart.length () - 1)
					return false;

				String quoted = localPart.substring (1, quote2);

				if (!Pattern.compile ("^[a-zA-Z0-9!#\\$%&\'*+\\-/=?\\^_`\\{\\}\\|\\." +
						"@\\ ]+$").matcher (quoted).matches ())
					return false; // not valid characters inside the quotes

			} else { // no quotes

				// Non-quoted string, we need to check for . at the
				// beginning and end, then for invalid characters
				// that aren't allowed outside quotes
				if ((localPart.indexOf (".") == 0)
						|| (localPart.lastIndexOf (".") == localPart.length () - 1))
					return false;

				if (!Pattern.compile ("^[a-zA-Z0-9!#\\$%&\'*+\\-/=?\\^_`\\{\\}\\|\\." +
						"]+$").matcher (localPart).matches ())
					return false;

			}

			// Now back to checking stuff we need to check whether quoted or not

			// Check number of sub domains in domain part, should be 1 or greater
			if (domainPart.indexOf (".") < 1)
					return false;

			// domain part contains IP address
			if (domainPart.contains ("[")) {
				// A bracketed IPv4 literal decides the result on its own. The last octet must be 1
				// to 255; the others 0 to 255.
				return Pattern.compile ("^\\[" + "(?:" +
						"(?:25[0-5]|2[0-4][0-9]|1[0-9]{2}|[1-9][0-9]|" + "[0-9])\\.){3}" +
						"(?:25[0-5]|2[0-4][0-9]|1[0-9]{2}|[1-9][0-9]|" + "[1-9])" + "\\]$").
						matcher (domainPart).matches ();
			}

			// At least two characters, only letters, digits, dots and hyphens.
			if (!Pattern.compile ("^[a-zA-Z0-9\\.\\-]{2,}$").matcher (domainPart).matches ())
				return false;

			Pattern pp = Pattern.compile ("^[\\.\\-]+$");

			if (pp.matcher (domainPart.substring (0,1)).matches () ||
					pp.matcher (domainPart.substring (domainPart.length () - 1,
							domainPart.length ())).matches ())
					return false;

			// passed!

		} catch (NullPointerException ex) {
			// A null email ends up here and returns false.
			return false;
		}

		return true;
	}

	@SuppressLint("DefaultLocale")
	public static boolean containsNormalized(final String value, final String what) {
		// Null on either side returns false rather than throwing.
		if (value == null || what == null) {
			return false;
		}

		String valueLowerCase = value.toLowerCase();

		// Same fallback as indexOfNormalized: value is stripped of accents only after a plain
		// lowercase miss.
		if (!valueLowerCase.contains(what.trim().toLowerCase())) {
			valueLowerCase = normalize(valueLowerCase);
		}

		return valueLowerCase.contains(what.trim().toLowerCase());
	}

	public static String normalize(String value) {
		// Trims and lowercases first. NFD then splits accented letters into a base letter plus
		// combining marks, which are removed, so "Café" becomes "cafe". ł has no decomposition, so
		// it is mapped to l by hand.
		return Normalizer.normalize(value.trim().toLowerCase(), Normalizer.Form.NFD)
				.replaceAll("\\p{InCombiningDiacriticalMarks}+", "")
				.replaceAll("ł", "l");
	}

	public static <T extends Enum<T>> T parseEnum(final Class<T> clazz, final String value) {
		try {
			// A null or unknown name falls back to the constant DEFAULT; if the enum has none, the
			// result is null.
			return Enum.valueOf(clazz, value);
		} catch (final Exception ex) {
			zv.a_2.p(ex, "Value %s not match any constant from %s enum, using default value: %s",
					value, clazz, "DEFAULT");
		}

		try {
			return Enum.valueOf(clazz, "DEFAULT");
		} catch (final Exception ex) {
			zv.a_2.h(ex, "DEFAULT value for %s enum not found", clazz);
			return null;
		}
	}

	public static String removeWhitespace(CharSequence input) {
		// \s covers spaces, tabs and line breaks, so "12 34\n56" becomes "123456".
		return input.toString().replaceAll("[\\s]", "");
	}

	/**
	 * Drops the grouping spaces of a formatted amount, plain or non-breaking as the French number
	 * format writes them, so a shown "1 234,50" parses again.
	 */
	public static String removeFormatting(CharSequence input) {
		return input.toString().replaceAll("[\\s\u00a0\u202f]", "");
	}

	@Deprecated
	public static byte[] serialize(Serializable object) {
		try {
			ByteArrayOutputStream o = new ByteArrayOutputStream();
			ObjectOutputStream os = new ObjectOutputStream(o);
			os.writeObject(object);
			os.close();
			return o.toByteArray();
		} catch (Exception e) {
			throw new RuntimeException("Error serializing object :" + e.getMessage(), e);
		}

	}

	public static boolean isEmpty(CharSequence charSequence) {
		if (charSequence == null || charSequence.length() == 0)
			return true;

		return false;
	}

	public static boolean isListEmpty(final List<?> list) {
		if (list == null || list.size() == 0) return true;

		return false;
	}

	public static boolean applyKeyboardOperation(final View view, final KeyboardOperation operation) {
		InputMethodManager inputManager = (InputMethodManager)
				view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		switch (operation) {
			case HIDE:
				return inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
			case SHOW:
				return inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
			default:
				return true;
		}
	}

	public static String groupByFour(final String source) {
		// Every full group of four characters gets a trailing space: "1234567890" gives "1234 5678
		// 90", and "12345678" gives "1234 5678 " with a space at the end.
		return source.replaceAll("....", "$0 ");
	}

	public static SpannableString underline(final String source, final int fromWhere) {
		SpannableString spannableString = new SpannableString(source);
		// Underlines from fromWhere to the end; fromWhere must lie between 0 and the length, or
		// setSpan throws.
		spannableString.setSpan(new UnderlineSpan(), fromWhere, source.length(), 0);
		return spannableString;
	}
}
