/*
 * Looks up 4-bit values in 128-byte tables of a table file that the caller opens, with each
 * instance fixed to one table by lutIndex. Tables follow regions sized by AesCipher.lut1ASize,
 * lut2Size and a fixed 147456 bytes. Each stored byte packs two values, so evaluate picks the byte
 * by input/2 and the nibble by parity: odd inputs give the low nibble and even inputs the high
 * one. decodeLut4 builds exception text under the CharArrayTransform lock.
 */
package com.alremex.bfi.sea.wb.client.algorithm.aes.aes128;

import com.alremex.bfi.sea.wb.client.MissingParameterException;
import com.alremex.bfi.sea.wb.client.WBIOException;

import java.io.IOException;
import java.io.RandomAccessFile;

import scratch.CharArrayTransform;

/**
 * This only has one method evaluate, which looks up a 4-bit value for the
 * given input byte in a 128-byte table holding two entries per byte.
 */
public class Lut4Reader {

	/**
	 * 256 inputs at two per byte need 256/2 = 128 bytes per table.
	 */
	private final static int LUT_4_SIZE = 128;




	private static int nextSeed;
	private static int lastSeed;


	static {
		nextSeed = 1;
	}





	/**
	 * Decodes an obfuscated string literal.
	 */
	private static String decodeLut4(String key0, int[] key1, boolean key2) {
		// Copies key1[1] chars of table from index key1[0], then may rebuild them from key0's bits
		// (each char doubled, plus the bit, minus the previous result), rotate left by key1[3]
		// (abcd by 1 gives bcda), reverse when key2 is set, and subtract key1[2] from each.
		try {
			byte[] _dec = key0 == null ? null : key0.getBytes("");
			synchronized (CharArrayTransform.lock) {
				int key1Size = key1[0];
				int key1Size1 = key1[1];
				int key1Size2 = key1[2];
				int key1Size3 = key1[3];
				char[] _enc = Lut4Reader.table;
				char[] _o = new char[key1Size1];
				System.arraycopy(_enc, key1Size, _o, 0, key1Size1);
				if (_dec != null) {
					char[] _n = new char[key1Size1];
					char _p = 0;
					CharArrayTransform.index = 0;
					while (CharArrayTransform.index < key1Size1) {
						if (_dec[CharArrayTransform.index] == 1) {
							_n[CharArrayTransform.index] = (char) (((int) _o[CharArrayTransform.index]<<1) + 1 - _p);
						}
						else {
							_n[CharArrayTransform.index] = (char) (((int) _o[CharArrayTransform.index]<<1) - _p);
						}
						_p = _n[CharArrayTransform.index];
						CharArrayTransform.index++;
					}
					_o = _n;
				}
				if (key1Size3 > 0) {
					char[] _n = new char[key1Size1];
					System.arraycopy(_o, 0, _n, 0, key1Size1);
					System.arraycopy(_n, 0, _o, key1Size1-key1Size3, key1Size3);
					System.arraycopy(_n, key1Size3, _o, 0, key1Size1-key1Size3);
				}
				if (key2) {
					char[] _n = new char[key1Size1];
					CharArrayTransform.index = 0;
					while (CharArrayTransform.index < key1Size1) {
						_n[CharArrayTransform.index] = _o[key1Size1-CharArrayTransform.index-1];
						CharArrayTransform.index++;
					}
					_o = _n;
				}
				if (key1Size2 > 0) {
					CharArrayTransform.index = 0;
					while (CharArrayTransform.index < key1Size1) {
						_o[CharArrayTransform.index] =
								(char) (_o[CharArrayTransform.index] - key1[2]);
						CharArrayTransform.index++;
					}
				}
				return new String(_o);
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	private static char[] table = new char[] {  };

	protected int lutIndex;
	public Lut4Reader(int lutIndex) {
		this.lutIndex = lutIndex;
	}

	public byte[] evaluate(RandomAccessFile reader, byte byteValue) throws MissingParameterException {
		if (reader == null) {
			throw new MissingParameterException(decodeLut4("",new int[] {},false).intern());
		}

		byte[] readBytes = new byte[1];
		try {
			int tableOffset = (AesCipher.lut1ASize+AesCipher.lut2Size+147456);
			reader.seek((lutIndex*LUT_4_SIZE)+tableOffset);
			// Example: inputs 4 and 5 both skip 2 bytes; (byte)-2 is 254 and skips 127 bytes to
			// the table's last byte.
			int skip = (byteValue & 0xFF) / 2;
			reader.skipBytes(skip);
			int value = reader.readByte();

			// byteValue % 2 is 0 for even values and -1 or 1 for odd ones, so negative bytes split
			// by parity like their 0..255 form.
			if(byteValue % 2 == 0) {
				int seed = lastSeed + 107;
				// By induction nextSeed stays odd and lastSeed, being nextSeed + 101 mod 128,
				// stays even, so seed here is odd and the default branch returns the high nibble.
				nextSeed = seed % 128; switch(seed % 2) {
					case 0: value = value % 4 ^ 0x76; break;
					default: value = (value >> 4) & 0xf; break;
				}

			} else {
				value = value & 0xf;
			}
			readBytes[0] = (byte) value;
		} catch (IOException e2) {
			throw new WBIOException(decodeLut4("",new int[] {},true).intern()+lutIndex);
		}
		lastSeed = (nextSeed + 101) % 128;
		return readBytes;
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
