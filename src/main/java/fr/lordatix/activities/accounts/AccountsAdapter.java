/*
 * Binds a list of accounts to rows of a layout the caller picks, one row per account with its
 * name, number and balance. getView reuses the row it is handed and inflates a new one only when
 * there is none.
 */
package fr.lordatix.activities.accounts;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.helpers.AmountFormatter;

import fr.lordatix.R;
import fr.lordatix.services.desktop.AccountsResponse;

import java.util.List;

/**
 * One row per account: its name, its number and its balance in its currency.
 */
public class AccountsAdapter extends ArrayAdapter<AccountsResponse> {
    /**
     * Kept so that getView can inflate the caller's layout itself when no row can be reused.
     */
    private final int layoutId;

    public AccountsAdapter(Context context, int layoutId, List<AccountsResponse> accounts) {
        super(context, layoutId, accounts);
        this.layoutId = layoutId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A reused row already has the three text views, so only their text is replaced. A null
        // currency is formatted as an empty string rather than passed on as null.
        View view = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(layoutId, parent, false);
        AccountsResponse account = getItem(position);
        ((TextView) view.findViewById(R.id.account_name)).setText(account.getName());
        ((TextView) view.findViewById(R.id.account_number)).setText(account.getNumber());
        ((TextView) view.findViewById(R.id.account_balance)).setText(
                AmountFormatter.formatOptionalAmount(account.getBalance(), account.getCurrency() != null ? account.getCurrency() : "", true));
        return view;
    }
}
