package app.intents;

import android.content.Intent;

/**
 * One abstract method, so implementations can be lambdas.
 */
public interface IntentConsumer {

    /**
     * Passes an android intent to this object so it can handle it.
     *
     * @param intent the intent to handle
     */
    public void handleIntent(Intent intent);
}
