/*
 * Abstract binding for a form of three EditTexts with two labels, two hints and a submit button,
 * holding an AppConfig in viewModel that subclasses set through setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import config.AppConfig;

public abstract class FormBinding extends ViewDataBinding {

    public AppConfig viewModel;
    public final Button submitButton;
    public final EditText firstField;
    public final EditText secondField;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final EditText thirdField;
    public final TextView firstHint;
    public final TextView secondHint;

    public FormBinding(Object bindingComponent, View view, Button submitButtonArg,
                       EditText firstFieldArg, EditText secondFieldArg, TextView labelArg,
                       TextView label2Arg, EditText thirdFieldArg, TextView hintArg,
                       TextView hint2Arg) {
        // Passes zero local field slots, so this layer tracks no observables through
        // ViewDataBinding.
        super(bindingComponent, view, 0);
        this.submitButton = submitButtonArg;
        this.firstField = firstFieldArg;
        this.secondField = secondFieldArg;
        this.firstLabel = labelArg;
        this.secondLabel = label2Arg;
        this.thirdField = thirdFieldArg;
        this.firstHint = hintArg;
        this.secondHint = hint2Arg;
    }

    public abstract void setViewModel(AppConfig formModelArgument);
}
