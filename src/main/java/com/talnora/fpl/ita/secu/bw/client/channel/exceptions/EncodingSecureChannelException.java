/*
 * An exception for encoding failures with two constructors. The cause constructor uses only the
 * decoded text as its message, while the message constructor joins the decoded text with the
 * caller's message through d_2.g. Both build their decodeString arguments from platform calls with
 * fixed offsets. decodeString reads the byte table when it is non-null and encodedShorts
 * otherwise. rotationCurrent and rotationNext are rolling counters modulo 128, and their parity
 * also chooses how the start position is computed.
 */
package com.talnora.fpl.ita.secu.bw.client.channel.exceptions;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.activity.result.d_2;

import com.dispatch.core.BWLogger;
import com.dispatch.core.ByteTransform;
import com.dispatch.core.CharDecoder;
import com.talnora.fpl.ita.secu.bw.client.channel.parameters.SecureChannelParametersBuilder;

/**
 * The Class EncodingSecureChannelException.
 * 
 */
public class EncodingSecureChannelException extends SecureChannelErrorException {

	/**
	 * @param cause
	 *            cause of the exception.
	 */
	public EncodingSecureChannelException(final Throwable cause) {
		super(buildMessage(), cause);
	}

	private static String buildMessage() {
		float minVolume = AudioTrack.getMinVolume();
		// The chained comparisons map the float to -1, 0 or 1, so offset stays small whatever the
		// platform returns.
		short offset = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
		float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		int seed = 651379501 + (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
		byte nonce = (byte) Color.blue(0);
		long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
		int size = 1960196857 + (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
		int time = View.resolveSize(0, 0) - 6;
		Object[] result = new Object[1];
		decodeString(offset, seed, nonce, size, time, result);
		return ((String) result[0]).intern();
	}

	/**
	 * @param message
	 *            exception message
	 */
	public EncodingSecureChannelException(final String message) {
		super(buildMessageFor(message));
	}

	private static String buildMessageFor(final String message) {
		StringBuilder builder = new StringBuilder();
		short offset = (short) TextUtils.indexOf("", "", 0);
		int seed = 651379501 + (ViewConfiguration.getMinimumFlingVelocity() >> 16);
		byte nonce = (byte) Color.red(0);
		float scrollFriction = ViewConfiguration.getScrollFriction();
		int size = 1960196858 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
		int time = (ViewConfiguration.getPressedStateDuration() >> 16) - 6;
		Object[] result = new Object[1];
		decodeString(offset, seed, nonce, size, time, result);
		return d_2.g((String) result[0], builder, message);
	}

	private static int rotationNext;

	private static int rotationCurrent = 1;

	/** Encoded message shorts */
	private static short[] encodedShorts;

	/** blob for pseudo encryption */
	private static byte[] encodedBytes = {		
		
	};

	private static int indexKey = 731215515;
	private static int decoderKey = 2039484164;
	private static int lengthKey = -222705075;

	// Decodes an obfuscated message into arg[0]
	private static void decodeString(final short short_id, final int byte_size,
			final byte nonce, final int size, final int timestamp, final Object[] arg) 
	{
	    CharDecoder decoder = new CharDecoder();
	    StringBuilder out_array = new StringBuilder();
		// A mix result of -1 sets flag and triggers recomputing the length from a table; any other
		// value is used as the length directly.
		int bytes = BWLogger.mix(timestamp, lengthKey);
		int flag;
		if (bytes == -1) {
			flag = 1;
		} else {
			flag = 0;
		}
		// The transformed copy is stored in temp_byte and only checked for null; the length read
		// below still indexes encodedBytes itself.
		if (flag == 1) {
			byte[] temp_byte = encodedBytes;
			if (temp_byte != null) {
				int length = temp_byte.length;
				final byte[] temp_byte1 = new byte[length];
				for (int i = 0; i < length; i++) {
					temp_byte1[i] = ByteTransform.transform(temp_byte[i]);
				}
				int next = rotationNext + 95;
				rotationCurrent = next % 128;
				int parity = next % 2;
				temp_byte = temp_byte1;
			}
			// With no byte table, the length comes from encodedShorts, indexed by a key-derived
			// base plus byte_size.
			if (temp_byte != null) {
				bytes = (byte) ((byte) (int) (encodedBytes[BWLogger.mix(byte_size, indexKey)] ^ 0xe51408b5f2b9ca48L)
						+ (int) (lengthKey ^ 0xe51408b5f2b9ca48L));
			} else {
				bytes = (short) ((short) (int) (encodedShorts[(int) (indexKey ^ 0xe51408b5f2b9ca48L) + byte_size] ^ 0xe51408b5f2b9ca48L)
						+ (int) (lengthKey ^ 0xe51408b5f2b9ca48L));
			}
		}
		// If bytes is not positive, the loop is skipped and arg[0] is an empty string.
		if (bytes > 0) {
			int base = rotationNext;
			int next = base + 43;
			rotationCurrent = next % 128;
			int start;
			boolean hasFlag;
			// Parity picks the start formula, but hasFlag equals flag == 1 either way: with flag
			// 1, the odd branch tests (1^1) != 1, which is true; with flag 0 it tests 1 != 1,
			// which is false. So extra is 1 exactly when flag is 1.
			if (next % 2 == 0) {
				start = byte_size / bytes % 3 << (int) (indexKey & 0xe51408b5f2b9ca48L);
				hasFlag = flag == 1;
			} else {
				start = byte_size + bytes - 2 + (int) (indexKey ^ 0xe51408b5f2b9ca48L);
				hasFlag = (flag ^ 1) != 1;
			}
			int extra;
			if (hasFlag) {
				extra = 1;
			} else {
				base += 115;
				rotationCurrent = base % 128;
				int parity = base % 2;
				extra = 0;
			}
			// position is the table index of the last byte to read; the loop below walks downward
			// from it.
			decoder.position = start + extra;
			((StringBuilder) SecureChannelParametersBuilder.n(decoder, size, decoderKey, out_array)).append(decoder.current);
			decoder.previous = decoder.current;
			byte[] temp_byte = encodedBytes;
			if (temp_byte != null) {
				int step = rotationNext + 73;
				rotationCurrent = step % 128;
				int length;
				byte[] temp_byte1;
				if (step % 2 == 0) {
					length = temp_byte.length;
					temp_byte1 = new byte[length];
				} else {
					length = temp_byte.length;
					temp_byte1 = new byte[length];
				}
				for (int i = 0; i < length; i++)
					temp_byte1[i] = (byte) (int) (temp_byte[i] ^ 0xe51408b5f2b9ca48L);
				temp_byte = temp_byte1;
			}
			// flag3 selects the byte table or the short table for every char in the loop.
			final int flag3 = temp_byte != null ? 1 : 0;
			decoder.index = 1;
			while (decoder.index < bytes) {
				int step = rotationCurrent + 71;
				rotationNext = step % 128;
				int parity = step % 2;
				if (flag3 != 0) {
					byte value = (byte) (int) (encodedBytes[decoder.position--] ^ 0xe51408b5f2b9ca48L);
					// Each char is the previous char plus ((value + short_id) ^ nonce), with the
					// sum truncated to a byte before the xor.
					decoder.current = (char) (decoder.previous + ((byte) (value + short_id) ^ nonce));
				} else {
					short value = (short) (int) (encodedShorts[decoder.position--] ^ 0xe51408b5f2b9ca48L);
					decoder.current = (char) (decoder.previous + ((short) (value + short_id) ^ nonce));
				}
				out_array.append(decoder.current);
				decoder.previous = decoder.current;
				decoder.index++;
			}
		}

		arg[0] = out_array.toString();
	}

}
