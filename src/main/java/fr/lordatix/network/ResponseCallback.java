/*
 * Adapts a Retrofit call so that every outcome, including HTTP errors and transport failures,
 * reaches the delegate's onResponse as a successful Response wrapping an ApiResult. The delegate's
 * onFailure is never called from here, and the call reported to the delegate is apiCallWrapper,
 * not the underlying call.
 */
package fr.lordatix.network;

import java.io.IOException;

import javax.net.ssl.SSLException;
import javax.net.ssl.SSLPeerUnverifiedException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.network.calladapter.ApiError;
import app.network.calladapter.ApiResultCall;
import app.network.calladapter.NetworkLogger;

import okhttp3.ResponseBody;

import zu.h_2;

/**
 * the purpose of this class is to transform a {@link Call<Object>} into a {@link Call<ApiResult<Object>>}
 */
public final class ResponseCallback implements Callback<Object> {

    public final ApiResultCall<Object> apiCallWrapper;
    public final Callback<ApiResult<Object>> delegate;

    public ResponseCallback(
        ApiResultCall<Object> apiCallWrapper,
        Callback<ApiResult<Object>> delegate
    ) {
        this.apiCallWrapper = apiCallWrapper;
        this.delegate = delegate;
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        int code = response.code();
        ApiResult result;
        // Any 2xx status counts as success; the body may be null, as Retrofit gives for a 204.
        if (200 <= code && code < 300) {
            Object body = response.body();
            result = new ApiResult.Success(body);
        } else {
            ResponseBody errorBody = response.errorBody();
            h_2.c(errorBody);

            try {
                // The cast is inside the try, so a converter result that is not an ApiError also
                // ends as OtherError, as does any conversion failure.
                Object error = apiCallWrapper.errorConverter.convert(errorBody);
                h_2.c(error);
                ApiError errorWrapper = (ApiError) (error);
                result = new ApiResult.Failure(errorWrapper);
            }
            catch (Exception e) {
                NetworkLogger.INSTANCE.log("unexpected error when parsing error message from server", e);
                String message = e.getMessage();
                h_2.c(message);
                result = new ApiResult.OtherError(message);
            }
        }

        // Wrapped with Response.success, so the delegate sees a 200 response even for server
        // errors; the real status survives only in the ApiResult.
        delegate.onResponse((Call<ApiResult<Object>>) (Call) apiCallWrapper, Response.success(result));
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
        ApiResult result;
        NetworkLogger.INSTANCE.log("failure on network call", t);
        // Order matters: SSLPeerUnverifiedException extends SSLException, which extends
        // IOException, so testing the wider types first would turn peer failures into SslError or
        // NetworkError.
        if (t instanceof SSLPeerUnverifiedException) {
            result = ApiResult.UntrustedPeerError.instance;
        } else if (t instanceof SSLException) {
            result = ApiResult.SslError.instance;
        } else if (t instanceof IOException) {
            String message = t.getMessage();
            h_2.c(message);
            result = new ApiResult.NetworkError(message);
        } else {
            String message = t.getMessage();
            h_2.c(message);
            result = new ApiResult.OtherError(message);
        }

        delegate.onResponse((Call<ApiResult<Object>>) (Call) apiCallWrapper, Response.success(result));
    }
}
