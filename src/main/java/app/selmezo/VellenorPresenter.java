/*
 * Holds the VellenorNavigator, shared offer dependencies, a ClearCacheTask stored under the name
 * paymentTracker and storage use cases stored as tracker, all final and set once in the
 * constructor, with no behaviour of its own.
 */
package app.selmezo;

import feature.vellenor.VellenorNavigator;

import app.factory.StorageUseCases;
import app.feature.desktop.OfferActions;
import app.state2.StoreBase;
import app.tasks.ClearCacheTask;

public final class VellenorPresenter implements StoreBase {

  public final StorageUseCases tracker;
  public final VellenorNavigator vellenorHelper;
  public final ClearCacheTask paymentTracker;
  public final OfferActions dependencies;

  public VellenorPresenter(
    VellenorNavigator vellenorHelper,
    OfferActions dependencies,
    ClearCacheTask paymentTracker,
    StorageUseCases tracker
  ) {
    this.vellenorHelper = vellenorHelper;
    this.dependencies = dependencies;
    this.paymentTracker = paymentTracker;
    this.tracker = tracker;
  }
}
