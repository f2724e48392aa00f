package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.loading.ItemCallback;
import app.evdazo.EvdaZoModel;

/**
 * Base for one voucher price row, holding the row's item and an ItemCallback over
 * EvdaZoModel.
 */
public abstract class SingleItemBinding2 extends ViewDataBinding {

    public EvdaZoModel item;
    public ItemCallback<EvdaZoModel> itemsSource;

    public SingleItemBinding2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(EvdaZoModel item);
    public abstract void setItemsSource(ItemCallback<EvdaZoModel> itemsSource);
}
