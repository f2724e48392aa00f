/*
 * Abstract binding base for a CashbackUniverseItem row, holding the item and its click callback.
 * The subclass constructor chooses the observable local field count, which passes to
 * ViewDataBinding unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.cashback.ui.CashbackUniverseItem;
import app.loading.ItemCallback;

public abstract class ItemBinding2 extends ViewDataBinding {
    @Nullable
    public ItemCallback<CashbackUniverseItem> itemCallback;

    @Nullable
    public CashbackUniverseItem item;

    public ItemBinding2(int localFieldCount, View root, Object bindingComponent) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setItem(@Nullable CashbackUniverseItem item);

    public abstract void setItemCallback(@Nullable ItemCallback<CashbackUniverseItem> itemCallback);
}
