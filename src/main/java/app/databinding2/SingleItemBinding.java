/*
 * Abstract binding with one StandingOrderListViewModel variable, set through setItem and held in
 * mItem; the int argument is the observed field count.
 */
package app.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.standingorder.StandingOrderListViewModel;

public abstract class SingleItemBinding extends ViewDataBinding {
    public StandingOrderListViewModel mItem;

    public abstract void setItem(StandingOrderListViewModel standingOrderListViewModel);

    public SingleItemBinding(int i, View view, Object obj) {
        super(obj, view, i);
    }
}
