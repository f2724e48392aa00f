/*
 * Provider whose construction index chooses between two products built from the wrapped provider's
 * value. Index 0 casts that value to InAppReviewView and wraps it in a new ClearCacheUseCase. Any
 * other index casts it to Retrofit and creates a DeviceApi. The wrapped provider must supply the
 * type matching the index, or the cast throws ClassCastException.
 */
package desktop;

import app.device3.DeviceApi;
import app.di3.Provider;
import inappreview.InAppReviewView;
import app.usecase.ClearCacheUseCase;

import retrofit2.Retrofit;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceProvider implements Provider {
    public final int index;
    public final ActivityHolder holder;
    public final Provider provider;

    public ServiceProvider(ActivityHolder holder, Provider provider, int index) {
        this.index = index;
        this.holder = holder;
        this.provider = provider;
    }

    @Override // keypair.Provider
    public final Object get() {
        int index = this.index;
        ActivityHolder activityHolder = this.holder;
        Provider provider = this.provider;
        switch (index) {
            case 0:
                InAppReviewView inAppReviewView = (InAppReviewView) provider.get();
                // getClass() throws NullPointerException if the holder is null; the holder's
                // activity is not read.
                activityHolder.getClass();
                Intrinsics.checkNotNullParameter(inAppReviewView, "inAppReviewCampaignStorageRepository");
                return new ClearCacheUseCase(inAppReviewView);
            default:
                Retrofit retrofit = (Retrofit) provider.get();
                activityHolder.getClass();
                Intrinsics.checkNotNullParameter(retrofit, "retrofit");
                // Retrofit.create builds a new interface proxy on every get(); nothing is cached
                // here.
                DeviceApi deviceApi = retrofit.create(DeviceApi.class);
                Intrinsics.checkNotNullExpressionValue(deviceApi, "create(...)");
                return deviceApi;
        }
    }
}
