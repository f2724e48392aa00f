/*
 * Replaces the contents of the activity's container with the account details layout, adds one row
 * per detail, and wires the share button to the caller's listener.
 */
package accountview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import fr.lordatix.R;
import fr.lordatix.services.account.AbstractAccountDetails;
import fr.lordatix.widget.MSection;

/**
 * The account details screen's view: it shows an account's name, number, IBAN, BIC and balances
 * in the screen's container, with a button that shares the account number.
 */
public final class DetailsView {
    private final Activity activity;

    public DetailsView(Activity activity) {
        this.activity = activity;
    }

    public void showDetails(AbstractAccountDetails details, View.OnClickListener onShare) {
        ViewGroup container = activity.findViewById(R.id.container);
        // Cleared first so a repeated call replaces the previous details instead of stacking a
        // second copy.
        container.removeAllViews();
        // With attach set, inflate returns the container itself, so the lookups below search the
        // attached layout through it.
        View content = activity.getLayoutInflater().inflate(R.layout.account_details_legacy, container, true);
        MSection section = content.findViewById(R.id.details_section);
        section.addRow(R.string.account_details_name, details.getName());
        section.addRow(R.string.account_details_number, details.getFullNumber());
        section.addRow(R.string.account_details_iban, details.getIban());
        section.addRow(R.string.account_details_bic, details.getBicSwift());
        // Amount and currency are joined by a space: a balance printing as 12.50 with currency EUR
        // shows "12.50 EUR".
        section.addRow(R.string.account_details_balance, details.getBalance() + " " + details.getAccountCurrency());
        section.addRow(R.string.account_details_available, details.getAvailableBalance() + " " + details.getAccountCurrency());
        content.findViewById(R.id.account_details_share).setOnClickListener(onShare);
    }
}
