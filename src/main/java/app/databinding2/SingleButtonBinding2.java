/*
 * Abstract binding for a single-button footer whose subclass receives a BackPressCallback item and
 * a FooterAlertItem state through two setters; one observable local field is declared.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import app.alert.FooterAlertItem;
import app.listener.BackPressCallback;

public abstract class SingleButtonBinding2 extends ViewDataBinding {
    public final Button button;

    public BackPressCallback mItem;

    public abstract void setItem(BackPressCallback backPressCallback);

    public abstract void setUiState(FooterAlertItem uiState);

    public SingleButtonBinding2(Object _bindingComponent, View _root, Button button) {
        super(_bindingComponent, _root, 1);
        this.button = button;
    }
}
