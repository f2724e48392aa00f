/*
 * Declares a consent screen binding that keeps a VellenorAirtimeConsentViewModel and the checkbox,
 * title, description and scroll view passed in by a subclass. Setting the view model is left to
 * the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.vellenor.airtime.consent.VellenorAirtimeConsentViewModel;

public abstract class VellenorAirtimeConsentBinding extends ViewDataBinding {
    public VellenorAirtimeConsentViewModel viewModel;

    public final CheckBox checkBox;
    public final TextView titleText;
    public final TextView descriptionText;
    public final NestedScrollView scrollView;

    public VellenorAirtimeConsentBinding(Object _bindingComponent, View _root, CheckBox checkBox,
            TextView titleText, TextView descriptionText, NestedScrollView scrollView) {
        // Reserves one local field slot, available to a subclass for observing one observable.
        super(_bindingComponent, _root, 1);
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(VellenorAirtimeConsentViewModel viewModel);

}
