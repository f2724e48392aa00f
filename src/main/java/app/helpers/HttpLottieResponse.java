package app.helpers;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.MediaType;

import f2.c_2;

/**
 * Adapts the wrapped response. close() closes that response, which owns the body stream.
 */
public final class HttpLottieResponse implements c_2 {

    @NonNull
    public final Response response;

    @Override
    @SuppressLint(value={"RestrictedApi"})
    public boolean T() {
        return this.response.isSuccessful();
    }

    @Override
    @SuppressLint(value={"RestrictedApi"})
    @Nullable
    public String B() {
        ResponseBody body = this.response.body();
        MediaType contentType = body != null ? body.contentType() : null;
        // Returns null when the response has no body or the body has no content type.
        return contentType != null ? contentType.toString() : null;
    }

    @Override
    @SuppressLint(value={"RestrictedApi"})
    @Nullable
    public String F() {
        // The fixed message is returned only when response.T() is false. Otherwise the result is
        // null.
        if (!this.response.isSuccessful()) {
            return "Unable to fetch lottie file from url.";
        }
        return null;
    }

    @Override
    @SuppressLint(value={"RestrictedApi"})
    @NonNull
    public InputStream I() {
        ResponseBody body = this.response.body();
        // The body is not null-checked. With no body, this throws NullPointerException.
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
