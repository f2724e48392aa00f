package app.selmezo;

import app.config.ConfigSource;
import app.feature.desktop.OfferActions;
import app.state2.StoreBase;
import dictionary2.DictionaryRepositoryImpl;
import consent2.ConsentController;
import livedata.SingleLiveEvent;

/**
 * The config source is accepted as DictionaryRepositoryImpl but stored as ConfigSource, so only
 * ConfigSource members are reachable through the field.
 */
public final class ConsentTrackingPresenter implements StoreBase {

  public final OfferActions dependencies;
  public final ConsentController consentTrackerManager;
  public final ConfigSource consentTracker;
  public final SingleLiveEvent<String> consentEvents;

  public ConsentTrackingPresenter(
    OfferActions dependencies,
    ConsentController consentTrackerManager,
    DictionaryRepositoryImpl consentTracker
  ) {
    this.dependencies = dependencies;
    this.consentTrackerManager = consentTrackerManager;
    this.consentTracker = consentTracker;
    // Each presenter instance gets its own event stream.
    this.consentEvents = new SingleLiveEvent<>();
  }
}
