/*
 * Holds the SummaryBinding2 inflated by MoneyPotsAdapter for one money pot row; its root is the
 * item view, and onBindViewHolder writes title, subtitle and amount through it.
 */
package app.desktop.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.SummaryBinding2;

/**
 * ViewHolder using {@link androidx.databinding.ViewDataBinding} objects.
 */
public final class MoneyPotsViewHolder extends RecyclerView.ViewHolder {

    public static final int VIEW_TYPE = 0;

    public final SummaryBinding2 binding;

    public MoneyPotsViewHolder(SummaryBinding2 binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

}
