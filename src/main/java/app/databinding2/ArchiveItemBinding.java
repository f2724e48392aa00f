/*
 * Abstract binding that holds a MivoTecSuccessViewModel in item; subclasses implement setItem and
 * choose the local field count passed to ViewDataBinding.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.kyc.MivoTecSuccessViewModel;

public abstract class ArchiveItemBinding extends ViewDataBinding {

    public MivoTecSuccessViewModel item;

    public abstract void setItem(MivoTecSuccessViewModel mivoTecSuccessViewModel);

    public ArchiveItemBinding(int localFieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }
}
