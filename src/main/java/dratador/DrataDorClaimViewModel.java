/*
 * Exposes a LiveData view state that starts as not in progress, a single-shot event stream of
 * Unit, and a fixed string resource returned as the error resource; nothing here updates the state
 * or fires an event.
 */
package dratador;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import annotations.Injectable;

import fr.lordatix.R;

import livedata.SingleLiveEvent;

import app.state2.Store;

import kotlin.Unit;

@Injectable
public final class DrataDorClaimViewModel implements Store<DrataDorClaimViewState> {

   @NonNull
   public final MutableLiveData<DrataDorClaimViewState> viewState = new MutableLiveData<>(
           new DrataDorClaimViewState(false)
   );

   @NonNull
   @Override
   public MutableLiveData<DrataDorClaimViewState> getState() {
      return this.viewState;
   }

   @NonNull
   public final SingleLiveEvent<Unit> events = new SingleLiveEvent<>();

   @Override
   @NonNull
   public Integer getErrorRes() {
      return R.string.card_insurance_claim_fragment_title;
   }
}
