/*
 * Runs the delete choice from the standing order confirmation dialog. confirm builds an update
 * command with code 1 for the presenter's current transfer id and hands it to the repository's
 * command executor. openDialog replaces every screen in the main container with a new standing
 * order list fragment, so the screen for the deleted order is not kept.
 */
package app.standingorder.ui;

import app.intents.TransferNavigator;
import app.standingorder.StandingOrderListFragment;

import fr.lordatix.R;

import standingorder2.StandingOrderRepository;
import standingorder2.StandingOrderUpdateCommand;

public final class DeleteDialogAction implements StandingOrderModificationPresenter.DialogAction {
   public final StandingOrderModificationPresenter presenter;

   @Override
   public final void confirm() {
      StandingOrderModificationPresenter presenter = this.presenter;
      StandingOrderRepository repository = presenter.standingOrderManager;
      // The id is read when confirm runs, so setTransferId must already have been called on the
      // presenter.
      String transferId = presenter.getTransferId();
      StandingOrderUpdateCommand command = new StandingOrderUpdateCommand(repository, transferId, 1);
      repository.commandExecutor.execute(command);
   }

   @Override
   public final void openDialog() {
      TransferNavigator navigator = this.presenter.navigator;
      StandingOrderListFragment fragment = new StandingOrderListFragment();
      navigator.getScreenManager().replaceAllWithFragment(fragment, R.id.container);
   }

   public DeleteDialogAction(StandingOrderModificationPresenter presenter) {
      this.presenter = presenter;
   }
}
