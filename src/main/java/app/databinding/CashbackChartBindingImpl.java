/*
 * Binds one month bar of a cashback chart from a MonthProgress item. executeBindings draws a
 * RoundedProgressDrawable in iconView and sets the month text, background and text colour of
 * titleView. In dirtyFlags, bit 1 means the item changed and bit 2 means a full invalidate, and
 * either one triggers the view updates. Bits 4 and 8 only record which background was chosen.
 * setItem (variable id 30) stores the item and sets bit 1, invalidateAll sets bit 2, and both
 * request a rebind.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import fr.lordatix.R;
import gains.MonthProgress;
import gains.RoundedProgressDrawable;
import app.ui.BindingAdaptersKt;

@SuppressWarnings("unchecked")
public final class CashbackChartBindingImpl extends ImageTextBinding3 {
    public long dirtyFlags;

    public CashbackChartBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Three slots and no id map: the root, icon and title fill indices 0, 1 and 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CashbackChartBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        this.dirtyFlags = -1L;
        this.iconView.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            // Copies and clears the flags under the lock, so a setItem arriving during this pass
            // marks a new rebind instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        final MonthProgress item = this.item;
        // 3 combines the item-changed bit (1) and the full-invalidate bit (2).
        final long itemDirtyFlags = dirtyFlags & 3L;
        int iconColorRes = R.color.cashback_chart;
        Drawable backgroundRes = null;
        String month = null;
        int textColorRes = 0;

        if (itemDirtyFlags != 0L) {

            boolean isSelected = false;
            if (item != null) {
                isSelected = item.isSelected;
                month = item.month;
                // Text colour is dark_blue when selected; otherwise it is cashback_chart_empty at
                // 0 % progress and cashback_chart above that. With a null item it stays 0.
                textColorRes = (isSelected ? R.color.dark_blue :
                        ((item.progressInPercentage == 0) ? R.color.cashback_chart_empty : R.color.cashback_chart));
            }

            // Records which background variant was chosen
            if (itemDirtyFlags != 0L) {
                // Adds 8 for selected and 4 for not selected; these bits only mark the chosen
                // background variant.
                dirtyFlags |= isSelected ? 8L : 4L;
            }

            final View view = this.titleView;
            // Picks the selected or the plain text background by isSelected, which stays false
            // when the item is null.
            backgroundRes = f.a_2.b(view.getContext(), (isSelected ? R.drawable.gains_selected_item_text_background : R.drawable.gains_item_text_background));
        }

        if ((dirtyFlags & 3L) != 0L) {
            final ImageView imageView = this.iconView;
            zu.h_2.f(imageView, "view");
            zu.h_2.f(item, "item");
            final Context context = imageView.getContext();
            final int progress = item.progressInPercentage;

            // Icon colour is cashback_chart_empty at 0 % and sky_blue when selected; otherwise it
            // keeps the cashback_chart default set above. For example, progress 40 and not
            // selected gives cashback_chart.
            if (progress == 0) {
                iconColorRes = R.color.cashback_chart_empty;
            } else if (item.isSelected) {
                iconColorRes = R.color.sky_blue;
            }
            final Object ignored = c0.a_2.a;
            final int iconColor = c0.a_2.d_2.a(context, iconColorRes);
            // Zero progress is passed as 3 rather than 0; for example 0 becomes 3 and 55 stays 55.
            imageView.setImageDrawable(new RoundedProgressDrawable(iconColor, progress == 0 ? 3 : progress));

            this.titleView.setBackground(backgroundRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, month);

            BindingAdaptersKt.setTextColorRes(this.titleView, textColorRes);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full invalidate; it also matches the 3L mask in executeBindings, so
            // every view is rebound.
            dirtyFlags = 2L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        boolean result;
        // 30 is the id for item; any other id is reported as not handled.
        if (30 == variableId) {
            setItem((MonthProgress) value);
            result = true;
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public void setItem(@Nullable MonthProgress item) {
        this.item = item;
        synchronized (this) {
            // Sets the item bit, then notifyPropertyChanged(30) informs observers of this binding
            // before the rebind is scheduled.
            dirtyFlags |= 1L;
        }

        notifyPropertyChanged(30);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
