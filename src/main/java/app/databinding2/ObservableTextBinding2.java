/*
 * Binds a DirectDebitConfirmationViewModel, variable id 52, to a message TextView and an action
 * button. The text comes from the view model's messageText ObservableString, which executeBindings
 * registers as observed field 0, so a later change returns through onFieldChange as dirty bit 1
 * and a rebind. setAccount sets bit 2 and invalidateAll sets bit 4. Bits 1, 2 and 4 refresh the
 * text; only bits 2 and 4 refresh the click handler.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.directdebit2.DirectDebitConfirmationViewModel;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import app.ui.BindingAdaptersKt;

public final class ObservableTextBinding2 extends SectionBinding {
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 4.
     */
    public long dirtyFlags = -1;

    public final TextView messageText;

    public final Button actionButton;

    public ObservableTextBinding2(View root, DataBindingComponent bindingComponent) {
        // Three slots, the root LinearLayout, the message TextView and the button, with no id map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Views are mapped once, before the superclass constructor runs
    private ObservableTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(1, root, bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        TextView v = (TextView) bindings[1];
        this.messageText = v;
        v.setTag(null);
        Button btn = (Button) bindings[2];
        this.actionButton = btn;
        btn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Created on the first bind with a non-null account and reused after that, with only
     * alertState replaced.
     */
    public AlertClickHandler clickHandler;

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        AlertClickHandler alertClickHandler;
        String text = null;
        // Copy and clear under the lock, so changes made during the bind set new bits and schedule
        // another pass.
        synchronized (this) {
            long cached_dirty_flags = this.dirtyFlags;
            this.dirtyFlags = 0;
            dirtyFlags = cached_dirty_flags;
        }
        DirectDebitConfirmationViewModel account = this.account;
        // If only the message changed, the flags are 1: 1 & 7 enters this block, but 1 & 6 is 0,
        // so the click handler is left as it is.
        if ((dirtyFlags & 7) != 0) {
            if ((dirtyFlags & 6) != 0 && account != null) {
                if (this.clickHandler == null) {
                    alertClickHandler = new AlertClickHandler();
                    this.clickHandler = alertClickHandler;
                } else {
                    alertClickHandler = this.clickHandler;
                }
                alertClickHandler.alertState = account;
            } else {
                alertClickHandler = null;
            }
            ObservableString obs = account != null ? account.messageText : null;
            // Moves observation to the current ObservableString, or drops it when there is none,
            // so a replaced account stops reporting changes. It runs on every dirty pass.
            updateRegistration(0, obs);
            if (obs != null) {
                // text stays null when the account or its messageText is null, and that null is
                // written to the view.
                text = obs.get();
            }
        } else {
            alertClickHandler = null;
        }
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.messageText, text);
        }
        if ((dirtyFlags & 6) != 0) {
            BindingAdaptersKt.setOnClickRunnable(this.actionButton, alertClickHandler);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 4 passes both the & 7 and the & 6 tests, so a full invalidate refreshes both the
            // text and the click handler.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                ObservableString fieldValue = (ObservableString) object;
                // A change of the whole observable marks the message text dirty
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                    }
                    return true;
                }
                // Changes reported for any other property id of the observable are ignored and
                // cause no rebind.
                return false;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (52 != variableId) {
            variableSet = false;
        } else {
            setAccount((DirectDebitConfirmationViewModel) variable);
        }
        return variableSet;
    }

    @Override
    public void setAccount(DirectDebitConfirmationViewModel Account) {
        this.account = Account;
        synchronized (this) {
            // Bit 2 both refreshes the handler and re-registers the new account's messageText.
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(52);
        requestRebind();
    }

    public static final class AlertClickHandler implements Runnable {
        public DirectDebitConfirmationViewModel alertState;

        @Override
        public final void run() {
            // directDebitAccepted is read at click time: when it is true the navigator opens the
            // main screen, otherwise its dismissRelay is invoked.
            if (alertState.directDebitAccepted) {
                alertState.navigator.openMainScreen();
            } else {
                alertState.navigator.dismissRelay.invoke();
            }
        }
    }
}
