package app.di;


import fr.lordatix.core.app.NeoApplication;

import java.io.IOException;

import tx.a0_2;
import tx.r_2;
import tx.v_2;

import yx.f_2;

/**
 * Adds version, platform and API version headers to every outgoing request.
 */
public final class AppHeadersInterceptor implements r_2 {

    public final String appVersion;

    public AppHeadersInterceptor() {
        NeoApplication.AppHelper companion = NeoApplication.AppHelper.INSTANCE;
        // The build info is only checked for null here; the version sent is a fixed string.
        NeoApplication.AppHelper.getInstance().buildInfo.getClass();
        this.appVersion = "8.1.5196";
    }

    @Override
    public final a0_2 intercept(r_2.a_2 chain) throws IOException {
        f_2 realChain = (f_2) chain;
        // Headers are set on a copy of the request, not the original.
        v_2.a_2 builder = realChain.e.a();
        builder.c("AppVersion", this.appVersion);
        builder.c("AppType", "AND");
        builder.c("x-api-version", "1.0");
        return realChain.a(builder.b());
    }
}
