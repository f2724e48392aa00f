/*
 * Supplies the vouchers FAQ screen with a fixed initial state, a configuration source and a
 * one-shot message stream, and returns R.string.vouchers_faq from getErrorRes.
 */
package app.vouchers.faq;

import annotations.Injectable;

import app.config.ConfigSource;
import dictionary2.DictionaryRepositoryImpl;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.BaseViewModel;

import livedata.SingleLiveEvent;

@Injectable
public final class VouchersFaqViewModel extends BaseViewModel<VouchersFaqViewState> {

    public final ConfigSource faqRouter;

    public final SingleLiveEvent<String> messages;

    /**
     * The DictionaryRepositoryImpl argument is kept through its ConfigSource type, and each view
     * model creates its own messages event.
     */
    public VouchersFaqViewModel(DictionaryRepositoryImpl configSource) {
        super(new VouchersFaqViewState());
        this.faqRouter = configSource;
        this.messages = new SingleLiveEvent<>();
    }

    @Override
    public final Integer getErrorRes() {
        return Integer.valueOf(R.string.vouchers_faq);
    }
}
