/*
 * Injectable view model whose state starts as an empty list that is not in progress. It keeps the
 * injected StringProvider and creates its own SingleLiveEvent carrying Unit.
 */
package belveren;

import fr.lordatix.cleanarch.utils.BaseViewModel;

import annotations.Injectable;

import kotlin.collections.EmptyList;

import livedata.SingleLiveEvent;

import resources.StringProvider;

import kotlin.Unit;

import zu.h_2;

@Injectable
public final class BelveRenViewModel extends BaseViewModel<BelveRenViewState> {
    public final StringProvider stringProvider;
    public final SingleLiveEvent<Unit> event;

    public BelveRenViewModel(StringProvider stringProvider) {
        super(new BelveRenViewState(EmptyList.INSTANCE, false));
        h_2.f(stringProvider, "stringProvider");
        this.stringProvider = stringProvider;
        this.event = new SingleLiveEvent<>();
    }
}
