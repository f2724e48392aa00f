/*
 * Exception whose message decode derives from several platform-call results supplied by the
 * constructor. decode first gets a length marker from BWLogger.mix. When that marker is -1, it
 * recomputes the marker from a table entry. If the marker is positive,
 * SecureChannelParametersBuilder.n supplies the first char. Each later char is the previous char
 * plus a masked table byte that has been shifted and XORed with the sign. The public statics
 * opaqueCounter and opaqueState are updated as it runs.
 */
package com.talnora.fpl.ita.secu.bw.client.exceptions;

import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.runtime.support.BWLogger;
import com.runtime.support.ByteTable;
import com.runtime.support.DecodeState;
import com.talnora.fpl.ita.secu.bw.client.channel.parameters.SecureChannelParametersBuilder;

public class NotLoadedBlackWhiteAPIException extends BlackWhiteException {

	public static int					opaqueCounter;
	public static int					opaqueState		= 1;
	public static final byte[]			EMPTY_BYTES		= {};

	public NotLoadedBlackWhiteAPIException() {
		// TextUtils.indexOf("", "") returns 0, so shift is 22.
		super(decode((short) (TextUtils.indexOf("", "") + 22), ExpandableListView.getPackedPositionForGroup(0),
				CdmaCellLocation.convertQuartSecToDecDegrees(0), View.MeasureSpec.getMode(0),
				ViewConfiguration.getDoubleTapTimeout()));
	}

	// Builds the message char by char, each one relative to the previous, reading the table backwards.
	private static String decode(short shift, long packedPosition, double degrees, int measureMode,
			int doubleTapTimeout) {
		int i = 0;
		// Only the sign of packedPosition matters: a zero position leaves 1765968306 unchanged.
		int position = 1765968306 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
		// sign is 1, 0 or -1 by the sign of degrees, and it is later XORed into every step after
		// the first.
		byte sign = (byte) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1);
		int mode = measureMode + 964016548;
		int lengthSeed = (doubleTapTimeout >> 16) - 8;

		DecodeState dtc = new DecodeState();
		StringBuilder builder = new StringBuilder();
		int lenMarker = BWLogger.mix(lengthSeed, -222705073);
		int missing;
		// missing is 1 only when the mixed seed comes out as -1, and it is also added into the
		// starting position.
		if (lenMarker == -1) {
			missing = 1;
		} else {
			missing = 0;
		}

		byte[] tab = EMPTY_BYTES;
		if (missing != 0) {
			byte[] tmpData = new byte[34];
			for (; i < 34; i++) {
				int counter = opaqueState + 1;
				opaqueCounter = counter % 128;
				tmpData[i] = ByteTable.map(tab[i]);
			}
			lenMarker = (byte) ((byte) (int) (tab[BWLogger.mix(position, 1678031878)] ^ 0xe51408b5f2b9ca48L)
					+ (int) (-222705073 ^ 0xe51408b5f2b9ca48L));
		}

		// A marker of zero or less skips both steps, so the method returns an empty interned
		// string.
		if (lenMarker > 0) {
			int counter = opaqueCounter + 67;
			opaqueState = counter % 128;
			dtc.position = position + lenMarker - 2 + (int) (1678031878 ^ 0xe51408b5f2b9ca48L) + missing;
			((StringBuilder) SecureChannelParametersBuilder.n(dtc, mode, 875793656, builder))
					.append(dtc.current);
			dtc.previous = dtc.current;
			byte[] unmasked = new byte[34];
			for (int k = 0; k < 34; k++) {
				unmasked[k] = (byte) (int) (tab[k] ^ 0xe51408b5f2b9ca48L);
			}
			dtc.count = 1;
			while (dtc.count < lenMarker) {
				// dtc.position counts down, so the table is read backwards from the computed
				// start.
				byte masked = (byte) (int) (tab[dtc.position--] ^ 0xe51408b5f2b9ca48L);
				// Example: with a previous char of 'A' (65), masked + shift = 3 and sign 0, the
				// next char is 68, 'D'; with sign 1, 3 ^ 1 = 2 gives 'C'.
				builder.append(dtc.current = (char) (dtc.previous + ((byte) (masked + shift) ^ sign)));
				dtc.previous = dtc.current;
				dtc.count++;
			}
		}

		// Interning returns one shared instance for equal decoded messages.
		return builder.toString().intern();
	}

}
