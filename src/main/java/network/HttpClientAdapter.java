package network;

import okhttp3.OkHttpClient;

/**
 * Hands the app's HTTP client (with its interceptors and pins) to HttpClientHolder.
 */
public final class HttpClientAdapter {
    public final OkHttpClient client;

    public HttpClientAdapter(OkHttpClient client) {
        this.client = client;
    }
}
