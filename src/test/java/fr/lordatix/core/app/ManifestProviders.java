package fr.lordatix.core.app;

import android.app.Application;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import java.util.Arrays;
import java.util.Comparator;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowApplication;

/**
 * Android creates the manifest's content providers before Application.onCreate runs (Firebase's
 * FirebaseInitProvider initialises the default FirebaseApp that way); Robolectric creates them
 * only when first queried (robolectric#8461). This shadow puts them back in Android's order: when
 * the application's onCreate reaches Application.onCreate, the providers are created, highest
 * initOrder first.
 */
@Implements(Application.class)
public class ManifestProviders extends ShadowApplication {
    @RealObject private Application application;

    @Implementation
    protected void onCreate() throws Exception {
        ProviderInfo[] providers = application.getPackageManager()
                .getPackageInfo(application.getPackageName(), PackageManager.GET_PROVIDERS).providers;
        if (providers == null) {
            return;
        }
        Arrays.sort(providers, Comparator.comparingInt((ProviderInfo provider) -> provider.initOrder).reversed());
        for (ProviderInfo provider : providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(android.content.ContentProvider.class))
                    .create(provider);
        }
    }

}
