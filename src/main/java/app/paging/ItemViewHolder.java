/*
 * Wraps a ThreeTextBinding for a RecyclerView row, using the binding's root view as the item view.
 */
package app.paging;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ThreeTextBinding;

public final class ItemViewHolder
  extends RecyclerView.ViewHolder {

  public final ThreeTextBinding binding;

  public static final int VIEW_TYPE = 0;

  public ItemViewHolder(ThreeTextBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
