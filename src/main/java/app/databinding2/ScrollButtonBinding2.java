/*
 * Abstract binding for a button under a NestedScrollView, holding an EnableBiometricsViewModel in
 * data that subclasses set through setViewModel. It reserves one local field slot.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import biometrics3.EnableBiometricsViewModel;

public abstract class ScrollButtonBinding2 extends ViewDataBinding {

    public EnableBiometricsViewModel data;

    public final Button button;

    public final NestedScrollView scrollView;

    public ScrollButtonBinding2(Object bindingComponent, View view,
                                Button buttonArg, NestedScrollView scrollViewArg) {
        super(bindingComponent, view, 1);
        this.button = buttonArg;
        this.scrollView = scrollViewArg;
    }

    public abstract void setViewModel(EnableBiometricsViewModel enableBiometricsViewModel);
}
