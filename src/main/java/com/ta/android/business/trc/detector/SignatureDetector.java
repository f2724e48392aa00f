package com.ta.android.business.trc.detector;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Color;
import android.graphics.ImageFormat;

import scratch.CharPairDecryptor;

/**
 * 
 * Signature check.
 * <br>Hashes the first signing signature of the app.
 *
 */
public class SignatureDetector extends ADetector implements IDetector {
	
	/**
* Decodes the given string pair by pair with the cipher keys
* @param 	encoded	encoded characters
* @param 	length	number of decoded characters to keep
* @return	decoded string
*/
private static String dc3(String encoded, int length){
char[]
	charz=encoded.toCharArray();;
{
synchronized (CharPairDecryptor.lock) {
	char[] chartz=new char[charz.length];
	CharPairDecryptor.position=0;
	char[] cc;
	cc=new char[2];
	for (int idx=CharPairDecryptor.position; idx<charz.length;idx+=2) {
	    cc[0]=charz[idx];
	    cc[1]=charz[idx+1];
		int ccc1test0= 58224;
		for (int round=0; round<16; round++) {
			cc[1]-=((((cc[0]<<4)+cipherKeyA)^(cc[0]+ccc1test0))^(char)(cc[0]>>>5)+cipherKeyB);
			cc[0]-=((((cc[1]<<4)+cipherKeyD)^(cc[1]+ccc1test0))^(char)(cc[1]>>>5)+cipherKeyC);
			ccc1test0-=40503;}
	chartz[CharPairDecryptor.position]=cc[0];
	chartz[CharPairDecryptor.position+1]=cc[1];
	CharPairDecryptor.position+=2;}
	return new String(chartz, 0,length);}
}
}

	/**
	 * Field, holding a call state counter
	 * {@link seedState}
	 */
	private static int seedState = 1;


	/**
	 * Field, holding a call state counter
	 * {@link rotationState}
	 */
	private static int rotationState = 0;


	/**
	 * Field, holding the key used for character transformation
	 * {@link cipherKeyA}
	 */
	private static char cipherKeyA = 7111;


	/**
	 * Field, holding the key used for character transformation
	 * {@link cipherKeyB}
	 */
	private static char cipherKeyB = 3704;


	/**
	 * Field, holding the key used for character transformation
	 * {@link cipherKeyC}
	 */
	private static char cipherKeyC = 25152;


	/**
	 * Field, holding the key used for character transformation
	 * {@link cipherKeyD}
	 */
	private static char cipherKeyD = 57391;


	
	
	//Context
	private final Context context;
	
public SignatureDetector(Context context) {
		super();
		this.context = context;
	}

	@Override
	public String getValue() {
		int counter = seedState + 95;
		rotationState = counter % 128;
		String result = dc3("", 5 - Color.red(0)).intern();
		Signature[] signatures;
		try {
			signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
			if (signatures == null || signatures.length <= 0) {
				return result;
			}
		} catch (Exception e) {
			return dc3("", ImageFormat.getBitsPerPixel(0) + 6).intern();
		}
		counter = seedState + 19;
		rotationState = counter % 128;
		String signature;
		try {
			if (signatures[0] == null) {
				return result;
			}
			signature = signatures[0].toCharsString();
			if (signature == null) {
				return result;
			}
		} catch (Exception e) {
			return dc3("", ImageFormat.getBitsPerPixel(0) + 6).intern();
		}
		counter = seedState + 89;
		rotationState = counter % 128;
		try {
			if ((counter % 2) == 0) {
					if (!signature.isEmpty()) {
						result = hash(signature.getBytes());
					}
				return result;
			}
			signature.isEmpty();
			throw null;
		} catch (Exception e) {
			return dc3("", ImageFormat.getBitsPerPixel(0) + 6).intern();
		}
	}

}
