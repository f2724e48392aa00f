package com.ta.android.business.trc.detector;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;

import scratch.ScreenDecodeState;

/**
 * 
 * Returns a decoded constant value.
 *
 */
public class ScreenOffDetector extends ADetector implements IDetector {

	/**
	 * Field, holding a call state counter
	 * {@link seedState}
	 */
	private static int seedState = 1;
	
	/*
	 * Field, holding
	 * a call state counter
	 */
	private static int rotationState = 0;


	@Override
	public String getValue() {

		int counter = seedState + 65;
		rotationState = counter % 128;

		int off;
		int length;
		int key;
		if ((counter % 2) != 0) {
			off = KeyEvent.getMaxKeyCode()>>0x66;
			long mlt=SystemClock.elapsedRealtimeNanos();
			length = 1 % (mlt < 0L ? -1 : mlt == 0L ? 0 : 1);
			key = 9769 % View.MeasureSpec.getSize(1);
		} else {
			off = KeyEvent.getMaxKeyCode()>>0x10;
			long mlt=SystemClock.elapsedRealtimeNanos();
			length = (mlt < 0L ? -1 : mlt == 0L ? 0 : 1) + 1;
			key = View.MeasureSpec.getSize(0) + 30231;
		}

		return dc1(off, length, (char) key).intern();
	}
		
	/**
	* Decodes chars of {@link #charz1} by xor-ing them with the index, {@link #charRepl2} and the key
	* @param 	start	first index in the table
	* @param 	length	number of chars to decode
	* @param 	key	xor key
	* @return	decoded string
	*/
	private static String dc1(int start, int length, char key){
	{
		synchronized (ScreenDecodeState.lock) {
			{
				char[] chartz=new char[length];
				ScreenDecodeState.index=0;
				for (; ScreenDecodeState.index< length;) {
					chartz[ScreenDecodeState.index]= (char) (charz1[start+ScreenDecodeState.index]
					^ ((int) (ScreenDecodeState.index)) * charRepl2 ^ key);
					ScreenDecodeState.index++;
				}
				return new String(chartz);
			}
		}
	}
	}
	
		/*
	 * Field, holding
	 * the xor key for <b>char<b> values
	 */
	private static long charRepl2 = -5574191651658290239l;
	
	/*
	 * Field, holding
	 * encoded <b>char<b> sequence
	 */
	private static char[] charz1 = new char[]{30296, 56728};
}
