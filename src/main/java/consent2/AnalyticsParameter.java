/*
 * One string key/value pair merged into a tracked analytics event.
 */
package consent2;

public interface AnalyticsParameter {
    String key();

    String value();
}
