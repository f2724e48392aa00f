/*
 * Base binding that wraps a NestedScrollView and holds a VellenorAirtimePresentationViewModel
 * slot. Subclasses implement setViewModel, and it passes a count of 0, so it observes no fields.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.vellenor.airtime.presentation.VellenorAirtimePresentationViewModel;

public abstract class VellenorAirtimeBinding extends ViewDataBinding {

    public final NestedScrollView scrollView;

    public VellenorAirtimePresentationViewModel mViewModel;

    public VellenorAirtimeBinding(Object _bindingComponent, View _root
        , NestedScrollView ScrollView
    ) {
        super(_bindingComponent, _root, 0);
        this.scrollView = ScrollView;
    }

    public abstract void setViewModel(VellenorAirtimePresentationViewModel ViewModel);

}
