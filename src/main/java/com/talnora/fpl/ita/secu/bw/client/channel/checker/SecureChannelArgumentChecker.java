/*
 * Checks builder arguments for null and throws InvalidArgumentSecureChannelException with the
 * field name and a message rebuilt inline from the static encodedBytes table. The message is built
 * in three steps: BWLogger.mix picks a length, SecureChannelParametersBuilder.n produces the first
 * char, and the remaining chars are derived one by one from the table. The static cursor, phase
 * and counter fields are updated along the way as rolling values modulo 128. The static
 * initializer loads a native library, and r is the native method that
 * AlreadyEstablishedSecureChannelException calls on each encoded char.
 */
package com.talnora.fpl.ita.secu.bw.client.channel.checker;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.dispatch.core.BWLogger;
import com.dispatch.core.ByteTransform;
import com.dispatch.core.CharDecoder;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.InvalidArgumentSecureChannelException;
import com.talnora.fpl.ita.secu.bw.client.channel.parameters.SecureChannelParametersBuilder;

/**
 * Utility class which provides argument checks for Secure Channel configuration
 * builders.
 * 
 */
public class SecureChannelArgumentChecker 
{

	/**
	 * Checks that an object is not null.
	 * 
	 * @param object
	 *            object to check
	 * @param field
	 *            the name of the field.
	 * @throws InvalidArgumentSecureChannelException
	 *             if the object is null
	 */
	public static void checkNotNull(Object object, String field)
			throws InvalidArgumentSecureChannelException {
		// The counter update here and after the check keeps counter within 0 to 127; it does not
		// change whether the check throws.
		int next = counter + 37;
		int rest = next % 128;
		int parity = next % 2;
		// A non-null object returns normally, and field is read only on the throwing path.
		if (object == null) {
			short offset = (short) (TextUtils.indexOf("", "", 0, 0) + 58);
			int seed = -1817300838 - (ViewConfiguration.getPressedStateDuration() >> 16);
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			byte nonce = (byte) (51 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
			int size = -1976988419 - TextUtils.lastIndexOf("", '0', 0, 0);
			int time = -92 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
			CharDecoder decoder = new CharDecoder();
			StringBuilder builder = new StringBuilder();
			int lengthKey = SecureChannelArgumentChecker.lengthKey;
			// A mix result of -1 sets flag to 1 and replaces bytes with a value from the table;
			// any other result is taken as the message length.
			int bytes = BWLogger.mix(time, lengthKey);
			int flag;
			if (bytes == -1) {
				int step = cursor + 69;
				phase = step % 128;
				int stepParity = step % 2;
				flag = 1;
			} else {
				flag = 0;
			}
			int indexKey = SecureChannelArgumentChecker.indexKey;
			byte[] encodedBytes = SecureChannelArgumentChecker.encodedBytes;
			if (flag != 0) {
				int step = cursor + 25;
				phase = step % 128;
				int stepParity = step % 2;
				byte[] transformed;
				if (encodedBytes != null) {
					int length = encodedBytes.length;
					transformed = new byte[length];
					int i = 0;
					while (i < length) {
						int loopStep = phase + 121;
						cursor = loopStep % 128;
						if (loopStep % 2 != 0) {
							transformed[i] = ByteTransform.transform(encodedBytes[i]);
							i--;
							continue;
						}
						transformed[i] = ByteTransform.transform(encodedBytes[i]);
						i++;
					}
				} else {
					transformed = encodedBytes;
				}
				// getClass() throws NullPointerException when the table is null, before the
				// indexed read below can run.
				transformed.getClass();
				bytes = (byte) ((byte) (int) (encodedBytes[BWLogger.mix(seed, indexKey)] ^ 0xe51408b5f2b9ca48L)
						+ (int) (lengthKey ^ 0xe51408b5f2b9ca48L));
			}
			// When bytes is not positive, builder stays empty and the exception carries an empty
			// message.
			if (bytes > 0) {
				decoder.position = seed + bytes - 2 + (int) (indexKey ^ 0xe51408b5f2b9ca48L) + flag;
				((StringBuilder) SecureChannelParametersBuilder.n(decoder, size,
						SecureChannelArgumentChecker.decoderKey, builder)).append(decoder.current);
				decoder.previous = decoder.current;
				byte[] decoded;
				if (encodedBytes != null) {
					int length = encodedBytes.length;
					decoded = new byte[length];
					for (int i = 0; i < length; i++) {
						int step = cursor + 103;
						phase = step % 128;
						int stepParity = step % 2;
						decoded[i] = (byte) (int) (encodedBytes[i] ^ 0xe51408b5f2b9ca48L);
					}
				} else {
					decoded = encodedBytes;
				}
				// valid is 0 only when the table is null.
				int valid = decoded != null ? 1 : 0;
				int index = 1;
				while (true) {
					decoder.index = index;
					if (decoder.index >= bytes) {
						break;
					}
					if (valid == 0) {
						decoder.position--;
						throw null;
					}
					int step = phase + 43;
					cursor = step % 128;
					if (step % 2 != 0) {
						int position = decoder.position;
						decoder.position = position / 0;
						byte value = (byte) (int) (encodedBytes[position] / -1939915961935476152L);
						decoder.current = (char) (decoder.previous % ((byte) (value + offset) | nonce));
					} else {
						// Reads the table byte at position and then moves down one. The byte is
						// offset-shifted and xored with nonce, then added to the previous char.
						byte value = (byte) (int) (encodedBytes[decoder.position--] ^ 0xe51408b5f2b9ca48L);
						decoder.current = (char) (decoder.previous + ((byte) (value + offset) ^ nonce));
					}
					builder.append(decoder.current);
					decoder.previous = decoder.current;
					index = decoder.index + 1;
				}
			}
			// The method throws here, so the counter update below runs only when the object is
			// non-null.
			String message = builder.toString().intern();
			throw new InvalidArgumentSecureChannelException(field, message);
		}
		rest += 19;
		counter = rest % 128;
		int restParity = rest % 2;
	}

	public static int cursor;
	public static int phase = 1;
	public static int counter;
	/** Encoded message bytes */
	public static final byte[] encodedBytes;
	public static final int indexKey;
	public static final int decoderKey;
	public static final int lengthKey;

	static {
		// The native library loads once, when the class is first initialized, so any loading
		// failure appears on the first use of any member, including checkNotNull.
		System.loadLibrary("");
		counter = 0;
		encodedBytes = new byte[]{};
		indexKey = -1628961490;
		decoderKey = -2022721218;
		lengthKey = -222705133;
	}

	/**
	 * Implemented in native code and called with a char widened to int.
	 */
	public static native long r(int code);

}
