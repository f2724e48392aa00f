package httpclient;

import network.HttpClientAdapter;

/**
 * Holds the HTTP client that NeoApplication sets up at start, with the request header field to
 * remove (null for none) and whether self-signed certificates are trusted.
 */
public final class HttpClientHolder {
    private static HttpClientAdapter httpClient;
    private static String deletedRequestHeaderField;
    private static boolean trustSelfSignedCertificates;

    private HttpClientHolder() {
    }

    public static void setHttpClient(HttpClientAdapter client) {
        httpClient = client;
    }

    public static void deleteRequestHeaderField(String field) {
        deletedRequestHeaderField = field;
    }

    public static void setTrustSelfSignedCertificates(boolean trust) {
        trustSelfSignedCertificates = trust;
    }
}
