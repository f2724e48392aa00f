/*
 * Keeps a SelectTransferNavigator and a SingleLiveEvent of Unit. It starts its BaseViewModel from
 * the default bottom-sheet state, which is not in progress and offers the standard, own-account
 * and P2P options.
 */
package app.transfer.options;

import fr.lordatix.cleanarch.utils.BaseViewModel;

import livedata.SingleLiveEvent;

import app.transfer.navigation.SelectTransferNavigator;

import kotlin.Unit;

public final class TransferOptionsViewModel extends BaseViewModel<TransferOptionsBottomSheetViewState> {
  public final SelectTransferNavigator interactor;
  public final SingleLiveEvent<Unit> events3;

  public TransferOptionsViewModel(final SelectTransferNavigator interactor) {
    super(new TransferOptionsBottomSheetViewState(0));
    this.interactor = interactor;
    events3 = new SingleLiveEvent<>();
  }
}
