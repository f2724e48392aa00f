/*
 * An exception for internal secure channel errors. Its message is text rebuilt by transformChars
 * plus either the caller's message, joined via d_2.g, or the cause's getMessage(). transformChars
 * adds offset to each source char and passes it through hgs.p with xorKey. It then rotates the
 * array left by rotation places and optionally reverses it. CharCursor carries the loop index so
 * NotReadySecureChannelException.s can advance it.
 */
package com.talnora.fpl.ita.secu.bw.client.channel.exceptions;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.activity.result.d_2;

import com.dispatch.core.CharCursor;

import qef.hgs;

/**
 * Exception which raises whenever there is an internal error within the secure
 * channel.
 * 
 */
public class InternalSecureChannelErrorException extends
		SecureChannelErrorException {

	/**
	 * @param message
	 *            error message.
	 */
	public InternalSecureChannelErrorException(final String message) {
		super(buildMessage(message));
	}

	private static String buildMessage(final String message) {
		StringBuilder builder = new StringBuilder();
		int length = MotionEvent.axisFromString("") + 17;
		long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
		// rotation is -1, 0 or 1, from comparing thread time with -1; only a positive value
		// rotates the output.
		int rotation = currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1;
		int offset = KeyEvent.getDeadChar(0, 0) + 253;
		Object[] result = new Object[1];
		transformChars(length, "", rotation, false, offset, result);
		return d_2.g((String) result[0], builder, message);
	}

	/**
	 * @param cause
	 *            cause of the exception
	 */
	public InternalSecureChannelErrorException(final Throwable cause) {
		super(buildMessage(cause), cause);
	}

	private static String buildMessage(final Throwable cause) {
		StringBuilder builder = new StringBuilder();
		int length = 16 - (ViewConfiguration.getTapTimeout() >> 16);
		float minVolume = AudioTrack.getMinVolume();
		// The sign of the minimum volume plus one gives a rotation of 0, 1 or 2.
		int rotation = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 1;
		int offset = Color.green(0) + 253;
		Object[] result = new Object[1];
		transformChars(length, "", rotation, false, offset, result);
		// A null cause throws NullPointerException here, and a null getMessage() is appended as
		// the text "null".
		return builder.append(((String) result[0]).intern()).append(cause.getMessage()).toString();
	}

	private static int rotationNext;
	
	private static int rotationCurrent = 1;


	private static int xorKey = 107921188;

	// Decodes an obfuscated message into result[0]: shifts each char, rotates and optionally reverses
		private static void transformChars(final int length, final String source,
			int rotation, final boolean reverse, final int offset, final Object[] result)
		{

			char[] array = null;

			// A null source leaves data null, so the first read below throws NullPointerException
			// whenever length is positive.
			if (source != null) {
				array = source.toCharArray();
				int step = rotationNext + 123;
				rotationCurrent = step % 128;
				int parity = step % 2;
			}

			final char[] data = array;

			final CharCursor cursor = new CharCursor();
			char[] result_array = new char[length];
			for (cursor.index = 0; cursor.index < length; NotReadySecureChannelException.s(cursor, cursor)) {
				int index = cursor.index;
				// source must hold at least length chars, or this read goes out of bounds.
				cursor.current = data[index];
				result_array[index] = (char) (cursor.current + offset);
				result_array[index] = hgs.p(result_array[index], xorKey);
			}

			// This is a left rotation by shift, and shift must not exceed length or arraycopy
			// throws: for example, "abcd" with rotation 1 becomes "bcda", because result[3] gets
			// copy[0] and result[0..2] get copy[1..3].
			if (rotation > 0) {
				cursor.shift = rotation;
				
				 final char[] result_array1 = new char[length];
				    System.arraycopy(result_array, 0, result_array1, 0, length);
				    
				    System.arraycopy(result_array1, 0, result_array, length - cursor.shift, cursor.shift);
				    System.arraycopy(result_array1, cursor.shift, result_array, 0, length - cursor.shift);
			}

			// Both callers pass false, so the reversal is not applied to their messages.
			if (reverse) {
			      int step = rotationNext + 45;
			      rotationCurrent = step % 128;
			      int parity = step % 2;
			      final char[] result_array1 = new char[length];
                  for (cursor.index = 0; cursor.index < length; NotReadySecureChannelException.s(cursor, cursor))
                        result_array1[cursor.index] = result_array[length - cursor.index - 1];
                  result_array = result_array1;
			} 

			result[0] = new String(result_array);
		}
}
