package app.desktop.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.PlainRowBinding;

/**
 * ViewHolder using {@link androidx.databinding.ViewDataBinding} objects.
 *
 */
public final class BindingViewHolder3 extends RecyclerView.ViewHolder {

	public static final int VIEW_TYPE = 0;

	public final PlainRowBinding binding;

	/**
	 * Keeps the binding so bind code can set PlainRowBinding views after creation.
	 */
	public BindingViewHolder3(PlainRowBinding binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

}
