/*
 * Declares eighteen static native methods and nothing else: there are no fields and no Java logic.
 * Their bodies come from a native library, so any call throws UnsatisfiedLinkError unless a
 * library defining them was loaded first, and this class loads none itself. Because every method
 * is static, callers use the class name and never create an instance.
 */
package fiv;

/**
 * Parameters are only primitives and byte arrays, and results are boolean, int, long, byte, byte[]
 * or void.
 */
public class xer {
    public static native boolean tyq();
    public static native int diw(boolean p0, boolean p1, byte[] p2, byte[] p3, byte[] p4, byte[] p5, boolean p6, byte[] p7);
    public static native boolean xjs(long p0);
    public static native long mvn(int p0, long p1, byte[] p2, boolean p3, int p4, int p5);
    public static native void hxp(int p0, long p1, long p2, long p3, long p4, int p5);
    public static native void kab(int p0, long p1, boolean p2, boolean p3, boolean p4, boolean p5, boolean p6, long p7, int p8);
    public static native byte[] iht(byte[] p0, byte[] p1, boolean p2, int p3, int p4, long p5, int p6, byte[] p7, int p8);
    public static native long war(byte[] p0, int p1, long p2, long p3, boolean p4, int p5, byte[] p6, boolean p7);
    public static native long juq(int p0, boolean p1, boolean p2, long p3, byte[] p4, byte[] p5, byte[] p6, int p7, long p8, int p9);
    public static native byte[] ybi(byte[] p0, boolean p1, boolean p2, int p3, byte[] p4, byte[] p5, long p6);
    public static native byte xep(long p0, boolean p1, boolean p2, boolean p3, boolean p4, long p5);
    public static native boolean fph(int p0, byte[] p1, byte[] p2);
    public static native byte fis(long p0, boolean p1, long p2);
    public static native long nea(long p0, byte[] p1, int p2, byte[] p3, int p4, boolean p5, boolean p6);
    public static native void vhh(boolean p0, byte[] p1, byte[] p2, boolean p3, int p4, int p5, boolean p6);
    public static native long qwe(long p0, int p1, int p2, boolean p3);
    public static native void all(byte[] p0, byte[] p1, boolean p2, int p3, int p4, boolean p5, byte[] p6, byte[] p7);
    public static native int eho(int p0, byte[] p1, boolean p2, boolean p3, byte[] p4);
}
