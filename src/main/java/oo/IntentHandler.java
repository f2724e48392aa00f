package oo;

import android.content.Intent;

/**
 * Opens the first screen that an intent asks for.
 */
public interface IntentHandler {

    void route(Intent intent);
}
