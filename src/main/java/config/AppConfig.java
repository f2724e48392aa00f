package config;

import java.text.Collator;
import java.util.Locale;

/**
 * The app's fixed regional settings: amounts and names are shown and sorted the French way.
 */
public class AppConfig implements FormModel, FeatureConfig {
    public static final Locale locale = Locale.FRANCE;

    /** Orders names by the French collation, so accents and case do not break the order. */
    public static final Collator nameComparator = Collator.getInstance(locale);

    private static final AppConfig instance = new AppConfig();

    public static AppConfig getInstance() {
        return instance;
    }
}
