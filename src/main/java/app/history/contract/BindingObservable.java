package app.history.contract;

/**
 * Observable contract whose only operation is registering a callback.
 */
public interface BindingObservable<T> {

    /**
     * Adds the given callback.
     *
     * @param callback the callback to add
     */
    void addCallback(androidx.databinding.BaseObservable callback);

}
