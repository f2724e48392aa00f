/*
 * Runs the resume choice from the standing order confirmation dialog. confirm hands a query
 * command with code 2 for the presenter's transfer id to the repository's executor. openDialog
 * reloads the same order's detail through fetchDetail, the call init also makes.
 */
package app.standingorder.ui;

import standingorder2.StandingOrderQueryCommand;
import standingorder2.StandingOrderRepository;

public final class ResumeDialogAction implements StandingOrderModificationPresenter.DialogAction {
   public final StandingOrderModificationPresenter presenter;

   @Override
   public final void confirm() {
      StandingOrderModificationPresenter presenter = this.presenter;
      StandingOrderRepository repository = presenter.standingOrderManager;
      String transferId = presenter.getTransferId();
      StandingOrderQueryCommand command = new StandingOrderQueryCommand(repository, transferId, 2);
      repository.commandExecutor.execute(command);
   }

   @Override
   public final void openDialog() {
      StandingOrderModificationPresenter presenter = this.presenter;
      presenter.standingOrderManager.fetchDetail(presenter.getTransferId());
   }

   public ResumeDialogAction(StandingOrderModificationPresenter presenter) {
      this.presenter = presenter;
   }
}
