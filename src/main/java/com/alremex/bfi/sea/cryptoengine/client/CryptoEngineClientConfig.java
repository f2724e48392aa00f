/*
 * Keeps the crypto engine's client settings and returns the algorithm names, sizes and file names
 * it uses. Instance getters and setters hold the platform, the server certificate stream and an
 * Android context. Static getters return literal sizes or strings rebuilt at call time by one of
 * two table-driven decoders. Every accessor also moves the shared static counters stateIndex and
 * stateBase, and several branch on the parity of those sums, so a call's path can depend on which
 * accessors ran before it.
 */
package com.alremex.bfi.sea.cryptoengine.client;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.InputStream;

import scratch.CipherBufferState;
import scratch.ScreenDecodeState;

public class CryptoEngineClientConfig {
	
	private final static String CHALLENGE_KEY_FILE_NAME		   	 = "challengeKey";
	private final static String WHITEBOX_TABLES_FILE_NAME		   	 = "";
	private final static String CERTIFICATE_TYPE				   	 = "";
	
	private final static int CHALLENGE_SIZE			   	 = 160;
	private final static int AUTHENT_ALGORITHM_SIZE			 = 128;
	private final static int SESSION_ALGORITHM_SIZE		   	 = 128;
	private final static int IV_SIZE					   	 = 16;
	
	private final static String CHALLENGE_ALGORITHM			 = "HmacSHA1";
	private final static String AUTHENT_ALGORITHM				 = "AES";
	private final static String AUTHENT_ALGORITHM_MODE		 = "ECB";
	private final static String AUTHENT_ALGORITHM_PADDING		 = "NoPadding";
	/**
	 * The combined strings use the JCA algorithm/mode/padding form that Cipher.getInstance
	 * accepts.
	 */
	private final static String AUTHENT_ALGORITHM_MODE_PADDING = "AES/ECB/NoPadding";
	private final static String AUTHENT_HASH 				 	 = "SHA-1";
	private final static String SESSION_ALGORITHM			   	 = "AES";
	private final static String SESSION_ALGORITHM_MODE	   	 = "CBC";
	private final static String SESSION_ALGORITHM_PADDING	   	 = "PKCS5Padding";
	private final static String SESSION_ALGORITHM_MODE_PADDING = "AES/CBC/PKCS5Padding";
	private final static String SKEY_ALGORITHM				 = "RSA";
	private final static String SKEY_ALGORITHM_MODE		 	 = "ECB";
	private final static String SKEY_ALGORITHM_PADDING		 = "PKCS1Padding";
	private final static String SKEY_ALGORITHM_MODE_PADDING	 = "RSA/ECB/PKCS1Padding";
	
	private final static String PROVIDER						 = "Conscrypt";
	
	/**
	 * serverCertificate and context stay null until their setters run, so their getters can return
	 * null before the object is configured.
	 */
	private Platform platform	   	  		 = Platform.Android;
	private InputStream serverCertificate  = null;
	private Context     context 	   	   	 = null;
	
	/**
	 * With stateIndex 0, stateBase becomes 49 and stateIndex becomes (49 + 13) % 128 = 62 before
	 * the platform is returned.
	 */
	public Platform getPlatform(){
		int counter = stateIndex + 49;
		int next = counter % 128;
		stateBase = next;
		if ((counter % 2) == 0) {
			throw null;
		}
		Platform platform = this.platform;
		next += 13;
		stateIndex = next % 128;
		if ((next % 2) != 0) {
			int trap = 44 / 0;
		}
		return platform;
	}
	/**
	 * With stateIndex 0, stateBase becomes 43 and stateIndex becomes (43 + 119) % 128 = 34.
	 */
	public InputStream getServerCertificate(){
		int counter = stateIndex + 43;
		int next = stateBase = counter % 128;
		InputStream serverCertificate = this.serverCertificate;
		counter = next + 119;
		stateIndex = counter % 128;
		return serverCertificate;
	}
	/**
	 * Only stateBase moves here, to (stateIndex + 93) % 128, so stateIndex is unchanged for the
	 * next accessor.
	 */
	public Context getContext(){
		int counter = stateIndex + 93;
		stateBase = counter % 128;
		Context context = this.context;
		if ((counter % 2) == 0) {
			int trap = 27 / 0;
		}
		return context;
	}
	/**
	 * From the initial stateBase of 1, stateIndex becomes 54 and stateBase becomes (54 + 75) % 128
	 * = 1 again.
	 */
	public void setPlatform(Platform platform){
		int counter = stateBase + 53;
		int next = stateIndex = counter % 128;
		this.platform = platform;
		counter = next + 75;
		stateBase = counter % 128;
		if ((counter % 2) == 0) {
			throw null;
		}
	}
	/**
	 * The stream is stored before the parity test, and it is never read, reset or closed in this
	 * class.
	 */
	public void setServerCertificate(InputStream serverCertificate){
		int counter = stateBase + 47;
		stateIndex = counter % 128;
		int parity = counter % 2;
		this.serverCertificate = serverCertificate;
		if (parity != 0) {
			throw null;
		}
	}
	/**
	 * stateBase is written twice from the same stateIndex, first with +35 and then with +47, each
	 * taken mod 128.
	 */
	public void setContext(Context context){
		int base = stateIndex;
		int counter = base + 35;
		stateBase = counter % 128;
		int parity = counter % 2;
		this.context = context;
		if (parity == 0) {
			throw null;
		}
		base += 47;
		stateBase = base % 128;
		if ((base % 2) == 0) {
			int trap = 71 / 0;
		}
	}
	
	// Rolling state updated by every accessor.
	private static int stateIndex;
	/**
	 * Both counters stay in 0..127 because each update adds a positive constant to a non-negative
	 * value before taking % 128.
	 */
	private static int stateBase  = 1;
	/**
	 * decodeXorString reads chars offset through offset + length - 1, so that range must lie
	 * inside decodeTable or an ArrayIndexOutOfBoundsException follows.
	 */
	private static char[] decodeTable = {};
	private static long xorKey = 1620359755389836499L;
	
	// Decodes a string from decodeTable, XOR-ing each char with a position-dependent key.
	private static String decodeXorString(int offset, int length, char key) {
		// The loop counter is the shared static ScreenDecodeState.index, so holding the lock stops
		// concurrent decodes from moving each other's position.
		synchronized (ScreenDecodeState.lock) {
			char[] cc = new char[length];
			ScreenDecodeState.index = 0;
			while (ScreenDecodeState.index < length) {
				// The product is computed as a long and the XOR is cut to its low 16 bits. At
				// index 0 the product is 0, so the first char is decodeTable[offset] ^ key.
				cc[ScreenDecodeState.index] = (char)(decodeTable[offset + ScreenDecodeState.index] ^ (xorKey * ((long)ScreenDecodeState.index)) ^ key);
				ScreenDecodeState.index += 1;
			}
			return new String(cc);
		}
	}

	private static int shiftOffset = 241;
	private static char[] charTable = {};
	private static boolean decodeFromBytes = true;
	private static boolean decodeFromChars = true;
	
	// Decodes a string by looking up reversed input codes in charTable and subtracting shiftOffset.
	private static String decodeShiftedString(int[] codes, int offset, String chars, String bytes) {
		// Any failure inside, including UnsupportedEncodingException or an index or null error, is
		// passed to rethrow unchanged.
		try {
			// ISO-8859-1 turns each char in 0..255 into one byte. Java bytes are signed, so chars
			// 128..255 become negative and lower the table index by 256.
			byte[] byteValue = bytes != null ? bytes.getBytes("ISO-8859-1") : null;
			char[] charValue = chars != null ? chars.toCharArray() : null;
			synchronized (CipherBufferState.lock) {
				char[] table = charTable;
				int shift = shiftOffset;
				
				// The first flag that is set picks the source: bytes, then chars, then codes. The
				// chosen argument must not be null.
				if (decodeFromBytes)
				{
					char[] result = new char[CipherBufferState.length = byteValue.length];
					// Input is read in reverse: result[i] comes from element length-1-i, so for
					// three elements result[0] uses the last one.
					for (CipherBufferState.index = 0; CipherBufferState.index < CipherBufferState.length; ++CipherBufferState.index)
						result[CipherBufferState.index] = (char)(table[byteValue[CipherBufferState.length - 1 - CipherBufferState.index] + offset] - shift);
						
					return new String(result);
				}
				else if (decodeFromChars)
				{
					char[] result = new char[CipherBufferState.length = charValue.length];
					for (CipherBufferState.index = 0; CipherBufferState.index < CipherBufferState.length; ++CipherBufferState.index)
						result[CipherBufferState.index] = (char)(table[charValue[CipherBufferState.length - 1 - CipherBufferState.index] - offset] - shift);

					return new String(result);
				}
				else
				{
					// Like chars, codes have the offset subtracted, whereas bytes have it added.
					char[] result = new char[CipherBufferState.length = codes.length];
					for (CipherBufferState.index = 0; CipherBufferState.index < CipherBufferState.length; ++CipherBufferState.index)
						result[CipherBufferState.index] = (char)(table[codes[CipherBufferState.length - 1 - CipherBufferState.index] - offset] - shift);

					return new String(result);
				}
			}
		} catch (Throwable throwable) {
			// rethrow is declared to return a RuntimeException, so this can be written as a throw
			// statement that ends the method for the compiler.
			throw rethrow(throwable);
		}
	}
	
	/**
	 * The offset is 127 minus the sign of complexToFraction's result, which gives 126, 127 or 128.
	 */
	public static String getSkeyAlgorithm() {
		int counter = stateIndex + 39;
		stateBase = counter % 128;
		float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
		String s0 = decodeShiftedString(null, 
		  127 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1), 
		  null, 
		  (""));
		counter = stateIndex + 57;
		stateBase = counter % 128;
		if ((counter % 2) == 0) {
			int trap = 72 / 0;
		}
		// intern returns the canonical instance, so equal results from repeated calls are the same
		// object.
		return s0.intern();
	}

	/**
	 * This uses the same decode as getSkeyAlgorithm, but the offset's sign comes from
	 * PointF.length.
	 */
	public static String getSkeyAlgorithmModePadding() {
		int counter = stateBase + 99;
		stateIndex = counter % 128;
		float length = PointF.length(0.0F, 0.0F);
		String s0 = decodeShiftedString(null, 
		  127 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), 
		  null, 
		  (""));
		counter = stateIndex + 119;
		stateBase = counter % 128;
		return s0.intern();
	}

	/**
	 * The offset is the key-repeat timeout shifted right 16 bits. The key is the thread priority
	 * plus 20, shifted right 6.
	 */
	public static String getWhiteBoxTablesFileName() {
		int counter = stateBase + 53;
		stateIndex = counter % 128;
		String s0 = decodeXorString(ViewConfiguration.getKeyRepeatTimeout() >> 16, 
		  4 - Color.argb(0, 0, 0, 0), 
		  ((char)(android.os.Process.getThreadPriority(0) + 20 >> 6)));
		counter = stateIndex + 47;
		stateBase = counter % 128;
		return s0.intern();
	}

	/**
	 * The parity of stateBase + 37 picks the argument set. The key is 37380 minus the result of
	 * comparing scroll friction with 1.0 in one branch and with 0.0 in the other.
	 */
	public static String getCertificateType() {
		int counter = stateBase + 37;
		stateIndex = counter % 128;
		String s0;
		if ((counter % 2) != 0) {
			int offset = 3 << ViewConfiguration.getMinimumFlingVelocity() * 78;
			int length = 4 >>> View.resolveSize(0, 0);
			float scrollFriction = ViewConfiguration.getScrollFriction();
			s0 = decodeXorString(offset, 
				length, 
				((char)(37380 - (scrollFriction > 1.0F ? 1 : scrollFriction == 1.0F ? 0 : -1))));
		} else {
			int offset = 4 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
			int length = 4 - View.resolveSize(0, 0);
			float scrollFriction = ViewConfiguration.getScrollFriction();
			s0 = decodeXorString(offset, 
				length, 
				((char)(37380 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))));
		}
		s0 = s0.intern();
		counter = stateBase + 101;
		stateIndex = counter % 128;
		if ((counter % 2) != 0) {
			int trap = 64 / 0;
		}
		return s0;
	}

	/**
	 * Here intern runs before the counter update, and the offset is KeyEvent.getDeadChar(0, 0) +
	 * 127.
	 */
	public static String getChallengeAlgorithm() {
		int counter = stateIndex + 91;
		stateBase = counter % 128;
		String s0 = decodeShiftedString(null, 
		  KeyEvent.getDeadChar(0, 0) + 127, 
		  null, 
		  ("")).intern();
		counter = stateBase + 61;
		stateIndex = counter % 128;
		if ((counter % 2) != 0) {
			int trap = 64 / 0;
		}
		return s0;
	}
	
	/**
	 * The sign of elapsedRealtimeNanos (-1, 0 or 1) is added to 126 to form the table offset.
	 */
	public static String getChallengeKeyFileName() {
		int counter = stateBase + 95;
		stateIndex = counter % 128;
		long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
		String s0 = decodeShiftedString(null, 
		  (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 126, 
		  null, 
		  (""));
		counter = stateIndex + 67;
		stateBase = counter % 128;
		return s0.intern();
	}
	
	/**
	 * Returns the literal 160 without using a decoder. stateIndex ends at (stateBase + 7) % 128.
	 */
	public static int getChallengeSize() {
		int base = stateBase;
		stateIndex = (base + 101) % 128;
		stateIndex = (base + 7) % 128;
		return 160;
	}
	
	/**
	 * The upper 16 bits of two ViewConfiguration values are taken from 8 and 3 to give the offset
	 * and length. The key is 36551 minus the measure-spec mode of 0.
	 */
	public static String getAuthentAlgorithm() {
		int counter = stateBase + 65;
		stateIndex = counter % 128;
		String s0 = decodeXorString(8 - (ViewConfiguration.getPressedStateDuration() >> 16), 
		  3 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), 
		  ((char)(36551 - View.MeasureSpec.getMode(0))));
		counter = stateBase + 125;
		stateIndex = counter % 128;
		return s0.intern();
	}
	
	/**
	 * An even stateBase + 41 uses offset 127 minus makeMeasureSpec(0, 0), and an odd one uses 96
	 * minus makeMeasureSpec(1, 1). No counter update follows the decode.
	 */
	public static String getAuthentAlgorithmModePadding() {
		int counter = stateBase + 41;
		stateIndex = counter % 128;
		
		String s0;
		if ((counter % 2) == 0) {
			s0 = decodeShiftedString(null, 
			  127 - View.MeasureSpec.makeMeasureSpec(0, 0), 
			  null, 
			  (""));
		} else {
			s0 = decodeShiftedString(null, 
			  96 - View.MeasureSpec.makeMeasureSpec(1, 1), 
			  null, 
			  (""));
		}
		return s0.intern();
	}
	
	/**
	 * View.getDefaultSize and TextUtils.getTrimmedLength are added to 31 and 5 to give the offset
	 * and length.
	 */
	public static String getAuthentHash() {
		int counter = stateBase + 99;
		stateIndex = counter % 128;

		String s0 = decodeXorString(View.getDefaultSize(0, 0) + 31, 
		  TextUtils.getTrimmedLength("") + 5, 
		  ((char)TextUtils.getOffsetBefore((""), 0)));
		counter = stateBase + 113;
		stateIndex = counter % 128;
		
		return s0.intern();
	}
	
	/**
	 * Returns 128. For example, stateBase ends at 115 when stateIndex is 0.
	 */
	public static int getAuthentAlgorithmSize() {
		int base = stateIndex;
		stateBase = (base + 109) % 128;
		stateBase = (base + 115) % 128;
		
		return 128;
	}
	
	/**
	 * The parity of stateBase + 33 selects between offset and length sets built from the
	 * scroll-bar size and the tap timeout. Both branches use the same keyCodeFromString key.
	 */
	public static String getSessionAlgorithmModePadding() {
		int counter = stateBase + 33;
		stateIndex = counter % 128;
		
		String s0;
		if ((counter % 2) != 0)
			s0 = decodeXorString(21 >>> ViewConfiguration.getScrollBarSize() * 6, 
			  71 % (ViewConfiguration.getTapTimeout() << 89), 
			  ((char)KeyEvent.keyCodeFromString((""))));
		else
			s0 = decodeXorString((ViewConfiguration.getScrollBarSize() >> 8) + 11, 
			  20 - (ViewConfiguration.getTapTimeout() >> 16), 
			  ((char)KeyEvent.keyCodeFromString((""))));
		return s0.intern();
	}
	
	/**
	 * The parity of stateIndex + 115 selects the argument set. Both sets derive the offset from
	 * axisFromString and the key from 36551 minus a dead-char lookup.
	 */
	public static String getSessionAlgorithm() {
		int counter = stateIndex + 115;
		stateBase = counter % 128;
		
		String s0;
		if ((counter % 2) == 0) {
			s0 = decodeXorString(MotionEvent.axisFromString("") + 126, 
			  5 >>> (ViewConfiguration.getScrollBarFadeDuration() >>> 21), 
			  ((char)(36551 - KeyEvent.getDeadChar(0, 1))));
		} else {
			s0 = decodeXorString(7 - MotionEvent.axisFromString(""), 
			  (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3, 
			  ((char)(36551 - KeyEvent.getDeadChar(0, 0))));
		}
		s0 = s0.intern();
		counter = stateIndex + 75;
		stateBase = counter % 128;
		if ((counter % 2) == 0) {
			throw null;
		}
		return s0;
	}
	
	/**
	 * The result follows the parity of stateIndex + 25. With stateIndex 0 the sum is 25, which is
	 * odd, so 128 is returned, stateBase becomes 25 and stateIndex becomes (25 + 91) % 128 = 116.
	 * With stateIndex 3 the sum is 28, which is even, so the result is 3090.
	 */
	public static int getSessionAlgorithmSize() {
		int counter = stateIndex + 25;
		int next = counter % 128;
		stateBase = next;
		int size = (counter % 2) == 0 ? 3090 : 128;
		next += 91;
		stateIndex = next % 128;
		return size;
	}
	
	/**
	 * Returns 16. stateBase is set from stateIndex + 63 and then replaced by (stateIndex + 49) %
	 * 128.
	 */
	public static int getIvSize() {
		int base = stateIndex;
		stateBase = (base + 63) % 128;
		int counter = base + 49;
		stateBase = counter % 128;
		
		if ((counter % 2) == 0)
			throw null;
		
		return 16;
	}

	/**
	 * The parity of stateBase + 19 picks the arguments. In the odd branch the length is the
	 * fading-edge length plus 132, so decodeTable needs that many chars past the offset.
	 */
	public static String getProvider() {
		int counter = stateBase + 19;
		stateIndex = counter % 128;
		
		String s0;
		if ((counter % 2) != 0) {
			s0 = decodeXorString(58 - TextUtils.lastIndexOf((""), 'n'), 
			  ViewConfiguration.getFadingEdgeLength() + 132, 
			  ((char)(20548 - Gravity.getAbsoluteGravity(1, 1))));
		} else {
			s0 = decodeXorString(35 - TextUtils.lastIndexOf((""), '0'), 
			  9 - (ViewConfiguration.getFadingEdgeLength() >> 16), 
			  ((char)(Gravity.getAbsoluteGravity(0, 0) + 12290)));
		}
		return s0.intern();
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {
		throw (T) x;
	}
}
