package app.ui.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemDecoration that handles the spacing between items in a horizontal carousel.
 *
 * The first and last items get a side padding that centres an item of the given width
 * on the screen; the items in between get a narrower spacing on each side.
 */
public final class CarouselSpacingDecoration extends RecyclerView.ItemDecoration {

    public final int sidePadding;
    public final int itemSpacing;

    public CarouselSpacingDecoration(Context context, int itemWidth) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        // E.g. a 1080 px screen and an 800 px item give (1080 - 800) / 2 = 140 px, which centres
        // the first or last item.
        sidePadding = (screenWidth - itemWidth) / 2;
        // Half the side padding minus 8% of the item width, rounded: 140 / 2 - 64 = 6 px on each
        // side, so neighbours sit 12 px apart.
        itemSpacing = sidePadding / 2 - (int) (itemWidth * 0.08f + 0.5f);
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        final int position = recyclerView.getChildAdapterPosition(view);

        final boolean firstItem = (position == 0);
        final RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
        final boolean lastItem = (position == adapter.getItemCount() - 1);

        final int leftSpacing = firstItem ? sidePadding : itemSpacing;
        // A lone item is both first and last, so it gets sidePadding on both sides.
        final int rightSpacing = lastItem ? sidePadding : itemSpacing;

        outRect.set(leftSpacing, 0, rightSpacing, 0);
    }
}
