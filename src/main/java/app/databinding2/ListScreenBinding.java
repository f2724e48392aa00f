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

/**
 * Concrete subclasses supply setViewModel. The view fields are final, so they never change after
 * construction.
 */
public abstract class ListScreenBinding extends ViewDataBinding {

    public final ImageView icon;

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

    /**
     * The four EditText arguments share one type, so only their position decides where each lands:
     * first searchInput, then nameInput, emailInput and phoneInput. Swapping them compiles but
     * mis-wires the fields.
     */
    public ListScreenBinding(Object obj, View view, ImageView imageView, CheckBox checkBox, RecyclerView recyclerView, EditText editText, TextView textView, EditText editText2, EditText editText3, EditText editText4, Button button, NestedScrollView nestedScrollView) {
        super(obj, view, 12);
        this.icon = imageView;
        this.checkBox = checkBox;
        this.recyclerView = recyclerView;
        this.searchInput = editText;
        this.titleText = textView;
        this.nameInput = editText2;
        this.emailInput = editText3;
        this.phoneInput = editText4;
        this.submitButton = button;
        this.scrollContainer = nestedScrollView;
    }

    public abstract void setViewModel(BeneficiaryEditViewModel beneficiaryEditViewModel);
}
