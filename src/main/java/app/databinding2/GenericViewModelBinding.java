/*
 * Abstract binding whose concrete subclass takes a GenericState through setViewModel; it declares
 * no views of its own.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.state.GenericState;

public abstract class GenericViewModelBinding extends ViewDataBinding {
    public GenericViewModelBinding(int fieldCount, View view, Object binders) {
        super(binders, view, fieldCount);
    }

    public abstract void setViewModel(GenericState model);
}
