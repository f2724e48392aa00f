/*
 * Runs one of three standing order calls chosen by an operation code: 0 suspends, 1 fetches the
 * detail, and any other value activates. Each branch passes the repository and id to h_2.f under
 * the given names. It then calls the repository's api and runs the call synchronously with
 * execute, which can throw IOException.
 */
package standingorder2;

import fr.lordatix.core.mvvm.model.command.Command;
import fr.lordatix.services.standingorder.StandingOrderDetail;
import fr.lordatix.services.standingorder.StandingOrderIntermediateResponse;

import java.io.IOException;

import zu.h_2;

public final class StandingOrderQueryCommand implements Command {
    public final int operation;
    public final StandingOrderRepository repository;
    public final String standingOrderId;

    public StandingOrderQueryCommand(StandingOrderRepository standingOrderRepository, String standingOrderId, int operation) {
        this.operation = operation;
        this.repository = standingOrderRepository;
        this.standingOrderId = standingOrderId;
    }

    @Override
    public final Object execute() throws IOException {
        // Any code other than 0 or 1, for example 2, falls through to activation.
        switch (this.operation) {
            case 0: {
                String standingOrderId = this.standingOrderId;
                StandingOrderRepository standingOrderRepository = this.repository;
                h_2.f(standingOrderRepository, "this$0");
                h_2.f(standingOrderId, "$standingOrderId");
                return standingOrderRepository.api.suspendStandingOrder(standingOrderId).execute();
            }
            case 1: {
                String standingOrderID = this.standingOrderId;
                StandingOrderRepository standingOrderDetailRepository = this.repository;
                h_2.f(standingOrderDetailRepository, "this$0");
                h_2.f(standingOrderID, "$standingOrderID");
                // Only the detail branch wraps its result, in a StandingOrderDetailResult after
                // h_2.c; the other branches return the raw call result.
                StandingOrderDetail standingOrderDetail = standingOrderDetailRepository.api.getStandingOrderDetail(standingOrderID).execute();
                h_2.c(standingOrderDetail);
                return new StandingOrderDetailResult(standingOrderDetail);
            }
            default: {
                String standingOrderId = this.standingOrderId;
                StandingOrderRepository standingOrderRepository2 = this.repository;
                h_2.f(standingOrderRepository2, "this$0");
                h_2.f(standingOrderId, "$standingOrderId");
                return standingOrderRepository2.api.activateStandingOrder(standingOrderId).execute();
            }
        }
    }
}
