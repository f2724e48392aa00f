/*
 * View model that starts with no work in progress and keeps the dictionary repository as its
 * config source. It exposes faqItems, an event carrying Unit, and reports cashback_faq_title as
 * its error string resource.
 */
package app.teltavio;

import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;

import app.config.ConfigSource;
import dictionary2.DictionaryRepositoryImpl;
import livedata.SingleLiveEvent;
import kotlin.Unit;

public final class TeltaVioViewModel extends BaseViewModel<TeltaVioViewState> {

	public final ConfigSource configSource;

	public final SingleLiveEvent<Unit> faqItems = new SingleLiveEvent<>();

	public TeltaVioViewModel(DictionaryRepositoryImpl dictionaryRepositoryImpl) {
		super(new TeltaVioViewState(false));
		this.configSource = dictionaryRepositoryImpl;
	}

	@Override
	public final Integer getErrorRes() {
		return R.string.cashback_faq_title;
	}
}
