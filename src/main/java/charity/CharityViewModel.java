/*
 * Holds the state for the charity commitments screen. The state starts out not in progress,
 * messages are delivered through a single-use live event, and the charity URL is read once from
 * the dictionary repository.
 */
package charity;

import dictionary2.DictionaryRepositoryImpl;
import fr.lordatix.cleanarch.utils.BaseViewModel;
import livedata.SingleLiveEvent;

public final class CharityViewModel extends BaseViewModel<CommitmentsViewState> {
    public final SingleLiveEvent<String> messages;
    public final String charityUrl;

    public CharityViewModel(DictionaryRepositoryImpl partnersRepository) {
        super(new CommitmentsViewState(false));
        messages = new SingleLiveEvent<>();
        // Looked up only in the constructor, so later repository changes do not update this field.
        this.charityUrl = partnersRepository.getValue("BPM_URLS", "charity_notre_engagement");
    }
}
