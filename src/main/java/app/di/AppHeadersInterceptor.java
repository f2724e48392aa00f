package app.di;


import fr.lordatix.core.app.NeoApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds version, platform and API version headers to every outgoing request.
 */
public final class AppHeadersInterceptor implements Interceptor {

    public final String appVersion;

    public AppHeadersInterceptor() {
        NeoApplication.AppHelper companion = NeoApplication.AppHelper.INSTANCE;
        // The app configuration (its build facts) is only checked for null here; the version sent is a fixed string.
        NeoApplication.AppHelper.getAppConfiguration().getClass();
        this.appVersion = "8.1.5196";
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // Headers are set on a copy of the request, not the original.
        Request.Builder builder = chain.request().newBuilder();
        builder.header("AppVersion", this.appVersion);
        builder.header("AppType", "AND");
        builder.header("x-api-version", "1.0");
        return chain.proceed(builder.build());
    }
}
