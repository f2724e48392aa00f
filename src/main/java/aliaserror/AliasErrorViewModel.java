/*
 * Starts the alias error state with inProgress false and exposes errorEvents, a SingleLiveEvent of
 * Unit that carries no payload.
 */
package aliaserror;

import fr.lordatix.cleanarch.utils.BaseViewModel;

import livedata.SingleLiveEvent;

import kotlin.Unit;

public final class AliasErrorViewModel extends BaseViewModel<AliasErrorViewState> {
   public final SingleLiveEvent<Unit> errorEvents = new SingleLiveEvent<>();

   public AliasErrorViewModel() {
      super(new AliasErrorViewState(false));
   }
}
