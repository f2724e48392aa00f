package config;

/**
 * What the app knows about itself and the device it runs on, as the pairing requests, the session
 * timeouts and the document screens read it.
 */
public interface AppConfiguration {
    int getSessionTimeoutSeconds();

    long getEmailVerificationTimeoutSeconds();

    String getDeviceId();

    String getDeviceFamily();

    String getDeviceName();

    String getAppName();

    String getApplication();

    String getVendor();

    String getModel();

    String getOs();

    String getOsVersion();

    /** Whether the device has a network connection the services can be reached over. */
    boolean isServiceAvailable();

    /** The authority of the app's FileProvider, through which saved files are shared. */
    String fileProviderAuthority();

    /** The public directory (an Environment.DIRECTORY_* name) that downloaded documents go to. */
    String getSaveDirectory();

    /** Called each time the app sends the user to its store page. */
    void onOpenGooglePlay();

    /** Called when a network error is about to be shown to the user. */
    void showNetworkErrorNotification();
}
