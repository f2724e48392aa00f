/*
 * Lets Lottie load animation files over HTTP with OkHttp. fetchSync builds a GET request for the
 * URL, runs it on the calling thread and wraps the Response in HttpLottieResponse. The caller then
 * reads the body through that wrapper and closes it.
 */
package app.helpers;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import com.airbnb.lottie.network.LottieFetchResult;
import com.airbnb.lottie.network.LottieNetworkFetcher;
public final class HttpLottieFetcher implements LottieNetworkFetcher {

    @NonNull
    public final OkHttpClient client;

    @Override
    @SuppressLint(value={"RestrictedApi"})
    @NonNull
    public LottieFetchResult fetchSync(@NonNull String url) throws IOException {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();
        // execute() blocks until the response headers arrive and throws IOException on network
        // failure. HTTP error statuses do not throw; they are reported through the result's
        // isSuccessful and error.
        Response response = this.client.newCall(request).execute();
        return new HttpLottieResponse(response);
    }

    public HttpLottieFetcher(@NonNull OkHttpClient client) {
        super();
        this.client = client;
    }
}
