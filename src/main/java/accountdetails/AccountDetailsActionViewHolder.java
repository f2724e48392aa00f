/*
 * Holds the binding of one action row in the account details list together with the click callback
 * that row needs. The constructor hands the binding's root view to RecyclerView.ViewHolder, so
 * that root becomes the holder's itemView.
 */
package accountdetails;

import androidx.recyclerview.widget.RecyclerView;

import fr.lordatix.cleanarch.features.myaccounts.accountdetails.adapter.AccountDetailsActionItem;

import app.databinding.LayoutBindingBase;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import zu.h_2;

public final class AccountDetailsActionViewHolder extends RecyclerView.ViewHolder {
    public static final int viewType;

    public final LayoutBindingBase binding;

    public final Function1<AccountDetailsActionItem, Unit> onItemClicked;

    static {
        viewType = 0;
    }

    public AccountDetailsActionViewHolder(LayoutBindingBase layoutBindingBase, Function1<? super AccountDetailsActionItem, Unit> onItemClicked) {
        super(layoutBindingBase.getRoot());
        h_2.f(onItemClicked, "onItemClicked");
        this.binding = layoutBindingBase;
        // The wildcard parameter accepts a callback for any supertype of AccountDetailsActionItem;
        // the cast to the exact type is unchecked.
        this.onItemClicked = (Function1<AccountDetailsActionItem, Unit>) onItemClicked;
    }
}
