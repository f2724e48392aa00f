package fr.lordatix.feature.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import bankserver.BankServer;

import fr.lordatix.R;
import fr.lordatix.core.app.Screens;
import fr.lordatix.feature.notifications.view.activity.NotificationsActivity;
import fr.lordatix.feature.notifications.view.fragment.NotifySettingsDialogFragment;
import fr.lordatix.feature.settings.SettingsTest;

import java.math.BigDecimal;

import org.junit.Test;

/**
 * The notification settings from the settings: the first-use screen, then the bank's alert groups,
 * and the balance alert's amount changed at the bank.
 */
public class NotificationsSettingsTest extends SettingsTest {
    @Test
    public void anAlertsAmountTypedAndSavedIsTheBanks() {
        NotificationsActivity notifications = openRow(openSettings(), R.string.settings_my_notifications, NotificationsActivity.class);
        tap(notifications, notifications.getString(R.string.notifications_settings_title));
        await(() -> withText(notifications.getWindow().getDecorView(), "Solde") != null);
        assertNotNull(withText(notifications.getWindow().getDecorView(), "Paiements par carte"));

        tap(notifications, notifications.getString(R.string.notifications_settings_modify));
        View dialog = find(notifications, NotifySettingsDialogFragment.class).requireView();
        EditText amount = editText(dialog);
        assertEquals("100,00", amount.getText().toString());
        amount.setText("50");
        tap(dialog, notifications.getString(R.string.screens_save));

        await(() -> new BigDecimal("50").compareTo(BankServer.state().customer.notifications.get("BALANCE")) == 0);
    }

    /**
     * The card payments' alert, set with no amount, gets one: its row counts the bank's setting;
     * the amount cleared, the row counts none again.
     */
    @Test
    public void aGroupsRowCountsTheBanksSettingsAfterASave() {
        NotificationsActivity notifications = openRow(openSettings(), R.string.settings_my_notifications, NotificationsActivity.class);
        tap(notifications, notifications.getString(R.string.notifications_settings_title));
        await(() -> cardPayments(notifications).contains("0 Settings applied"));

        saveCardPayments(notifications, "180");
        await(() -> cardPayments(notifications).contains("1 Setting applied"));
        assertEquals(0, new BigDecimal("180").compareTo(BankServer.state().customer.notifications.get("CARD_PAYMENT")));

        saveCardPayments(notifications, "");
        await(() -> cardPayments(notifications).contains("0 Settings applied"));
        assertNull(BankServer.state().customer.notifications.get("CARD_PAYMENT"));
    }

    /** The texts of the card payments' row. */
    private static String cardPayments(NotificationsActivity notifications) {
        View row = cardPaymentsRow(notifications);
        return row == null ? "" : Screens.texts(row);
    }

    /** The list's child that shows the card payments' title, or null. */
    private static View cardPaymentsRow(NotificationsActivity notifications) {
        View row = withText(notifications.getWindow().getDecorView(), "Paiements par carte");
        while (row != null && !(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Types this amount in the card payments' dialog and saves it. */
    private static void saveCardPayments(NotificationsActivity notifications, String amount) {
        tap(cardPaymentsRow(notifications), notifications.getString(R.string.notifications_settings_modify));
        View dialog = find(notifications, NotifySettingsDialogFragment.class).requireView();
        editText(dialog).setText(amount);
        tap(dialog, notifications.getString(R.string.screens_save));
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
