/*
 * A left and a right button bound to a PiggyBankPresenter through setButtonModel, with one
 * observable slot reserved.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.piggybank.tutorial.PiggyBankPresenter;

public abstract class TwoButtonBarBinding extends ViewDataBinding {
    public PiggyBankPresenter buttonModel;
    public final Button leftButton, rightButton;

    public TwoButtonBarBinding(Object bindingComponent, View root, Button leftButton, Button rightButton) {
        super(bindingComponent, root, 1);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    public abstract void setButtonModel(PiggyBankPresenter piggyBankPresenter);
}
