/*
 * Declares six static native methods whose bodies come from native code through JNI. They take
 * longs, ints, booleans, byte arrays and, in one case, a Class. Three return values (two longs and
 * a byte array). Calling any of them before its native implementation is linked throws
 * UnsatisfiedLinkError.
 */
package bjr;

public class hmt
{
    public native static long rln(long jArg0, long jArg1, long jArg2, int iArg0, byte[] baArg0, byte[] baArg1, int iArg1, int iArg2, byte[] baArg2, boolean bArg0);
    public native static void zni(byte[] baArg0, byte[] baArg1, long jArg0, byte[] baArg2, byte[] baArg3, boolean bArg0);
    public native static long pin(byte[] baArg0, long jArg0, long jArg1, boolean bArg0, boolean bArg1, int iArg0, boolean bArg2, byte[] baArg1);
    public native static byte[] nbh(byte[] baArg0, long jArg0);
    public native static void aop(long jArg0, boolean bArg0, long jArg1, int iArg0, int iArg1, int iArg2, boolean bArg1);
    public native static void mlb(Class classArg0, int iArg0, int iArg1, byte[] baArg0, boolean bArg0, boolean bArg1);
}
