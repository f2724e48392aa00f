/*
 * Bindable row state holding a label, the row position and an observable loading flag that views
 * can watch.
 */
package app.history.ui;

import androidx.databinding.ObservableBoolean;

public final class LoadingState extends androidx.databinding.BaseObservable {
    /**
     * Because this flag is observable, setting it later (as ActionConsumer case 0 does) updates
     * bound views without a rebind.
     */
    public final ObservableBoolean loading = new ObservableBoolean(false);
    public final String label;
    public final int position;

    public LoadingState(int position, String properties, boolean loading) {
        this.label = properties;
        this.loading.set(loading);
        this.position = position;
    }
}
