/*
 * RecyclerView row holder that passes the TextBinding root to the ViewHolder base and keeps the
 * binding in item.
 */
package accountclosure.adapter;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextBinding;

public final class AccountClosureHeaderViewHolder extends RecyclerView.ViewHolder {

	public final TextBinding item;

	public AccountClosureHeaderViewHolder(TextBinding item) {
		super(item.getRoot());
		this.item = item;
	}
}
