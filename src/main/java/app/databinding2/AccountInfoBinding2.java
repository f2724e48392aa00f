/*
 * Binds one account response into two text rows: the product name on top and, below it, the masked
 * account number followed by the balance formatted with the currency symbol. setAccountInfo and
 * invalidateAll each raise a bit in dirtyFlags and ask for a rebind. executeBindings later takes
 * and clears those bits under the object lock and rewrites both texts when either bit is set. No
 * observable fields are registered, so only those two calls trigger updates.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.helpers.AmountFormatter;
import fr.lordatix.network.model.response.AccountInfoResponse;
import fr.lordatix.services.desktop.Currency;

import java.util.Arrays;
import java.util.Locale;

public final class AccountInfoBinding2 extends AccountInfoBinding {
    /**
     * Bit 1 marks a new account and bit 2 a full invalidate; the starting -1 is overwritten by the
     * constructor.
     */
    public long dirtyFlags = -1L;
    public final TextView primaryText;
    public final TextView secondaryText;

    public AccountInfoBinding2(View view, DataBindingComponent bindingComponent) {
        // mapBindings walks the layout and returns three views by binding index: 0 is the root
        // LinearLayout, 1 and 2 are the two TextViews.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, null));
    }
    private AccountInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(0, root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        TextView view = (TextView) bindings[1];
        view.setTag(null);
        TextView textView = (TextView) bindings[2];
        textView.setTag(null);
        this.primaryText = view;
        this.secondaryText = textView;
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces the first executeBindings to fill both texts.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlagsCopy;
        // Copying and resetting under the lock means a change that arrives during binding sets
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        AccountInfoResponse info = this.mAccountInfo;
        String text = null;
        String text2 = null;
        // Mask 3 covers both bits, so a new account (flags 1) or an invalidate (flags 2) rebuilds
        // both strings.
        if ((dirtyFlagsCopy & 3) != 0) {
            String currency = info.getCurrency();
            if (currency == null) {
                // A null currency code is looked up as an empty string.
                currency = "";
            }
            String symbol = Currency.Companion.getSymbolByIsoCode(currency);

            // Produces "<masked number> (<formatted balance>)"; Arrays.copyOf with length 2 passes
            // the same two arguments through.
            text = String.format(Locale.getDefault(), "%s (%s)", Arrays.copyOf(new Object[]{info.getMaskedAccountNo(), AmountFormatter.formatWithSuffix(info.getBalance(), symbol)}, 2));
            text2 = info.getProductName();
        }
        if ((dirtyFlagsCopy & 3) != 0) {
            TextViewBindingAdapter.setText(primaryText, text2);
            TextViewBindingAdapter.setText(secondaryText, text);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // A value of another type fails the cast.
        if (35 == variableId) {
            setAccountInfo((AccountInfoResponse) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setAccountInfo(AccountInfoResponse accountInfoResponse) {
        mAccountInfo = accountInfoResponse;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 35 changed before the rebind is scheduled.
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each setter
            // call until the next pass.
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which also replaces the initial -1.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered through updateRegistration, so there is no field change to react
        // to.
        return false;
    }
}
