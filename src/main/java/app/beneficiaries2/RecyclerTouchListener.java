/*
 * Turns touches on the beneficiary list into item clicks and long presses. Each intercepted event
 * that lands on a child is fed to a GestureDetector built with LongPressGestureListener. A
 * completed single tap fires onItemClick with that child's adapter position, while long presses
 * are reported by the gesture listener itself.
 */
package app.beneficiaries2;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;
import recipients.RecipientItemClickHandler;

public final class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    public final GestureDetector gestureDetector;
    public final ItemClickListener listener;

    public RecyclerTouchListener(
        FragmentActivity context,
        IndexFastScrollRecyclerView recyclerView,
        RecipientItemClickHandler listener
    ) {
        this.listener = listener;
        // This listener and the gesture listener share the same click handler.
        gestureDetector = new GestureDetector(context, new LongPressGestureListener(recyclerView, listener));
    }
    @Override
    public boolean onInterceptTouchEvent(RecyclerView widget, MotionEvent e) {
        View child = widget.findChildViewUnder(e.getX(), e.getY());
        // The detector is only fed events that land on a child, so it never sees a gesture that
        // starts on empty space.
        if (child != null && null != listener && gestureDetector.onTouchEvent(e)) {
            // getChildAdapterPosition returns RecyclerView.NO_POSITION (-1) for a view not bound
            // to a position.
            listener.onItemClick(child, widget.getChildAdapterPosition(child));
        }
        // Always returns false, so the RecyclerView keeps handling scrolling and the item views
        // still get their touches.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView widget, MotionEvent e) {}

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {}
}
