/*
 * Wraps a TransferForm and passes its getters and setters through under other names: subject is
 * the title, recipient name is the display name, and reference is the payment purpose. Every
 * change therefore lands in the wrapped form. The offered source accounts are read from the form's
 * type params on each call and rebuilt into a map keyed by account number. The selected account is
 * the sender number looked up in that map, so it is null when that number is not offered.
 */
package app.transfer;

import com.google.common.collect.ImmutableMap;

import fr.lordatix.network.model.response.AccountInfoResponse;
import fr.lordatix.services.transfer.TransferForm;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The transfer form being edited, with the source accounts it offers keyed by account number.
 */
public final class TransferFormWrapper {
    public final TransferForm form;

    public TransferFormWrapper(TransferForm form) {
        this.form = form;
    }

    public String getSubject() {
        return form.getTitle();
    }

    public void setSubject(String subject) {
        form.setTitle(subject);
    }

    public String getRecipientName() {
        return form.getRecipientDisplayName();
    }

    public void setRecipientName(String recipientName) {
        form.setRecipientDisplayName(recipientName);
    }

    public BigDecimal getAmount() {
        return form.getAmount();
    }

    public void setAmount(BigDecimal amount) {
        form.setAmount(amount);
    }

    public Date getDate() {
        return form.getTransferDate();
    }

    public void setDate(Date date) {
        form.setTransferDate(date);
    }

    public String getReference() {
        return form.getPaymentPurpose();
    }

    /** The source accounts in the order the server lists them; later duplicates are dropped. */
    public ImmutableMap<String, AccountInfoResponse> getAccountList() {
        Map<String, AccountInfoResponse> accounts = new LinkedHashMap<>();
        List<AccountInfoResponse> available = form.getFormTypeParams() == null ? null : form.getFormTypeParams().getAvailableFromAccounts();
        if (available != null) {
            for (AccountInfoResponse account : available) {
                // Null accounts and accounts without a number are skipped. For A1, B2, A1, the
                // first A1 is kept, giving A1, B2.
                if (account != null && account.getAccountNo() != null && !accounts.containsKey(account.getAccountNo())) {
                    accounts.put(account.getAccountNo(), account);
                }
            }
        }
        // copyOf keeps the insertion order. Missing params or a missing list give an empty map.
        return ImmutableMap.copyOf(accounts);
    }

    /** The offered account the form sends from, or null. */
    public AccountInfoResponse getSelectedAccount() {
        String accountNo = form.getSenderAccountNo();
        // The whole map is rebuilt on every call, and hasAccount repeats that work.
        return accountNo == null ? null : getAccountList().get(accountNo);
    }

    public boolean hasAccount() {
        return getSelectedAccount() != null;
    }

    /**
     * Only the number is stored, so a number that is not offered leaves getSelectedAccount null.
     */
    public void selectAccount(String accountNo) {
        form.setSenderAccountNo(accountNo);
    }

    public void updateAccounts(List<AccountInfoResponse> accounts) {
        // Unlike getAccountList, this assumes the type params exist and throws when they are null.
        form.getFormTypeParams().setAvailableFromAccounts(accounts);
    }
}
