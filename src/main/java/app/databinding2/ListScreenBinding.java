/*
 * Abstract binding for a beneficiary edit screen. It holds search, name, email and phone inputs, a
 * check box, a list, a title, an icon and a submit button inside a scroll container. Subclasses
 * receive the BeneficiaryEditViewModel through setViewModel and keep it in mViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.beneficiaries3.BeneficiaryEditViewModel;

public abstract class ListScreenBinding extends ViewDataBinding {

    public final ImageView icon;

    /**
     * Stays null until a subclass stores the value passed to setViewModel.
     */
    public BeneficiaryEditViewModel mViewModel;

    public final CheckBox checkBox;

    public final RecyclerView recyclerView;

    public final EditText searchInput;

    public final TextView titleText;

    public final EditText nameInput;

    public final EditText emailInput;

    public final EditText phoneInput;

    public final Button submitButton;

    public final NestedScrollView scrollContainer;

    public ListScreenBinding(Object bindingComponent, View root, ImageView icon, CheckBox checkBox, RecyclerView recyclerView, EditText searchInput, TextView titleText, EditText nameInput, EditText emailInput, EditText phoneInput, Button submitButton, NestedScrollView scrollContainer) {
        // 12 is the number of observable fields that the subclass may register, independent of the
        // ten views stored below.
        super(bindingComponent, root, 12);
        this.icon = icon;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.searchInput = searchInput;
        this.titleText = titleText;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.submitButton = submitButton;
        this.scrollContainer = scrollContainer;
    }

    public abstract void setViewModel(BeneficiaryEditViewModel beneficiaryEditViewModel);
}
