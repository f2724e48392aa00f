package com.ta.android.business.trc.detector;

import android.content.Context;
import android.media.AudioTrack;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import scratch.StringCipherState;

/**
 * 
 * SIM operator name check.
 *
 */
public class OperatorDetector extends ADetector implements IDetector {
	
	/**
* Decodes the given string by xor-ing each char with the key, its index and {@link #charKey}
* @param 	encoded	encoded characters
* @param 	key	per-index key
* @return	decoded string
*/
private static String dc4(String encoded, int key){
char[]
	charz=encoded.toCharArray();;
{
	synchronized (StringCipherState.lock) {
		StringCipherState.key=key;
		char[]
			chartz=new char[charz.length];
		StringCipherState.index=0;
		for (; StringCipherState.index< charz.length; StringCipherState.index++) {
			chartz[StringCipherState.index]= (char) (charz[StringCipherState.index]
			^ ((int) (StringCipherState.key)) * StringCipherState.index ^ charKey);}
			 return new String(chartz);
	}
}
}

	/**
	 * Field, holding the key used for character transformation
	 * {@link charKey}
	 */
	private static long charKey = 7862459889918925566L;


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


	
	
	//Context
	private final Context context;
	
public OperatorDetector(Context context) {
		super();
		this.context = context;
	}

	@Override
	public String getValue() {
		MonitorEvent mev = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.OPERATOR_DETECTOR, false);
		float minVolume = AudioTrack.getMinVolume();
		String operatorName = dc4("", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 39703).intern();
	    try {
	        TelephonyManager tm = (TelephonyManager) context.getSystemService(dc4("", 58129 - KeyEvent.keyCodeFromString("")).intern());
		    if(tm!=null){
		    	int counter = seedState + 29;
		    	rotationState = counter % 128;
		    	if ((counter % 2) == 0) {
						        String operatorName2 = tm.getSimOperatorName();
						        if (operatorName2 != null && !operatorName2.isEmpty()) {
						            operatorName=operatorName2;
						        }
		    	} else {	
		    			tm.getSimOperatorName();
		    			throw null;
				   }
		    }
	    } catch (SecurityException e) {
	    	mev.appendMessage(e.getMessage());
			mev.fail();
			double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
			return dc4("", 39703 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)).intern();
		} catch (Exception e) {
	    	mev.appendMessage(e.getMessage());
			mev.fail();
			return dc4("", TextUtils.indexOf("", "", 0) + 39703).intern();
		}
			int finalCounter = seedState + 57;
						rotationState = finalCounter % 128;
		return operatorName;
	}

}
