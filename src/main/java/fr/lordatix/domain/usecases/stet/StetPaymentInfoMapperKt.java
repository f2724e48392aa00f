/*
 * Converts a payment-authorization response into a StetPaymentInfo in one pass. Plain fields are
 * copied as they are, and each debtor option becomes a StetAccountInfo, kept in the same order.
 * The debtor's selected account, when present, is converted the same way. The response must have a
 * debtor and an options holder, because both are dereferenced without checks.
 */
package fr.lordatix.domain.usecases.stet;

import api.dto.PreparePaymentAuthorizationResponse;
import api.dto.StetAccountResponse;

import fr.lordatix.domain.model.stet.StetAccountInfo;
import fr.lordatix.domain.model.stet.StetPaymentInfo;

import pu.i_2;

import zu.h_2;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;

public final class StetPaymentInfoMapperKt {
    public static final StetPaymentInfo toStetPaymentInfo(PreparePaymentAuthorizationResponse preparePaymentAuthorizationResponse) {
        h_2.f(preparePaymentAuthorizationResponse, "<this>");
        long paymentRequestId = preparePaymentAuthorizationResponse.getPaymentRequestId();
        String frequency = preparePaymentAuthorizationResponse.getFrequency();
        String frequencyDescription = preparePaymentAuthorizationResponse.getFrequencyDescription();
        Date startDate = preparePaymentAuthorizationResponse.getStartDate();
        Date endDate = preparePaymentAuthorizationResponse.getEndDate();
        Date executionDate = preparePaymentAuthorizationResponse.getExecutionDate();
        // There are two levels of getOptions: the debtor's options object, then the list inside
        // it. A null debtor or a null options object throws NullPointerException here.
        Iterable<StetAccountResponse> accounts = (Iterable) preparePaymentAuthorizationResponse.getDebtor().getOptions().getOptions();
        int size = i_2.h0(accounts);
        // The result of i_2.h0 only sets the initial capacity; the list still grows with each add.
        ArrayList<StetAccountInfo> arrayList = new ArrayList<>(size);
        for (StetAccountResponse account : accounts) {
            String accountId = account.getInternalAccount();
            String iban = account.getIban();
            BigDecimal balance = account.getBalance();
            String name = account.getAccountName();
            // StetAccountInfo takes the name before the balance, which differs from the order the
            // getters are read in. For example, an option named "Main" with balance 10.00 becomes
            // StetAccountInfo(id, iban, "Main", 10.00).
            arrayList.add(new StetAccountInfo(accountId, iban, name, balance));
        }
        String tppName = preparePaymentAuthorizationResponse.getTppName();
        String creditorName = preparePaymentAuthorizationResponse.getCreditorName();
        String creditorAccount = preparePaymentAuthorizationResponse.getCreditorAccount();
        BigDecimal amount = preparePaymentAuthorizationResponse.getAmount();
        String reference = preparePaymentAuthorizationResponse.getReference();
        String successUrl = preparePaymentAuthorizationResponse.getSuccessUrl();
        String failureUrl = preparePaymentAuthorizationResponse.getFailureUrl();
        StetAccountResponse selectedAccount = preparePaymentAuthorizationResponse.getDebtor().getSelected();
        StetAccountInfo selectedAccountInfo;
        // A missing selection stays null and does not fall back to any option, so the result can
        // list options yet have no selected account.
        if (selectedAccount != null) {
            String accountId = selectedAccount.getInternalAccount();
            String iban = selectedAccount.getIban();
            BigDecimal balance = selectedAccount.getBalance();
            String name = selectedAccount.getAccountName();
            selectedAccountInfo = new StetAccountInfo(accountId, iban, name, balance);
        } else {
            selectedAccountInfo = null;
        }
        return new StetPaymentInfo(paymentRequestId, frequency, frequencyDescription, startDate, endDate, executionDate, arrayList, tppName, creditorName, creditorAccount, amount, reference, successUrl, failureUrl, selectedAccountInfo);
    }
}
