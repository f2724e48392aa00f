package fr.lordatix.feature.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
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
        EditText amount = child(dialog, EditText.class);
        assertEquals("100,00", amount.getText().toString());
        amount.setText("50");
        tap(dialog, notifications.getString(R.string.screens_save));

        await(() -> new BigDecimal("50").compareTo(BankServer.state().customer.notifications.get("BALANCE")) == 0);
    }

    /** An alert of 1 500 €, shown with the French grouping space, is saved as it stands. */
    @Test
    public void anAlertOfAThousandOrMoreIsSavedAsShown() {
        BankServer.state().customer.notifications.put("BALANCE", new BigDecimal("1500"));
        NotificationsActivity notifications = openRow(openSettings(), R.string.settings_my_notifications, NotificationsActivity.class);
        tap(notifications, notifications.getString(R.string.notifications_settings_title));
        await(() -> withText(notifications.getWindow().getDecorView(), "Solde") != null);

        tap(notifications, notifications.getString(R.string.notifications_settings_modify));
        View dialog = find(notifications, NotifySettingsDialogFragment.class).requireView();
        assertEquals("1 500,00", child(dialog, EditText.class).getText().toString().replaceAll("[\\u00a0\\u202f]", " "));
        tap(dialog, notifications.getString(R.string.screens_save));

        await(() -> find(notifications, NotifySettingsDialogFragment.class) == null);
        assertEquals(0, new BigDecimal("1500").compareTo(BankServer.state().customer.notifications.get("BALANCE")));
    }

    /**
     * The card payments' alert, set with no amount, gets one: its row counts the bank's setting;
     * the amount cleared, the row counts none again. Its switch touched off, the bank drops the group
     * and the row stands off, ready to be touched on again, which the bank holds again.
     */
    @Test
    public void aGroupsRowFollowsTheBanksSettingsAfterAChange() {
        NotificationsActivity notifications = openRow(openSettings(), R.string.settings_my_notifications, NotificationsActivity.class);
        tap(notifications, notifications.getString(R.string.notifications_settings_title));
        await(() -> cardPayments(notifications).contains("0 Settings applied"));

        saveCardPayments(notifications, "180");
        await(() -> cardPayments(notifications).contains("1 Setting applied"));
        assertEquals(0, new BigDecimal("180").compareTo(BankServer.state().customer.notifications.get("CARD_PAYMENT")));

        saveCardPayments(notifications, "");
        await(() -> cardPayments(notifications).contains("0 Settings applied"));
        assertNull(BankServer.state().customer.notifications.get("CARD_PAYMENT"));

        CompoundButton groupSwitch = child(cardPaymentsRow(notifications), CompoundButton.class);
        Screens.touch(groupSwitch);
        await(() -> !BankServer.state().customer.notifications.containsKey("CARD_PAYMENT") && groupSwitch.isEnabled());
        assertFalse(groupSwitch.isChecked());
        assertFalse(cardPayments(notifications).contains("Setting"));
        Screens.touch(groupSwitch);
        await(() -> BankServer.state().customer.notifications.containsKey("CARD_PAYMENT") && groupSwitch.isEnabled());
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
        child(dialog, EditText.class).setText(amount);
        tap(dialog, notifications.getString(R.string.screens_save));
    }

    /** The first view of this type under the view (or the view itself), or null. */
    private static <T extends View> T child(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = child(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
