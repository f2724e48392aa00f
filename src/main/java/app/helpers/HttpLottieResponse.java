/*
 * Adapts an OkHttp Response to Lottie's LottieFetchResult. Each method reads the wrapped response:
 * the success flag, the body's media type, a fixed error message, the body stream and close. The
 * caller owns the response and must call close to release its connection.
 */
package app.helpers;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

import com.airbnb.lottie.network.LottieFetchResult;
public final class HttpLottieResponse implements LottieFetchResult {

    @NonNull
    public final Response response;

    @Override
    @SuppressLint(value={"RestrictedApi"})
    public boolean isSuccessful() {
        return this.response.isSuccessful();
    }

    @Override
    @SuppressLint(value={"RestrictedApi"})
    @Nullable
    public String contentType() {
        ResponseBody body = this.response.body();
        // The body or its media type may be absent, and in either case the result is null, not an
        // exception.
        MediaType contentType = body != null ? body.contentType() : null;
        return contentType != null ? contentType.toString() : null;
    }

    @Override
    @SuppressLint(value={"RestrictedApi"})
    @Nullable
    public String error() {
        // The fixed message is returned only when the response is not successful. Otherwise the result is
        // null.
        if (!this.response.isSuccessful()) {
            return "Unable to fetch lottie file from url.";
        }
        return null;
    }

    @Override
    @SuppressLint(value={"RestrictedApi"})
    @NonNull
    public InputStream bodyByteStream() {
        ResponseBody body = this.response.body();
        // The stream comes from the live response. It must be fully read before close() is called,
        // since closing the response also closes the body.
        return body.byteStream();
    }

    @Override
    public void close() {
        this.response.close();
    }

    public HttpLottieResponse(@NonNull Response response) {
        super();
        this.response = response;
    }
}
