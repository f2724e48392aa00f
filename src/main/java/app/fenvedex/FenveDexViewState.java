/*
 * Immutable state of a form with sixteen fields: progress and visibility flags, an amount,
 * currency and date text, a comment, a recipient, a list of StetAccount entries, and the selected
 * account's index, name and number. Callers derive new states through copy$default, whose bit mask
 * picks which fields keep their current value. copyFilter uses that mask to clear only the
 * progress flag, and isActive reports the same flag. equals, hashCode and toString each cover all
 * sixteen fields.
 */
package app.fenvedex;

import androidx.activity.f_2;
import androidx.activity.q_2;
import androidx.activity.result.d_2;

import app.ui.FilterChain;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import zu.h_2;

public final class FenveDexViewState implements FilterChain {
    public final boolean accountsVisible;
    public final BigDecimal amount;
    public final String commentText;
    public final String currency;
    public final String dateFormatted;
    public final boolean inProgress;
    public final String info;
    public final boolean intermediateAlreadyCalled;
    public final boolean isStandingOrder;
    public final List<StetAccount> listOfAccounts;
    public final boolean pinRequired;
    public final String recipientAccountName;
    public final String recipientAccountNo;
    public final int selectedAccountIndex;
    public final String selectedAccountName;
    public final String selectedAccountNumber;

    public FenveDexViewState() {
        this(0);
    }

    /**
     * The ten object arguments are checked before any field is set. The list is stored as passed,
     * so any later change to it shows up in equals, hashCode and toString.
     */
    public FenveDexViewState(boolean inProgress, boolean isStandingOrder, BigDecimal amount, String info, String currency, String dateFormatted, String commentText, List<StetAccount> listOfAccounts, String recipientAccountName, String recipientAccountNo, int selectedAccountIndex, String selectedAccountName, String selectedAccountNumber, boolean accountsVisible, boolean pinRequired, boolean intermediateAlreadyCalled) {
        h_2.f(amount, "amount");
        h_2.f(info, "info");
        h_2.f(currency, "currency");
        h_2.f(dateFormatted, "dateFormatted");
        h_2.f(commentText, "commentText");
        h_2.f(listOfAccounts, "listOfAccounts");
        h_2.f(recipientAccountName, "recipientAccountName");
        h_2.f(recipientAccountNo, "recipientAccountNo");
        h_2.f(selectedAccountName, "selectedAccountName");
        h_2.f(selectedAccountNumber, "selectedAccountNumber");
        this.inProgress = inProgress;
        this.isStandingOrder = isStandingOrder;
        this.amount = amount;
        this.info = info;
        this.currency = currency;
        this.dateFormatted = dateFormatted;
        this.commentText = commentText;
        this.listOfAccounts = listOfAccounts;
        this.recipientAccountName = recipientAccountName;
        this.recipientAccountNo = recipientAccountNo;
        this.selectedAccountIndex = selectedAccountIndex;
        this.selectedAccountName = selectedAccountName;
        this.selectedAccountNumber = selectedAccountNumber;
        this.accountsVisible = accountsVisible;
        this.pinRequired = pinRequired;
        this.intermediateAlreadyCalled = intermediateAlreadyCalled;
    }

    public FenveDexViewState(int i) {
        // The int argument is ignored. The default state starts in progress with accounts visible,
        // a zero amount, empty texts and an empty list. Its selectedAccountIndex of 0 refers to no
        // entry while the list is empty.
        this(true, false, BigDecimal.ZERO, "", "", "", "", EmptyList.INSTANCE, "", "", 0, "", "", true, false, false);
    }

    // Each set bit of mask keeps the current value of the matching field
    public static FenveDexViewState copy$default(FenveDexViewState state, boolean inProgress, boolean isStandingOrder, BigDecimal amount, String info, String currency, String dateFormatted, String commentText, ArrayList<StetAccount> listOfAccounts, String recipientAccountName, String recipientAccountNo, int selectedAccountIndex, String selectedAccountName, String selectedAccountNumber, boolean accountsVisible, boolean pinRequired, boolean intermediateAlreadyCalled, int mask) {
        // Bits follow the parameter order: 1 is inProgress, 2 isStandingOrder, 4 amount, and so on
        // by doubling up to 32768 for intermediateAlreadyCalled. A mask of 65535 therefore copies
        // every field from state.
        boolean newInProgress = (mask & 1) != 0 ? state.inProgress : inProgress;
        boolean newIsStandingOrder = (mask & 2) != 0 ? state.isStandingOrder : isStandingOrder;
        BigDecimal newAmount = (mask & 4) != 0 ? state.amount : amount;
        String newInfo = (mask & 8) != 0 ? state.info : info;
        String newCurrency = (mask & 16) != 0 ? state.currency : currency;
        String newDateFormatted = (mask & 32) != 0 ? state.dateFormatted : dateFormatted;
        String newCommentText = (mask & 64) != 0 ? state.commentText : commentText;
        // A replacement list must be an ArrayList, while a kept list can be any List.
        List<StetAccount> newListOfAccounts = (mask & 128) != 0 ? state.listOfAccounts : listOfAccounts;
        String newRecipientAccountName = (mask & 256) != 0 ? state.recipientAccountName : recipientAccountName;
        String newRecipientAccountNo = (mask & 512) != 0 ? state.recipientAccountNo : recipientAccountNo;
        int newSelectedAccountIndex = (mask & 1024) != 0 ? state.selectedAccountIndex : selectedAccountIndex;
        String newSelectedAccountName = (mask & 2048) != 0 ? state.selectedAccountName : selectedAccountName;
        String newSelectedAccountNumber = (mask & 4096) != 0 ? state.selectedAccountNumber : selectedAccountNumber;
        boolean newAccountsVisible = (mask & 8192) != 0 ? state.accountsVisible : accountsVisible;
        boolean newPinRequired = (mask & 16384) != 0 ? state.pinRequired : pinRequired;
        boolean newIntermediateAlreadyCalled = (mask & 32768) != 0 ? state.intermediateAlreadyCalled : intermediateAlreadyCalled;
        // The checks run on the merged values. A null passed for a kept field is ignored, but a
        // null for a replaced field fails here.
        h_2.f(newAmount, "amount");
        h_2.f(newInfo, "info");
        h_2.f(newCurrency, "currency");
        h_2.f(newDateFormatted, "dateFormatted");
        h_2.f(newCommentText, "commentText");
        h_2.f(newListOfAccounts, "listOfAccounts");
        h_2.f(newRecipientAccountName, "recipientAccountName");
        h_2.f(newRecipientAccountNo, "recipientAccountNo");
        h_2.f(newSelectedAccountName, "selectedAccountName");
        h_2.f(newSelectedAccountNumber, "selectedAccountNumber");
        return new FenveDexViewState(newInProgress, newIsStandingOrder, newAmount, newInfo, newCurrency, newDateFormatted, newCommentText, newListOfAccounts, newRecipientAccountName, newRecipientAccountNo, newSelectedAccountIndex, newSelectedAccountName, newSelectedAccountNumber, newAccountsVisible, newPinRequired, newIntermediateAlreadyCalled);
    }

    @Override
    public final boolean isActive() {
        return this.inProgress;
    }

    @Override
    public final FilterChain copyFilter() {
        // 65534 sets every bit except 1, so all fields are kept and only inProgress takes the
        // false argument. The null and zero placeholders are never read.
        return copy$default(this, false, false, (BigDecimal) null, (String) null, (String) null, (String) null, (String) null, (ArrayList<StetAccount>) null, (String) null, (String) null, 0, (String) null, (String) null, false, false, false, 65534);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FenveDexViewState)) {
            return false;
        }
        FenveDexViewState fenveDexViewState = (FenveDexViewState) obj;
        // All sixteen fields must match. As a result, two states that differ only in inProgress,
        // such as a state and its copyFilter result when in progress, are unequal.
        return this.inProgress == fenveDexViewState.inProgress && this.isStandingOrder == fenveDexViewState.isStandingOrder && h_2.a(this.amount, fenveDexViewState.amount) && h_2.a(this.info, fenveDexViewState.info) && h_2.a(this.currency, fenveDexViewState.currency) && h_2.a(this.dateFormatted, fenveDexViewState.dateFormatted) && h_2.a(this.commentText, fenveDexViewState.commentText) && h_2.a(this.listOfAccounts, fenveDexViewState.listOfAccounts) && h_2.a(this.recipientAccountName, fenveDexViewState.recipientAccountName) && h_2.a(this.recipientAccountNo, fenveDexViewState.recipientAccountNo) && this.selectedAccountIndex == fenveDexViewState.selectedAccountIndex && h_2.a(this.selectedAccountName, fenveDexViewState.selectedAccountName) && h_2.a(this.selectedAccountNumber, fenveDexViewState.selectedAccountNumber) && this.accountsVisible == fenveDexViewState.accountsVisible && this.pinRequired == fenveDexViewState.pinRequired && this.intermediateAlreadyCalled == fenveDexViewState.intermediateAlreadyCalled;
    }

    public final int hashCode() {
        // Booleans count as 1 or 0, and each step multiplies the running total by 31. For example,
        // if the nested chain gives d = 5 with accountsVisible true and the other two flags false,
        // then i2 = 6 * 31 = 186, i3 = 186 * 31 = 5766, and the result is 5766.
        int i = (this.inProgress ? 1 : 0) * 31;
        int i1 = (i + (this.isStandingOrder ? 1 : 0)) * 31;
        int d = q_2.d(this.selectedAccountNumber, q_2.d(this.selectedAccountName, d_2.a(this.selectedAccountIndex, q_2.d(this.recipientAccountNo, q_2.d(this.recipientAccountName, f_2.e(this.listOfAccounts, q_2.d(this.commentText, q_2.d(this.dateFormatted, q_2.d(this.currency, q_2.d(this.info, f_2.d(this.amount, i1, 31), 31), 31), 31), 31), 31), 31), 31), 31), 31), 31);
        int i2 = (d + (this.accountsVisible ? 1 : 0)) * 31;
        int i3 = (i2 + (this.pinRequired ? 1 : 0)) * 31;
        return i3 + (this.intermediateAlreadyCalled ? 1 : 0);
    }

    public final String toString() {
        // Prints every field, including the amount and the whole account list.
        StringBuilder s = new StringBuilder("FenveDexViewState(inProgress=");
        s.append(this.inProgress);
        s.append(", isStandingOrder=");
        s.append(this.isStandingOrder);
        s.append(", amount=");
        s.append(this.amount);
        s.append(", info=");
        s.append(this.info);
        s.append(", currency=");
        s.append(this.currency);
        s.append(", dateFormatted=");
        s.append(this.dateFormatted);
        s.append(", commentText=");
        s.append(this.commentText);
        s.append(", listOfAccounts=");
        s.append(this.listOfAccounts);
        s.append(", recipientAccountName=");
        s.append(this.recipientAccountName);
        s.append(", recipientAccountNo=");
        s.append(this.recipientAccountNo);
        s.append(", selectedAccountIndex=");
        s.append(this.selectedAccountIndex);
        s.append(", selectedAccountName=");
        s.append(this.selectedAccountName);
        s.append(", selectedAccountNumber=");
        s.append(this.selectedAccountNumber);
        s.append(", accountsVisible=");
        s.append(this.accountsVisible);
        s.append(", pinRequired=");
        s.append(this.pinRequired);
        s.append(", intermediateAlreadyCalled=");
        s.append(this.intermediateAlreadyCalled);
        s.append(')');
        return s.toString();
    }
}
