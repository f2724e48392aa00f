/*
 * Holds the inputs of a KYC address form: an address field, four auto-complete fields, four more
 * plain inputs, a hint text, three spinners and a clear button. It also holds three binding
 * variables: the form state, a string item binding and the address view model. A concrete subclass
 * binds them through the three abstract setters.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;

import config.AppConfig;
import fr.lordatix.feature.mivotec.view.vm.KycAddressViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
public abstract class KycAddressBinding extends ViewDataBinding {
    public final AppCompatImageButton clearButton;
    public final EditText addressInput;
    public final AppCompatAutoCompleteTextView streetInput;
    public final AppCompatAutoCompleteTextView cityInput;
    public final AppCompatAutoCompleteTextView postalCodeInput;
    public final AppCompatAutoCompleteTextView countyInput;
    public final EditText firstNameInput;
    public final EditText phoneInput;
    public final TextView hintText;
    public final Spinner countrySpinner;
    public final Spinner stateSpinner;
    public final Spinner typeSpinner;
    public final EditText secondaryInput;
    public final EditText additionalInput;

    /**
     * Set through setFormState; null until then.
     */
    public AppConfig formState;

    /**
     * Item binding over String items, set through setMessages.
     */
    public ItemBinding<String> messages;

    public KycAddressViewModel viewModel;

    /**
     * Arguments after the first two are stored by position in field order; for example, the third
     * argument becomes clearButton and the last becomes additionalInput.
     */
    public KycAddressBinding(Object obj, View view, AppCompatImageButton clearButton, EditText addressInput,
                             AppCompatAutoCompleteTextView streetInput, AppCompatAutoCompleteTextView cityInput,
                             AppCompatAutoCompleteTextView postalCodeInput, AppCompatAutoCompleteTextView countyInput,
                             EditText firstNameInput, EditText phoneInput, TextView hintText, Spinner countrySpinner,
                             Spinner stateSpinner, Spinner typeSpinner, EditText secondaryInput, EditText additionalInput) {
        // One local observable slot is reserved for the subclass.
        super(obj, view, 1);
        this.clearButton = clearButton;
        this.addressInput = addressInput;
        this.streetInput = streetInput;
        this.cityInput = cityInput;
        this.postalCodeInput = postalCodeInput;
        this.countyInput = countyInput;
        this.firstNameInput = firstNameInput;
        this.phoneInput = phoneInput;
        this.hintText = hintText;
        this.countrySpinner = countrySpinner;
        this.stateSpinner = stateSpinner;
        this.typeSpinner = typeSpinner;
        this.secondaryInput = secondaryInput;
        this.additionalInput = additionalInput;
    }

    public abstract void setFormState(AppConfig formModel);

    public abstract void setMessages(ItemBinding<String> observableItems);

    public abstract void setViewModel(KycAddressViewModel kycAddressViewModel);
}
