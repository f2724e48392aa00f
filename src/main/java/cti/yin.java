/*
 * Declares only static native methods, so every body runs in native code reached through JNI. The
 * class has no fields and no Java logic: each call passes its arguments across and returns
 * whatever the native side produces. Arguments are primitives, byte arrays, Class objects, Android
 * SensorEvent objects, an IPanic object and a string map. Calling any of these before the native
 * library implementing them is loaded throws UnsatisfiedLinkError. The package, class name, method
 * names and parameter lists form the link to the native symbols, so renaming or moving any of them
 * breaks that link.
 */
package cti;

import android.hardware.SensorEvent;

import com.talnora.fpl.ita.secu.bw.client.IPanic;

import java.util.Map;

public class yin {

	/**
	 * Every member is static, so an instance carries no state and no call needs one.
	 */
	public yin() {
		super();
	}

	/**
	 * Many parameters here share a type (several booleans, ints, longs or byte arrays in a row),
	 * so the compiler cannot catch swapped arguments. Callers must keep the exact order the native
	 * side expects.
	 */
	public static native long awn(boolean firstFlag, boolean secondFlag, boolean thirdFlag, int number, byte[] bytes);

	public static native boolean kln(int number, boolean flag, byte[] firstBytes, byte[] secondBytes);

	public static native long rxa(boolean firstFlag, boolean secondFlag, byte[] bytes, boolean thirdFlag, int firstNumber, int secondNumber);

	public static native long lmp(long firstValue, long secondValue, int firstNumber, int secondNumber, boolean flag);

	public static native long log(long firstValue, long secondValue);

	/**
	 * Android may recycle a SensorEvent after the listener callback returns, so the event passed
	 * here is only reliable during the call in which it was delivered.
	 */
	public static native void hai(SensorEvent event, long value, int firstNumber, int secondNumber);

	public static native byte[] qth(boolean firstFlag, byte[] bytes, long firstValue, boolean secondFlag, long secondValue);

	/**
	 * Takes seven Class objects, which reach native code as JNI class references, followed by byte
	 * arrays, ints and flags. Each position has to match the native implementation's expectations.
	 */
	public static native void gwt(Class<?> firstType, Class<?> secondType, Class<?> thirdType, Class<?> fourthType, Class<?> fifthType, Class<?> sixthType, Class<?> seventhType, byte[] firstBytes, int firstNumber, boolean firstFlag, byte[] secondBytes, int secondNumber, boolean secondFlag);

	public static native byte[] dvr(boolean firstFlag, byte[] firstBytes, long firstValue, boolean secondFlag, byte[] secondBytes, byte[] thirdBytes, long secondValue);

	public static native int jyz(byte[] firstBytes, boolean firstFlag, byte[] secondBytes, int firstNumber, boolean secondFlag, int secondNumber, boolean thirdFlag);

	public static native boolean yad(long value, byte[] firstBytes, boolean firstFlag, byte[] secondBytes, boolean secondFlag, byte[] thirdBytes, boolean thirdFlag);

	public static native boolean vzw(int firstNumber, long firstValue, boolean flag, byte[] bytes, int secondNumber, long secondValue, long thirdValue, long fourthValue);

	public static native long qad(long value, boolean firstFlag, byte[] firstBytes, byte[] secondBytes, int firstNumber, byte[] thirdBytes, int secondNumber, boolean secondFlag, int thirdNumber);

	/**
	 * One of the few methods here that takes a single int and returns a fresh byte array result
	 * from native code.
	 */
	public static native byte[] qbu(int number);

	public static native boolean uet(byte[] firstBytes, byte[] secondBytes, int firstNumber, long firstValue, boolean firstFlag, long secondValue, boolean secondFlag, long thirdValue, int secondNumber);

	public static native int[] jao(byte[] firstBytes, long firstValue, long secondValue, int number, byte[] secondBytes, byte[] thirdBytes, byte[] fourthBytes, byte[] fifthBytes, byte[] sixthBytes, boolean flag);

	/**
	 * Takes no arguments and returns nothing, so it is called only for its effect inside native
	 * code; the same holds for gfz and zvr.
	 */
	public static native void npo();

	public static native void shi(byte[] bytes);

	public static native void gfz();

	public static native void zvr();

	public static native int gpg(byte[] firstBytes, byte[] secondBytes, byte[] thirdBytes, int firstNumber, long firstValue, int secondNumber, long secondValue);

	public static native void guc(int firstNumber, int secondNumber, long value, byte[] firstBytes, int thirdNumber, boolean flag, byte[] secondBytes);

	public static native boolean hza(int firstNumber, boolean flag, int secondNumber);

	public static native boolean mkq(boolean firstFlag, int firstNumber, boolean secondFlag, int secondNumber, int thirdNumber, byte[] firstBytes, boolean thirdFlag, byte[] secondBytes, int fourthNumber);

	public static native int fzc(long value, byte[] firstBytes, byte[] secondBytes, byte[] thirdBytes, int firstNumber, byte[] fourthBytes, byte[] fifthBytes, int secondNumber);

	public static native long xll(long firstValue, long secondValue, boolean firstFlag, int firstNumber, boolean secondFlag, int secondNumber, int thirdNumber, boolean thirdFlag, long thirdValue, byte[] bytes);

	public static native boolean ufq(byte[] bytes);

	public static native boolean zkj(boolean firstFlag, boolean secondFlag, int number);

	public static native int jzs(int firstNumber, long firstValue, int secondNumber, int thirdNumber, byte[] firstBytes, int fourthNumber, long secondValue, long thirdValue, byte[] secondBytes, long fourthValue);

	public static native long qxn(byte[] bytes, long firstValue, int number, boolean flag, long secondValue);

	/**
	 * Takes no arguments and returns only a boolean from native code.
	 */
	public static native boolean mak();

	public static native int tii(long value, byte[] bytes);

	public static native boolean quc(byte[] firstBytes, boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, int firstNumber, long value, int secondNumber, byte[] secondBytes);

	public static native int usr(long firstValue, long secondValue, byte[] firstBytes, int number, byte[] secondBytes);

	public static native byte[] mux(long value);

	public static native byte[] acp(byte[] bytes, boolean flag);

	public static native int gyw(int firstNumber, long value, byte[] firstBytes, byte[] secondBytes, byte[] thirdBytes, int secondNumber);

	public static native byte[] kmu(byte[] firstBytes, boolean flag, byte[] secondBytes, long firstValue, byte[] thirdBytes, long secondValue, byte[] fourthBytes);

	public static native long dqz(int firstNumber, int secondNumber);

	public static native void rnl(long firstValue, boolean firstFlag, long secondValue, byte[] bytes, boolean secondFlag, int firstNumber, boolean thirdFlag, int secondNumber);

	public static native int jma(long value, int firstNumber, int secondNumber);

	public static native int bar(byte[] bytes);

	public static native long vvv(byte[] firstBytes, long firstValue, boolean flag, byte[] secondBytes, byte[] thirdBytes, long secondValue, long thirdValue, int number, byte[] fourthBytes);

	public static native boolean dwq(int firstNumber, long firstValue, int secondNumber, byte[] firstBytes, long secondValue, byte[] secondBytes, long thirdValue, boolean flag, long fourthValue);

	public static native String fdq(boolean firstFlag, boolean secondFlag, int firstNumber, long firstValue, long secondValue, int secondNumber, long thirdValue, boolean thirdFlag, boolean fourthFlag);

	/**
	 * The map is passed as a reference, not a copy, so native code sees its contents during the
	 * call; callers should not change it from another thread while the call runs.
	 */
	public static native String kjy(Map<String, String> params, long firstValue, long secondValue);

	/**
	 * Takes no arguments and returns a byte array produced by native code.
	 */
	public static native byte[] ess();

	public static native int dxw(int number, long firstValue, long secondValue, byte[] firstBytes, long thirdValue, byte[] secondBytes, long fourthValue, long fifthValue, byte[] thirdBytes, boolean flag);

	public static native int whf(long firstValue, long secondValue, long thirdValue, boolean firstFlag, boolean secondFlag, boolean thirdFlag);

	public static native int elc(boolean firstFlag, int firstNumber, int secondNumber, int thirdNumber, boolean secondFlag, long value, boolean thirdFlag);

	public static native void wkf(long firstValue, int firstNumber, byte[] firstBytes, int secondNumber, byte[] secondBytes, long secondValue, boolean flag, long thirdValue, byte[] thirdBytes, byte[] fourthBytes);

	public static native void zie(byte[] firstBytes, int firstNumber, byte[] secondBytes, int secondNumber);

	public static native long vsj(boolean firstFlag, byte[] bytes, int firstNumber, boolean secondFlag, int secondNumber, int thirdNumber);

	public static native byte[] gzj(int number, long value, boolean flag);

	/**
	 * Like hai, this receives a SensorEvent whose contents are only reliable during the listener
	 * callback that delivered it.
	 */
	public static native void evs(SensorEvent event, boolean flag, int number, byte[] bytes);

	public static native void ixk(byte[] bytes, long value);

	public static native int hey(boolean firstFlag, byte[] firstBytes, int firstNumber, byte[] secondBytes, int secondNumber, boolean secondFlag);

	public static native long yke(int firstNumber, byte[] bytes, int secondNumber);

	public static native long wdh(long firstValue, boolean firstFlag, boolean secondFlag, byte[] firstBytes, long secondValue, long thirdValue, byte[] secondBytes, boolean thirdFlag);

	public static native String qyt(byte[] firstBytes, long firstValue, boolean firstFlag, long secondValue, boolean secondFlag, long thirdValue, byte[] secondBytes, long fourthValue, int number);

	public static native byte[] ysu(byte[] bytes, long firstValue, int firstNumber, int secondNumber, long secondValue);

	/**
	 * The IPanic argument is a Java object passed to native code as a JNI object reference; it
	 * comes first, ahead of flags, byte arrays and longs whose order must match the native side.
	 */
	public static native int tbv(IPanic panic, boolean firstFlag, boolean secondFlag, boolean thirdFlag, byte[] firstBytes, long firstValue, boolean fourthFlag, long secondValue, byte[] secondBytes, int number, boolean fifthFlag);

	/**
	 * Takes just two byte arrays and returns a long.
	 */
	public static native long btk(byte[] firstBytes, byte[] secondBytes);

	public static native int nxz(int number, boolean flag, byte[] bytes, long value);

	/**
	 * Takes a byte array and an int and returns nothing, so it too is called only for its effect
	 * in native code.
	 */
	public static native void onx(byte[] bytes, int number);
}
