package aliaserror;

import fr.lordatix.cleanarch.utils.BaseViewModel;

import livedata.SingleLiveEvent;

import versioning.UnitValue;

public final class AliasErrorViewModel extends BaseViewModel<AliasErrorViewState> {
   public final SingleLiveEvent<UnitValue> errorEvents = new SingleLiveEvent<>();

   /**
    * The view model always starts with a state that is not in progress.
    */
   public AliasErrorViewModel() {
      super(new AliasErrorViewState(false));
   }
}
