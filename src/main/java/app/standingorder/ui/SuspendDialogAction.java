/*
 * Runs the suspend choice from the standing order confirmation dialog. confirm hands a query
 * command with code 0 for the presenter's transfer id to the repository's executor. openDialog
 * reloads the same order's detail through fetchDetail, the call init also makes.
 */
package app.standingorder.ui;

import standingorder2.StandingOrderQueryCommand;
import standingorder2.StandingOrderRepository;

public final class SuspendDialogAction implements StandingOrderModificationPresenter.DialogAction {
   public final StandingOrderModificationPresenter presenter;

   @Override
   public final void confirm() {
      StandingOrderModificationPresenter presenter = this.presenter;
      StandingOrderRepository repository = presenter.standingOrderManager;
      // The id is read when confirm runs, so it must already have been set on the presenter.
      String transferId = presenter.getTransferId();
      StandingOrderQueryCommand command = new StandingOrderQueryCommand(repository, transferId, 0);
      repository.commandExecutor.execute(command);
   }

   @Override
   public final void openDialog() {
      StandingOrderModificationPresenter presenter = this.presenter;
      presenter.standingOrderManager.fetchDetail(presenter.getTransferId());
   }

   public SuspendDialogAction(StandingOrderModificationPresenter presenter) {
      this.presenter = presenter;
   }
}
