/*
 * Handles a click on a charity row by asking the fragment's view model to show a transfer action
 * for that charity. The action is seeded with the minimum amount held in the current view state.
 */
package app.charity2;

import app.loading.ItemCallback;

import fr.lordatix.cleanarch.features.mypiggytransfers.main.MyPiggyTransfersFragment;
import fr.lordatix.cleanarch.features.mypiggytransfers.main.MyPiggyTransfersViewModel;
import fr.lordatix.cleanarch.utils.BaseFragment;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class CharityClickHandler implements ItemCallback<CharityItem> {

    public final MyPiggyTransfersFragment fragment;

    public CharityClickHandler(MyPiggyTransfersFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(CharityItem charityItem) {
        BaseFragment baseFragment = this.fragment;
        Intrinsics.checkNotNullParameter(baseFragment, "this$0");
        MyPiggyTransfersViewModel viewModel = (MyPiggyTransfersViewModel) baseFragment.getViewModel();
        String charityId = charityItem.charityId;
        Intrinsics.checkNotNullParameter(charityId, "charityId");
        // The live state must already hold a value, or checkNotNull throws. It must also be a
        // MyPiggyTransfersViewState, or the cast below fails.
        Object state = viewModel.liveState.getValue();
        Intrinsics.checkNotNull(state);
        BigDecimal minAmount = ((MyPiggyTransfersViewState) state).minAmount;
        Intrinsics.checkNotNullParameter(minAmount, "minAmount");
        viewModel.showMessage(new MyPiggyToCharityTransferAction(minAmount, charityId));
    }
}
