package analyticsevents;

/** Values of the analytics configuration, which holds them as text. */
public final class ConfigValues {

    private ConfigValues() {
    }

    public static String wrap(Object value) {
        return String.valueOf(value);
    }
}
