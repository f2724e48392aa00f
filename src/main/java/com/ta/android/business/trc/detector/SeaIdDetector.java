package com.ta.android.business.trc.detector;

import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;

import scratch.SeaIdDecodeState;

/**
 * 
 * Returns a decoded constant value.
 *
 */
public class SeaIdDetector extends ADetector implements IDetector {

	/**
	* Decodes a string from the byte or short table, each char relative to the previous one
	* @param 	lengthSeed	added to {@link #offset} to get the length; -1 reads the length from the table
	* @param 	firstChar	added to {@link #baseChar} to get the first char
	* @param 	tableIndex	table position, relative to {@link #indexBase}
	* @param 	addend	added to each table entry
	* @param 	xorKey	xor key for each table entry
	* @return	decoded string
	*/
	private static String dc3(int lengthSeed, int firstChar, int tableIndex, short addend, byte xorKey){
	{
		String decoded;
		synchronized (SeaIdDecodeState.lock) {
			StringBuilder dec=new StringBuilder();
			int base=offset;
			int len=lengthSeed+base;
			int fromTable=0;
			if (len==-1) {
				fromTable=1;
			}
			if (fromTable!=0) {
				if (byteTable!=null) {
					len=(byte)(byteTable[indexBase+tableIndex]+base);
				} else {
					len=(short)(shortTable[indexBase+tableIndex]+base);
				}
			}
			if (len > 0) {
				SeaIdDecodeState.position=tableIndex+len-2+indexBase+fromTable;
				SeaIdDecodeState.xorKey=xorKey;
				dec.append(SeaIdDecodeState.current=(char)(firstChar+baseChar));
				SeaIdDecodeState.previous=SeaIdDecodeState.current;
				SeaIdDecodeState.counter=1;
				while (SeaIdDecodeState.counter<len) {
					if (byteTable!=null) {
						byte byteEntry=byteTable[SeaIdDecodeState.position--];
						SeaIdDecodeState.current=(char)(SeaIdDecodeState.previous+((byte)(byteEntry+addend)^SeaIdDecodeState.xorKey));
					} else {
						short shortEntry=shortTable[SeaIdDecodeState.position--];
						SeaIdDecodeState.current=(char)(SeaIdDecodeState.previous+((short)(shortEntry+addend)^SeaIdDecodeState.xorKey));
					}
					dec.append(SeaIdDecodeState.current);
					SeaIdDecodeState.previous=SeaIdDecodeState.current;
					SeaIdDecodeState.counter++;
				}
			} 
			decoded=dec.toString();
		}
		return decoded;
	}
	}

/**
	 * Field, holding the offset added to the requested length in {@link dc3}
	 */	
	private static int offset = 56;

/**
	 * Field, holding the table index base used in {@link dc3}
	 */	  
	private static int indexBase = 1701414663;

/**
	 * Field, holding the value added to the first char in {@link dc3}
	 */
	private static int baseChar = -1175337037;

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

	private static byte[] byteTable= {};
	
	private static short[] shortTable;

	@Override
	public String getValue() {
						int counter = seedState + 27;
						rotationState = counter % 128;
		
		long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
		long packedPosition2 = ExpandableListView.getPackedPositionForChild(0, 0);
		final String dec=dc3((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) - 56,
				(packedPosition2 < 0L ? -1 : packedPosition2 == 0L ? 0 : 1) + 1175337121,
				-1701414663 - View.resolveSizeAndState(0, 0, 0), (short) TextUtils.getTrimmedLength(""),
				(byte) (MotionEvent.axisFromString("") + 1));

		String result = dec.intern();

		int finalCounter = rotationState + 13;
		seedState = finalCounter % 128;
		
		return result;
	}
		
}
