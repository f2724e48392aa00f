/*
 * Wraps one loan offer for a list row, with an observable selection flag that setSelected changes
 * in place.
 */
package app.loans.ui;

import androidx.databinding.ObservableBoolean;

import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.services.loans.LoanOffer;

public final class LoanOfferViewModel {
    public final ObservableBoolean selected;
    public final LoanOffer offer;
    public final AndroidFacade androidFacade;

    public LoanOfferViewModel(boolean selected, LoanOffer loanOffer, AndroidFacade androidFacade) {
        // A single ObservableBoolean serves the row for its whole life and only its value changes,
        // so bindings keep watching the same object.
        this.selected = new ObservableBoolean();
        this.selected.set(selected);
        this.offer = loanOffer;
        this.androidFacade = androidFacade;
    }

    public void setSelected(boolean selected) {
        this.selected.set(selected);
    }
}
