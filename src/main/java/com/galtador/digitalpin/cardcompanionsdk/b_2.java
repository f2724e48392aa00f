package com.galtador.digitalpin.cardcompanionsdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the card companion SDK's exchange with the card issuer's PIN server, which the tree
 * lacks: plain HTTP posts of JSON to the address that it is given (the one in the bank's answer),
 * read back into the SDK's results. The fields are the SDK's control-flow counters.
 */
public final class b_2 {
    public static int a;
    public static int b;

    private b_2() {
    }

    /**
     * Asks the issuer's server at hostUrl for the card's PIN with the bank's token and signature;
     * the answer holds the PIN session's outcome and, when served, the PIN as a Base64 image.
     */
    public static RalveZaError a(Context context, String hostUrl, String token, String signature) throws IOException {
        try {
            JSONObject request = new JSONObject();
            request.put("token", token);
            request.put("signature", signature);
            request.put("userInformation", Utils.buildDeviceInfo(getErrorMessage(context)));
            JSONObject answer = post(hostUrl, request.toString());
            return new RalveZaError(answer.optInt("status"), answer.optString("errorCode"),
                    answer.optString("sessionId"), answer.optString("pin"), answer.optString("freeField"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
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

    /** Sends the delivery notice to url; the answer's code is the notice's outcome. */
    public static ErrorInfo c(NetworkCapabilities capabilities, String url, String request) throws IOException {
        try {
            return new ErrorInfo(post(url, request).optString("errorCode"));
        } catch (JSONException e) {
            throw new IOException(e);
        }
    }

    /**
     * The active network's capabilities, which the requests describe the device with (null when
     * there is none). The SDK looks this step up under its own name (ReflectionCache).
     */
    public static NetworkCapabilities getErrorMessage(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivity == null ? null : connectivity.getNetworkCapabilities(connectivity.getActiveNetwork());
    }

    /** Posts the JSON body to url and reads the JSON answer, whatever its status. */
    private static JSONObject post(String url, String body) throws IOException, JSONException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            boolean failed = connection.getResponseCode() >= 400;
            try (InputStream in = failed ? connection.getErrorStream() : connection.getInputStream()) {
                if (in == null) {
                    throw new IOException("The PIN server answered " + connection.getResponseCode());
                }
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int read; (read = in.read(buffer)) > 0; ) {
                    answer.write(buffer, 0, read);
                }
                return new JSONObject(answer.toString("UTF-8"));
            }
        } finally {
            connection.disconnect();
        }
    }
}
