/*
 * Routes a view click to one of seven handlers chosen by an integer kind, so one listener class
 * can serve many screens. Each instance holds a target and an argument whose types depend on the
 * kind. onClick casts them and, for most kinds, checks them for null before use. Kind 0 starts the
 * transaction confirm flow, kind 1 hands a search suggestion to the adapter's host, and kind 2
 * copies account detail text to the clipboard. The remaining kinds hide the keyboard or forward
 * content to a Kotlin callback. A kind paired with objects of the wrong types fails with a
 * ClassCastException when the click happens.
 */
package app.history.ui;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.fenrera.BaseTransactionsFragment;
import app.history.ui2.HistoryFragment;
import app.desktop.adapters.BindingViewHolder2;
import app.desktop.adapters.MoneyPotsViewHolder;
import app.offers.model.MoneyPotData;
import app.paging.ItemViewHolder;
import app.sharedlist.SharedListItem;
import accountdetails.AccountDetailsInfoViewHolder;
import accountdetails.AccountDetailsItem;
import app.segmentedbutton.DispatchingCallback;
import dashboard.presentation.DashboardPresentationContent;
import app.dialog2.DialogLauncher;
import fr.lordatix.activities.history.HistoryPresenter;
import fr.lordatix.core.extensions.StringExtensionsKt;
import fr.lordatix.core.view.widget.HidingKeyboardButton;
import fr.lordatix.services.history.SearchSuggestion;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class HistoryClickListener implements View.OnClickListener {

    // Selects which of the click handlers below this listener runs.
    public final int kind;

    /**
     * Receiver of the click, typed by kind: an adapter, account details content, a Kotlin function
     * or a keyboard-hiding button.
     */
    public final Object target;

    /**
     * Data the handler acts on, such as the clicked row item, a suggestion, a view holder or a
     * wrapped listener; its type also depends on kind.
     */
    public final Object argument;

    /**
     * Nothing is validated here; kind, target and argument are only matched against each other
     * when a click arrives.
     */
    public HistoryClickListener(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            // Confirm button of an editable transaction row: the target is the TransactionAdapter
            // and the argument is the row's item, which must be a TransactionRowModel.
            case 0:
                TransactionAdapter transactionAdapter = (TransactionAdapter) target;
                TransactionItem transactionItem = (TransactionItem) argument;
                // The adapter's confirm listener must be a DispatchingCallback. Its kind 22 means
                // the target is a BaseTransactionsFragment. Any other kind means a
                // HistoryFragment.
                if (((DispatchingCallback) transactionAdapter.confirmListener).kind != 22) {
                    // The callback's target is cast to HistoryFragment, and its presenter's
                    // activity hosts the dialog that runs a DeleteTransactionTask for this row.
                    HistoryFragment historyFragment = (HistoryFragment) ((DispatchingCallback) transactionAdapter.confirmListener).target;
                    TransactionRowModel transactionRowModel = (TransactionRowModel) transactionItem;
                    Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                    HistoryPresenter historyPresenter = historyFragment.getPresenter();
                    DialogLauncher.launch(historyPresenter.view.getActivity(), new DeleteTransactionTask(historyPresenter, transactionRowModel));
                    return;
                }
                BaseTransactionsFragment baseTransactionsFragment = (BaseTransactionsFragment) ((DispatchingCallback) transactionAdapter.confirmListener).target;
                TransactionRowModel transactionRowModel2 = (TransactionRowModel) transactionItem;
                Intrinsics.checkNotNullParameter(baseTransactionsFragment, "this$0");
                HistoryPresenter historyPresenter2 = baseTransactionsFragment.getHistoryController();
                // A BaseTransactionsFragment may have no history controller, and then the click
                // does nothing.
                if (historyPresenter2 != null) {
                    DialogLauncher.launch(historyPresenter2.view.getActivity(), new DeleteTransactionTask(historyPresenter2, transactionRowModel2));
                    return;
                }
                return;
            // Search suggestion tapped: the suggestion goes straight to the adapter's host, which
            // decides what to do with it.
            case 1:
                SearchSuggestionAdapter searchSuggestionAdapter = (SearchSuggestionAdapter) target;
                SearchSuggestion searchSuggestion = (SearchSuggestion) argument;
                HistoryCallbacks historyCallbacks = searchSuggestionAdapter.host;
                historyCallbacks.onResult(searchSuggestion);
                return;
            // Account detail row tapped: the target is the row's content and the argument is the
            // view holder, whose item view supplies the context.
            case 2:
                AccountDetailsItem accountDetailsItem = (AccountDetailsItem) target;
                AccountDetailsInfoViewHolder accountDetailsInfoViewHolder = (AccountDetailsInfoViewHolder) argument;
                Intrinsics.checkNotNullParameter(accountDetailsItem, "$content");
                Intrinsics.checkNotNullParameter(accountDetailsInfoViewHolder, "this$0");
                Context context = accountDetailsInfoViewHolder.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Only the description field is copied, and the holder's view context is used to
                // reach the clipboard.
                StringExtensionsKt.copyToClipboard(context, accountDetailsItem.description, true);
                return;
            // Shared list header tapped: the header object itself is handed to the supplied
            // callback.
            case 3:
                Function1 onItemClicked = (Function1) target;
                SharedListItem.SharedListItemHeader sharedListItemHeader = (SharedListItem.SharedListItemHeader) argument;
                Intrinsics.checkNotNullParameter(onItemClicked, "$onItemClicked");
                Intrinsics.checkNotNullParameter(sharedListItemHeader, "$content");
                onItemClicked.invoke(sharedListItemHeader);
                return;
            // Keyboard-hiding button: the soft keyboard is closed first, using the clicked view's
            // window token, and only then does the wrapped listener run.
            case 4:
                HidingKeyboardButton hidingKeyboardButton = (HidingKeyboardButton) target;
                View.OnClickListener onClickListener = (View.OnClickListener) argument;
                ((InputMethodManager) hidingKeyboardButton.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
                onClickListener.onClick(view);
                return;
            // Hidden dashboard content tapped: the content object goes to the click callback.
            case 5:
                Function1 hiddenContentListener = (Function1) target;
                DashboardPresentationContent.Hidden hiddenContent = (DashboardPresentationContent.Hidden) argument;
                Intrinsics.checkNotNullParameter(hiddenContentListener, "$clickListener");
                Intrinsics.checkNotNullParameter(hiddenContent, "$content");
                hiddenContentListener.invoke(hiddenContent);
                return;
            // Every kind not matched above, not only 6, lands here and treats target and argument
            // as a money pot callback and its data.
            default:
                Function1 moneyPotListener = (Function1) target;
                MoneyPotData moneyPotData = (MoneyPotData) argument;
                Intrinsics.checkNotNullParameter(moneyPotListener, "$clickListener");
                Intrinsics.checkNotNullParameter(moneyPotData, "$content");
                moneyPotListener.invoke(moneyPotData);
                return;
        }
    }
}
