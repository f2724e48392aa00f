/*
 * Filters the recipient list as the user types. onTextChanged first stamps the presenter with the
 * current time. Empty text restores the full recipient list straight away. Any other text is
 * lowercased and stored as the query, and a parallel FetchTask is scheduled with the same
 * timestamp. The other two TextWatcher callbacks only check that their argument is non-null.
 */
package recipients;

import android.text.Editable;
import android.text.TextWatcher;

import app.beneficiaries2.BeneficiariesListPresenter;

import app.transfer.beneficiaries.BeneficiarySelectionViewModel;

import app.helpers.NowDateProvider;

import kotlin.jvm.internal.Intrinsics;

import logging.AppLogger;

import fetch.FetchTask;

public final class RecipientSearchWatcher implements TextWatcher {
    public final BeneficiaryNavigator holder;

    public RecipientSearchWatcher(BeneficiaryNavigator beneficiaryNavigator) {
        this.holder = beneficiaryNavigator;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter(editable, "");
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        Intrinsics.checkNotNullParameter(charSequence, "");
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        Intrinsics.checkNotNullParameter(charSequence, "");
        BeneficiaryNavigator beneficiaryNavigator = this.holder;
        BeneficiarySelectionViewModel beneficiarySelectionViewModel = beneficiaryNavigator.viewModel;
        NowDateProvider nowDateProvider = beneficiaryNavigator.nowDateProvider;
        // nowDateProvider is set late, so reading it before it is assigned throws
        // UninitializedPropertyAccessException.
        if (nowDateProvider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("nowDateProvider");
            throw null;
        }
        long timestamp = nowDateProvider.now().getMillis();
        // The presenter stores the same timestamp that is passed to the FetchTask below, so both
        // carry the time of this text change.
        beneficiarySelectionViewModel.transferController.setTimestamp(timestamp);
        if (charSequence.length() == 0) {
            // Clearing before addAll keeps the restored list from holding duplicates, and no fetch
            // is scheduled for empty text.
            beneficiarySelectionViewModel.recipients.clear();
            beneficiarySelectionViewModel.recipients.addAll(beneficiarySelectionViewModel.allRecipients);
            beneficiarySelectionViewModel.view.showItems(beneficiarySelectionViewModel.recipients);
            return;
        }
        BeneficiariesListPresenter beneficiariesListPresenter = beneficiarySelectionViewModel.transferController;
        // Lowercasing uses the default locale.
        beneficiariesListPresenter.recipientQuery.text = charSequence.toString().toLowerCase();
        AppLogger.instance.debug("searching recipients: %s", new Object[]{beneficiariesListPresenter.recipientQuery});
        beneficiariesListPresenter.executor.scheduleParallel(new FetchTask(2, timestamp, beneficiariesListPresenter));
    }
}
