/*
 * Redraws the whole devices recycler whenever the observed value changes, without looking at the
 * value; nothing happens if no adapter has been attached yet.
 */
package app.settings;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.ToolbarScreenBinding;

public final class DevicesListObserver<T> implements Observer {

    public final ToolbarScreenBinding binding;

    public DevicesListObserver(ToolbarScreenBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onChanged(Object t) {
        RecyclerView.Adapter adapter = this.binding.recycler.getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
