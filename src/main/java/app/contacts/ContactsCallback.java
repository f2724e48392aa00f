package app.contacts;

/**
 * Receives the contacts events; {@link NoOpCallback} ignores both.
 */
public interface ContactsCallback {
    @Deprecated
    void onLegacyEvent();

    void onEvent();
}
