/*
 * View model for the vouchers screen. It starts from a state with an empty voucher list and no
 * progress, holds a StringProvider, and exposes a SingleLiveEvent of Unit for one-off events.
 */
package vouchers;

import annotations.Injectable;

import fr.lordatix.cleanarch.utils.BaseViewModel;

import kotlin.collections.EmptyList;

import livedata.SingleLiveEvent;

import resources.StringProvider;

import kotlin.Unit;

import zu.h_2;

@Injectable
public final class VouchersViewModel extends BaseViewModel<VouchersViewState> {

    public final StringProvider stringProvider;

    public final SingleLiveEvent<Unit> events = new SingleLiveEvent<>();

    public VouchersViewModel(StringProvider stringProvider) {
        super(new VouchersViewState(EmptyList.INSTANCE, false));

        h_2.f(stringProvider, "stringProvider");

        this.stringProvider = stringProvider;
    }
}
