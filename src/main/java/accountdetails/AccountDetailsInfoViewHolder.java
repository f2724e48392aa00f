/*
 * Wraps a HeaderBinding for one info row of the account details list; the binding's root view
 * becomes the holder's itemView, and the binding stays on the holder for later binds.
 */
package accountdetails;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.HeaderBinding;

public final class AccountDetailsInfoViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;

    public final HeaderBinding binding;

    static {
        viewType = 0;
    }

    public AccountDetailsInfoViewHolder(HeaderBinding headerBinding) {
        super(headerBinding.getRoot());
        this.binding = headerBinding;
    }
}
