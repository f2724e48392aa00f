package app.bridavik;

/**
 * Posted when the launcher finds a live session: the signed-in home opens at once.
 */
public final class MainActivityEvent {
    public static final MainActivityEvent INSTANCE = new MainActivityEvent();

    private MainActivityEvent() {
    }
}
