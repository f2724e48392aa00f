package fr.lordatix.network;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.di3.AppDependencies;
import app.di3.CoreServiceProvider;
import app.helpers.FlavorConfig;
import app.network.calladapter.NetworkResultCallAdapterFactory;

import bankserver.BankServer;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's API services as NetworkProvider builds them (the app's Gson and result call adapter),
 * on the bank server stand-in, and the NetworkHandler that the object graph hands its repositories.
 * What the handler clears is written down in {@link #cleared}.
 */
public final class BankApi {
    public static final List<String> cleared = new ArrayList<>();

    private BankApi() {
    }

    /** The services of a customer signed in at the bank: each request carries a session's key. */
    public static <T> T create(Class<T> service) {
        Gson gson = (Gson) new CoreServiceProvider(new AppDependencies(null, null), 5).get();
        String baseUrl = BankServer.start();
        String session = BankServer.state().openSession();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("SessionId", session).build())).build();
        return new Retrofit.Builder().client(client).baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new NetworkResultCallAdapterFactory()).build().create(service);
    }

    public static NetworkHandler networkHandler() {
        return new NetworkHandler(unit -> cleared.add("device"), unit -> cleared.add("session"), new FlavorConfig());
    }

    /** Runs the main looper until the condition holds (the view models' calls end on it). */
    public static void awaitMain(BooleanSupplier condition) {
        long end = System.nanoTime() + 10_000_000_000L;
        while (!condition.getAsBoolean() && System.nanoTime() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }
}
