/*
 * Forwards a view's click to a shared handler together with a fixed index, so one handler can tell
 * many views apart.
 */
package app.listeners;

import android.view.View;

public final class IndexedClickListener implements View.OnClickListener {
    public final IndexedClickHandler handler;
    /**
     * Fixed at construction, so each view that needs its own index needs its own listener.
     */
    public final int index;

    public IndexedClickListener(IndexedClickHandler indexedClickHandler, int index) {
        this.handler = indexedClickHandler;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.handler.onItemClick(view, this.index);
    }

    public interface IndexedClickHandler {
        void onItemClick(View view, int index);
    }
}
