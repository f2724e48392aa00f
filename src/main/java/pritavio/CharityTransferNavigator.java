/*
 * Navigation contract for the charity transfer flow, with one method for each screen: transfer
 * form, confirmation, low balance, transfers list and summary. Each method receives a fragment
 * instance that the implementer shows. It also extends InAppReviewComponent, so every navigator
 * must implement that contract too.
 */
package pritavio;

import app.inappreview2.InAppReviewComponent;

import fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer.CharityTransferConfirmationFragment;
import fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer.CharityTransferFragment;
import fr.lordatix.cleanarch.features.mypiggytransfers.charitytransfer.CharityTransferSummaryFragment;
import fr.lordatix.cleanarch.features.mypiggytransfers.main.CharityLowBalanceFragment;
import fr.lordatix.cleanarch.features.mypiggytransfers.main.MyPiggyTransfersFragment;

public interface CharityTransferNavigator extends InAppReviewComponent {
   void showCharityTransfer(CharityTransferFragment fragment);

   void showConfirmation(CharityTransferConfirmationFragment fragment);

   void showLowBalance(CharityLowBalanceFragment fragment);

   void showMyPiggyTransfers(MyPiggyTransfersFragment fragment);

   void showSummary(CharityTransferSummaryFragment fragment);
}
