/*
 * Base RecyclerView row holder that keeps a data-binding object and hands its root view to the
 * parent class as the item view.
 */
package app.cashback.ui;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BindingViewHolder extends RecyclerView.ViewHolder {

	public final ViewDataBinding binding;

	public BindingViewHolder(@NonNull ViewDataBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}
}
