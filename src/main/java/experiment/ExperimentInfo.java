/*
 * Holds an experiment's id, variant id and start time, plus shared constants: the key names in
 * KEYS, kept in alphabetical order, and a date format.
 */
package experiment;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class ExperimentInfo {
    public static final String[] KEYS;
    /**
     * Locale.US keeps digits fixed across device locales; the pattern has no zone, so the default
     * time zone applies.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    public final String experimentId;
    public final String variantId;
    public final Date startTime;

    static {
        String[] keys = new String[5];
        keys[0] = "experimentId";
        keys[1] = "experimentStartTime";
        keys[2] = "timeToLiveMillis";
        keys[3] = "triggerTimeoutMillis";
        keys[4] = "variantId";
        KEYS = keys;
    }

    public ExperimentInfo(String experimentId, String experimentStartTime, String variantId, Date startTime, long timeToLiveMillis, long triggerTimeoutMillis) {
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.startTime = startTime;
    }

}
