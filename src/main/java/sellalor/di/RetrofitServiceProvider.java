/*
 * Creates a Retrofit service per get call: it obtains a Retrofit instance from retrofitProvider,
 * then builds MessageApi for id 0 and DirectDebitApi for any other id.
 */
package sellalor.di;

import sellalor.MessageApi;
import app.directdebit.DirectDebitApi;
import app.di3.Provider;

import retrofit2.Retrofit;

public final class RetrofitServiceProvider implements Provider {
    // 0 creates the message API, anything else the direct debit API
    public final int id;
    public final SellaLorModule module;
    public final Provider retrofitProvider;

    public RetrofitServiceProvider(SellaLorModule module, Provider retrofitProvider, int id) {
        this.id = id;
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                // retrofitProvider must yield a Retrofit, or the cast fails. The provider is
                // queried again on every get, not cached here.
                Retrofit retrofitFactory = (Retrofit) retrofitProvider.get();
                return retrofitFactory.create(MessageApi.class);
            }
            default: {
                Retrofit retrofitFactory = (Retrofit) retrofitProvider.get();
                return retrofitFactory.create(DirectDebitApi.class);
            }
        }
    }
}
