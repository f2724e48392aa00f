package com.alremex.bfi.sea.cryptoengine.client;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.alremex.bfi.sea.protocol.common.SEAAuthContext;
import com.alremex.bfi.sea.protocol.common.SEAAuthData;
import com.alremex.bfi.sea.protocol.common.SEAChallengeData;
import com.alremex.bfi.sea.protocol.common.SEAChallengeKeyData;
import com.alremex.bfi.sea.protocol.common.SEAFingerprintAuthData;
import com.alremex.bfi.sea.protocol.common.SEAPaymentData;
import com.alremex.bfi.sea.protocol.common.SEAPinData;
import com.alremex.bfi.sea.protocol.common.SEAQrCodeContent;
import com.alremex.bfi.sea.protocol.common.SEASessionKeyData;
import com.alremex.bfi.sea.protocol.common.SEATrustedData;
import com.alremex.bfi.sea.protocol.common.SEAUserData;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;

import codec.BlockCipher;
import codec.CharDecoder;
import codec.GridCipher;
import codec.KeyStream;

/**
 * Gson serializers and deserializers for the SEA protocol objects. The JSON
 * member names are decoded at runtime.
 */
public class Serializer {

	public static class AuthContextSerializer implements JsonDeserializer, JsonSerializer {
		private static int shift = 34;
		private static int counter;
		private static int cycle = 1;

		// Shifts, rotates and optionally reverses the encoded characters.
		private static String decode(String encoded, int length, boolean reverse, int offset, int rotation) {
			Object source = encoded;
			int step = counter + 37;
			cycle = step % 128;
			if (step % 2 == 0) {
				int unused = 55 / 0;
				if (encoded != null) {
					source = encoded.toCharArray();
				}
			} else if (encoded != null) {
				source = encoded.toCharArray();
			}
			char[] input = (char[]) source;
			char[] output = new char[length];
			for (int i = 0; i < length; i++) {
				output[i] = (char) (input[i] + offset);
				output[i] -= shift;
			}
			if (rotation > 0) {
				step = counter + 123;
				cycle = step % 128;
				char[] copy = new char[length];
				System.arraycopy(output, 0, copy, 0, length);
				int split = length - rotation;
				System.arraycopy(copy, 0, output, split, rotation);
				System.arraycopy(copy, rotation, output, 0, split);
				step = counter + 111;
				cycle = step % 128;
			}
			if (reverse) {
				char[] reversed = new char[length];
				int i = 0;
				while (i < length) {
					step = counter + 87;
					cycle = step % 128;
					if (step % 2 == 0) {
						reversed[i] = output[length << i];
						i += 15;
						continue;
					}
					reversed[i] = output[length - i - 1];
					i++;
				}
				output = reversed;
			}
			return new String(output);
		}

		public SEAAuthContext deserializeAuthContext(JsonElement json, Type type, JsonDeserializationContext context)
				throws JsonParseException {
			JsonObject jsonObject = (JsonObject) json;
			SEAAuthContext authContext = new SEAAuthContext();
			authContext.setAcceptanceHTML(jsonObject.get(decode("",
					14 - Color.blue(0), true, (ViewConfiguration.getPressedStateDuration() >> 16) + 129,
					13 - (ViewConfiguration.getPressedStateDuration() >> 16)).intern()).getAsString());
			authContext.setTransactionId(jsonObject.get(decode("",
					13 - (ViewConfiguration.getLongPressTimeout() >> 16), true, 138 - Color.red(0),
					TextUtils.indexOf("", '0', 0) + 3).intern()).getAsString());
			int step = counter + 67;
			cycle = step % 128;
			return authContext;
		}

		@Override
		public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context)
				throws JsonParseException {
			int step = cycle + 69;
			counter = step % 128;
			if (step % 2 == 0) {
				SEAAuthContext authContext = deserializeAuthContext(json, type, context);
				step = cycle + 15;
				counter = step % 128;
				if (step % 2 != 0) {
					int unused = 42 / 0;
				}
				return authContext;
			}
			deserializeAuthContext(json, type, context);
			throw null;
		}

		public JsonElement serialize(SEAAuthContext authContext, Type type, JsonSerializationContext context) {
			JsonObject jsonObject = new JsonObject();
			jsonObject.add(decode("",
					KeyEvent.keyCodeFromString("") + 13, true, KeyEvent.keyCodeFromString("") + 138,
					2 - TextUtils.getOffsetAfter("", 0)).intern(), context.serialize(authContext.getTransactionId()));
			float maxVolume = AudioTrack.getMaxVolume();
			int length = 15 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
			int offset = 177 - AndroidCharacter.getMirror('0');
			double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			jsonObject.add(decode("", length, true, offset,
					13 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)).intern(),
					context.serialize(authContext.getAcceptanceHTML()));
			int step = counter + 35;
			cycle = step % 128;
			return jsonObject;
		}

		@Override
		public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
			int step = counter + 111;
			cycle = step % 128;
			JsonElement element = serialize((SEAAuthContext) src, type, context);
			step = counter + 49;
			cycle = step % 128;
			if (step % 2 != 0) {
				return element;
			}
			throw null;
		}
	}

	public static class ChallengeDataSerializer implements JsonDeserializer, JsonSerializer {
		private static int counter = 1;
		private static int cycle;
		private static char gridSize = '\u0003';
		private static char[] alphabet = {};

		// Decodes pairs of characters through a square substitution grid.
		private static String decode(byte shift, int length, String encoded) {
			int step = counter + 59;
			cycle = step % 128;
			char[] input = encoded != null ? encoded.toCharArray() : null;
			char[] table = alphabet;
			char size = gridSize;
			char[] output = new char[length];
			if (length % 2 != 0) {
				length--;
				output[length] = (char) (input[length] - shift);
			}
			if (length > 1) {
				int current = counter;
				step = current + 103;
				cycle = step % 128;
				step = current + 95;
				cycle = step % 128;
				for (int i = 0; i < length; i += 2) {
					char first = input[i];
					int next = i + 1;
					char second = input[next];
					if (first == second) {
						step = cycle + 71;
						counter = step % 128;
						output[i] = (char) (first - shift);
						output[next] = (char) (second - shift);
						step = counter + 73;
						cycle = step % 128;
					} else {
						int firstRow = GridCipher.rowOf(first, size);
						int firstColumn = GridCipher.columnOf(first, size);
						int secondRow = GridCipher.rowOf(second, size);
						int secondColumn = GridCipher.columnOf(second, size);
						if (firstColumn != secondColumn) {
							if (firstRow != secondRow) {
								output[i] = table[GridCipher.cellIndex(firstRow, secondColumn, size)];
								output[next] = table[GridCipher.cellIndex(secondRow, firstColumn, size)];
							} else {
								int firstShifted = GridCipher.next(firstColumn, size);
								int secondShifted = GridCipher.next(secondColumn, size);
								output[i] = table[GridCipher.cellIndex(firstRow, firstShifted, size)];
								output[next] = table[GridCipher.cellIndex(secondRow, secondShifted, size)];
							}
						} else {
							step = counter + 95;
							cycle = step % 128;
							int firstShifted = GridCipher.next(firstRow, size);
							int secondShifted = GridCipher.next(secondRow, size);
							output[i] = table[GridCipher.cellIndex(firstShifted, firstColumn, size)];
							output[next] = table[GridCipher.cellIndex(secondShifted, secondColumn, size)];
						}
					}
				}
			}
			return new String(output);
		}

		public SEAChallengeData deserializeChallengeData(JsonElement json, Type type, JsonDeserializationContext context)
				throws JsonParseException {
			JsonObject jsonObject = (JsonObject) json;
			SEAChallengeData challengeData = new SEAChallengeData();
			challengeData.setChallenge(jsonObject.get(decode((byte) (ExpandableListView.getPackedPositionType(0L) + 102),
					8 - ImageFormat.getBitsPerPixel(0), "").intern()).getAsString());
			int step = counter + 13;
			cycle = step % 128;
			return challengeData;
		}

		@Override
		public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context)
				throws JsonParseException {
			int step = counter + 105;
			cycle = step % 128;
			if (step % 2 == 0) {
				SEAChallengeData challengeData = deserializeChallengeData(json, type, context);
				step = cycle + 77;
				counter = step % 128;
				return challengeData;
			}
			deserializeChallengeData(json, type, context);
			throw null;
		}

		public JsonElement serialize(SEAChallengeData challengeData, Type type, JsonSerializationContext context) {
			JsonObject jsonObject = new JsonObject();
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			jsonObject.add(decode((byte) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 101),
					9 - (ViewConfiguration.getScrollBarSize() >> 8), "").intern(),
					context.serialize(challengeData.getChallenge()));
			int step = counter + 3;
			cycle = step % 128;
			if (step % 2 == 0) {
				return jsonObject;
			}
			throw null;
		}

		@Override
		public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
			int step = cycle + 89;
			counter = step % 128;
			SEAChallengeData challengeData = (SEAChallengeData) src;
			if (step % 2 != 0) {
				JsonElement element = serialize(challengeData, type, context);
				step = counter + 81;
				cycle = step % 128;
				return element;
			}
			serialize(challengeData, type, context);
			throw null;
		}
	}

	public static class TrustedDataSerializer implements JsonDeserializer, JsonSerializer {
		private static int counter;
		private static char gridSize = '\u0004';
		private static int cycle = 1;
		private static char[] alphabet = {};

		// Decodes pairs of characters through a square substitution grid.
		private static String decode(int length, byte shift, String encoded) {
			char[] input = encoded != null ? encoded.toCharArray() : null;
			char[] table = alphabet;
			char size = gridSize;
			char[] output = new char[length];
			if (length % 2 != 0) {
				length--;
				output[length] = (char) (input[length] - shift);
			}
			if (length > 1) {
				for (int i = 0; i < length; i += 2) {
					int step = counter + 49;
					cycle = step % 128;
					char first = input[i];
					int next = i + 1;
					char second = input[next];
					if (first == second) {
						output[i] = (char) (first - shift);
						output[next] = (char) (second - shift);
					} else {
						int firstRow = GridCipher.rowOf(first, size);
						int firstColumn = GridCipher.columnOf(first, size);
						int secondRow = GridCipher.rowOf(second, size);
						int secondColumn = GridCipher.columnOf(second, size);
						if (firstColumn == secondColumn) {
							step = counter + 105;
							cycle = step % 128;
							int firstShifted = GridCipher.next(firstRow, size);
							int secondShifted = GridCipher.next(secondRow, size);
							output[i] = table[GridCipher.cellIndex(firstShifted, firstColumn, size)];
							output[next] = table[GridCipher.cellIndex(secondShifted, secondColumn, size)];
						} else if (firstRow == secondRow) {
							int firstShifted = GridCipher.next(firstColumn, size);
							int secondShifted = GridCipher.next(secondColumn, size);
							output[i] = table[GridCipher.cellIndex(firstRow, firstShifted, size)];
							output[next] = table[GridCipher.cellIndex(secondRow, secondShifted, size)];
						} else {
							output[i] = table[GridCipher.cellIndex(firstRow, secondColumn, size)];
							output[next] = table[GridCipher.cellIndex(secondRow, firstColumn, size)];
						}
					}
				}
			}
			return new String(output);
		}

		public SEATrustedData deserializeTrustedData(JsonElement json, Type type, JsonDeserializationContext context)
				throws JsonParseException {
			JsonObject jsonObject = (JsonObject) json;
			SEATrustedData trustedData = new SEATrustedData();
			trustedData.setClassName(jsonObject.get(decode(Color.blue(0) + 9, (byte) (TextUtils.indexOf("", "") + 115),
					"").intern()).getAsString());
			int length = TextUtils.indexOf("", "") + 7;
			long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
			trustedData.setData(jsonObject.get(decode(length,
					(byte) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 57),
					"").intern()).getAsString());
			int step = counter + 51;
			cycle = step % 128;
			if (step % 2 != 0) {
				return trustedData;
			}
			throw null;
		}

		@Override
		public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context)
				throws JsonParseException {
			int step = cycle + 99;
			counter = step % 128;
			SEATrustedData trustedData = deserializeTrustedData(json, type, context);
			step = counter + 81;
			cycle = step % 128;
			return trustedData;
		}

		public JsonElement serialize(SEATrustedData trustedData, Type type, JsonSerializationContext context) {
			JsonObject jsonObject = new JsonObject();
			jsonObject.add(decode(TextUtils.lastIndexOf("", '0', 0) + 10, (byte) (115 - TextUtils.indexOf("", "")),
					"").intern(), context.serialize(trustedData.getClassName()));
			int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 7;
			long elapsedRealtime = SystemClock.elapsedRealtime();
			jsonObject.add(decode(length, (byte) (59 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
					"").intern(), context.serialize(trustedData.getData()));
			int step = counter + 85;
			cycle = step % 128;
			return jsonObject;
		}

		@Override
		public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
			int step = cycle + 111;
			counter = step % 128;
			SEATrustedData trustedData = (SEATrustedData) src;
			if (step % 2 == 0) {
				JsonElement element = serialize(trustedData, type, context);
				step = counter + 47;
				cycle = step % 128;
				if (step % 2 != 0) {
					return element;
				}
				throw null;
			}
			serialize(trustedData, type, context);
			throw null;
		}
	}


	public static class PinDataSerializer implements JsonDeserializer, JsonSerializer {
		private static int cycle;
		private static int shift = 131;
		private static boolean fromChars = true;
		private static int counter = 1;
		private static char[] alphabet = {};
		private static boolean fromBytes = true;

		// Looks up each code in reverse order in the alphabet.
		private static String decode(String encoded, int[] codes, String chars, int offset) {
			try {
				Object charSource = chars;
				if (chars != null) {
					int step = counter + 81;
					cycle = step % 128;
					if (step % 2 != 0) {
						chars.toCharArray();
						throw null;
					}
					charSource = chars.toCharArray();
				}
				char[] charInput = (char[]) charSource;
				byte[] bytes = encoded != null ? encoded.getBytes("") : null;
				char[] table = alphabet;
				int subtract = shift;
				if (fromBytes) {
					int length = bytes.length;
					char[] output = new char[length];
					int step = cycle + 79;
					counter = step % 128;
					for (int i = 0; i < length; i++) {
						output[i] = (char) (table[bytes[length - 1 - i] + offset] - subtract);
					}
					return new String(output);
				}
				if (fromChars) {
					int length = charInput.length;
					char[] output = new char[length];
					for (int i = 0; i < length; i++) {
						output[i] = (char) (table[charInput[length - 1 - i] - offset] - subtract);
					}
					return new String(output);
				}
				int length = codes.length;
				char[] output = new char[length];
				for (int i = 0; i < length; i++) {
					output[i] = (char) (table[codes[length - 1 - i] - offset] - subtract);
				}
				return new String(output);
			} catch (Throwable thrown) {
				throw rethrow(thrown);
			}
		}

		public SEAPinData deserializePinData(JsonElement json, Type type, JsonDeserializationContext context)
				throws JsonParseException {
			JsonObject jsonObject = (JsonObject) json;
			SEAPinData pinData = new SEAPinData();
			pinData.setPin(jsonObject.get(decode("", null, null, TextUtils.indexOf("", '0') + 128).intern()).getAsString());
			int step = cycle + 87;
			counter = step % 128;
			if (step % 2 != 0) {
				return pinData;
			}
			int unused = 18 / 0;
			return pinData;
		}

		@Override
		public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context)
				throws JsonParseException {
			int step = counter + 51;
			cycle = step % 128;
			boolean odd = step % 2 != 0;
			SEAPinData pinData = deserializePinData(json, type, context);
			if (odd) {
				int unused = 22 / 0;
			}
			return pinData;
		}

		public JsonElement serialize(SEAPinData pinData, Type type, JsonSerializationContext context) {
			JsonObject jsonObject = new JsonObject();
			jsonObject.add(decode("", null, null, -16777089 - Color.rgb(0, 0, 0)).intern(),
					context.serialize(pinData.getPin()));
			int step = counter + 121;
			cycle = step % 128;
			if (step % 2 == 0) {
				return jsonObject;
			}
			int unused = 50 / 0;
			return jsonObject;
		}

		@Override
		public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
			int step = counter + 51;
			cycle = step % 128;
			JsonElement element = serialize((SEAPinData) src, type, context);
			step = cycle + 59;
			counter = step % 128;
			if (step % 2 != 0) {
				return element;
			}
			throw null;
		}

		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	public static class QrCodeContentSerializer implements JsonDeserializer, JsonSerializer {
		private static int cycle;
		private static int counter = 1;
		private static long key = -2068983316389502723L;

		private static String decode(String encoded, int shift) {
			int step = counter + 7;
			cycle = step % 128;
			char[] input = encoded != null ? encoded.toCharArray() : null;
			char[] output = CharDecoder.decode(key, input, shift);
			step = cycle + 5;
			counter = step % 128;
			int i = 4;
			while (i < output.length) {
				step = counter + 79;
				cycle = step % 128;
				if (step % 2 != 0) {
					int parity = i % 2;
					output[i] = (char) (int) (output[i] | output[i - 5] | parity * key);
					i += 32;
					continue;
				}
				output[i] = (char) (int) (output[i] ^ output[i % 4] ^ (i - 4) * key);
				i++;
			}
			// The first four characters are the header, not part of the text.
			return new String(output, 4, output.length - 4);
		}

		public SEAQrCodeContent deserializeQrCodeContent(JsonElement json, Type type, JsonDeserializationContext context)
				throws JsonParseException {
			JsonObject jsonObject = (JsonObject) json;
			SEAQrCodeContent qrCodeContent = new SEAQrCodeContent();
			qrCodeContent.setUrl(jsonObject.get(decode("", 1 - ExpandableListView.getPackedPositionGroup(0L))
					.intern()).getAsString());
			int step = cycle + 119;
			counter = step % 128;
			return qrCodeContent;
		}

		@Override
		public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context)
				throws JsonParseException {
			int step = cycle + 3;
			counter = step % 128;
			if (step % 2 != 0) {
				return deserializeQrCodeContent(json, type, context);
			}
			deserializeQrCodeContent(json, type, context);
			throw null;
		}

		public JsonElement serialize(SEAQrCodeContent qrCodeContent, Type type, JsonSerializationContext context) {
			JsonObject jsonObject = new JsonObject();
			jsonObject.add(decode("", 1 - TextUtils.indexOf("", "")).intern(),
					context.serialize(qrCodeContent.getUrl()));
			int step = counter + 41;
			cycle = step % 128;
			if (step % 2 == 0) {
				return jsonObject;
			}
			throw null;
		}

		@Override
		public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
			int step = cycle + 13;
			counter = step % 128;
			SEAQrCodeContent qrCodeContent = (SEAQrCodeContent) src;
			if (step % 2 != 0) {
				JsonElement element = serialize(qrCodeContent, type, context);
				step = cycle + 89;
				counter = step % 128;
				if (step % 2 != 0) {
					return element;
				}
				throw null;
			}
			serialize(qrCodeContent, type, context);
			throw null;
		}
	}

	public static class SessionKeySerializer implements JsonDeserializer, JsonSerializer {
		private static int mask = -1141130826;
		private static int counter;
		private static int cycle = 1;
		private static long seedMask;
		private static char charMask;

		private static String decode(String key, String seed, char first, int shift, String encoded) {
			Object dataSource = encoded;
			if (encoded != null) {
				int step = counter + 9;
				cycle = step % 128;
				dataSource = encoded.toCharArray();
				step = counter + 107;
				cycle = step % 128;
			}
			char[] input = (char[]) dataSource;
			Object seedSource = seed;
			if (seed != null) {
				int step = cycle + 111;
				counter = step % 128;
				if (step % 2 != 0) {
					seed.toCharArray();
					throw null;
				}
				seedSource = seed.toCharArray();
			}
			char[] seedChars = (char[]) seedSource;
			Object keySource = key;
			if (key != null) {
				keySource = key.toCharArray();
			}
			char[] state = ((char[]) keySource).clone();
			char[] advance = seedChars.clone();
			state[0] = (char) (first ^ state[0]);
			advance[2] += (char) shift;
			int length = input.length;
			char[] output = new char[length];
			for (int i = 0; i < length; i++) {
				KeyStream.advance(state, advance, i);
				output[i] = (char) (int) (input[i] ^ state[(i + 3) % 4] ^ seedMask ^ mask ^ charMask);
			}
			return new String(output);
		}

		public SEASessionKeyData deserializeSessionKey(JsonElement json, Type type, JsonDeserializationContext context)
				throws JsonParseException {
			JsonObject jsonObject = (JsonObject) json;
			SEASessionKeyData sessionKeyData = new SEASessionKeyData();
			char paramFirst = (char) Color.argb(0, 0, 0, 0);
			long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
			sessionKeyData.setParamInB64(jsonObject.get(decode("", "", paramFirst,
					1 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
					"").intern()).getAsString());
			char keyFirst = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
			float minVolume = AudioTrack.getMinVolume();
			sessionKeyData.setSkeyInB64(jsonObject.get(decode("", "", keyFirst,
					(minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 404697054,
					"").intern()).getAsString());
			int step = cycle + 123;
			counter = step % 128;
			if (step % 2 == 0) {
				return sessionKeyData;
			}
			throw null;
		}

		@Override
		public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context)
				throws JsonParseException {
			int step = cycle + 41;
			counter = step % 128;
			SEASessionKeyData sessionKeyData = deserializeSessionKey(json, type, context);
			step = counter + 91;
			cycle = step % 128;
			return sessionKeyData;
		}

		public JsonElement serialize(SEASessionKeyData sessionKeyData, Type type, JsonSerializationContext context) {
			JsonObject jsonObject = new JsonObject();
			jsonObject.add(decode("", "", (char) Color.alpha(0),
					android.os.Process.getGidForName("") - 404697053,
					"").intern(), context.serialize(sessionKeyData.getSkeyInB64()));
			jsonObject.add(decode("", "", (char) (Color.rgb(0, 0, 0) + 16777216),
					ViewConfiguration.getFadingEdgeLength() >> 16,
					"").intern(), context.serialize(sessionKeyData.getParamInB64()));
			int step = cycle + 7;
			counter = step % 128;
			return jsonObject;
		}

		@Override
		public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
			int step = counter + 89;
			cycle = step % 128;
			JsonElement element = serialize((SEASessionKeyData) src, type, context);
			step = counter + 115;
			cycle = step % 128;
			return element;
		}
	}

	public static class PaymentDataSerializer implements JsonDeserializer, JsonSerializer {
		private static int counter;
		private static int shift = 97;
		private static int cycle = 1;

		// Shifts, rotates and optionally reverses the encoded characters.
		private static String decode(int offset, int rotation, boolean reverse, String encoded, int length) {
			Object source = encoded;
			if (encoded != null) {
				source = encoded.toCharArray();
				int step = cycle + 61;
				counter = step % 128;
			}
			char[] input = (char[]) source;
			char[] output = new char[length];
			int step = cycle + 107;
			counter = step % 128;
			for (int i = 0; i < length; i++) {
				output[i] = (char) (input[i] + offset);
				output[i] -= shift;
			}
			if (rotation > 0) {
				step = counter + 45;
				cycle = step % 128;
				char[] copy = new char[length];
				System.arraycopy(output, 0, copy, 0, length);
				int split = length - rotation;
				System.arraycopy(copy, 0, output, split, rotation);
				System.arraycopy(copy, rotation, output, 0, split);
			}
			if (reverse) {
				char[] reversed = new char[length];
				for (int i = 0; i < length; i++) {
					reversed[i] = output[length - i - 1];
				}
				output = reversed;
			}
			return new String(output);
		}

		public SEAPaymentData deserializePaymentData(JsonElement json, Type type, JsonDeserializationContext context)
				throws JsonParseException {
			JsonObject jsonObject = (JsonObject) json;
			SEAPaymentData paymentData = new SEAPaymentData();
			paymentData.setAmount(jsonObject.get(decode(207 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
					2 - (ViewConfiguration.getTouchSlop() >> 8), true, "",
					TextUtils.lastIndexOf("", '0') + 7).intern()).getAsString());
			paymentData.setFreeText(jsonObject.get(decode(KeyEvent.normalizeMetaState(0) + 201,
					(ViewConfiguration.getKeyRepeatDelay() >> 16) + 2, true, "",
					8 - KeyEvent.getDeadChar(0, 0)).intern()).getAsString());
			int step = counter + 71;
			cycle = step % 128;
			if (step % 2 != 0) {
				return paymentData;
			}
			throw null;
		}

		@Override
		public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context)
				throws JsonParseException {
			int step = counter + 49;
			cycle = step % 128;
			boolean even = step % 2 == 0;
			SEAPaymentData paymentData = deserializePaymentData(json, type, context);
			if (even) {
				int unused = 98 / 0;
			}
			return paymentData;
		}

		public JsonElement serialize(SEAPaymentData paymentData, Type type, JsonSerializationContext context) {
			JsonObject jsonObject = new JsonObject();
			int amountOffset = 207 - KeyEvent.normalizeMetaState(0);
			long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
			jsonObject.add(decode(amountOffset,
					3 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1), true,
					"", ExpandableListView.getPackedPositionType(0L) + 6).intern(),
					context.serialize(paymentData.getAmount()));
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			int textOffset = 201 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
			int textRotation = Color.green(0) + 2;
			long elapsedRealtime = SystemClock.elapsedRealtime();
			jsonObject.add(decode(textOffset, textRotation, true, "",
					9 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)).intern(),
					context.serialize(paymentData.getFreeText()));
			int step = counter + 83;
			cycle = step % 128;
			if (step % 2 != 0) {
				return jsonObject;
			}
			int unused = 64 / 0;
			return jsonObject;
		}

		@Override
		public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
			int step = counter + 79;
			cycle = step % 128;
			JsonElement element = serialize((SEAPaymentData) src, type, context);
			step = cycle + 35;
			counter = step % 128;
			return element;
		}
	}

	public static class UserDataSerializer implements JsonDeserializer, JsonSerializer {
		private static int shift = 57;
		private static int counter;
		private static int cycle = 1;

		// Shifts, rotates and optionally reverses the encoded characters.
		private static String decode(int offset, boolean reverse, int length, int rotation, String encoded) {
			Object source = encoded;
			if (encoded != null) {
				int step = cycle + 101;
				counter = step % 128;
				source = encoded.toCharArray();
			}
			char[] input = (char[]) source;
			char[] output = new char[length];
			for (int i = 0; i < length; i++) {
				output[i] = (char) (input[i] + offset);
				output[i] -= shift;
			}
			if (rotation > 0) {
				int step = cycle + 95;
				counter = step % 128;
				char[] copy = new char[length];
				System.arraycopy(output, 0, copy, 0, length);
				int split = length - rotation;
				System.arraycopy(copy, 0, output, split, rotation);
				System.arraycopy(copy, rotation, output, 0, split);
			}
			if (reverse) {
				int step = cycle + 55;
				counter = step % 128;
				char[] reversed = new char[length];
				step = counter + 53;
				cycle = step % 128;
				for (int i = 0; i < length; i++) {
					step = counter + 105;
					cycle = step % 128;
					reversed[i] = output[length - i - 1];
				}
				output = reversed;
			}
			String result = new String(output);
			int step = cycle + 47;
			counter = step % 128;
			if (step % 2 == 0) {
				return result;
			}
			int unused = 10 / 0;
			return result;
		}

		public SEAUserData deserializeUserData(JsonElement json, Type type, JsonDeserializationContext context)
				throws JsonParseException {
			JsonObject jsonObject = (JsonObject) json;
			SEAUserData userData = new SEAUserData();
			int dataOffset = 160 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
			userData.setUserData(jsonObject.get(decode(dataOffset, true,
					9 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
					8 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
					"").intern()).getAsString());
			userData.setUserDataName(jsonObject.get(decode(TextUtils.lastIndexOf("", '0') + 158, true,
					(android.os.Process.myPid() >> 22) + 12, 7 - TextUtils.getOffsetBefore("", 0),
					"").intern()).getAsString());
			int step = counter + 99;
			cycle = step % 128;
			if (step % 2 == 0) {
				int unused = 60 / 0;
			}
			return userData;
		}

		@Override
		public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context)
				throws JsonParseException {
			int step = counter + 49;
			cycle = step % 128;
			SEAUserData userData = deserializeUserData(json, type, context);
			step = counter + 89;
			cycle = step % 128;
			if (step % 2 == 0) {
				int unused = 36 / 0;
			}
			return userData;
		}

		public JsonElement serialize(SEAUserData userData, Type type, JsonSerializationContext context) {
			JsonObject jsonObject = new JsonObject();
			int dataOffset = 160 - KeyEvent.getDeadChar(0, 0);
			float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
			jsonObject.add(decode(dataOffset, true, 8 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
					(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 8,
					"").intern(), context.serialize(userData.getUserData()));
			float minVolume = AudioTrack.getMinVolume();
			int nameOffset = 157 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
			int nameLength = TextUtils.getCapsMode("", 0, 0) + 12;
			float scrollFriction = ViewConfiguration.getScrollFriction();
			jsonObject.add(decode(nameOffset, true, nameLength,
					(scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 6,
					"").intern(), context.serialize(userData.getUserDataName()));
			int step = cycle + 69;
			counter = step % 128;
			if (step % 2 == 0) {
				return jsonObject;
			}
			throw null;
		}

		@Override
		public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
			int step = cycle + 23;
			counter = step % 128;
			SEAUserData userData = (SEAUserData) src;
			if (step % 2 == 0) {
				JsonElement element = serialize(userData, type, context);
				step = cycle + 81;
				counter = step % 128;
				if (step % 2 != 0) {
					int unused = 5 / 0;
				}
				return element;
			}
			serialize(userData, type, context);
			throw null;
		}
	}

	public static class UserKeysDataSerializer implements JsonDeserializer, JsonSerializer {
		private static int counter = 1;
		private static long indexMask = -7647528934100972440L;
		private static int cycle;
		private static char[] table = {};

		private static String decode(int start, int length, char mask) {
			int step = cycle + 25;
			counter = step % 128;
			char[] output = new char[length];
			for (int i = 0; i < length; i++) {
				step = cycle + 93;
				counter = step % 128;
				output[i] = (char) (int) (table[start + i] ^ i * indexMask ^ mask);
			}
			return new String(output);
		}

		public SEAChallengeKeyData deserializeChallengeKey(JsonElement json, Type type, JsonDeserializationContext context)
				throws JsonParseException {
			JsonObject jsonObject = (JsonObject) json;
			SEAChallengeKeyData challengeKeyData = new SEAChallengeKeyData();
			challengeKeyData.setChallengeKeyInb64(jsonObject.get(decode(KeyEvent.getDeadChar(0, 0),
					KeyEvent.keyCodeFromString("") + 17,
					(char) (android.os.Process.getThreadPriority(0) + 20 >> 6)).intern()).getAsString());
			int step = counter + 57;
			cycle = step % 128;
			return challengeKeyData;
		}

		@Override
		public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context)
				throws JsonParseException {
			int step = counter + 3;
			cycle = step % 128;
			boolean odd = step % 2 != 0;
			SEAChallengeKeyData challengeKeyData = deserializeChallengeKey(json, type, context);
			if (odd) {
				int unused = 41 / 0;
			}
			step = cycle + 25;
			counter = step % 128;
			return challengeKeyData;
		}

		public JsonElement serialize(SEAChallengeKeyData challengeKeyData, Type type, JsonSerializationContext context) {
			JsonObject jsonObject = new JsonObject();
			int keyStart = ViewConfiguration.getMaximumFlingVelocity() >> 16;
			int keyLength = 17 - Color.argb(0, 0, 0, 0);
			long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
			jsonObject.add(decode(keyStart, keyLength,
					(char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1))
					.intern(), context.serialize(challengeKeyData.getChallengeKeyInb64()));
			int paramStart = Color.green(0) + 17;
			int paramLength = (android.os.Process.myTid() >> 22) + 10;
			float maxVolume = AudioTrack.getMaxVolume();
			jsonObject.add(decode(paramStart, paramLength,
					(char) (36325 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1))).intern(),
					context.serialize(challengeKeyData.getParamInb64()));
			int step = counter + 11;
			cycle = step % 128;
			if (step % 2 == 0) {
				return jsonObject;
			}
			throw null;
		}

		@Override
		public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
			int step = cycle + 7;
			counter = step % 128;
			JsonElement element = serialize((SEAChallengeKeyData) src, type, context);
			step = counter + 53;
			cycle = step % 128;
			if (step % 2 == 0) {
				return element;
			}
			throw null;
		}
	}

	public static class FingerprintAuthDataSerializer implements JsonDeserializer, JsonSerializer {
		private static int counter = 1;
		private static int cycle;
		private static int[] key = {};

		// Decodes the packed values in blocks of four characters.
		private static String decode(int[] encoded, int length) {
			char[] block = new char[4];
			char[] output = new char[encoded.length << 1];
			int[] keyCopy = (int[]) key.clone();
			int step = counter + 39;
			cycle = step % 128;
			for (int i = 0; i < encoded.length; i += 2) {
				step = counter + 49;
				cycle = step % 128;
				block[0] = (char) (encoded[i] >> 16);
				block[1] = (char) encoded[i];
				int next = i + 1;
				block[2] = (char) (encoded[next] >> 16);
				block[3] = (char) encoded[next];
				BlockCipher.process(block, keyCopy, false);
				int position = i << 1;
				output[position] = block[0];
				output[position + 1] = block[1];
				output[position + 2] = block[2];
				output[position + 3] = block[3];
			}
			return new String(output, 0, length);
		}

		private JsonElement getSerializeAuthContext(SEAAuthContext authContext, JsonSerializationContext context) {
			JsonObject jsonAuthObj = new JsonObject();
			float minVolume = AudioTrack.getMinVolume();
			jsonAuthObj.add(decode(new int[]{}, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 13).intern(),
					context.serialize(authContext.getTransactionId()));
			jsonAuthObj.add(decode(new int[]{}, (android.os.Process.myTid() >> 22) + 14).intern(),
					context.serialize(authContext.getAcceptanceHTML()));
			int step = cycle + 99;
			counter = step % 128;
			return jsonAuthObj;
		}

		private SEAAuthContext setSerializeAuthContext(JsonElement jsonAuthContextObj, JsonDeserializationContext context) {
			SEAAuthContext seaAuthContext = new SEAAuthContext();
			JsonObject jsonObject = (JsonObject) jsonAuthContextObj;
			seaAuthContext.setAcceptanceHTML(jsonObject.get(decode(new int[]{},
					13 - TextUtils.indexOf("", '0', 0, 0)).intern()).getAsString());
			seaAuthContext.setTransactionId(jsonObject.get(decode(new int[]{},
					13 - (ViewConfiguration.getScrollBarSize() >> 8)).intern()).getAsString());
			int step = cycle + 105;
			counter = step % 128;
			return seaAuthContext;
		}

		public SEAFingerprintAuthData deserializeFingerprintAuthData(JsonElement json, Type type,
				JsonDeserializationContext context) throws JsonParseException {
			JsonObject jsonObject = (JsonObject) json;
			SEAFingerprintAuthData fingerprintData = new SEAFingerprintAuthData();
			float distance = PointF.length(0.0F, 0.0F);
			fingerprintData.setChallenge(jsonObject.get(decode(new int[]{},
					(distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1) + 9).intern()).getAsString());
			fingerprintData.setAuthContext(setSerializeAuthContext(jsonObject.get(decode(new int[]{},
					Color.argb(0, 0, 0, 0) + 14).intern()), context));
			int step = cycle + 71;
			counter = step % 128;
			return fingerprintData;
		}

		@Override
		public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context)
				throws JsonParseException {
			int step = cycle + 63;
			counter = step % 128;
			SEAFingerprintAuthData fingerprintData = deserializeFingerprintAuthData(json, type, context);
			step = cycle + 61;
			counter = step % 128;
			return fingerprintData;
		}

		public JsonElement serialize(SEAFingerprintAuthData fingerPrintData, Type type,
				JsonSerializationContext context) {
			JsonObject jsonObject = new JsonObject();
			jsonObject.add(decode(new int[]{}, (android.os.Process.myTid() >> 22) + 14).intern(),
					context.serialize(fingerPrintData.getContextualData()));
			jsonObject.add(decode(new int[]{}, Color.blue(0) + 9).intern(),
					context.serialize(fingerPrintData.getChallenge()));
			jsonObject.add(decode(new int[]{}, Color.argb(0, 0, 0, 0) + 14).intern(),
					getSerializeAuthContext(fingerPrintData.getAuthContext(), context));
			int step = cycle + 57;
			counter = step % 128;
			return jsonObject;
		}

		@Override
		public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
			int step = cycle + 91;
			counter = step % 128;
			JsonElement element = serialize((SEAFingerprintAuthData) src, type, context);
			step = cycle + 71;
			counter = step % 128;
			if (step % 2 != 0) {
				return element;
			}
			int unused = 92 / 0;
			return element;
		}
	}

	public static class AuthDataSerializer implements JsonDeserializer, JsonSerializer {
		private static short[] shortTable;
		private static int charBase = 321227768;
		private static int counter = 1;
		private static int cycle;
		private static byte[] byteTable = {};
		private static int indexBase = -1443076945;
		private static int lengthBase = 14;

		// Builds the text by adding table deltas to the first character.
		private static String decode(int index, short delta, int first, int length, byte mask) {
			StringBuilder builder = new StringBuilder();
			int base = lengthBase;
			int count = length + base;
			int extra = 0;
			boolean fromTable = count == -1;
			if (fromTable) {
				int step = cycle + 75;
				counter = step % 128;
				if (step % 2 == 0) {
					byte[] table = byteTable;
					int unused = 99 / 0;
					if (table == null) {
						count = (short) (shortTable[indexBase + index] + base);
					} else {
						count = (byte) (byteTable[indexBase + index] + base);
					}
				} else if (byteTable == null) {
					count = (short) (shortTable[indexBase + index] + base);
				} else {
					count = (byte) (byteTable[indexBase + index] + base);
				}
			}
			if (count > 0) {
				int position = index + count - 2 + indexBase;
				if (fromTable) {
					int step = counter + 45;
					cycle = step % 128;
					extra = 1;
				}
				position += extra;
				char current = (char) (first + charBase);
				builder.append(current);
				for (int i = 1; i < count; i++) {
					byte[] table = byteTable;
					if (table != null) {
						current += (byte) (table[position] + delta) ^ mask;
					} else {
						current += (short) (shortTable[position] + delta) ^ mask;
						int step = counter + 17;
						cycle = step % 128;
					}
					position--;
					builder.append(current);
					int step = counter + 57;
					cycle = step % 128;
				}
			}
			return builder.toString();
		}

		private JsonElement getSerializeAuthContext(SEAAuthContext authContext, JsonSerializationContext context) {
			JsonObject jsonAuthContext = new JsonObject();
			jsonAuthContext.add(decode((ViewConfiguration.getFadingEdgeLength() >> 16) + 1443076976,
					(short) TextUtils.getOffsetAfter("", 0), -321227652 - View.combineMeasuredStates(0, 0),
					(ViewConfiguration.getWindowTouchSlop() >> 8) - 15, (byte) View.MeasureSpec.makeMeasureSpec(0, 0))
					.intern(), context.serialize(authContext.getTransactionId()));
			int index = 1443076988 - TextUtils.indexOf("", '0');
			long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
			short delta = (short) (1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
			int first = -321227671 - TextUtils.indexOf("", "", 0, 0);
			int length = TextUtils.indexOf("", '0', 0) - 14;
			long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
			jsonAuthContext.add(decode(index, delta, first, length,
					(byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1)).intern(),
					context.serialize(authContext.getAcceptanceHTML()));
			int step = cycle + 21;
			counter = step % 128;
			if (step % 2 != 0) {
				return jsonAuthContext;
			}
			throw null;
		}

		private SEAAuthContext setSerializeAuthContext(JsonElement authContext, JsonDeserializationContext dataContext) {
			SEAAuthContext context = new SEAAuthContext();
			JsonObject jsonContext = (JsonObject) authContext;
			context.setAcceptanceHTML(jsonContext.get(decode(1443076989 - Color.alpha(0),
					(short) (-1 - android.os.Process.getGidForName("")),
					(ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 321227671,
					(android.os.Process.myPid() >> 22) - 15, (byte) (-16777216 - Color.rgb(0, 0, 0))).intern())
					.getAsString());
			long elapsedRealtime = SystemClock.elapsedRealtime();
			int index = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 1443076975;
			short delta = (short) KeyEvent.normalizeMetaState(0);
			float minVolume = AudioTrack.getMinVolume();
			context.setTransactionId(jsonContext.get(decode(index, delta,
					-321227652 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
					-16 - (byte) KeyEvent.getModifierMetaStateMask(), (byte) (-16777216 - Color.rgb(0, 0, 0))).intern())
					.getAsString());
			int step = cycle + 13;
			counter = step % 128;
			if (step % 2 == 0) {
				int unused = 63 / 0;
			}
			return context;
		}

		public SEAAuthData deserializeAuthData(JsonElement json, Type type, JsonDeserializationContext context)
				throws JsonParseException {
			JsonObject jsonObject = (JsonObject) json;
			SEAAuthData authData = new SEAAuthData();
			int pinIndex = View.MeasureSpec.getMode(0) + 1443076959;
			short pinDelta = (short) (android.os.Process.myPid() >> 22);
			long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
			authData.setPin(jsonObject.get(decode(pinIndex, pinDelta,
					-321227655 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
					-15 - (ViewConfiguration.getJumpTapTimeout() >> 16), (byte) View.MeasureSpec.getMode(0)).intern())
					.getAsString());
			authData.setAuthContext(setSerializeAuthContext(jsonObject.get(decode(
					1443076961 - (byte) KeyEvent.getModifierMetaStateMask(),
					(short) (ViewConfiguration.getPressedStateDuration() >> 16),
					-321227654 - android.os.Process.getGidForName(""),
					-15 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
					(byte) (-1 - android.os.Process.getGidForName(""))).intern()), context));
			int step = counter + 35;
			cycle = step % 128;
			if (step % 2 == 0) {
				return authData;
			}
			throw null;
		}

		@Override
		public Object deserialize(JsonElement json, Type type, JsonDeserializationContext context)
				throws JsonParseException {
			int step = counter + 113;
			cycle = step % 128;
			if (step % 2 == 0) {
				SEAAuthData authData = deserializeAuthData(json, type, context);
				step = counter + 13;
				cycle = step % 128;
				if (step % 2 != 0) {
					int unused = 33 / 0;
				}
				return authData;
			}
			deserializeAuthData(json, type, context);
			throw null;
		}

		public JsonElement serialize(SEAAuthData authData, Type type, JsonSerializationContext context) {
			JsonObject jsonObject = new JsonObject();
			int index = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1443076945;
			short delta = (short) TextUtils.getOffsetBefore("", 0);
			int first = (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 321227669;
			int length = -15 - Color.red(0);
			float scrollFriction = ViewConfiguration.getScrollFriction();
			jsonObject.add(decode(index, delta, first, length,
					(byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1)).intern(),
					context.serialize(authData.getContextualData()));
			int pinIndex = 1443076959 - (ViewConfiguration.getLongPressTimeout() >> 16);
			double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			jsonObject.add(decode(pinIndex, (short) (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1),
					View.MeasureSpec.makeMeasureSpec(0, 0) - 321227656, -15 - (KeyEvent.getMaxKeyCode() >> 16),
					(byte) ExpandableListView.getPackedPositionGroup(0L)).intern(),
					context.serialize(authData.getPin()));
			jsonObject.add(decode(1443076961 - TextUtils.lastIndexOf("", '0', 0, 0), (short) Color.alpha(0),
					-321227653 - (ViewConfiguration.getWindowTouchSlop() >> 8),
					(ViewConfiguration.getPressedStateDuration() >> 16) - 15,
					(byte) (48 - AndroidCharacter.getMirror('0'))).intern(),
					getSerializeAuthContext(authData.getAuthContext(), context));
			int step = cycle + 49;
			counter = step % 128;
			return jsonObject;
		}

		@Override
		public JsonElement serialize(Object src, Type type, JsonSerializationContext context) {
			int step = counter + 17;
			cycle = step % 128;
			JsonElement element = serialize((SEAAuthData) src, type, context);
			step = counter + 81;
			cycle = step % 128;
			if (step % 2 == 0) {
				return element;
			}
			throw null;
		}
	}

}
