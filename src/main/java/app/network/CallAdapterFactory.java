/*
 * Retrofit call-adapter factory for service methods declared to return JsonCall<T> or
 * SilentCall<T>. It returns null for every other return type, which leaves those types to other
 * factories. JsonCall results are wrapped in ServiceJsonCall, which needs a RetrofitComponent
 * built from the Retrofit instance, the context and the AppState. SilentCall results are wrapped
 * in SilentCallImpl, which needs no such component. One RetrofitComponent is built lazily and
 * shared by every JsonCall adapter this factory returns.
 */
package app.network;

import android.content.Context;

import fr.lordatix.core.app.AppState;
import fr.lordatix.core.json.RetrofitComponent;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class CallAdapterFactory extends CallAdapter.Factory {
    public final Context context;
    /**
     * Null until the first JsonCall method is adapted, and reused after that. It is built from the
     * Retrofit instance passed to that first get call.
     */
    public RetrofitComponent jsonHelper;
    public final AppState session;

    public static final class JsonCallAdapter<R> implements CallAdapter {
        public final Type responseType;
        public final RetrofitComponent jsonHelper;

        public JsonCallAdapter(Type responseType, RetrofitComponent jsonHelper) {
            this.responseType = responseType;
            this.jsonHelper = jsonHelper;
        }

        @Override
        public final Object adapt(Call call) {
            return new ServiceJsonCall(this, call);
        }

        @Override
        public final Type responseType() {
            return this.responseType;
        }
    }

    public static final class SilentCallAdapter<R> implements CallAdapter {
        public final Type responseType;

        public SilentCallAdapter(Type responseType) {
            this.responseType = responseType;
        }

        @Override
        public final Object adapt(Call call) {
            return new SilentCallImpl(this, call);
        }

        @Override
        public final Type responseType() {
            return this.responseType;
        }
    }

    public CallAdapterFactory(Context context, AppState appState) {
        this.context = context;
        this.session = appState;
    }

    @Override
    public final CallAdapter<?, ?> get(Type type, Annotation[] annotations, Retrofit retrofit) {
        RetrofitComponent retrofitComponent;
        Class<?> rawType = CallAdapter.Factory.getRawType(type);
        if (rawType != JsonCall.class && rawType != SilentCall.class) {
            return null;
        }
        if (!(type instanceof ParameterizedType)) {
            // A raw JsonCall or SilentCall with no type argument cannot supply a response type, so
            // it is rejected here.
            throw new IllegalStateException("Call must have generic type (e.g., fr.lordatix.core.json.Call<ResponseBody>)");
        }
        // The upper bound of the first type argument is the type the body is converted into: for
        // example, JsonCall<UserDto> gives UserDto and JsonCall<? extends Foo> gives Foo.
        Type responseType = CallAdapter.Factory.getParameterUpperBound(0, (ParameterizedType) type);
        if (rawType == JsonCall.class) {
            RetrofitComponent existing = this.jsonHelper;
            if (existing != null) {
                retrofitComponent = existing;
            } else {
                Context context = this.context;
                AppState appState = this.session;
                retrofitComponent = new RetrofitComponent(retrofit, context, appState);
                this.jsonHelper = retrofitComponent;
            }
            return new JsonCallAdapter(responseType, retrofitComponent);
        }
        return new SilentCallAdapter(responseType);
    }
}
