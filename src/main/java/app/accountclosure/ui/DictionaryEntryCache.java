/*
 * Bundles a pairing action and a dictionary store with its own single-shot string live event. The
 * constructor stores the action under the field fetchDictionariesInUseCase; no behaviour lives
 * here beyond holding these fields.
 */
package app.accountclosure.ui;

import dictionary2.DictionaryStore;
import app.factory.PairingActions;
import fr.lordatix.core.dictionary.DictionariesManagerImpl;
import livedata.SingleLiveEvent;
import app.state2.StoreBase;

public final class DictionaryEntryCache implements StoreBase {
    public final PairingActions fetchDictionariesInUseCase;
    public final DictionaryStore dictionariesManager;
    public final SingleLiveEvent<String> cache;

    public DictionaryEntryCache(PairingActions storeDictionariesInUseCase, DictionariesManagerImpl dictionariesManager) {
        this.fetchDictionariesInUseCase = storeDictionariesInUseCase;
        this.dictionariesManager = dictionariesManager;

        cache = new SingleLiveEvent<>();
    }


}
