package app.helpers;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

import tx.a0_2;
import tx.b0_2;
import tx.s_2;

import f2.c_2;

/**
 * Adapts the wrapped response. close() closes that response, which owns the body stream.
 */
public final class HttpLottieResponse implements c_2 {

    @NonNull
    public final a0_2 response;

    @Override
    @SuppressLint(value={"RestrictedApi"})
    public boolean T() {
        return this.response.T();
    }

    @Override
    @SuppressLint(value={"RestrictedApi"})
    @Nullable
    public String B() {
        b0_2 body = this.response.g;
        s_2 contentType = body != null ? body.contentType() : null;
        // Returns null when the response has no body or the body has no content type.
        return contentType != null ? contentType.b : null;
    }

    @Override
    @SuppressLint(value={"RestrictedApi"})
    @Nullable
    public String F() {
        // The fixed message is returned only when response.T() is false. Otherwise the result is
        // null.
        if (!this.response.T()) {
            return "Unable to fetch lottie file from url.";
        }
        return null;
    }

    @Override
    @SuppressLint(value={"RestrictedApi"})
    @NonNull
    public InputStream I() {
        b0_2 body = this.response.g;
        // The body is not null-checked. With no body, this throws NullPointerException.
        return body.byteStream();
    }

    @Override
    public void close() {
        this.response.close();
    }

    public HttpLottieResponse(@NonNull a0_2 response) {
        super();
        this.response = response;
    }
}
