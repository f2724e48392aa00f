package annotations;

/**
 * Takes over showing and hiding a screen's loading view; a LoadingController whose target is one
 * hands every show and hide call to it.
 */
public interface LoadingDelegate {
    void showLoading(boolean visible);
}
