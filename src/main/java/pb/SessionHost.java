package pb;

/**
 * A screen of the signed-in area that is told when the session has ended.
 */
public interface SessionHost {
    void onSessionEnded();
}
