/*
 * Holds a SavingsPlaceholderBinding for one RecyclerView row; the binding's root view becomes the
 * holder's item view, so bind code sets the row's views through the public binding field.
 */
package app.desktop.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.SavingsPlaceholderBinding;

/**
 * ViewHolder using {@link androidx.databinding.ViewDataBinding} objects.
 */
public final class BindingViewHolder2 extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final SavingsPlaceholderBinding binding;

    public BindingViewHolder2(SavingsPlaceholderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
