/*
 * Abstract binding that declares setDetail for a TelreDorSyncViewModel but keeps no field for it;
 * subclasses choose the local field count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import tellalix.TelreDorSyncViewModel;

public abstract class DetailBinding extends ViewDataBinding {

    public abstract void setDetail(TelreDorSyncViewModel telreDorSyncViewModel);

    public DetailBinding(int localFieldCount, View view, Object bindingComponent) {
        super(bindingComponent, view, localFieldCount);
    }
}
