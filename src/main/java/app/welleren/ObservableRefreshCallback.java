/*
 * Bridges data-binding change notifications to IncomesPresenter.reload, reloading on every change
 * whatever the property id.
 */
package app.welleren;

import androidx.databinding.Observable;

public final class ObservableRefreshCallback extends Observable.OnPropertyChangedCallback {

  public final IncomesPresenter presenter;

  public ObservableRefreshCallback(IncomesPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public final void onPropertyChanged(Observable sender, int propertyId) {
    presenter.reload();
  }
}
