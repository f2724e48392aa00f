package app.di;

import java.util.List;

/**
 * Reads and replaces the whole list of pin reminders at once.
 */
public interface PinReminderStore {
    List<PinReminder> getPinReminders();

    void setPinReminders(List<PinReminder> list);
}
