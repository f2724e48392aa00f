/*
 * Holds an ImageConstraintBinding for one RecyclerView row; the binding's root view becomes the
 * item view, and bind code reaches the row's views through the binding field.
 */
package app.desktop.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ImageConstraintBinding;

/**
 * ViewHolder using {@link androidx.databinding.ViewDataBinding} objects.
 *
 */
public final class BindingViewHolder6 extends RecyclerView.ViewHolder {

	public static final int VIEW_TYPE = 0;

	public final ImageConstraintBinding binding;

	public BindingViewHolder6(ImageConstraintBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

}
