/*
 * Binds the form for a transfer to a new recipient to the screen. refreshFields copies the amount,
 * currency, amount limit and recipient account number from the shared transfer model into
 * observable fields. init then makes later edits of the account number flow back into that model's
 * form, so init has to run before typed numbers reach the model. The setters replace whole
 * observable objects, so calling setInput after init leaves the change callback on the old input
 * object.
 */
package app.beneficiaries.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.Observable;

import app.intents.TransferNavigator;
import app.helpers.IbanFormatter;
import app.helpers.NowDateProvider;
import transfer.form.TransferFormPresenter;
import app.transfer.state.TransferPresenter;

import annotations.Injectable;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.event.NmbEventBus;

import java.math.BigDecimal;

import zu.h_2;

@Injectable
public final class NewBeneficiaryViewModel extends TransferFormPresenter {
    /**
     * Validity of the account number as last read by refreshFields; typing into input does not
     * recompute it.
     */
    public ObservableBoolean ibanValid = new ObservableBoolean(false);

    public ObservableString input = new ObservableString("");

    public ObservableField<BigDecimal> amount2 = new ObservableField<>();

    public final ObservableString currency = new ObservableString("");

    /**
     * Amount limit taken from the form type params, or null when the form carries no params.
     */
    public final ObservableField<BigDecimal> maxAmount = new ObservableField<>();

    /**
     * The form always takes a new recipient's name and number.
     */
    public final ObservableBoolean recipientFormVisible = new ObservableBoolean(true);

    public NewBeneficiaryViewModel(TransferPresenter transferPresenter, TransferNavigator transferNavigator, NmbEventBus nmbEventBus, NowDateProvider nowDateProvider) {
        super(transferPresenter, transferNavigator, nmbEventBus, nowDateProvider);
    }

    @Override
    public final void refreshFields() {
        super.refreshFields();
        this.amount2.set(getTransferModel().getAmount());
        this.currency.set(getTransferModel().form.getCurrency());
        this.maxAmount.set(getTransferModel().form.getFormTypeParams() == null ? null : getTransferModel().form.getFormTypeParams().getAmountLimit());
        String iban = getTransferModel().form.getRecipientAccountNo();
        // A missing account number becomes an empty string, so both the validity check and the
        // bound text field get a non-null value.
        if (iban == null) {
            iban = "";
        }
        this.ibanValid.set(IbanFormatter.isValidIban(iban));
        this.input.set(iban);
    }

    @Override
    public final void resetForm() {
        // Resetting reloads the transfer from its template through the interactor instead of
        // clearing the fields here.
        this.interactor.loadTransferFromTemplate();
    }

    public final void setAmount(ObservableField<BigDecimal> observableField) {
        h_2.f(observableField, "<set-?>");
        this.amount2 = observableField;
    }

    public final void setIbanValid(ObservableBoolean observableBoolean) {
        h_2.f(observableBoolean, "<set-?>");
        this.ibanValid = observableBoolean;
    }

    public final void setInput(ObservableString observableString) {
        h_2.f(observableString, "<set-?>");
        this.input = observableString;
    }

    @Override
    public final void init() {
        super.init();
        // Each change of input is copied into the transfer model's recipient account number, so
        // the model holds the typed text without waiting for a refresh.
        this.input.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int i) {
                h_2.f(sender, "sender");
                NewBeneficiaryViewModel newBeneficiaryViewModel = NewBeneficiaryViewModel.this;
                newBeneficiaryViewModel.getTransferModel().form.setRecipientAccountNo(newBeneficiaryViewModel.input.get());
            }
        });
    }

    @Override
    public final Integer getErrorRes() {
        // The resource returned as the error text is the peer-to-peer transfer title string.
        return Integer.valueOf(R.string.transfer_p2p_title);
    }
}
