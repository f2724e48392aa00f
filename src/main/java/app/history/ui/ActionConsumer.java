/*
 * Routes an item click to one of several unrelated handlers, chosen by the caseIndex fixed at
 * construction. The payload is the screen or view model that owns the handler, and the click value
 * is the clicked item. Each branch casts both objects to the types that case expects, so pairing
 * an index with the wrong payload or item type fails with a ClassCastException only when the click
 * happens. The branches dismiss a history dialog, handle a cashback chip, open voucher details,
 * copy a voucher code or RIB value, confirm token replacement, pick a loan repayment speed, or,
 * for any other index, open standing order modification.
 */
package app.history.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import app.cashback.ui.CashbackUniverseItem;
import app.intents.TransferNavigator;
import app.listeners2.DismissDialogListener;
import app.loading.ItemCallback;
import app.loans.ui.LoanOfferViewModel;
import app.rib.RibItem;
import app.standingorder.StandingOrderItem;
import app.standingorder.StandingOrderListViewModel;
import app.standingorder.ui.StandingOrderModificationFragment;
import app.ui.NavigationExtensionsKt;
import app.vouchers2.ToVoucherDetailsAction;
import app.vouchers3.UserVoucherDetailsCopyItem;
import fr.lordatix.R;
import fr.lordatix.activities.history.HistoryViewModel;
import fr.lordatix.cleanarch.features.offers.cashback.CashbackFragment;
import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.activevouchers.ActiveVouchersFragment;
import fr.lordatix.cleanarch.features.offers.vouchers.uservouchersdetails.UserVoucherDetailsFragment;
import fr.lordatix.cleanarch.features.rib.JalneTraFragment;
import fr.lordatix.cleanarch.features.topup.meldefen.DeleteTokenAndAddNewClickListener;
import fr.lordatix.cleanarch.features.topup.meldefen.MeldeFenFragment;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.extensions.StringExtensionsKt;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.feature.loans.loansclassicdisbursment.LoansClassicDisbursementViewModel;
import fr.lordatix.services.loans.LoanOffer;
import fr.lordatix.services.loans.RepaymentSpeed;
import java.util.Iterator;
import meldefen.TokenManagementItemModel;
import vouchers.items.ItemUserVoucher;

// Item callback shared by several screens; caseIndex selects the handler.
public final class ActionConsumer implements ItemCallback {
    /**
     * Owner of the handler; its required type depends entirely on caseIndex.
     */
    public final Object payload;
    /**
     * Values 0 to 6 select explicit branches; any other value, negatives included, falls through
     * to the standing order branch.
     */
    public final int caseIndex;

    public ActionConsumer(int caseIndex, Object payload) {
        this.caseIndex = caseIndex;
        this.payload = payload;
    }

    @Override
    public final void onItemClick(Object value) {
        switch (caseIndex) {
            case 0:
                HistoryViewModel historyDialog = (HistoryViewModel) payload;
                LoadingState loadingState = (LoadingState) value;
                // The getClass() result is discarded; the call only makes a null payload throw a
                // NullPointerException before any state changes.
                historyDialog.getClass();
                // Flagging the row first means the bound view shows it as loading before the
                // position is posted on the event bus and the dialog closes.
                loadingState.loading.set(true);
                ServiceLocator.get(NmbEventBus.class)
                        .post(new HistoryViewModel.IdHolder(loadingState.position));
                historyDialog.dismiss();
                return;

            case 1: {
                // Delegates to a static handler on the fragment, passing the fragment explicitly.
                CashbackFragment.onChipClicked((CashbackFragment) payload, (CashbackUniverseItem) value);
                return;
            }
            case 2: {
                ActiveVouchersFragment fragment = (ActiveVouchersFragment) payload;
                ItemUserVoucher item = (ItemUserVoucher) value;
                zu.h_2.f(fragment, "this$0");
                zu.h_2.c(item);
                // The clicked voucher's id is the only argument carried to the details
                // destination.
                String userVoucherId = item.voucherId;
                zu.h_2.f(userVoucherId, "userVoucherId");
                ToVoucherDetailsAction action = new ToVoucherDetailsAction(userVoucherId);
                NavigationExtensionsKt.navigateWithDirections(fragment, action);
                return;
            }
            case 3: {
                UserVoucherDetailsFragment fragment = (UserVoucherDetailsFragment) payload;
                UserVoucherDetailsCopyItem item2 = (UserVoucherDetailsCopyItem) value;
                zu.h_2.f(fragment, "this$0");
                String voucherCode = item2.voucherCode;
                Context requireContext = fragment.requireContext();
                zu.h_2.e(requireContext, "requireContext(...)");
                // Passes true as the last argument, whereas the RIB branch below passes false.
                StringExtensionsKt.copyToClipboard(requireContext, voucherCode, true);
                return;
            }
            case 4: {
                JalneTraFragment fragment = (JalneTraFragment) payload;
                RibItem rib = (RibItem) value;
                zu.h_2.f(fragment, "this$0");
                // A RIB row without a value is ignored, so nothing is copied and no error is
                // raised.
                if (rib.ribItemValue != null) {
                    Context requireContext = fragment.requireContext();
                    zu.h_2.e(requireContext, "requireContext(...)");
                    StringExtensionsKt.copyToClipboard(requireContext, rib.ribItemValue, false);
                    return;
                }
                return;
            }


            case 5: {
                MeldeFenFragment fragment = (MeldeFenFragment) payload;
                TokenManagementItemModel item = (TokenManagementItemModel) value;
                zu.h_2.f(fragment, "this$0");
                zu.h_2.c(item);
                // The dialog cannot be cancelled, so the user must press a button. The positive
                // listener receives both the fragment and the clicked token item.
                AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getContext()).setTitle(R.string.token_management_dialog_title)
                        .setMessage(R.string.token_management_dialog_desc)
                        .setPositiveButton(R.string.token_management_dialog_accept_btn, new DeleteTokenAndAddNewClickListener(fragment, item))
                        .setNegativeButton(R.string.cancel, new DismissDialogListener(1))
                        .setCancelable(false);
                builder.show();
                return;
            }
            case 6: {
                LoansClassicDisbursementViewModel viewModel = (LoansClassicDisbursementViewModel) payload;
                LoanOfferViewModel clickedModel = (LoanOfferViewModel) value;
                zu.h_2.f(viewModel, "this$0");
                zu.h_2.f(clickedModel, "clickedModel");
                // The clicked offer is stored as selectedVelocity and kept locally as the
                // reference for the loop below.
                LoanOffer offer = viewModel.selectedVelocity = clickedModel.offer;
                // Speeds are compared with ==, so the comparison is by identity. Each item whose
                // speed differs is deselected, and a match calls setSelected(true) on
                // clickedModel. For example, with items of speeds A and B and a clicked offer of
                // speed A, the B item is deselected and clickedModel is selected.
                Iterator iterator = viewModel.velocityItems.iterator();
                while(iterator.hasNext()) {
                    LoanOfferViewModel item = (LoanOfferViewModel) iterator.next();
                    RepaymentSpeed item_repaymentSpeed = item.offer.getRepaymentSpeed();
                    zu.h_2.e(item_repaymentSpeed, "getRepaymentSpeed(...)");
                    RepaymentSpeed velocity_repaymentSpeed = offer.getRepaymentSpeed();
                    zu.h_2.e(velocity_repaymentSpeed, "getRepaymentSpeed(...)");
                    if (item_repaymentSpeed == velocity_repaymentSpeed) {
                        clickedModel.setSelected(true);
                    } else {
                        item.setSelected(false);
                    }
                }
                // Runs only after every item has been visited, so the text reflects the final
                // selection.
                viewModel.computeSelectedVelocityText();
                return;
            }
            default: {
                StandingOrderListViewModel listViewModel = (StandingOrderListViewModel) payload;
                StandingOrderItem item = (StandingOrderItem) value;
                zu.h_2.f(listViewModel, "this$0");
                zu.h_2.c(item);
                TransferNavigator transferNavigator = listViewModel.router;
                // Fails early with a NullPointerException if the view model has no router.
                transferNavigator.getClass();
                String transferID = item.transferId;
                zu.h_2.f(transferID, "transferID");
                StandingOrderModificationFragment fragment = new StandingOrderModificationFragment();
                Bundle bundle = new Bundle();
                // The modification screen reads the transfer id back under this bundle key, so the
                // key must match on both sides.
                bundle.putString("standing_order_id_arg", transferID);
                fragment.setArguments(bundle);
                transferNavigator.getScreenManager().showFragment(fragment);
                return;
            }
        }
    }
}
