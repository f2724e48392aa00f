/*
 * Wraps a label-pair binding as a content row's view holder; the binding's root becomes the item
 * view, and the binding stays public for filling in the row.
 */
package app.directdebit4;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.LabelPairBinding;

public final class RejectedOperationContentViewHolder extends RecyclerView.ViewHolder {
    public final LabelPairBinding binding;

    public RejectedOperationContentViewHolder(LabelPairBinding labelPairBinding) {
        super(labelPairBinding.getRoot());
        this.binding = labelPairBinding;
    }
}
