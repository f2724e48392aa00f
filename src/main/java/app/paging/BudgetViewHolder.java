package app.paging;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ItemInfoBinding;

/**
 * Holds an ItemInfoBinding, and its item view comes from binding.getRoot() at construction.
 */
public final class BudgetViewHolder
extends RecyclerView.ViewHolder {

  public final ItemInfoBinding binding;

  public static final int VIEW_TYPE = 0;

  public BudgetViewHolder(ItemInfoBinding binding) {
    super(binding.getRoot());
    this.binding = binding;
  }
}
