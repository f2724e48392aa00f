package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.transfer.options.TransferOptionsViewModel;

public abstract class FlagViewModelBinding extends ViewDataBinding {
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant and
     * callers read it at run time.
     */
    public static final int DEFAULT_VALUE;
    public TransferOptionsViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FlagViewModelBinding(int fieldCount, View view, Object binders) {
        super(binders, view, fieldCount);
    }

    public abstract void setViewModel(TransferOptionsViewModel model);
}
