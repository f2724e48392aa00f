/*
 * Answers both ContactsCallback events with empty bodies, so every event is ignored.
 */
package app.contacts;

public final class NoOpCallback implements ContactsCallback {
    @Override
    @Deprecated
    public final void onLegacyEvent() {
    }

    @Override
    public final void onEvent() {
    }
}
