/*
 * Abstract base of a card row binding: an icon, a label and the row's layout. It has three
 * variables, a ConsentBindingHandler presenter and title and subtitle strings, each with its own
 * abstract setter.
 */
package app.databinding2;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import app.telredor.navigation.ConsentBindingHandler;

public abstract class CardDetailsBinding extends ViewDataBinding {
    public final AppCompatImageView cardIcon;
    public final RelativeLayout cardLayout;
    public final TextView cardLabel;

    public ConsentBindingHandler cardDetailsViewModel;
    public String firstText;
    public String secondText;

    public CardDetailsBinding(Object bindingComponent, View root, AppCompatImageView cardIcon, RelativeLayout cardLayout, TextView cardLabel) {
        // Only one observable slot is reserved, so a subclass can watch at most one observable
        // field.
        super(bindingComponent, root, 1);
        this.cardIcon = cardIcon;
        this.cardLayout = cardLayout;
        this.cardLabel = cardLabel;
    }

    public abstract void setPresenter(ConsentBindingHandler value);

    public abstract void setSubtitle(String value);

    public abstract void setTitle(String value);
}
