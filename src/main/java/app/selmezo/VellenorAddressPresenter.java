package app.selmezo;

import feature.vellenor.VellenorNavigator;

import app.feature.desktop.OfferActions;
import app.state2.StoreBase;
import app.tasks.RefreshTask;

/**
 * Holds the VellenorNavigator, the shared dependencies and a RefreshTask, which is stored under
 * the name paymentTracker.
 */
public final class VellenorAddressPresenter implements StoreBase {

  public final VellenorNavigator vellenorHelper;
  public final OfferActions dependencies;
  public final RefreshTask paymentTracker;

  public VellenorAddressPresenter(
    VellenorNavigator vellenorHelper,
    OfferActions dependencies,
    RefreshTask paymentTracker
  ) {
    this.vellenorHelper = vellenorHelper;
    this.dependencies = dependencies;
    this.paymentTracker = paymentTracker;
  }
}
