/*
 * Drives a loan confirmation screen: it holds observable summary text, a fee summary and an
 * enabled flag for data binding, plus a loan reference and offer held in public fields. Once
 * registered on the event bus, a LoansEvent makes it build a velocity-type SelveRoModel from two
 * string resources, the loan reference and the current summary text, and pass it to the navigator
 * to show the confirmation. register and unregister tie event delivery to a lifecycle.
 */
package app.loans4;

import android.text.SpannableString;
import android.text.Spanned;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import annotations.Injectable;

import fr.lordatix.R;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.feature.loans.selvero.ConfirmationScreenType;
import fr.lordatix.feature.loans.selvero.SelveRoModel;
import fr.lordatix.services.loans.LoanOffer;

import app.additionalinfo.LoansNavigator;
import app.loans5.LoansEvent;
import app.loans5.LoansViewModel;
import app.state2.StoreBase;
import lifecycle.Registrable;

import java.util.Objects;

@Injectable
public final class SelveRoPresenter implements StoreBase, StoreBase.Initializable, Registrable {
    public Boolean confirmed;
    public boolean pending;
    public String loanReference;
    public LoanOffer loanOffer;
    public final LoansViewModel loansManager;
    public final LoansNavigator confirmationView;
    public final NmbEventBus eventBus;
    public final AndroidFacade facade;
    public final ObservableField<SpannableString> summaryText;
    public final ObservableField<Spanned> feeSummary;
    public final ObservableBoolean enabled;

    public SelveRoPresenter(
            NmbEventBus eventBus,
            AndroidFacade facade,
            LoansViewModel loansManager,
            LoansNavigator confirmationView) {
        this.loansManager = loansManager;
        this.confirmationView = confirmationView;
        this.eventBus = eventBus;
        this.facade = facade;

        this.summaryText = new ObservableField<>();
        this.feeSummary = new ObservableField<>();
        // Starts true, so the bound control is enabled until something clears it.
        this.enabled = new ObservableBoolean(true);
    }

    public final void setConfirmed(Boolean bool) {
        this.confirmed = bool;
    }

    @Override
    public final void init() {
    }

    @Override
    public final Integer getErrorRes() {
        // Always returns the loans summary title resource id, never null, despite the boxed return
        // type.
        return R.string.loans_summary_title;
    }

    public final void onEventMainThread(LoansEvent event) {
        // The event's content is not read, so any LoansEvent leads to the same confirmation;
        // loanReference must be set beforehand or requireNonNull throws, and String.valueOf turns
        // the spannable summary into plain text without its spans.
        SelveRoModel confirmationModel = new SelveRoModel(
                ConfirmationScreenType.VELOCITY,
                facade.getString(R.string.loans_velocity_success_text),
                facade.getString(R.string.loans_velocity_summary_new_fee),
                Objects.requireNonNull(this.loanReference),
                String.valueOf(this.summaryText.get()));
        this.confirmationView.showConfirmation(confirmationModel);
    }

    @Override
    public final void register() {
        this.eventBus.register(this);
    }

    @Override
    public final void unregister() {
        this.eventBus.unregister(this);
    }
}
