/*
 * Declares the abstract binding for the transfer-options bottom sheet, which holds a
 * TransferOptionsViewModel variable. A static inflate method goes through DataBindingUtil, so
 * callers get the binding for that layout without naming its concrete class.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.transfer.options.TransferOptionsViewModel;
import fr.lordatix.R;

public abstract class FlagViewModelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public TransferOptionsViewModel viewModel;

    static {
        DEFAULT_VALUE = 0;
    }

    public FlagViewModelBinding(int fieldCount, View view, Object binders) {
        // The constructor takes the field count first but passes it last to ViewDataBinding, after
        // the binding component and the root view.
        super(binders, view, fieldCount);
    }

    public abstract void setViewModel(TransferOptionsViewModel model);

    public static FlagViewModelBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result is typed through the generic return of DataBindingUtil.inflate, so the
        // layout's generated binding must extend this class.
        return DataBindingUtil.inflate(inflater, R.layout.transfer_options_bottom_sheet, parent, attachToParent);
    }
}
