/*
 * Time unit constants in milliseconds, plus getters for default durations, page sizes and refresh
 * intervals. The getters return fixed values from an instance.
 */
package fr.lordatix.common;

public class Constants {

    public static final long SECONDS_PER_MINUTE = 60;
    public static final long MILLIS_IN_MINUTE = SECONDS_PER_MINUTE * 1000;
    public static final long MILLIS_IN_HOUR = MILLIS_IN_MINUTE * 60;
    public static final long MINUTES_IN_DAY = 1440;
    /**
     * 1440 × 60 × 1000 = 86,400,000 ms.
     */
    public static final long MILLIS_IN_DAY = MINUTES_IN_DAY * SECONDS_PER_MINUTE * 1000;

    public static final String CLEAR_DATA_URI = "clear_data";

    /**
     * Le time to live (TTL) pour une activation IB, en millisecondes
     */
    public Long getActivationIbTtlMillis() {
        // 15 × 60,000 = 900,000 ms.
        return 15 * Constants.MILLIS_IN_MINUTE;
    }


    public Long getFcmRegistrationTimeoutInMilis() {
        // 7 × 86,400,000 = 604,800,000 ms.
        return 7 * MILLIS_IN_DAY;
    }

    public Integer defaultSettingIfNotExistingOnServerMapPoints() {
        return 1440;
    }

    public Integer getTransactionsPerPage() {
        return 100;
    }

    public Integer defaultSettingIfNotExistingOnServerSyncSettings() {
        return 1440;
    }

    public int getBridaVikRefreshDataInterval() {
        return 1;
    }

    public int getSyncArbitralRefreshIntervalInDays() {
        return 7;
    }

}
