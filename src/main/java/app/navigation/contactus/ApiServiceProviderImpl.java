package app.navigation.contactus;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.maps.model.LatLngBounds;

import crypto.SecretVault;
import crypto.SecretVaultImpl;

import fr.lordatix.R;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperImpl;
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperInterface;

import timber.log.Timber;

/**
 * Reads the configuration from the installed package and the app's resources once, on the first
 * initialize() or load(); reset() makes the next call read it again.
 */
public final class ApiServiceProviderImpl implements ApiServiceProvider {
    private boolean loaded;
    private boolean started;
    private String versionName;
    private int versionCode;
    private String providerName;
    private final SecretVault secretVault = new SecretVaultImpl();
    private ThreeDSecureWrapperInterface threeDSecureWrapper;

    @Override
    public synchronized void initialize() {
        if (loaded) return;
        Context context = NeoApplication.AppHelper.getInstance();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
            versionCode = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException("The app's own package is not installed", e);
        }
        providerName = context.getString(R.string.sqlite_authority);
        loaded = true;
    }

    @Override
    public synchronized void start() {
        initialize();
        started = true;
    }

    @Override
    public void load() {
        initialize();
    }

    @Override
    public void prepare() {
        initialize();
    }

    @Override
    public void finish() {
        Timber.d("Configuration read for version %s (%d)", versionName, versionCode);
    }

    @Override
    public synchronized void reset() {
        loaded = false;
    }

    @Override
    public synchronized boolean isEnabled() {
        return started;
    }

    /**
     * No key hashes are configured: the client then pins no certificate.
     */
    @Override
    public String[] getPins() {
        return new String[0];
    }

    @Override
    public void logPinUsage() {
        Timber.d("Pinning a configured key hash");
    }

    @Override
    public String getVersionName() {
        initialize();
        return versionName;
    }

    @Override
    public int getVersionCode() {
        initialize();
        return versionCode;
    }

    @Override
    public String getProviderName() {
        initialize();
        return providerName;
    }

    @Override
    public String getProviderAuthority() {
        return getProviderName();
    }

    @Override
    public SecretVault cryptoManager() {
        return secretVault;
    }

    @Override
    public synchronized ThreeDSecureWrapperInterface getThreeDSecureWrapper() {
        if (threeDSecureWrapper == null) threeDSecureWrapper = new ThreeDSecureWrapperImpl();
        return threeDSecureWrapper;
    }

    /** The area that the map's points lie in: metropolitan France. */
    @Override
    public LatLngBounds getMapBounds() {
        return Utils.createBounds(41.3, -5.2, 51.1, 9.6);
    }
}
