/*
 * Base binding for a layout holding a NestedScrollView and a PairingViewModel. It reserves no
 * observable slots in ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.pin.PairingViewModel;

public abstract class ScrollBinding2 extends ViewDataBinding {

    public final NestedScrollView scrollView;

    public PairingViewModel viewModel;

    public ScrollBinding2(Object _bindingComponent, View _root, NestedScrollView scrollView) {
        super(_bindingComponent, _root, 0);
        this.scrollView = scrollView;
    }

    public abstract void setViewModel(PairingViewModel viewModel);
}
