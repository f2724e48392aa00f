/*
 * Binds one bank list row, made of three text views, to a BankListItem's account name, number and
 * type. Each of these is an ObservableString watched in its own slot. A change in slot 0, 1 or 2
 * sets bit 0x1, 0x2 or 0x4, while setModel sets 0x8 and invalidateAll sets 0x10. executeBindings
 * clears the bits, re-reads only the strings whose own bit or a model or refresh bit is set, and
 * writes each one to its text view.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.feature.telredor.viewmodel.TelreDorManagementViewModel.ListRow.BankListItem;

public final class TelreDorManagementBinding extends TelreDorManagementBindingBase {

    public long dirtyFlags = -1;

    public TelreDorManagementBinding(final View view, final DataBindingComponent component) {
        // Four slots: the root layout at 0 and the three text views at 1 to 3.
        this(view, component, ViewDataBinding.mapBindings(component, view, 4, null, null));
    }

    private TelreDorManagementBinding(final View view, final DataBindingComponent component, final Object[] bindings) {
        super(component, view,
                (TextView) bindings[1],
                (TextView) bindings[3],
                (TextView) bindings[2]);
        this.titleText.setTag(null);
        this.detailText.setTag(null);
        this.statusText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the setters' lock keeps any bit set mid-pass for the next
        // run.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final BankListItem model = this.model;
        String accountNumberValue = null;
        String nameValue = null;
        String typeValue = null;
        if ((31L & dirtyFlags) != 0L) {
            // 25 is 0x10, 0x08 and 0x01 together: full refresh, new model or a number change. In
            // the same way 26 uses 0x02 for the name and 28 uses 0x04 for the type, so a change to
            // one string rewrites only its own view.
            if ((dirtyFlags & 25L) != 0L) {
                ObservableString accountNumber;
                if (model != null) {
                    accountNumber = model.accountNumber;
                } else {
                    accountNumber = null;
                }
                // Registered even when null, so a replaced or missing field stops being watched.
                this.updateRegistration(0, accountNumber);
                if (accountNumber != null) {
                    accountNumberValue = accountNumber.get();
                }
            }
            if ((dirtyFlags & 26L) != 0L) {
                ObservableString accountName;
                if (model != null) {
                    accountName = model.accountName;
                } else {
                    accountName = null;
                }
                this.updateRegistration(1, accountName);
                if (accountName != null) {
                    nameValue = accountName.get();
                }
            }
            if ((dirtyFlags & 28L) != 0L) {
                ObservableString accountType;
                if (model != null) {
                    accountType = model.accountType;
                } else {
                    accountType = null;
                }
                this.updateRegistration(2, accountType);
                if (accountType != null) {
                    typeValue = accountType.get();
                }
            }
        }
        // Without a model every value stays null, and each text view is set to null.
        if ((26L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.titleText, nameValue);
        }
        if ((dirtyFlags & 25L) != 0L) {
            TextViewBindingAdapter.setText(this.detailText, accountNumberValue);
        }
        if ((dirtyFlags & 28L) != 0L) {
            TextViewBindingAdapter.setText(this.statusText, typeValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the -1 start value with 0x10, which every mask includes, so all three views
            // are written.
            this.dirtyFlags = 16;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        final boolean setVariable;
        // Only variable id 30 is accepted. Other ids return false.
        if (30 == n) {
            this.setModel((BankListItem) o);
            setVariable = true;
        } else {
            setVariable = false;
        }
        return setVariable;
    }

    @Override
    public void setModel(final BankListItem model) {
        // The item itself is not watched, only its three strings. A new item sets 0x8 so all three
        // are re-read and re-registered.
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(30);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        boolean b = false;
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                final ObservableString observableString = (ObservableString) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                        b = true;
                    }
                }
                return b;
            }
            case 1: {
                final ObservableString observableString2 = (ObservableString) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2L;
                        b = true;
                    }
                }
                return b;
            }
            case 2: {
                final ObservableString observableString3 = (ObservableString) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x4L;
                        b = true;
                    }
                }
                return b;
            }
        }
    }
}
