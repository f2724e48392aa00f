package app.di;

import java.util.List;

/**
 * Reads and replaces the whole list of stored cookies at once.
 */
public interface PinReminderStore {
    List<Cookie> getCookies();

    void setCookies(List<Cookie> list);
}
