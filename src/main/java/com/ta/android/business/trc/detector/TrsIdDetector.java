package com.ta.android.business.trc.detector;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import com.ta.android.business.cec.CryptoEngineComponent;
import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Random;

import scratch.CipherBufferState;

/**
 * 
 * Random identifier, encoded as Base64.
 *
 */
public class TrsIdDetector extends ADetector implements IDetector{

	/**
* Decodes the bytes, chars or ints (in reverse order) through {@link #charTable}
* @param 	chars	encoded chars
* @param 	bytes	encoded bytes
* @param 	ints	encoded ints
* @param 	shift	table index shift
* @return	decoded string
*/
private static String dc3(String chars, String bytes, int[] ints, int shift){
byte[] byteRep;
char[]
	charRep,
	stringRep2;
try {byteRep=(bytes!=null)?bytes.getBytes(""):null;
charRep=(chars!=null)?chars.toCharArray():null;
{
synchronized (CipherBufferState.lock) {
	char[] spec2;
		spec2=charTable;
	int spec4;
		spec4=charOffset; 
			if (useBytesFlag) {
				stringRep2=new char[CipherBufferState.length=byteRep.length];
				CipherBufferState.index=0;
				while (CipherBufferState.index<CipherBufferState.length) {
					stringRep2[CipherBufferState.index] = (char)(spec2[byteRep[CipherBufferState.length-1-CipherBufferState.index]+shift]-spec4);
					CipherBufferState.index++;}
				return new String(stringRep2);}else 
				if (useCharsFlag) {
					stringRep2=new char[CipherBufferState.length=charRep.length];
					CipherBufferState.index=0;
					while (CipherBufferState.index<CipherBufferState.length) {
						stringRep2[CipherBufferState.index] = (char)(spec2[charRep[CipherBufferState.length-1-CipherBufferState.index]-shift]-spec4);
						CipherBufferState.index++;}
					return new String(stringRep2);}else {
				stringRep2=new char[CipherBufferState.length=ints.length];
				CipherBufferState.index=0;
				while (CipherBufferState.index<CipherBufferState.length) {
					stringRep2[CipherBufferState.index] = (char)(spec2[ints[CipherBufferState.length-1-CipherBufferState.index]-shift]-spec4);
					CipherBufferState.index++;}
				return new String(stringRep2);}}
}
} catch (Throwable thrown) {
throw sneakyThrow(thrown);
}
}

	/**
	 * Rethrows the given throwable unwrapped, checked exceptions included.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Field, holding a call state counter
	 * {@link rotationState}
	 */
	private static int rotationState = 0;

/**
	 * Field, holding a call state counter
	 * {@link seedState}
	 */
	private static int seedState = 1;


	/**
	 * Field, holding the value subtracted from each table char in {@link dc3}.
	 */	
	private static int charOffset = 244;
	
	/**
	 * Field, holding chars.
	 * this array is used in {@link dc3}
	 */	
	private static char[] charTable ={};
	
	/**
	 * Field, selecting the byte input in {@link dc3}.
	 */	   
	private static boolean useBytesFlag = true;
	
	/**
	 * Field, selecting the char input in {@link dc3}.
	 */	   
	private static boolean useCharsFlag = true;
	
	@Override
	public String getValue() {
		MonitorEvent mev = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.TRSID_DETECTOR, false);
		String result;
		try {
			Random rand=SecureRandom.getInstance(dc3(null,"",null,(ViewConfiguration.getTapTimeout() >> 16) + 127).intern());
			byte[] buffBytes = new byte[16];
			rand.nextBytes(buffBytes);
			result = new CryptoEngineComponent().encodeB64(buffBytes, 0);
		} catch (NoSuchAlgorithmException e) {
	    	mev.appendMessage(e.getMessage());
			mev.fail();
			result = dc3(null,"",null,126 - TextUtils.lastIndexOf("", '0', 0)).intern();
			int counter = seedState + 63;
			rotationState = counter % 128;
			return result;
		}
		int counter = seedState + 117;
		rotationState = counter % 128;
		counter = seedState + 63;
		rotationState = counter % 128;
		return result;
	}
	}
