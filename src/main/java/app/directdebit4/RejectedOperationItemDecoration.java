/*
 * Adds vertical spacing between content rows of the rejected-operation list by setting the top
 * offset of each content view holder from the screen density.
 */
package app.directdebit4;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RejectedOperationItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        RecyclerView.ViewHolder viewHolder = recyclerView.getChildViewHolder(view);
        RejectedOperationContentViewHolder rejectedOperationContentViewHolder = viewHolder instanceof RejectedOperationContentViewHolder ? (RejectedOperationContentViewHolder) viewHolder : null;
        // Header and any other holder types return early, leaving the rect untouched.
        if (rejectedOperationContentViewHolder == null) {
            return;
        }
        // 20dp of spacing above every such item except the first one
        rect.top = recyclerView.getChildAdapterPosition(view) != 0 ? (int) (20 * Resources.getSystem().getDisplayMetrics().density) : 0;
    }
}
