/*
 * Gesture callbacks for the beneficiary list: long presses on a child row go to the click
 * listener, and single taps are claimed so that RecyclerTouchListener can treat them as clicks.
 */
package app.beneficiaries2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;
import recipients.RecipientItemClickHandler;

public final class LongPressGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final RecyclerView recyclerView;
    public final ItemClickListener listener;

    public LongPressGestureListener(IndexFastScrollRecyclerView recyclerView, RecipientItemClickHandler listener) {
        this.recyclerView = recyclerView;
        this.listener = listener;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Returning true makes GestureDetector.onTouchEvent report the tap-up, which
        // RecyclerTouchListener turns into onItemClick.
        return true;
    }

    @Override
    public void onLongPress(MotionEvent e) {
        // Finds the row under the press; presses on empty space, or with no listener, are ignored.
        View clickedView = recyclerView.findChildViewUnder(e.getX(), e.getY());
        if (null != clickedView && null != listener) {
            recyclerView.getChildAdapterPosition(clickedView);
            listener.onLongClick(clickedView);
        }
    }
}
