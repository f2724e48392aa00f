/*
 * Answers the app's questions about the installed app and the device: version, content-provider
 * authority, device id and name, OS, connectivity and some fixed settings. The version values and
 * the authority are read once, under the object's lock, by initialize(). start(), load(),
 * prepare() and the getters for those values all go through initialize(), so any of them may be
 * called first. Device values are read from Build, Settings and the connectivity service on every
 * call, through the application context. The vault and the 3-D Secure wrapper are each one
 * instance per provider object.
 */
package app.navigation.contactus;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import com.google.android.gms.maps.model.LatLngBounds;

import crypto.SecretVault;
import crypto.SecretVaultImpl;

import fr.lordatix.R;
import fr.lordatix.core.app.NeoApplication;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.core.session.SessionManager;
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperImpl;
import fr.lordatix.feature.zalrerel.model.internal.ThreeDSecureWrapperInterface;

import logging.AppLogger;
import timber.log.Timber;

/**
 * Reads the configuration from the installed package and the app's resources once, on the first
 * initialize() or load(); reset() makes the next call read it again.
 */
public final class ApiServiceProviderImpl implements ApiServiceProvider {
    /**
     * Set by initialize and cleared only by reset. While it is true, initialize returns at once
     * without asking the package manager again.
     */
    private boolean loaded;
    /**
     * Set by start and never cleared, not even by reset, so isEnabled stays true after the first
     * start.
     */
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
            // The checked exception becomes an unchecked one before loaded is set. loaded then
            // stays false, so the next call repeats the whole read.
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
        // Reads the fields without calling initialize, so before the first read it logs null and
        // 0.
        Timber.d("Configuration read for version %s (%d)", versionName, versionCode);
    }

    @Override
    public synchronized void reset() {
        // Only the flag is cleared. The old values stay readable until the next initialize
        // overwrites them.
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
        // Created on the first request under the lock, so concurrent callers get the same
        // instance.
        if (threeDSecureWrapper == null) threeDSecureWrapper = new ThreeDSecureWrapperImpl();
        return threeDSecureWrapper;
    }

    /** The area that the map's points lie in: metropolitan France. */
    @Override
    public LatLngBounds getMapBounds() {
        return Utils.createBounds(41.3, -5.2, 51.1, 9.6);
    }

    @Override
    public int getSessionTimeoutSeconds() {
        // Integer division drops the remainder: for example, 90,500 ms gives 90 seconds.
        return (int) (SessionManager.SESSION_TIMEOUT_MILLIS / 1000L);
    }

    /** The time the user has to confirm the e-mail address during pairing. */
    @Override
    public long getEmailVerificationTimeoutSeconds() {
        // 600 seconds is ten minutes.
        return 600L;
    }

    @Override
    public String getDeviceId() {
        Context context = NeoApplication.AppHelper.getInstance();
        // ANDROID_ID is read from the secure settings on each call, not cached.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public String getDeviceFamily() {
        return getOs();
    }

    @Override
    public String getDeviceName() {
        // The manufacturer and the model, both from Build, joined by one space.
        return getVendor() + " " + getModel();
    }

    @Override
    public String getAppName() {
        Context context = NeoApplication.AppHelper.getInstance();
        // The application's label, loaded through the package manager and turned into a plain
        // string.
        return context.getApplicationInfo().loadLabel(context.getPackageManager()).toString();
    }

    @Override
    public String getApplication() {
        return NeoApplication.AppHelper.getInstance().getPackageName();
    }

    @Override
    public String getVendor() {
        return Build.MANUFACTURER;
    }

    @Override
    public String getModel() {
        return Build.MODEL;
    }

    @Override
    public String getOs() {
        return "Android";
    }

    @Override
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    @Override
    public boolean isServiceAvailable() {
        Context context = NeoApplication.AppHelper.getInstance();
        // getActiveNetworkInfo returns null when there is no active network, which counts as
        // unavailable.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    @Override
    public String fileProviderAuthority() {
        return NeoApplication.AppHelper.getInstance().getString(R.string.files_authority);
    }

    @Override
    public String getSaveDirectory() {
        // A directory type name for the public Downloads folder, not an absolute path.
        return Environment.DIRECTORY_DOWNLOADS;
    }

    @Override
    public void onOpenGooglePlay() {
        // Only writes to the log; the store page is not opened here.
        AppLogger.info("Opening the store page of %s", getApplication());
    }

    @Override
    public void showNetworkErrorNotification() {
        // Only logs a warning; no notification is built here.
        AppLogger.warn("Network error shown to the user");
    }
}
