/*
 * Abstract binding for a screen with two buttons, a relative container, six text views and two
 * images, together with a MonthNavigationPresenter variable. The subclass passes the views to the
 * constructor and implements setViewModel.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.welleren.MonthNavigationPresenter;

public abstract class ScreenBindingBase extends ViewDataBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final RelativeLayout container;
    public final TextView label;
    public final TextView title;
    public final TextView caption;
    public final TextView subtitle;
    public final ImageView icon;
    public final TextView amountText;
    public final TextView note;
    public final ImageView badge;
    public MonthNavigationPresenter viewModel;
    /**
     * The parameter order is different from the order of the field declarations, and several
     * parameters share a type. A subclass that passes views in the wrong order would still compile
     * and bind the wrong views.
     */
    public ScreenBindingBase(Object bindingComponent, View root, TextView title, Button primaryButton, Button secondaryButton, ImageView icon, TextView subtitle, RelativeLayout container, TextView caption, ImageView badge, TextView amountText, TextView label, TextView note) {
        // Reserves eight local field slots for the observables that the subclass registers.
        super(bindingComponent, root, 8);
        this.title = title;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.icon = icon;
        this.subtitle = subtitle;
        this.container = container;
        this.caption = caption;
        this.badge = badge;
        this.amountText = amountText;
        this.label = label;
        this.note = note;
    }

    public abstract void setViewModel(MonthNavigationPresenter model);
}
