package currency;

import java.util.Currency;

import config.AppConfig;

/**
 * The app's currency: the one of the app's locale.
 */
public final class CurrencyManager {
    private static final CurrencyManager INSTANCE = new CurrencyManager();

    private CurrencyManager() {
    }

    public static CurrencyManager getInstance() {
        return INSTANCE;
    }

    public String getCurrencyCode() {
        return Currency.getInstance(AppConfig.locale).getCurrencyCode();
    }
}
