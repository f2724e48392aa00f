package com.ta.android.business.trc.detector;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import scratch.CharPairDecryptor;

/**
 * 
 * Wi-Fi MAC address hash check.
 *
 */
public class MacAddressWifiDetector extends ADetector implements IDetector{
	
/**
* Decodes the given string pair by pair with the cipher keys
* @param 	encoded	encoded characters
* @param 	length	number of decoded characters to keep
* @return	decoded string
*/
private static String dc(String encoded, int length){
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
			cc[1]-=((((cc[0]<<4)+cipherKeyB)^(cc[0]+ccc1test0))^(char)(cc[0]>>>5)+cipherKeyE);
			cc[0]-=((((cc[1]<<4)+cipherKeyC)^(cc[1]+ccc1test0))^(char)(cc[1]>>>5)+cipherKeyD);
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
	 * {@link cipherKeyB}
	 */
	private static char cipherKeyB = 45778;


	/**
	 * Field, holding the key used for character transformation
	 * {@link cipherKeyC}
	 */
	private static char cipherKeyC = 58500;


	/**
	 * Field, holding the key used for character transformation
	 * {@link cipherKeyD}
	 */
	private static char cipherKeyD = 38737;


	/**
	 * Field, holding the key used for character transformation
	 * {@link cipherKeyE}
	 */
	private static char cipherKeyE = 29767;


	
	
	//Context
	private final Context context;
	
	public MacAddressWifiDetector(Context context) {
		super();
		this.context = context;
	}

	@Override
	public String getValue() {
		int counter = seedState + 59;
		rotationState = counter % 128;
		String result = dc("", 5 - View.resolveSize(0, 0)).intern();
		WifiManager wifiMgr = (WifiManager) context.getApplicationContext().getSystemService(dc("", 4 - View.MeasureSpec.getMode(0)).intern());
		if (wifiMgr != null) {
			WifiInfo wifiInfo = wifiMgr.getConnectionInfo();
			if (wifiInfo != null) {
					String macAddress = wifiInfo.getMacAddress();
					if (macAddress != null && !macAddress.isEmpty()) {
						result = hashB64(macAddress.getBytes());
					}
			}
		}
		int finalCounter = seedState + 39;
		rotationState = finalCounter % 128;
		if ((finalCounter % 2) != 0) throw null;
		

		return result;
	}

}
