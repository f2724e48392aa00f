/*
 * RecyclerView row holder that passes the binding's root view to the ViewHolder base and keeps the
 * whole ConstraintBinding in item for callers.
 */
package accountclosure.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ConstraintBinding;

public final class AccountClosureContentViewHolder extends RecyclerView.ViewHolder {

	public final ConstraintBinding item;

	public AccountClosureContentViewHolder(ConstraintBinding item) {
		super(item.getRoot());
		this.item = item;
	}
}
