package app.beneficiaries.viewmodel;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.Observable;

import app.intents.TransferNavigator;
import app.helpers.NowDateProvider;
import transfer.form.TransferFormPresenter;
import app.transfer.state.TransferPresenter;

import annotations.Injectable;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.utils.Utils;

import java.math.BigDecimal;

import zu.h_2;

/**
 * Transfer form that also exposes the typed IBAN, its validity and the amount as observable
 * fields.
 */
@Injectable
public final class NewBeneficiaryViewModel extends TransferFormPresenter {
    /**
     * ibanValid, input and amount2 are not set by the constructor; their setters must run before
     * init() or refreshFields(), which dereference them.
     */
    public ObservableBoolean ibanValid;

    public ObservableString input;

    public ObservableField<BigDecimal> amount2;

    public NewBeneficiaryViewModel(TransferPresenter transferPresenter, TransferNavigator transferNavigator, NmbEventBus nmbEventBus, NowDateProvider nowDateProvider) {
        super(transferPresenter, transferNavigator, nmbEventBus, nowDateProvider);
    }

    @Override
    public final void refreshFields() {
        super.refreshFields();
        this.amount2.C(getTransferModel().transfer.getAmount().getValue());
        String iban = getTransferModel().transfer.getIban();
        // A missing IBAN becomes an empty string, so both the validity check and the input field
        // get a non-null value.
        if (iban == null) {
            iban = "";
        }
        this.ibanValid.B(Utils.isIbanValid(iban));
        this.input.set(iban);
    }

    @Override
    public final void resetForm() {
        // Only the interactor is reset; the observable fields keep their values until
        // refreshFields() runs.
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
        // Every change reported by input is written back to the transfer model as the IBAN, so the
        // model follows the text field.
        this.input.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public final void onPropertyChanged(Observable sender, int i) {
                h_2.f(sender, "sender");
                NewBeneficiaryViewModel newBeneficiaryViewModel = NewBeneficiaryViewModel.this;
                newBeneficiaryViewModel.getTransferModel().setIban(newBeneficiaryViewModel.input.get());
            }
        });
    }

    @Override
    public final Integer getErrorRes() {
        return Integer.valueOf(R.string.transfer_p2p_new_beneficiary_fragment_label);
    }
}
