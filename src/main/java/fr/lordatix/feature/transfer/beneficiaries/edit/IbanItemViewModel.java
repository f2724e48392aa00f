/*
 * Holds the observable state of one IBAN row for data binding. Text fields cover name, IBAN, BIC,
 * reference and two error messages, and flags cover mode, editability, removability, trust and
 * activity. bindTemplate and bindTransfer copy only part of their source, so the other fields keep
 * earlier values. setState keeps addMode in step with state.
 */
package fr.lordatix.feature.transfer.beneficiaries.edit;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import fr.lordatix.services.transfer.TransferTemplateInfoData;
import fr.lordatix.services.transfer.TransferToSend;

public class IbanItemViewModel extends BaseObservable {
    public final ObservableField<String> name = new ObservableField<>("");
    public final ObservableField<String> iban = new ObservableField<>("");
    public final ObservableField<String> bic = new ObservableField<>("");
    public final ObservableField<String> reference = new ObservableField<>("");
    public final ObservableBoolean international = new ObservableBoolean(false);
    public final ObservableBoolean addMode = new ObservableBoolean(false);
    public final ObservableBoolean editable = new ObservableBoolean(true);
    public final ObservableBoolean removable = new ObservableBoolean(false);
    /**
     * Starts at VIEW, which matches addMode's false default.
     */
    public final ObservableField<IbanItemState> state = new ObservableField<>(IbanItemState.VIEW);
    public final ObservableBoolean trusted = new ObservableBoolean(false);
    public final ObservableBoolean active = new ObservableBoolean(true);
    public final ObservableField<String> ibanError = new ObservableField<>("");
    public final ObservableField<String> labelError = new ObservableField<>("");

    /**
     * Public and not observable, so changing it never notifies bound views; bindTemplate sets it
     * from the template id.
     */
    public String ibanId;

    public String getIbanId() {
        return ibanId;
    }

    /**
     * Fills the row from a saved template. iban and reference keep their old values, so call
     * clear() first to drop stale input.
     */
    public void bindTemplate(final TransferTemplateInfoData data, final boolean removable) {
        this.name.set(data.getName());
        this.ibanId = data.getId();
        this.removable.set(removable);
    }

    /**
     * Copies only the name; iban, ibanId and the flags keep whatever they held before.
     */
    public void bindTransfer(final TransferToSend data) {
        this.name.set(data.getName());
    }

    /**
     * Blanks only the typed IBAN and reference; name, bic and the error texts stay, and reset
     * clears the errors.
     */
    public void clear() {
        this.iban.set("");
        this.reference.set("");
    }

    /**
     * Drops the error texts of an abandoned edit.
     */
    public void reset() {
        this.ibanError.set("");
        this.labelError.set("");
    }

    /**
     * Go through this rather than state.set, or addMode drifts from state; for example ADD sets
     * addMode true, and a later EDIT sets it back to false.
     */
    public void setState(final IbanItemState ibanItemState) {
        this.state.set(ibanItemState);
        this.addMode.set(ibanItemState == IbanItemState.ADD);
    }

    public enum IbanItemState {
        VIEW,
        EDIT,
        ADD
    }
}
