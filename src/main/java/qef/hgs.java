/*
 * Declares static entry points whose bodies live in a native library, so Java code reaches that
 * library only through the signatures listed here. No fields are declared and no state is kept on
 * the Java side. Each call passes primitives, byte arrays, strings, dates, class objects or plain
 * objects across the JNI boundary and returns nothing, a primitive, a byte array, a string, a key
 * pair or a certificate array. The static initializer loads the library during class
 * initialization, which Java always completes before any static method of the class can run, so
 * callers need no setup call of their own.
 */
package qef;

import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.BlackAndWhiteKeyAttestationException;
import com.talnora.fpl.ita.secu.bw.client.crypto.exceptions.InvalidArgumentCryptoException;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyPair;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.util.Date;

/**
 * Every member is static, so callers use the class name directly. No constructor is declared, so
 * Java supplies a public no-argument one, but an instance carries nothing. The package and class
 * name form part of the JNI symbol each native body is found under, so moving or renaming this
 * class unlinks every method.
 */
public class hgs {

    // Loads the native library implementing the methods below.
    static {
        // System.loadLibrary maps the bare name to the platform file name, such as lib plus the
        // name plus .so on Linux or Android and the name plus .dll on Windows, and searches the
        // library path. If the file is missing, UnsatisfiedLinkError escapes this initializer
        // unchanged because it is an Error. Any later use of the class then gets
        // NoClassDefFoundError instead.
        System.loadLibrary("d7a411");
    }

    /**
     * Each native declaration is linked to its body the first time it is called, either through
     * the JNI symbol built from package, class and method name or through explicit registration by
     * the library. A wrong name, parameter list or return type therefore fails as
     * UnsatisfiedLinkError at that first call, not when the library loads. Keep every signature
     * exactly as written.
     */
    public static native byte[] aaz(boolean flag0, byte[] buf1, boolean flag2, boolean flag3, long handle4, boolean flag5, boolean flag6, boolean flag7, boolean flag8);
    /**
     * A Java boolean crosses JNI as a jboolean holding 1 for true and 0 for false. The int result
     * is a signed 32-bit value, and the declaration gives no meaning to its range.
     */
    public static native int aoh(byte[] buf0, int num1, byte[] buf2, byte[] buf3);
    /**
     * Long parameters and results are signed 64-bit values on every platform, so a value the
     * native side treats as unsigned above 2^63 appears negative in Java. For example,
     * 0xFFFFFFFFFFFFFFFF reads as -1.
     */
    public static native long auh(boolean flag0);
    public static native int ayc(boolean flag0, byte[] buf1);
    public static native int bbv(long handle0, boolean flag1, int num2, byte[] buf3, long handle4, byte[] buf5);
    public static native boolean bdj(long handle0, int num1, boolean flag2);
    public static native byte[] bez(int num0, boolean flag1, long handle2, long handle3, int num4, long handle5, boolean flag6, int num7, byte[] buf8, int num9);
    public static native long bha(long handle0, byte[] buf1, byte[] buf2, int num3, long handle4, int num5, boolean flag6, boolean flag7);
    /**
     * A void native method reports nothing through its return value. Any failure reaches the
     * caller only as an exception the native code raises, and that exception is thrown in Java as
     * soon as the call returns.
     */
    public static native void biu(byte[] buf0);
    public static native void boa(int num0, long handle1, boolean flag2, long handle3);
    public static native void bpd(byte[] buf0, int num1, byte[] buf2, int num3, boolean flag4, boolean flag5, int num6, boolean flag7, long handle8);
    /**
     * Byte parameters are signed in Java and cross JNI as a signed jbyte, so passing a value above
     * 127 needs a cast. For example, (byte) 200 arrives as -56, and the native side sees the same
     * bit pattern 0xC8.
     */
    public static native long bsz(byte tag0, long handle1, byte tag2, boolean flag3, long handle4, byte[] buf5, long handle6, int num7, int num8, int num9, int num10, boolean flag11);
    public static native int ccn(int num0, boolean flag1, long handle2, byte[] buf3, boolean flag4, boolean flag5, byte[] buf6);
    public static native long cqh();
    public static native void cvy(int num0, byte[] buf1, int num2, long handle3, boolean flag4, long handle5, long handle6, boolean flag7, int num8);
    public static native boolean dfj(long handle0, long handle1, boolean flag2, long handle3, long handle4, int num5, int num6, int num7);
    public static native long dfy(byte tag0, long handle1, byte tag2, int num3, boolean flag4, long handle5, byte[] buf6, int num7, long handle8);
    public static native boolean dho(long handle0, byte[] buf1, byte[] buf2);
    public static native void dih(long handle0, int num1, boolean flag2, long handle3, boolean flag4, long handle5, long handle6, boolean flag7, long handle8, boolean flag9);
    public static native int drf(int num0, long handle1);
    public static native void dtz(boolean flag0, byte[] buf1, int num2, byte[] buf3, boolean flag4, byte[] buf5, byte[] buf6, boolean flag7, long handle8);
    /**
     * Object results such as this byte array come back as references the native code creates. The
     * declaration does not rule out a null return, so any non-null guarantee rests on the library
     * alone.
     */
    public static native byte[] dva(long handle0, long handle1, byte[] buf2);
    public static native boolean dvs();
    public static native byte[] dxx(byte tag0, byte[] buf1, long handle2, byte[] buf3, boolean flag4, int num5, int num6, int num7, boolean flag8, boolean flag9, int num10);
    public static native void edf(long handle0, byte[] buf1, int num2, long handle3);
    public static native boolean epf(long handle0, long handle1, int num2, int num3, byte[] buf4, long handle5, byte[] buf6, long handle7);
    public static native void esg(int num0);
    public static native int esq(byte[] buf0, boolean flag1, long handle2, long handle3, boolean flag4, boolean flag5, long handle6, long handle7, boolean flag8);
    public static native long exi(boolean flag0);
    public static native byte[] ezu(boolean flag0, byte[] buf1, boolean flag2, int num3, int num4, int num5, long handle6, byte[] buf7, boolean flag8);
    public static native void fbk(int num0, boolean flag1, byte[] buf2, byte[] buf3, long handle4, byte[] buf5, byte[] buf6, long handle7, long handle8);
    public static native long fkq(long handle0, long handle1, int num2, int num3, boolean flag4, byte[] buf5, byte[] buf6, byte[] buf7, boolean flag8, byte[] buf9);
    public static native byte[] fxl(byte tag0, long handle1, int num2, int num3, boolean flag4);
    public static native void gbc(int num0, byte[] buf1, long handle2, int num3);
    public static native byte[] gcr(long handle0, byte[] buf1, byte[] buf2, int num3, int num4, boolean flag5);
    public static native boolean gef(int num0, long handle1, byte[] buf2, byte[] buf3, boolean flag4, boolean flag5, byte[] buf6, int num7);
    public static native boolean ggk(int num0, byte[] buf1, int num2, long handle3, long handle4);
    /**
     * The throws clause only governs compile-time checking, forcing callers to handle the checked
     * exceptions listed. IllegalArgumentException is unchecked, so listing it adds no requirement.
     * The native code raises these through JNI, and the pending exception is thrown when the call
     * returns.
     */
    public static native Certificate[] gjp(String str0, long handle1, boolean flag2, int num3, byte[] buf4, long handle5, byte[] buf6, int num7, int num8, int num9, long handle10) throws KeyStoreException, IllegalArgumentException, IOException, NoSuchAlgorithmException, CertificateException, BlackAndWhiteKeyAttestationException;
    public static native boolean gmw(byte[] buf0, long handle1, int num2, boolean flag3, long handle4, boolean flag5, int num6, boolean flag7, boolean flag8, boolean flag9);
    public static native byte[] gqb(long handle0, boolean flag1);
    /**
     * No throws clause is declared, so a try block around this call alone cannot catch a specific
     * checked exception such as NoSuchAlgorithmException; Java rejects that catch at compile time.
     * Native code can still raise checked exceptions through JNI, so catching Exception is the
     * only way to intercept them here.
     */
    public static native KeyPair gqt(String str0, Date date1, byte[] buf2, long handle3, boolean flag4, boolean flag5, long handle6, long handle7, int num8, byte[] buf9, byte[] buf10);
    public static native void gvw(int num0, long handle1);
    public static native void gwv();
    public static native void gxn(int num0, byte[] buf1, long handle2, int num3, byte[] buf4, byte[] buf5);
    /**
     * Besides the checked exceptions from java.security and the attestation type, this signature
     * lists two exception types that are unchecked. Callers must handle or declare the checked
     * ones, including the imported InvalidArgumentCryptoException if it is checked. The Date is
     * passed as an object reference.
     */
    public static native KeyPair hcr(String str0, byte[] buf1, byte tag2, Date date3, long handle4, boolean flag5, byte[] buf6, int num7, byte[] buf8, boolean flag9, long handle10) throws NoSuchProviderException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, IllegalStateException, BlackAndWhiteKeyAttestationException, InvalidArgumentCryptoException;
    public static native long hep(byte tag0, int num1, long handle2, boolean flag3, byte[] buf4, long handle5, int num6, int num7, boolean flag8, int num9, long handle10);
    public static native byte[] hta(boolean flag0, boolean flag1, int num2, boolean flag3);
    public static native long idg(byte[] buf0, boolean flag1, boolean flag2, long handle3, boolean flag4, boolean flag5, long handle6, int num7, int num8);
    public static native int idl(int num0, byte[] buf1, byte[] buf2, int num3, byte[] buf4, long handle5);
    public static native boolean iig(byte tag0, long handle1, byte[] buf2, byte[] buf3, long handle4, boolean flag5, int num6, byte[] buf7, int num8);
    public static native int iiz(long handle0, int num1, byte[] buf2, int num3, boolean flag4);
    public static native int isx(boolean flag0, long handle1, int num2, byte[] buf3, long handle4, long handle5, long handle6, int num7, int num8, long handle9);
    public static native boolean ixu(long handle0, byte[] buf1, byte[] buf2, boolean flag3, boolean flag4, int num5, int num6);
    public static native String jah(byte tag0, byte[] buf1, boolean flag2, boolean flag3, byte[] buf4, int num5, int num6, byte[] buf7);
    public static native byte[] jap(int num0, long handle1, byte[] buf2);
    public static native void jiu(byte[] buf0, byte[] buf1, int num2, int num3, boolean flag4, long handle5, byte[] buf6);
    public static native int jvh(long handle0, long handle1, int num2, byte[] buf3, int num4, int num5, boolean flag6);
    public static native byte[] jzd(byte[] buf0, int num1, long handle2, long handle3, byte[] buf4, long handle5, int num6, long handle7, byte[] buf8);
    public static native long keq(boolean flag0, boolean flag1, int num2, long handle3, long handle4, long handle5, long handle6, long handle7);
    public static native long kfj(boolean flag0, int num1, byte[] buf2, byte[] buf3);
    public static native boolean kiw(byte[] buf0, byte[] buf1, int num2, byte[] buf3, boolean flag4, int num5, boolean flag6, int num7);
    public static native int koq(long handle0, long handle1);
    public static native void kpy(int num0, boolean flag1, int num2, int num3, long handle4, boolean flag5, int num6, int num7, int num8, byte[] buf9);
    public static native byte[] kta(byte[] buf0, byte[] buf1, boolean flag2, int num3);
    public static native boolean kxo();
    public static native void kzj(long handle0, int num1, int num2, boolean flag3, long handle4, boolean flag5, long handle6, int num7, byte[] buf8);
    /**
     * Both parameters are typed Object, so the compiler accepts any reference, including arrays
     * and null. Whatever type the native side expects is checked there, if at all, not by javac.
     */
    public static native void l(Object obj0, Object obj1);
    public static native void ldz(byte[] buf0, boolean flag1, long handle2, byte[] buf3, boolean flag4, long handle5, long handle6, long handle7, long handle8, boolean flag9);
    public static native byte[] lfx(boolean flag0, byte[] buf1);
    public static native long lih(byte tag0, int num1, long handle2, boolean flag3, int num4, byte[] buf5, boolean flag6);
    public static native int lny(long handle0, byte[] buf1, byte[] buf2, byte[] buf3, long handle4);
    public static native boolean lsb(long handle0);
    public static native void lst(long handle0, long handle1, int num2, boolean flag3, boolean flag4, int num5, byte[] buf6, boolean flag7, boolean flag8);
    public static native byte[] lwl(boolean flag0, byte[] buf1, boolean flag2, byte[] buf3);
    public static native boolean lwz(byte[] buf0, byte[] buf1);
    public static native boolean lyw(byte[] buf0, boolean flag1, boolean flag2, long handle3, int num4, long handle5, int num6, int num7, boolean flag8, byte[] buf9);
    public static native int mch(boolean flag0);
    public static native boolean mdw(boolean flag0, int num1, boolean flag2, byte[] buf3, long handle4);
    public static native void mec(long handle0, boolean flag1, boolean flag2, boolean flag3);
    public static native long min(int num0, int num1, byte[] buf2, long handle3, long handle4, long handle5, boolean flag6);
    public static native void mrx();
    public static native byte[] nhb(byte[] buf0);
    public static native boolean nkx(int num0, byte[] buf1, long handle2, int num3, int num4, long handle5, byte[] buf6, boolean flag7, long handle8);
    public static native boolean nqt(byte[] buf0, boolean flag1, long handle2, byte[] buf3, long handle4, int num5);
    public static native boolean nra(boolean flag0, long handle1);
    public static native boolean nsd(byte[] buf0, byte[] buf1, int num2, int num3, boolean flag4, long handle5, int num6);
    public static native int nun(int num0, boolean flag1, boolean flag2, byte[] buf3, int num4, boolean flag5, int num6, int num7, boolean flag8);
    public static native void nvj(int num0, byte[] buf1);
    public static native long nwd(byte tag0, byte[] buf1, long handle2, byte tag3, byte[] buf4, int num5);
    /**
     * Returns a KeyPair object built on the native side. As with gqt, no checked exceptions are
     * declared, so the compiler requires no handling at call sites.
     */
    public static native KeyPair nwk(String str0, byte[] buf1, boolean flag2, boolean flag3);
    public static native long nxk(byte[] buf0, boolean flag1, byte[] buf2, byte[] buf3);
    public static native void nzd(byte[] buf0, byte[] buf1, int num2, boolean flag3, byte[] buf4, long handle5, byte[] buf6, int num7);
    public static native int oav(boolean flag0, int num1, boolean flag2);
    public static native long ocm(byte tag0, long handle1, boolean flag2, int num3, int num4, long handle5, byte[] buf6, boolean flag7, long handle8, boolean flag9, byte[] buf10);
    public static native long odj(byte tag0, byte[] buf1, byte[] buf2, byte[] buf3);
    public static native void ojp(int num0, long handle1, byte[] buf2, long handle3, byte[] buf4, byte[] buf5, boolean flag6, boolean flag7, byte[] buf8);
    public static native byte[] ooy(byte tag0, byte[] buf1);
    /**
     * Each Class parameter is a raw Class, so any class literal, such as String.class, or null
     * compiles in any of the ten positions. Argument order is the only thing that tells them
     * apart.
     */
    public static native void ops(Class cls0, Class cls1, Class cls2, Class cls3, Class cls4, Class cls5, Class cls6, Class cls7, Class cls8, Class cls9, long handle10, int num11);
    public static native byte[] oqt(byte[] buf0, boolean flag1, long handle2);
    public static native boolean ort(byte[] buf0, boolean flag1, long handle2);
    public static native long otr(byte tag0, long handle1, byte tag2, boolean flag3, long handle4, byte[] buf5, int num6, long handle7, boolean flag8, boolean flag9, byte[] buf10, boolean flag11);
    public static native void otz(int num0, int num1, byte[] buf2);
    public static native byte[] oxp(long handle0, boolean flag1, long handle2, boolean flag3, int num4, boolean flag5);
    /**
     * A Java char is an unsigned 16-bit UTF-16 code unit, so the result widens to an int between 0
     * and 65535. For example, a native value of 0xFFFF becomes 65535, not -1.
     */
    public static native char p(int num0, int num1);
    /**
     * Takes no arguments and returns nothing, so its whole effect lies in the native library.
     * Nothing on the Java side tracks whether or how often it has been called.
     */
    public static native void pat();
    public static native boolean pfr(boolean flag0, long handle1, long handle2, long handle3, int num4, boolean flag5, long handle6, boolean flag7, byte[] buf8, byte[] buf9);
    public static native long pgq(byte tag0, long handle1, boolean flag2, byte[] buf3, byte[] buf4, long handle5, boolean flag6, boolean flag7, long handle8, boolean flag9, byte[] buf10, int num11);
    public static native byte[] pjc(byte tag0, long handle1, byte[] buf2, boolean flag3, int num4, int num5, boolean flag6, boolean flag7, byte[] buf8, boolean flag9, int num10);
    public static native long poc(byte[] buf0, byte[] buf1, byte[] buf2, int num3, int num4, boolean flag5, long handle6);
    public static native byte[] poy(byte[] buf0, boolean flag1, boolean flag2, long handle3, boolean flag4);
    public static native byte[] pqu(int num0, long handle1);
    public static native long ptq(byte[] buf0, long handle1, int num2, int num3, int num4, boolean flag5, long handle6, byte[] buf7);
    public static native int qdf(long handle0, long handle1, long handle2, boolean flag3, long handle4, int num5, byte[] buf6);
    public static native int qkw(int num0, long handle1, int num2, boolean flag3, boolean flag4, byte[] buf5, boolean flag6, long handle7, int num8);
    public static native void qou(byte[] buf0, long handle1, int num2, boolean flag3);
    public static native boolean rfl(long handle0, byte[] buf1, byte[] buf2, int num3);
    public static native void rib(boolean flag0, byte[] buf1);
    public static native long rjx(byte tag0, long handle1, boolean flag2, byte tag3, byte[] buf4);
    public static native long rnp(boolean flag0, boolean flag1, long handle2, boolean flag3, byte[] buf4, byte[] buf5);
    /**
     * The no-argument methods such as this one depend only on state held inside the native
     * library, because this class passes it no input and stores nothing between calls.
     */
    public static native byte[] rxd();
    public static native int rzz(boolean flag0, boolean flag1, boolean flag2);
    public static native boolean sbf();
    public static native void sdz(long handle0, int num1, long handle2, long handle3, byte[] buf4, long handle5, int num6, int num7);
    public static native byte[] sho(byte[] buf0, boolean flag1);
    public static native boolean sij(boolean flag0, long handle1);
    public static native boolean szg(boolean flag0, long handle1, boolean flag2, long handle3, boolean flag4, int num5, byte[] buf6, int num7);
    public static native boolean taw(byte[] buf0);
    public static native boolean tgb(boolean flag0, int num1, long handle2, boolean flag3, byte[] buf4, long handle5, byte[] buf6, long handle7);
    public static native byte[] tin(byte tag0, byte[] buf1, long handle2, byte tag3, long handle4, long handle5, boolean flag6, long handle7, int num8, long handle9, byte[] buf10, long handle11, byte[] buf12);
    public static native int uck(int num0, int num1, byte[] buf2, byte[] buf3, boolean flag4, long handle5, boolean flag6, long handle7, boolean flag8);
    public static native boolean ucp(int num0, long handle1, boolean flag2, boolean flag3, long handle4, byte[] buf5, byte[] buf6);
    public static native int ucx(long handle0, boolean flag1, boolean flag2, byte[] buf3, boolean flag4, byte[] buf5, int num6, long handle7, long handle8);
    public static native long ugf(byte tag0, long handle1, byte tag2, int num3, boolean flag4, long handle5, byte[] buf6, int num7, int num8, boolean flag9, int num10, boolean flag11, int num12, boolean flag13);
    public static native void uhc(int num0, long handle1);
    public static native boolean woj(boolean flag0);
    /**
     * Array arguments are passed by reference, so the native side receives the caller's array
     * object itself. The declaration does not stop callers from passing null for any byte array
     * parameter.
     */
    public static native boolean wqz(boolean flag0, int num1, byte[] buf2, byte[] buf3);
    public static native int wuc(boolean flag0, boolean flag1);
    public static native void wym(byte[] buf0, byte[] buf1, byte[] buf2, int num3, byte[] buf4);
    public static native byte[] wyr(byte[] buf0, long handle1, int num2);
    public static native byte[] wzw(byte tag0, byte[] buf1, long handle2, byte[] buf3, byte[] buf4, byte[] buf5, boolean flag6, boolean flag7, long handle8, boolean flag9, int num10, boolean flag11, byte[] buf12, long handle13);
    public static native long xac(long handle0, boolean flag1, long handle2, long handle3, long handle4, boolean flag5);
    public static native void xan(byte[] buf0, int num1, int num2, byte[] buf3, byte[] buf4, long handle5, boolean flag6);
    public static native void xcz(byte[] buf0, byte[] buf1, byte[] buf2, byte[] buf3, long handle4, byte[] buf5, boolean flag6, boolean flag7);
    public static native byte[] xdk(byte[] buf0, byte[] buf1, long handle2, int num3);
    public static native byte[] xgl(long handle0, int num1, byte[] buf2, boolean flag3, byte[] buf4, byte[] buf5, long handle6, int num7);
    public static native void xhp(byte[] buf0, byte[] buf1, long handle2, boolean flag3, int num4, byte[] buf5);
    public static native void xnp(long handle0, int num1, byte[] buf2, int num3);
    public static native int xrh();
    public static native int xtm(boolean flag0, long handle1, byte[] buf2, int num3, byte[] buf4, int num5);
    public static native byte[] xxd(boolean flag0, int num1, byte[] buf2, byte[] buf3, long handle4, boolean flag5, boolean flag6, long handle7);
    public static native boolean yay(boolean flag0, long handle1, byte[] buf2, boolean flag3, int num4);
    public static native byte[] ybc(byte[] buf0, int num1, int num2, int num3, long handle4, long handle5, long handle6, byte[] buf7, int num8, long handle9);
    /**
     * Returns a signed int with no parameters. Like zpt and xrh, its result can differ between
     * calls only through state the native library keeps.
     */
    public static native int yex();
    public static native int ygm(boolean flag0, long handle1, boolean flag2, byte[] buf3);
    public static native long yjd(boolean flag0, long handle1, byte[] buf2);
    public static native long zna(int num0, long handle1, boolean flag2, boolean flag3, long handle4, byte[] buf5, byte[] buf6);
    public static native boolean znv();
    public static native boolean zpo(boolean flag0, boolean flag1, int num2, long handle3, byte[] buf4);
    public static native int zpt();
    /**
     * The last declaration follows the same linking rule as the others: changing its name, its
     * five parameter types or its long return type breaks the link to its native body at its first
     * call.
     */
    public static native long zxw(byte[] buf0, byte[] buf1, int num2, int num3, byte[] buf4);
}
