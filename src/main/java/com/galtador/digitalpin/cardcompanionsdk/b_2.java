package com.galtador.digitalpin.cardcompanionsdk;

import android.content.Context;
import android.net.NetworkCapabilities;

import java.io.IOException;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the card companion SDK's exchange with the card issuer's PIN server, which the tree
 * lacks and which cannot be reached here: no request leaves the device, and each exchange fails
 * as with an unreachable server (its host is not found). The fields are the SDK's control-flow counters.
 */
public final class b_2 {
    public static int a;
    public static int b;

    private b_2() {
    }

    /** Asks the issuer's server at hostUrl for the card's PIN. */
    public static RalveZaError a(Context context, String hostUrl, String token, String signature) throws IOException {
        throw new UnknownHostException("The card issuer's PIN server is not reached: " + hostUrl);
    }

    /** The body of the delivery notice: the token, the PIN session and its outcome, and the device. */
    public static String b(String token, String sessionId, String errorCode, NetworkCapabilities capabilities) throws JSONException {
        JSONObject request = new JSONObject();
        request.put("token", token);
        request.put("sessionId", sessionId);
        request.put("errorCode", errorCode);
        request.put("userInformation", Utils.buildDeviceInfo(capabilities));
        return request.toString();
    }

    /** Sends the delivery notice to url. */
    public static ErrorInfo c(NetworkCapabilities capabilities, String url, String request) throws IOException {
        throw new UnknownHostException("The card issuer's PIN server is not reached: " + url);
    }
}
