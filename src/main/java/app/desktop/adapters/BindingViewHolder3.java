package app.desktop.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.SummaryBinding2;

/**
 * ViewHolder using {@link androidx.databinding.ViewDataBinding} objects.
 *
 */
public final class BindingViewHolder3 extends RecyclerView.ViewHolder {

	public static final int VIEW_TYPE = 0;

	public final SummaryBinding2 binding;

	/**
	 * Keeps the binding so bind code can set SummaryBinding2 views after creation.
	 */
	public BindingViewHolder3(SummaryBinding2 binding) {
		super(binding.getRoot());
		this.binding = binding;
	}

}
