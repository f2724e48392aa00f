package com.ta.android.business.trc.detector;

import android.graphics.Color;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;

import java.io.FileNotFoundException;
import java.io.IOException;

import scratch.CharPairDecryptor;

/**
 * 
 * Library file hash check.
 * <br>Falls back to a second file when the first one is missing.
 *
 */
public class LibWebHashDetector extends ADetector implements IDetector{
	
/**
* Decodes the given string pair by pair with the cipher keys
* @param 	encoded	encoded characters
* @param 	length	number of decoded characters to keep
* @return	decoded string
*/
private static String dc2(String encoded, int length){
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
			cc[1]-=((((cc[0]<<4)+cipherKeyA)^(cc[0]+ccc1test0))^(char)(cc[0]>>>5)+cipherKeyD);
			cc[0]-=((((cc[1]<<4)+cipherKeyE)^(cc[1]+ccc1test0))^(char)(cc[1]>>>5)+cipherKeyB);
			ccc1test0-=40503;}
	chartz[CharPairDecryptor.position]=cc[0];
	chartz[CharPairDecryptor.position+1]=cc[1];
	CharPairDecryptor.position+=2;}
	return new String(chartz, 0,length);}
}
}

	/**
	 * Field, holding a call state counter
	 * {@link callCounter}
	 */
	private static int callCounter = 0;


	/**
	 * Field, holding a call state counter
	 * {@link rotationState}
	 */
	private static int rotationState = 1;


	/**
	 * Field, holding the key used for character transformation
	 * {@link cipherKeyA}
	 */
	private static char cipherKeyA = 6236;


	/**
	 * Field, holding the key used for character transformation
	 * {@link cipherKeyE}
	 */
	private static char cipherKeyE = 33418;


	/**
	 * Field, holding the key used for character transformation
	 * {@link cipherKeyB}
	 */
	private static char cipherKeyB = 57806;


	/**
	 * Field, holding the key used for character transformation
	 * {@link cipherKeyD}
	 */
	private static char cipherKeyD = 13758;


	@Override
	public String getValue() {

		int counter = callCounter + 123;
		rotationState = counter % 128;

		String result;
	
		if ((counter % 2) == 0) {
			{
			String
				paltReq=dc2("", 53 / AndroidCharacter.getMirror('\\')).intern(),
				flsExtension=dc2("", TextUtils.getTrimmedLength("") * 65).intern();
		try {
		result = hashB64(getFile(paltReq));}
		catch (FileNotFoundException ex) {
		try {
		result = hashB64(getFile(flsExtension));
		} catch (IOException ex2) {
		result = dc2("", Color.red(0) + 5).intern();}
		} catch (IOException ex) {
		result = dc2("", 4 - MotionEvent.axisFromString("")).intern();}
		}
		

			} else {
			String
				paltReq=dc2("", AndroidCharacter.getMirror('0') - 23).intern(),
				flsExtension=dc2("", 33 - TextUtils.getTrimmedLength("")).intern();
		try {
		result = hashB64(getFile(paltReq));
		} catch (FileNotFoundException ex) {
		try {
		result = hashB64(getFile(flsExtension));
		} catch (IOException ex2) {
		result = dc2("", Color.red(0) + 5).intern();}
		} catch (IOException ex) {
		result = dc2("", 4 - MotionEvent.axisFromString("")).intern();}
		}
		int finalCounter = rotationState + 77;
		callCounter = finalCounter % 128;
		if ((finalCounter % 2) != 0) throw null;
			
		return result;

	}
	


}
