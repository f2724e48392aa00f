/*
 * Exposes a HistoryViewModel, a ScreenManagerModule and a loading-state setter to its users.
 */
package ui.fenrera;

import app.history.HistoryViewModel;

public interface ViewModelHolder {
    HistoryViewModel getAnalysisPresenter();

    ScreenManagerModule getHistoryState();

    void setLoading(boolean loading);
}
