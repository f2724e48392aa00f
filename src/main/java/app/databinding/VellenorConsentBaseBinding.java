/*
 * Base binding for the Vellenor consent screen whose subclass stores the VellenorConsentViewModel.
 * Passing 1 as the field count reserves one observable slot for that subclass to register.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.cleanarch.features.vellenor.VellenorConsentViewModel;

/**
 * Base for the Vellenor consent screen. It holds four checkboxes, title, body and scroll view, and
 * the view model bound by setViewModel.
 */
public abstract class VellenorConsentBaseBinding extends ViewDataBinding {

    /**
     * Starts as null; the abstract setViewModel is where a subclass assigns it.
     */
    public VellenorConsentViewModel mViewModel;
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final CheckBox checkBox3;
    public final CheckBox checkBox4;
    public final TextView titleView;
    public final TextView bodyView;
    public final NestedScrollView scrollView;
    
    public abstract void setViewModel(VellenorConsentViewModel viewModel);
    
    public VellenorConsentBaseBinding(Object _bindingComponent, View root,
        CheckBox checkBox1, CheckBox checkBox2,
        CheckBox checkBox3, CheckBox checkBox4,
        TextView titleView, TextView bodyView,
        NestedScrollView scrollView) {
        // Fields are assigned after super returns, so they are still unset while ViewDataBinding's
        // constructor runs.
        super(_bindingComponent, root, 1);
        this.checkBox1 = checkBox1;
        this.checkBox2 = checkBox2;
        this.checkBox3 = checkBox3;
        this.checkBox4 = checkBox4;
        this.titleView = titleView;
        this.bodyView = bodyView;
        this.scrollView = scrollView;
    }
}
