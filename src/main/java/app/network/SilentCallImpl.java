/*
 * Runs the wrapped Retrofit call synchronously and returns the response body on a 2xx status. A
 * non-successful status or any Exception returns null instead of propagating, with the status code
 * or the exception passed to zy.a_2, so callers must handle null.
 */
package app.network;

import retrofit2.Call;
import retrofit2.Response;

public final class SilentCallImpl implements SilentCall {
    public final CallAdapterFactory.SilentCallAdapter adapter;
    public final Call call;

    public SilentCallImpl(CallAdapterFactory.SilentCallAdapter adapter, Call call) {
        this.adapter = adapter;
        this.call = call;
    }

    @Override
    public final Object execute() {
        Call call = this.call;
        this.adapter.getClass();
        try {
            Response response = call.execute();
            if (response.isSuccessful()) {
                return response.body();
            }
            int code = (Integer) response.code();
            zy.a_2.a.b("Request failed. Error code: %d. Error hidden from the user", new Object[]{code});
            return null;
        } catch (Exception e) {
            zy.a_2.a(e);
            return null;
        }
    }
}
