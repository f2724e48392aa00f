/*
 * Groups static helpers that each fold a short run of calls into one: integer sums and rotations,
 * hash-based products, string joins, provider and monitoring calls that return a StringBuilder, a
 * one-entry map, an ASN.1 vector, an interned identifier and a field-element expression. It also
 * serves as a SyncPoller completion callback whose onComplete does nothing. The helpers share no
 * state, so they can be called in any order.
 */
package androidx.activity;

import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

import org.conscrypt.OpenSSLProvider;
import org.spongycastle.asn1.ASN1Encodable;
import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.jcajce.provider.config.ConfigurableProvider;
import org.spongycastle.math.ec.ECFieldElement;

import raltaren.SyncPoller;

public final class f_2 implements SyncPoller.CompletionCallback {

    public static int b(int kind, int target, int position, int timeInNextAuthMs) {
        // Plain int addition, so a sum past Integer.MAX_VALUE wraps; for example 1, 2, 3 and 4
        // give 10.
        return kind + target + position + timeInNextAuthMs;
    }

    /**
     * The sum of the first three is rotated left by remaining bits, then currentKind is added. s
     * follows the same shape.
     */
    public static int c(int kind, int position, int target, int remaining, int currentKind) {
        int tmp = kind + position + target;
        // Example: kind 1, position 2, target 0, remaining 4, currentKind 1 gives 3 rotated left
        // by 4, which is 48, plus 1, which is 49. Only the low five bits of remaining count, so 36
        // acts like 4.
        return Integer.rotateLeft(tmp, remaining) + currentKind;
    }

    public static int d(BigDecimal target,
                        int currentTarget,
                        int range) {
        // BigDecimal.hashCode depends on scale, so 1.0 and 1.00 give different results here.
        return (target.hashCode() + currentTarget) * range;
    }

    public static int e(List points,
                        int negativeOneValue,
                        int size) {
        // List.hashCode is built from the elements in order, so equal lists give equal results.
        return (points.hashCode() + negativeOneValue) * size;
    }

    public static String f(String head,
                           int headIndex,
                           String tail,
                           int tailIndex) {
        // Example: "a", 1, "b", 2 give "a1b2".
        return new StringBuilder(head).append(headIndex).append(tail).append(tailIndex).toString();
    }

    public static String g(String a, String b) {
        return a + b;
    }

    public static String h(StringBuilder stringBuilder,
                           String first,
                           char startChar) {
        // Changes the caller's builder, and the returned string includes anything it held before;
        // i behaves the same way.
        stringBuilder.append(first);
        stringBuilder.append(startChar);

        return stringBuilder.toString();
    }

    public static String i(StringBuilder buffer, String first, String second) {
        buffer.append(first);
        buffer.append(second);

        return buffer.toString();
    }

    public static StringBuilder j(Monitor.Method provider,
                                  MonitorEvent event,
                                  String parse,
                                  String globalMessage,
                                  String amount) {
        // The provider's name is the third argument; the returned builder is new and empty and has
        // no link to the inputs.
        event.sendInformation(parse, globalMessage, provider.getName(), amount);
        return new StringBuilder();
    }

    public static StringBuilder k(String module, String command) {
        return new StringBuilder().append(module).append(command);
    }

    public static StringBuilder l(StringBuilder value,
                                  ASN1ObjectIdentifier point,
                                  ConfigurableProvider provider,
                                  String alias,
                                  String clazz) {
        // The key given to addAlgorithm is value's text with point appended, and alias is its
        // value; value stays modified while a new builder starting with clazz is returned.
        value.append(point);
        provider.addAlgorithm(value.toString(), alias);
        value = new StringBuilder(clazz);

        return value;
    }

    public static StringBuilder m(OpenSSLProvider provider,
                                  String key,
                                  String value,
                                  String s3,
                                  String s4) {
        // Two entries are put in order, key then s3, so if s3 equals key the second value replaces
        // the first.
        provider.put(key, value);
        provider.put(s3, s4);
        return new StringBuilder();
    }

    public static HashMap n(Class clazz, com.google.firebase.encoders.proto.a_2.a_3 genService) {
        HashMap registry = new HashMap();
        registry.put(clazz, genService);
        return registry;
    }

    public static Iterator o() {
        try {
            // A Throwable while building the single Android dispatcher factory is rethrown as
            // ServiceConfigurationError.
            return Arrays.asList(new MainDispatcherFactory[]{new AndroidDispatcherFactory()}).iterator();
        } catch (Throwable t) {
            throw new ServiceConfigurationError(t.getMessage(), t);
        }
    }

    public static ASN1EncodableVector p(ASN1Encodable a,
                                        ASN1Encodable b) {
        ASN1EncodableVector data = new ASN1EncodableVector();
        // Elements keep the order they were added in: a, then b.
        data.add(a);
        data.add(b);
        return data;
    }

    public static ASN1ObjectIdentifier q(String oid) {
        // Returns the interned identifier, not the constructed identifier itself.
        return new ASN1ObjectIdentifier(oid).intern();
    }

    public static ECFieldElement r(ECFieldElement product,
                                   ECFieldElement divisor,
                                   ECFieldElement summand,
                                   ECFieldElement a, ECFieldElement b) {
        // Order matters: product.add(divisor) first, then summand.multiply, then a, then b.
        return summand.multiply(product.add(divisor)).add(a).add(b);
    }

    public static int s(int kind, int position, int target, int remaining, int currentKind) {
        int tmp = kind + position + target;
        // Same computation as c, so both return equal results for equal arguments.
        return Integer.rotateLeft(tmp, remaining) + currentKind;
    }

    @Override
    public void onComplete() {}
}
