/*
 * Parses a login answer with the app's own Gson and feeds it to a fresh AppState as a LoginEvent.
 * It checks that the high-amount flag and threshold end up in amountLimitEnabled and balance.
 */
package fr.lordatix.core.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.di3.AppDependencies;
import app.di3.CoreServiceProvider;

import com.google.gson.Gson;

import fr.lordatix.core.authenticator.AuthenticationHelper;
import fr.lordatix.core.dictionary.DictionariesManagerImpl;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.services.login.LoginResponse;

import java.math.BigDecimal;

import org.junit.Test;

/** What the bank's login answer sets in the app state that the screens read. */
public class LoginStateTest {
    @Test
    public void theHighAmountFlagAndThresholdReachTheStandingOrderLimit() {
        DictionariesManagerImpl dictionaries = new DictionariesManagerImpl();
        // The factory hands back the same dictionaries manager for every requested class. A
        // request for any other type fails with ClassCastException.
        ServiceLocator.initialize(new id.ServiceFactory() {
            @Override
            public <T> T create(Class<T> cls) {
                return cls.cast(dictionaries);
            }
        }, true);
        Gson gson = (Gson) new CoreServiceProvider(new AppDependencies(null, null), 5).get();
        LoginResponse response = gson.fromJson("{\"loginInfo\": {\"isHighAmountTransferEnabled\": true,"
                + " \"highAmountTransferThreshold\": 10000}, \"dictionaries\": []}", LoginResponse.class);

        AppState state = new AppState();
        state.onEvent(new AuthenticationHelper.LoginEvent(response, false));

        assertTrue(state.amountLimitEnabled);
        // BigDecimal.equals also compares scale, so a threshold parsed as 10000.00 would fail even
        // though it is numerically equal.
        assertEquals(new BigDecimal("10000"), state.balance);
    }
}
