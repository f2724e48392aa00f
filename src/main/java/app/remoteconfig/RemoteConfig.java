package app.remoteconfig;

public interface RemoteConfig {
    /**
     * RemoteConfigImpl throws IllegalArgumentException for a negative interval.
     */
    void fetch(long minimumFetchIntervalInSeconds, FetchSuccessListener onFetchSuccess, FetchFailureListener onFetchFailure);

    /**
     * RemoteConfigImpl returns 0 when no value exists.
     */
    long getAccountClosureCounter();

    boolean getBoolean(String key);

    String getString(String key);

    boolean isMaintenanceMode();

    /**
     * Whether minors' accounts are offered (the showcase tile and the aliases of minors).
     */
    boolean isMinorsEnabled();
}
