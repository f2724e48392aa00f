/*
 * Builds the SEATerminalInformation record that describes the app and device to the crypto engine
 * protocol. getTermInfo reads the package, network, locale and OS release from the Context. It
 * hashes the SDK version plus package name into a fixed-length application identifier, hashes a
 * secure-settings value into a device identifier, and adds the hashed IP address from
 * getIPAddress. Digest and charset names come from decrypt, which holds the shared
 * StringCipherState lock because its key and index are static fields. The device-identifier and IP
 * steps fall back to empty strings on failure, but a missing application digest throws
 * CryptoRuntimeException.
 */
package com.alremex.bfi.sea.wrapper.common;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.activity.result.d_2;

import com.alremex.bfi.sea.cryptoengine.client.CryptoEngineClientConfig;
import com.alremex.bfi.sea.cryptoengine.client.Platform;
import com.alremex.bfi.sea.cryptoengine.common.CryptoRuntimeException;
import com.alremex.bfi.sea.protocol.common.SEATerminalInformation;
import com.alremex.bfi.sea.wrapper.filtered.Filtered;
import com.ta.android.monitoring.Monitor;
import com.ta.android.monitoring.MonitorEvent;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import scratch.StringCipherState;

public class TerminalInfoGetter {

    /**
     * XOR mask mixed into every character decrypt returns, so changing it changes every decoded
     * string in this class.
     */
    private static long stringKey = -5245317293087181481L;

    /**
     * Only static methods are offered, so instances are never created.
     */
    private TerminalInfoGetter() {

    }

    // Decodes an obfuscated string constant with the given per-call key
    private static String decrypt(String data, int key) {
        char[] dataChars = (char[]) (data != null ? data.toCharArray() : data);
        // StringCipherState's key and index are shared static fields, also written by Filtered's
        // copy of this routine, so without the lock concurrent calls would corrupt each other's
        // output.
        synchronized (StringCipherState.lock) {
            StringCipherState.key = key;
            char[] res = new char[dataChars.length];
            StringCipherState.index = 0;
            while (StringCipherState.index < dataChars.length) {
                int index = StringCipherState.index;
                // Each output char is input XOR (key × position) XOR stringKey, cut to its low 16
                // bits; at position 0 the key term is 0, so only stringKey applies.
                res[index] = (char) (int) (dataChars[index] ^ StringCipherState.key * index ^ stringKey);
                StringCipherState.index++;
            }
            return new String(res);
        }
    }

    /**
     * Get the current SDK Version
     *
     * @return The SDK Version
     */
    public static String getSDKVersion() {

        // Delegates so the version string has a single source in Filtered.
        return Filtered.getSDKVersion();
    }

    /**
     * Walks the interfaces in enumeration order and returns the digest of the first non-loopback
     * address; any exception, or no such address, gives "".
     */
    private static String getIPAddress() {

        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {

                    if (!addr.isLoopbackAddress()) {

                        // Upper-casing with Locale.ROOT makes IPv6 hex digits hash alike whatever
                        // their case or the device locale.
                        String sAddr = addr.getHostAddress().toUpperCase(Locale.ROOT);

                        MessageDigest md = MessageDigest.getInstance(decrypt("", (ViewConfiguration.getLongPressTimeout() >> 16) + 7331).intern());
                        md.update(sAddr.getBytes(decrypt("", (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 9187).intern()));

                        // Base64.DEFAULT appends a line terminator, unlike the NO_WRAP encoding
                        // used for the application identifier.
                        return Base64.encodeToString(md.digest(), Base64.DEFAULT);
                    }
                }
            }
        } catch (Exception ignored) {

        }
        return "";
    }


    /**
     * This method obtains :
     * The output : it returns the TerminalInfo object :
     * - with default fields
     * - with infos retrieved from the device :
     * -- connection
     * -- android version
     * -- language
     * -- device identifier
     *
     * @param config ConfigClient : configuration for the cryptoengine
     * @param ctx Context
     * @param randomId String randomId
     * @param sdkVersion String sdk version
     * @return SEATerminalInformation
     * @throws PackageManager.NameNotFoundException can be thrown while reading the package information of the application
     * @throws CryptoRuntimeException if the authentication digest cannot be created
     */
    public static SEATerminalInformation getTermInfo(CryptoEngineClientConfig config, Context ctx, String randomId,
                                                     String cryptoEngineVersion, String sdkVersion, String appName) throws PackageManager.NameNotFoundException {

        // The event is failed only when the digest lookup fails; a device-identifier failure hands
        // it to d_2.r instead.
        MonitorEvent monitorEvent = Monitor.createEvent(Monitor.Tags.SDK.getTag(), Monitor.Method.GET_TERM_INFO, false);

        // Application name computed
        String packageName = ctx.getPackageName();
        // Concatenates sdkVersion and the package name read back through PackageManager, e.g.
        // "1.2" and "a.b" give "1.2a.b"; an unknown package throws NameNotFoundException.
        String appNameComp = new StringBuilder().append(sdkVersion).append(ctx.getPackageManager().getPackageInfo(packageName, 0).packageName).toString();

        SEATerminalInformation seaTerminalInformation;

        // Uses the platform default charset, the same one used at the copy below, so the byte
        // counts match.
        int nbApp = appNameComp.getBytes().length;
        // The configured size is in bits, e.g. 256 gives 32 bytes.
        int digestLengthBytes = CryptoEngineClientConfig.getAuthentAlgorithmSize() / 8;

        MessageDigest md;
        // Only the first digestLengthBytes bytes of the hash are kept, so the hash must be at
        // least that long or arraycopy throws.
        byte[] hashHeader = new byte[digestLengthBytes]; // fill with 0x00
        try {
            // Non-Android platforms request the configured provider; Android uses the default
            // provider list.
            if (config.getPlatform() != Platform.Android) {
                md = MessageDigest.getInstance(CryptoEngineClientConfig.getAuthentHash(),
                        CryptoEngineClientConfig.getProvider());
            } else {
                md = MessageDigest.getInstance(CryptoEngineClientConfig.getAuthentHash());
            }
        } catch (NoSuchAlgorithmException e) {
            monitorEvent.appendMessage(e.getMessage());
            monitorEvent.fail();

            // Both lookup failures record the message, fail the event and rethrow as an unchecked
            // CryptoRuntimeException.
            throw new CryptoRuntimeException(e);
        } catch (NoSuchProviderException e) {
            monitorEvent.appendMessage(e.getMessage());
            monitorEvent.fail();

            throw new CryptoRuntimeException(e);
        }

        byte[] nApp = new byte[nbApp];
        System.arraycopy(appNameComp.getBytes(), 0, nApp, 0, nbApp);

        byte[] digest = md.digest(nApp);
        System.arraycopy(digest, 0, hashHeader, 0, digestLengthBytes);

        // Application version
        String appVersion = String.valueOf(ctx.getPackageManager().getPackageInfo(packageName, 0).versionName);

        // Application connection
        ConnectivityManager connectivityManager = (ConnectivityManager) ctx.getSystemService(decrypt("", 26849 - Color.argb(0, 0, 0, 0)).intern());
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        String connection = "";
        // Without an active network the connection stays ""; otherwise it takes the network's
        // subtype name.
        if (networkInfo != null) {
            connection = networkInfo.getSubtypeName();
        }

        // Application language
        String appLang = Locale.getDefault().getLanguage();

        // Operating system name and version
        String appOsName = decrypt("", 9257 - Color.argb(0, 0, 0, 0)).intern();

        String appOsVersion = android.os.Build.VERSION.RELEASE;

        // Device Unique Identifier
        String hashedUdid = "";

        // Any exception here, including a null setting value reaching getBytes, leaves hashedUdid
        // "" and lets assembly continue.
        try {
            String deviceIdSetting = Settings.Secure.getString(ctx.getContentResolver(),
                decrypt("", Color.blue(0) + 16741).intern());

            MessageDigest udidDigest = MessageDigest.getInstance(decrypt("", View.MeasureSpec.getMode(0) + 7331).intern());
            udidDigest.update(deviceIdSetting.getBytes(decrypt("", (ViewConfiguration.getPressedStateDuration() >> 16) + 9187).intern()));

            byte[] byteData = udidDigest.digest();
            hashedUdid = Base64.encodeToString(byteData, Base64.DEFAULT);

        } catch (Exception e) {
            d_2.r(e, monitorEvent);

        }

        // randomId, cryptoEngineVersion and appName pass through unchanged.
        seaTerminalInformation = new SEATerminalInformation();
        seaTerminalInformation.setAppVersion(appVersion);
        seaTerminalInformation.setConnection(connection);
        seaTerminalInformation.setLang(appLang);
        seaTerminalInformation.setOsName(appOsName);
        seaTerminalInformation.setOsVersion(appOsVersion);
        seaTerminalInformation.setUdid(hashedUdid);
        seaTerminalInformation.setRandomId(randomId);
        seaTerminalInformation.setVersionCryptoEngine(cryptoEngineVersion);
        seaTerminalInformation.setVersionWhiteBox(decrypt("", 53503 -   (ViewConfiguration.getTapTimeout() >> 16)).intern());
        seaTerminalInformation.setIpAdress(getIPAddress());
        // NO_WRAP keeps the identifier free of the line terminator that the DEFAULT-encoded device
        // and IP hashes carry.
        seaTerminalInformation.setAppIdent(Base64.encodeToString(hashHeader, Base64.NO_WRAP));
        seaTerminalInformation.setAppName(appName);
        // Uses getSDKVersion rather than the sdkVersion parameter, which feeds only the
        // application identifier.
        seaTerminalInformation.setSdkVersion(getSDKVersion());

        return seaTerminalInformation;
    }
}
