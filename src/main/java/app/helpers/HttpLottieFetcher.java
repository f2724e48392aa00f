package app.helpers;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import tx.a0_2;
import tx.u_2;
import tx.v_2;

import f2.c_2;
import f2.e_2;

public final class HttpLottieFetcher implements e_2 {

    @NonNull
    public final u_2 client;

    @Override
    @SuppressLint(value={"RestrictedApi"})
    @NonNull
    public c_2 a(@NonNull String url) {
        v_2.a_2 builder = new v_2.a_2();
        builder.k(url);
        v_2 request = builder.b();
        // The response is passed on unread. Closing it is left to HttpLottieResponse.close().
        a0_2 response = this.client.b(request).execute();
        return new HttpLottieResponse(response);
    }

    public HttpLottieFetcher(@NonNull u_2 client) {
        super();
        this.client = client;
    }
}
