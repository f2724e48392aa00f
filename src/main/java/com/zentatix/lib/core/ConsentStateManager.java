package com.zentatix.lib.core;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The consent state, and the listeners told of its changes, of the configuration and of consent hits. */
public final class ConsentStateManager {

    /** Told when tracking is allowed (with the user's consent) or forbidden. */
    public interface ConsentStateListener {
        void onEnabled(JSONObject userConsent);

        void onDisabled();
    }

    /** Sends a consent hit, the record of a decision, to the address given. */
    public interface ConsentHitListener {
        void send(String url, String body);
    }

    /** Told when a configuration resource changed. */
    public interface ConfigurationChangeListener {
        void onConfigurationChanged(String handle, Boolean updatedSuccessfully, Boolean isSignificantChange);

        void onPolicySpecificationUpgrade();
    }

    /** Told when a configuration resource is asked for and when it arrives. */
    public interface ConfigurationEventListener {
        void onConfigurationRequest(String resource, String url);

        void onConfigurationResponse(String resource, String content);
    }

    private static final ConsentStateManager INSTANCE = new ConsentStateManager();

    public ETCConsentState state = ETCConsentState.WAITING_FOR_CONSENT;
    public final List<ConsentStateListener> stateListeners = new ArrayList<>();
    public final List<ConfigurationChangeListener> changeListeners = new ArrayList<>();
    public final List<ConsentHitListener> hitListeners = new ArrayList<>();
    public final List<ConfigurationEventListener> eventListeners = new ArrayList<>();

    private ConsentStateManager() {
    }

    public static ConsentStateManager getInstance() {
        return INSTANCE;
    }

    public void setState(ETCConsentState state) {
        this.state = state;
    }

    public void registerEventListener(ConfigurationEventListener listener) {
        if (!eventListeners.contains(listener)) {
            eventListeners.add(listener);
        }
    }
}
