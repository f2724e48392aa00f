/*
 * Runs a click action for an IBAN list item by reading the item and its callbacks from the bound
 * data-binding object. One class serves two actions: the code chosen at construction picks the add
 * or the remove callback, and the item is read when run, not when built.
 */
package app.listeners;

import app.databinding2.IbanItemBinding;
import app.databinding2.IbanItemEditBindingImpl;

import app.loading.ItemCallback;

import fr.lordatix.feature.transfer.beneficiaries.edit.IbanItemViewModel;

public final class IbanCallbackRunnable implements Runnable {
    public final IbanCallbackHost host;
    /**
     * An instance built with 2, for example, calls removeCallback.onItemClick(item) each time it
     * runs.
     */
    public final int action;

    public IbanCallbackRunnable(IbanCallbackHost ibanCallbackHost, int action) {
        this.host = ibanCallbackHost;
        this.action = action;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The host must be an IbanItemEditBindingImpl at runtime or this cast fails; a callback
        // that is not set is skipped without error.
        IbanItemBinding binding = (IbanItemEditBindingImpl) this.host;
        int action = this.action;
        // the action selects which callback receives the item; other values do nothing
        if (action == 1) {
            IbanItemViewModel ibanItemViewModel = binding.item;
            ItemCallback<IbanItemViewModel> callback = binding.addCallback;
            if (callback != null) {
                callback.onItemClick(ibanItemViewModel);
            }
        } else if (action == 2) {
            IbanItemViewModel ibanItemViewModel = binding.item;
            ItemCallback<IbanItemViewModel> callback = binding.removeCallback;
            if (callback != null) {
                callback.onItemClick(ibanItemViewModel);
            }
        }
    }

    public interface IbanCallbackHost {}
}
