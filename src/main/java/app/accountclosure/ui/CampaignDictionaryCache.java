/*
 * Holds a storage use case and a dictionary store, plus a single-shot string live event that the
 * constructor creates empty. The class declares no methods, so other code reads and emits through
 * these public fields.
 */
package app.accountclosure.ui;

import dictionary2.DictionaryStore;
import app.factory.StorageUseCases;
import fr.lordatix.core.dictionary.DictionariesManagerImpl;
import livedata.SingleLiveEvent;
import app.state2.StoreBase;

public final class CampaignDictionaryCache implements StoreBase {
    public final StorageUseCases campaignActions;
    public final DictionaryStore dictionariesManager;
    public final SingleLiveEvent<String> cache;

    public CampaignDictionaryCache(DictionariesManagerImpl dictionariesManager, StorageUseCases campaignActions) {
        this.dictionariesManager = dictionariesManager;
        this.campaignActions = campaignActions;

        cache = new SingleLiveEvent<>();
    }


}
