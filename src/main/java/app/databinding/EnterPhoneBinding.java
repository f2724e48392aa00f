/*
 * Abstract binding base for a phone-number entry screen. It keeps the submit button, the included
 * header bar binding, the title and subtitle texts, the number field and the country Spinner. It
 * also holds two variables, an EnterPhoneViewModel and an ItemBinding of String, which subclasses
 * assign in their setters. The constructor passes 2 to ViewDataBinding as the count of observable
 * local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.pairing.enterphone.EnterPhoneViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
public abstract class EnterPhoneBinding extends ViewDataBinding {
    @NonNull
    public final EditText phoneNumberEditText;
    /**
     * The binding of an included layout, not a single view.
     */
    @NonNull
    public final PairingStatusBarBinding headerBar;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final Spinner countrySpinner;

    @Nullable
    public EnterPhoneViewModel viewModel;
    @Nullable
    public ItemBinding<String> phoneValue;

    public EnterPhoneBinding(Object bindingComponent, View root, Button submitButton, PairingStatusBarBinding headerBar, TextView titleView, TextView subtitleView, EditText phoneNumberEditText, Spinner countrySpinner) {
        super(bindingComponent, root, 2);
        this.submitButton = submitButton;
        this.headerBar = headerBar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.phoneNumberEditText = phoneNumberEditText;
        this.countrySpinner = countrySpinner;
    }

    public abstract void setViewModel(@Nullable EnterPhoneViewModel viewModel);
    public abstract void setPhoneValue(@Nullable ItemBinding<String> phoneValue);
}
