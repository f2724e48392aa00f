package app.navigation.contactus;

import com.google.android.gms.maps.model.LatLngBounds;

import config.AppConfiguration;
import crypto.SecretVault;

import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperInterface;

/**
 * The app's configuration: build facts, the local provider authority, the pinned key hashes, and
 * the shared crypto and 3-D Secure helpers. initialize() reads it; the other calls read it after.
 */
public interface ApiServiceProvider extends AppConfiguration {
    void initialize();

    void start();

    void load();

    void prepare();

    void finish();

    void reset();

    boolean isEnabled();

    String[] getPins();

    void logPinUsage();

    String getVersionName();

    int getVersionCode();

    String getProviderName();

    String getProviderAuthority();

    SecretVault cryptoManager();

    ThreeDSecureWrapperInterface getThreeDSecureWrapper();

    LatLngBounds getMapBounds();
}
