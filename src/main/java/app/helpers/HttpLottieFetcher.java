package app.helpers;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import okhttp3.Response;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import f2.c_2;
import f2.e_2;

public final class HttpLottieFetcher implements e_2 {

    @NonNull
    public final OkHttpClient client;

    @Override
    @SuppressLint(value={"RestrictedApi"})
    @NonNull
    public c_2 a(@NonNull String url) {
        Request.Builder builder = new Request.Builder();
        builder.url(url);
        Request request = builder.build();
        // The response is passed on unread. Closing it is left to HttpLottieResponse.close().
        Response response = this.client.newCall(request).execute();
        return new HttpLottieResponse(response);
    }

    public HttpLottieFetcher(@NonNull OkHttpClient client) {
        super();
        this.client = client;
    }
}
