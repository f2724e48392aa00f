/*
 * Wraps a detail-header binding as the header row's view holder; the binding's root is handed to
 * RecyclerView as the item view.
 */
package app.directdebit4;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.DetailHeaderBinding;

public final class RejectedOperationHeaderViewHolder extends RecyclerView.ViewHolder {
    public final DetailHeaderBinding binding;

    public RejectedOperationHeaderViewHolder(DetailHeaderBinding detailHeaderBinding) {
        super(detailHeaderBinding.getRoot());
        this.binding = detailHeaderBinding;
    }
}
