package app.toast;

/**
 * Run when the user's PIN confirmation succeeds (or, as a cancel listener, when it is cancelled).
 */
public interface CredentialsListener {
    void run();
}
