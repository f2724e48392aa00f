/*
 * Divider decoration that gives every item the usual divider offsets except the adapter's last
 * item, which gets none.
 */
package app.ui;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class LastItemSpacingDecoration extends DividerItemDecoration {

    @Override
    public final void getItemOffsets(@NotNull final Rect outRect, @NotNull final View view, @NotNull final RecyclerView parent, @NotNull final RecyclerView.State state) {
        zu.h_2.f(outRect, "outRect");
        zu.h_2.f(view, "view");
        zu.h_2.f(parent, "parent");
        zu.h_2.f(state, "state");
        super.getItemOffsets(outRect, view, parent, state);
        // When the view is the adapter's last item the offsets are emptied, so no divider space follows
        // that item.
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view with no
            // bound position; with an item count of 0 that equals 0 - 1, so such a view also gets
            // empty offsets.
            outRect.setEmpty();
        }
        else { super.getItemOffsets(outRect, view, parent, state); }
    }

    /**
     * orientation must be DividerItemDecoration.HORIZONTAL or VERTICAL; the superclass rejects any
     * other value.
     */
    public LastItemSpacingDecoration(@NotNull final Context context, final int orientation) {
        super(context, orientation);
    }
}
