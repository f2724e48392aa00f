package bankserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static bankserver.Json.obj;

/** Accounts: the dashboard list with balances and last transactions. */
public final class AccountsHandler implements Area {

    @Override
    public void routes(Router router, BankState bank) {
        router.get("accounts/getaccountsfordashboard", call -> {
            List<Object> list = new ArrayList<>();
            for (BankState.Account account : call.bank.accounts) {
                list.add(dashboardAccount(call.bank, account));
            }
            return list;
        });
    }

    static Map<String, Object> dashboardAccount(BankState bank, BankState.Account account) {
        List<Object> last = new ArrayList<>();
        for (BankState.Transaction transaction : bank.history(account.id)) {
            if (last.size() == 3) {
                break;
            }
            last.add(obj("amount", transaction.amount, "category", transaction.category,
                    "description", transaction.description, "id", transaction.id,
                    "subcategoryDescription", transaction.category, "isSettled", transaction.settled));
        }
        return obj("id", account.id, "productId", account.productId, "balance", account.balance,
                "availableBalance", account.available(), "currency", account.currency, "name", account.name,
                "number", account.number, "type", account.type, "lastTransactions", last,
                "isWeStartAccountOfMinor", false, "nameofMinorHolder", null,
                "isDefaultAccount", account.isDefault, "plannedOperations", 0.0);
    }
}
