package paging;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;

/**
 * Shows a list page by page: the wrapped adapter's rows, then a loading row while more may come.
 * When that row is shown, {@link #hasMoreResults()} runs off the main thread (it may fetch the next
 * page); if it answers true, {@link #loadNextPage()} then adds the page on the main thread.
 */
public abstract class BaseStepperAdapter extends BaseAdapter {
    public final FragmentActivity activity;
    public final ListAdapter wrapped;
    public boolean keepLoading = true;
    public boolean loading;

    public BaseStepperAdapter(FragmentActivity activity, ListAdapter wrapped) {
        this.activity = activity;
        this.wrapped = wrapped;
        wrapped.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onInvalidated() {
                notifyDataSetInvalidated();
            }
        });
    }

    /** Runs off the main thread; true when a further page was received. */
    public abstract boolean hasMoreResults();

    /** Runs on the main thread after {@link #hasMoreResults()} answered true. */
    public abstract void loadNextPage();

    @Override
    public int getCount() {
        return wrapped.getCount() + (keepLoading ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        return position < wrapped.getCount() ? wrapped.getItem(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position < wrapped.getCount() ? wrapped.getItemId(position) : -1;
    }

    @Override
    public int getViewTypeCount() {
        return wrapped.getViewTypeCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position < wrapped.getCount() ? wrapped.getItemViewType(position) : IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public boolean isEnabled(int position) {
        return position < wrapped.getCount() && wrapped.isEnabled(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position < wrapped.getCount()) {
            return wrapped.getView(position, convertView, parent);
        }
        if (!loading) {
            loading = true;
            new Thread(() -> {
                boolean received = hasMoreResults();
                activity.runOnUiThread(() -> {
                    loading = false;
                    keepLoading = received;
                    if (received) {
                        loadNextPage();
                    }
                    notifyDataSetChanged();
                });
            }).start();
        }
        return new ProgressBar(parent.getContext());
    }
}
