/*
 * Drives the operations screen through Robolectric. Each test seeds the shared bank state through
 * BankServer.state(), opens OperationsActivity from the dashboard, and polls with await until the
 * screen's adapters or views show what the bank answered. The three tabs are reached through the
 * fragment manager under the tags "f0" (history), "f1" (future) and "f2" (rejected). The helpers
 * at the end drive the filters screen as a child activity whose result is handed back through the
 * Robolectric shadow. Other helpers find a row by scrolling the list until its text is laid out.
 * Each test that adds bank records adds them before the operations screen is opened.
 */
package fr.lordatix.feature.operations;

import static fr.lordatix.core.app.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.DesktopAuthenticatedBinding;
import app.databinding2.DesktopBridaVikBinding2;
import app.databinding2.SearchListBinding3;
import app.directdebit3.DirectDebitListFragment;
import app.history.ui2.HistoryFragment;
import app.lorravex.LorraVexFragment;

import bankserver.BankServer;
import bankserver.BankState;

import com.google.android.material.tabs.TabLayout;

import fr.lordatix.R;
import fr.lordatix.core.app.Screens;
import fr.lordatix.activities.history.HistoryDetailsActivity;
import fr.lordatix.activities.history.HistorySelectTagsActivity;
import fr.lordatix.feature.desktop.SignedInHomeTest;
import fr.lordatix.feature.filters.view.FiltersActivity;
import fr.lordatix.feature.operations.rejected.ObraBexFragment;
import fr.lordatix.feature.sellalor.view.activity.SellaLorActivity;
import fr.lordatix.feature.transfer.datamodel.template.RenewalTransferTemplate;
import fr.lordatix.feature.transfer.view.TransferActivity;
import fr.lordatix.uicomponents.AutoCompleteSearch;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.regex.Pattern;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

/**
 * The operations screen as the dashboard opens it: the history of the account with its search,
 * filters and details, the future operations and the rejected direct debits.
 */
public class OperationsTest extends SignedInHomeTest {
    @Test
    public void theBalanceOpensTheAccountsOperationsInThreeTabs() {
        OperationsActivity operations = fromBalance();
        TabLayout tabs = operations.findViewById(R.id.operations_tab_layout);
        // The tab order is fixed: history at 0, future at 1, rejected at 2, matching the fragment
        // tags used below.
        assertEquals(operations.getString(R.string.operations_history_title), tabs.getTabAt(0).getText());
        assertEquals(operations.getString(R.string.operations_future_title), tabs.getTabAt(1).getText());
        assertEquals(operations.getString(R.string.operations_rejected_title), tabs.getTabAt(2).getText());
        // The current account's operations, not the savings account's.
        assertEquals(List.of("Supermarché Lilas", "Virement vers Livret A", "Salaire", "Loyer", "Abonnement musique"),
                descriptions(history(operations)));
        // The test waits until the rejected tab's view model reports no load in progress, so the
        // test does not end while that request is still running.
        ObraBexFragment rejected = (ObraBexFragment) operations.getSupportFragmentManager().findFragmentByTag("f2");
        await(() -> !rejected.getViewModel().getState().inProgress);
    }

    @Test
    public void loadMoreAddsTheLastPartialPage() {
        BankState bank = BankServer.state();
        // 120 card payments on account "1" join the five seeded ones, 125 in all; the first page
        // holds 100, so the last page brings back only the 25 left.
        for (int i = 0; i < 120; i++) {
            bank.record("1", new BigDecimal("-1.50"), "Café " + i, "EVERYDAY_LIFE", "CARD");
        }
        // A last operation of the dashboard opens the operations of the main account.
        RecyclerView last = ((DesktopAuthenticatedBinding) dashboard().binding).secondList;
        await(() -> {
            // The main looper is idled in 20 ms steps so the dashboard's list can load and lay out
            // its newest row before it is looked up.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return text(last, "Café 119") != null;
        });
        // "Café 119" is the last one recorded, and so the newest row shown.
        tap(text(last, "Café 119"));
        HistoryFragment history = history(open(OperationsActivity.class));
        assertEquals(100, history.listAdapter.getCount());
        ListView list = history.getListView();
        // Selecting the last of the 100 rows scrolls to the end of the list, which is what asks
        // for the next page.
        list.setSelection(list.getCount() - 1);
        await(() -> history.listAdapter.getCount() == 125);
        // The oldest seeded operation ends the merged list, at index 100 + 25 - 1 = 124.
        assertEquals("Abonnement musique", descriptions(history).get(124));
    }

    @Test
    public void aSuggestionOrTheSearchActionNarrowsTheList() {
        HistoryFragment history = history(fromBalance());
        // The box takes focus before the text is set, and the suggestion is then awaited in the
        // shown suggestions list.
        history.searchBox.requestFocus();
        history.searchBox.setText("Vie q");
        // "Vie q" is a prefix of the category name "Vie quotidienne"; choosing that suggestion
        // keeps only the operation of that category.
        tap(suggestion(history, "Vie quotidienne"));
        await(() -> descriptions(history).equals(List.of("Supermarché Lilas")));

        history.searchBox.requestFocus();
        history.searchBox.setText("Salaire");
        tap(suggestion(history, "Salaire"));
        await(() -> descriptions(history).equals(List.of("Salaire")));

        history.searchBox.requestFocus();
        history.searchBox.setText("loyer");
        // IME_ACTION_SEARCH plays the keyboard's search key; the lower-case "loyer" still finds
        // "Loyer", so the text search does not depend on case.
        history.searchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> descriptions(history).equals(List.of("Loyer")));

        // An amount: its cents are open.
        history.searchBox.requestFocus();
        history.searchBox.setText("42");
        history.searchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> descriptions(history).equals(List.of("Supermarché Lilas")));
    }

    /** A text that starts with a number is searched as text, not read as an amount. */
    @Test
    public void aTextStartingWithANumberNarrowsTheListByText() {
        // The record is added before the screen opens; its description starts with the digit 7.
        BankServer.state().record("1", new BigDecimal("-12.00"), "7 Jours Café", "EVERYDAY_LIFE", "CARD");
        HistoryFragment history = history(fromBalance());
        history.searchBox.requestFocus();
        history.searchBox.setText("7 Jours");
        // Only "7 Jours Café" must remain, which shows that "7 Jours" was not taken as an amount
        // of 7.
        history.searchBox.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> descriptions(history).equals(List.of("7 Jours Café")));
    }

    @Test
    public void aProductLeftOutOfTheFiltersNarrowsTheListWhoseDetailsOfferTheTags() {
        OperationsActivity operations = fromBalance();
        HistoryFragment history = history(operations);
        filter(operations, history, window -> {
            // The filters screen shows the all-accounts choice as well as one row per product.
            assertTrue(text(window, operations.getString(R.string.history_filters_all_accounts)) != null);
            // Each product's box, beside its name, says whether its operations are in the list; a tap turns it over.
            CheckBox current = productBox(window, "Compte courant");
            assertTrue(current.isChecked());
            tap(current);
            assertTrue(!current.isChecked());
        });
        // With the current account left out, only the savings account's one operation remains.
        await(() -> descriptions(history).equals(List.of("Virement depuis Compte courant")));

        // The filters hold the customer's tags, which the details then offer.
        tap(row(history, "Virement depuis Compte courant"));
        HistoryDetailsActivity details = open(HistoryDetailsActivity.class);
        // tagsSection is null until the details have loaded, so the tap waits for it.
        await(() -> details.tagsSection != null);
        tap(details.tagsSection);
        HistorySelectTagsActivity tags = open(HistorySelectTagsActivity.class);
        ListView tagList = tags.tagListView;
        View courses = text(tagList, "Courses");
        int position = tagList.getPositionForView(courses);
        // The position is passed as both the position and the id of the clicked item.
        tagList.performItemClick(courses, position, position);
        tags.onBackPressed();
        // Robolectric does not route a finished activity's result to its caller, so the tags
        // screen's result code and intent are handed to the details by hand.
        shadowOf(details).receiveResult(shadowOf(details).getNextStartedActivityForResult().intent,
                shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        long id = details.data.transaction.getId();
        // Read under the bank's lock, as the bank changes the tags while it answers.
        await(() -> {
            // The same lock as the bank's keeps the tags from being read while the bank is
            // changing them.
            synchronized (BankServer.state()) {
                return BankServer.state().transaction(id).tags.equals(List.of("Courses"));
            }
        });
    }

    @Test
    public void theIrrelevantAndTheSavingsBoxesHideTheirOperationsUntilTickedAgain() {
        // The NOT_IMPORTANT record is the newest, so it heads the list before any filter applies.
        BankServer.state().record("1", new BigDecimal("-30.00"), "Remboursement Léa", "NOT_IMPORTANT", "TRANSFER");
        OperationsActivity operations = fromBalance();
        HistoryFragment history = history(operations);
        assertEquals("Remboursement Léa", descriptions(history).get(0));
        String irrelevant = operations.getString(R.string.history_filters_irrelevant_transactions);
        String savings = operations.getString(R.string.history_filters_savings_and_investments);
        // box first asserts the current state; the irrelevant box starts ticked, so the tap
        // unticks it and hides "Remboursement Léa".
        filter(operations, history, window -> tap(box(window, irrelevant, true)));
        // All the products: the savings account's operations with the current account's, less the irrelevant one.
        await(() -> descriptions(history).equals(List.of("Supermarché Lilas", "Virement depuis Compte courant",
                "Virement vers Livret A", "Salaire", "Loyer", "Abonnement musique")));
        // Savings: the operations of the savings account and the transfers to it; the bank kept the other choice.
        filter(operations, history, window -> {
            // Reopened, the irrelevant box is still unticked; this assertion is what proves the
            // earlier choice was kept.
            box(window, irrelevant, false);
            tap(box(window, savings, true));
        });
        // Of the six, "Virement depuis Compte courant" (the savings account's) and "Virement vers
        // Livret A" (the transfer to it) drop out, leaving four.
        await(() -> descriptions(history).equals(List.of("Supermarché Lilas", "Salaire", "Loyer", "Abonnement musique")));
        filter(operations, history, window -> {
            tap(box(window, irrelevant, false));
            tap(box(window, savings, false));
        });
        // Both boxes ticked again bring back all seven, with the newest irrelevant operation first
        // once more.
        await(() -> descriptions(history).equals(List.of("Remboursement Léa", "Supermarché Lilas", "Virement depuis Compte courant",
                "Virement vers Livret A", "Salaire", "Loyer", "Abonnement musique")));
    }

    @Test
    public void theDetailsKeepACommentAndMakeTheTransferAgain() {
        HistoryFragment history = history(fromBalance());
        tap(row(history, "Loyer"));
        HistoryDetailsActivity details = open(HistoryDetailsActivity.class);
        // editSection is null until the details have loaded.
        await(() -> details.editSection != null);
        tap(details.editSection);
        details.commentEdit.setText("Loyer de décembre");
        // IME_ACTION_DONE plays the keyboard's done key, which submits the comment; the bank's
        // record is then polled for it.
        details.commentEdit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        long id = details.data.transaction.getId();
        await(() -> "Loyer de décembre".equals(BankServer.state().transaction(id).comment));
        assertEquals("Loyer de décembre", details.commentText.getText().toString());

        tap(details.findViewById(R.id.RetryButton));
        // next() takes the intent the details started for the transfer.
        Intent transfer = next();
        assertEquals(TransferActivity.class.getName(), transfer.getComponent().getClassName());
        RenewalTransferTemplate template = (RenewalTransferTemplate) transfer.getSerializableExtra("template");
        assertEquals("SCI Les Tilleuls", template.receiverName);
        assertEquals("FR76 1010 7001 0112 3456 7890 129", template.receiverAccount);
        // compareTo ignores scale, where BigDecimal.equals would tell 780 from 780.00.
        assertEquals(0, new BigDecimal("780").compareTo(template.amount));
        assertEquals("Loyer", template.title);
        details.onBackPressed();

        // A second of idling lets the details close and the history settle before the next row is
        // tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        tap(row(history, "Salaire"));
        HistoryDetailsActivity salary = open(HistoryDetailsActivity.class);
        await(() -> salary.editSection != null);
        // The reply on an incoming salary fills the template with the payer as receiver.
        tap(salary.findViewById(R.id.ReplyButton));
        RenewalTransferTemplate reply = (RenewalTransferTemplate) next().getSerializableExtra("template");
        assertEquals("Ateliers Durand SA", reply.receiverName);
        assertEquals("FR34 1027 8060 0000 0203 8650 128", reply.receiverAccount);
    }

    /** A tap on an operation's category opens the choice of the bank's categories under it. */
    @Test
    public void theCategoryOfAnOperationOpensTheChoiceOfCategories() {
        HistoryFragment history = history(fromBalance());
        // The category view is a sibling of the description text, so it is found from the text's
        // parent.
        tap(((View) row(history, "Loyer").getParent()).findViewById(R.id.category));
        ListView list = history.getListView();
        await(() -> {
            View loyer = text(list, "Loyer");
            // Three parents up from the description is the list item; the null check covers the
            // moment when "Loyer" is not yet laid out.
            View item = loyer == null ? null : (View) loyer.getParent().getParent().getParent();
            return item != null && item.findViewById(R.id.category_choice).isShown() && text(item, "Revenus") != null;
        });
        View item = (View) text(list, "Loyer").getParent().getParent().getParent();
        // Once the bank's categories are shown, the item's progress bar must be hidden.
        assertTrue(!item.findViewById(R.id.loading_progress_bar).isShown());
    }

    @Test
    public void theRejectedTabShowsARejectedDirectDebitAndLeadsToTheDirectDebits() {
        BankState.Transaction rejected = BankServer.state().record("1", new BigDecimal("-15.99"), "Abonnement musique",
                "SPORTS", "DIRECT_DEBIT_REJECTED");
        rejected.counterpartName = "Musique en Ligne";
        // A rejection of two months ago, whose fees the bank has charged since.
        BankState.Transaction earlier = BankServer.state().record("1", new BigDecimal("-42.00"), "Assurance habitation",
                "HOUSING", "DIRECT_DEBIT_REJECTED");
        earlier.counterpartName = "Assur Plus";
        // Dated two months back, this rejection falls in an earlier month, which gets a header of
        // its own.
        earlier.date = LocalDate.now().minusMonths(2);
        OperationsActivity operations = fromBalance();
        TabLayout tabs = operations.findViewById(R.id.operations_tab_layout);
        // Tapping the tab's view selects it as a finger would, rather than selecting it in code.
        tap(tabs.getTabAt(2).view);
        ObraBexFragment tab = (ObraBexFragment) operations.getSupportFragmentManager().findFragmentByTag("f2");
        await(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            // The RecyclerView binds rows as the looper runs, so the looper is idled until this
            // month's counterpart shows.
            return text(tab.binding.obraBexItems, "Musique en Ligne") != null;
        });
        assertTrue(tab.binding.obraBexItems.isShown());
        // This month's header and operation say that rejection fees will be charged, and only that.
        String toTake = operations.getString(R.string.rejected_operation_header_item_fees_to_take);
        String taken = operations.getString(R.string.rejected_operation_header_item_fees_taken_period);
        View thisMonth = header(tab, YearMonth.now());
        assertTrue(text(thisMonth, toTake) != null);
        // This month's header carries only the fees-to-take text, not the charged-fees one.
        assertTrue(text(thisMonth, taken) == null);
        assertTrue(text(tab.binding.obraBexItems, operations.getString(R.string.rejected_operation_item_fees_warning_label)) != null);
        // The earlier month's header says that they were charged, with their amount and date.
        tab.binding.obraBexItems.scrollToPosition(3);
        await(() -> {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            return text(tab.binding.obraBexItems, "Assur Plus") != null;
        });
        View earlierMonth = header(tab, YearMonth.from(earlier.date));
        assertTrue(text(earlierMonth, toTake) == null);
        assertTrue(text(earlierMonth, taken) != null);
        TextView amount = earlierMonth.findViewById(R.id.rejected_operation_header_item_fees_taken_amount);
        // The charged fees begin "20,00", written with a decimal comma.
        assertTrue(amount.isShown() && Screens.plain(amount.getText()).startsWith("20,00"));
        TextView date = earlierMonth.findViewById(R.id.rejected_operation_header_item_fees_taken_date);
        // The expected date text is the format string with an empty argument, quoted so that it is
        // matched literally, followed by two digits, two digits and four digits separated by
        // slashes.
        assertTrue(date.isShown() && date.getText().toString().matches(Pattern.quote(operations.getString(
                R.string.rejected_operations_rejection_fee_per_period_date_description, "")) + "\\d{2}/\\d{2}/\\d{4}"));

        tap(text(tab.requireView(), operations.getString(R.string.manage_direct_debits_label)));
        SellaLorActivity directDebits = open(SellaLorActivity.class);
        DirectDebitListFragment list = (DirectDebitListFragment) directDebits.getSupportFragmentManager()
                .findFragmentById(R.id.container);
        TextView header = ((SearchListBinding3) list.binding).headerText;
        // The header's first clickable span is the link, and its onClick is called directly with
        // the header view.
        ClickableSpan link = ((Spanned) header.getText()).getSpans(0, header.length(), ClickableSpan.class)[0];
        link.onClick(header);
        // idle lets the click run before the activity is checked.
        idle();
        // Opened from the rejected operations, the link goes back to them.
        assertTrue(directDebits.isFinishing());
    }

    @Test
    public void theFutureTabListsTheComingOperationsOfTheNextMonths() {
        OperationsActivity operations = fromBalance();
        TabLayout tabs = operations.findViewById(R.id.operations_tab_layout);
        tap(tabs.getTabAt(1).view);
        LorraVexFragment future = (LorraVexFragment) operations.getSupportFragmentManager().findFragmentByTag("f1");
        // operations stays null until the future tab has loaded.
        await(() -> future.operations != null);
        // The rent's standing order and the music subscription's direct debit, month by month: more
        // than the three of the dashboard's widget.
        List<String> coming = new ArrayList<>();
        // The beneficiary of each coming operation is collected in list order.
        for (int i = 0; i < future.operations.getCount(); i++) {
            coming.add(future.operations.getItem(i).getBenef());
        }
        // A standing order found at least twice means more than one month is listed.
        assertTrue(Collections.frequency(coming, "SCI Les Tilleuls") >= 2);
        assertTrue(Collections.frequency(coming, "Musique en Ligne") >= 2);
    }

    @Test
    public void aPendingCardPaymentShowsItsPendingIcon() {
        BankState.Transaction pending = BankServer.state().record("1", new BigDecimal("-18.50"), "Boulangerie du Marché",
                "EVERYDAY_LIFE", "CARD");
        pending.cardId = "card-1";
        // A card payment with a card id that is not yet settled counts as pending.
        pending.settled = false;
        HistoryFragment history = history(fromBalance());
        // Two parents up from the description is the row holding the type icon.
        View row = (View) row(history, "Boulangerie du Marché").getParent().getParent();
        ImageView icon = row.findViewById(R.id.transaction_type_image);
        // getCreatedFromResId names the drawable resource behind the icon: vie_quotidienne_un for
        // the pending payment, vie_quotidienne for a settled one of the same category.
        assertEquals(R.drawable.vie_quotidienne_un, shadowOf(icon.getDrawable()).getCreatedFromResId());
        ImageView settled = ((View) row(history, "Supermarché Lilas").getParent().getParent()).findViewById(R.id.transaction_type_image);
        assertEquals(R.drawable.vie_quotidienne, shadowOf(settled.getDrawable()).getCreatedFromResId());
    }

    /**
     * Opens the filters from the search box's filter icon, does what is given on its screen, and
     * goes back with them to the history.
     */
    private static void filter(OperationsActivity operations, HistoryFragment history, Consumer<View> onScreen) {
        AutoCompleteSearch box = history.searchBox;
        long now = SystemClock.uptimeMillis();
        // The down and up touches share one time and land 2 px inside the box's right and top
        // edges, where its filter icon is touched.
        box.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, box.getWidth() - 2, 2, 0));
        box.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, box.getWidth() - 2, 2, 0));
        FiltersActivity filters = open(FiltersActivity.class);
        View window = filters.getWindow().getDecorView();
        // The screen is used only once the product list shows the current account.
        await(() -> text(window, "Compte courant") != null);
        onScreen.accept(window);
        // Going back finishes the filters with their result, and idling lets that finish run
        // before the result is read.
        filters.onBackPressed();
        idle();
        // As with the tags, the result is handed back through the shadow, since Robolectric does
        // not route it.
        shadowOf(operations).receiveResult(shadowOf(operations).getNextStartedActivityForResult().intent,
                shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
    }

    /** The filters' check box with these words, ticked as said. */
    private static CheckBox box(View window, String words, boolean checked) {
        CheckBox box = (CheckBox) text(window, words);
        // The state is checked before the box is returned, so a filter that was not kept fails
        // here rather than after a tap.
        assertEquals(checked, box.isChecked());
        return box;
    }

    /** The box of the product row with that name. */
    private static CheckBox productBox(View window, String name) {
        // The name's parent is the product row, and the box is the row's view labelled with the
        // operations-shown text.
        View row = (View) text(window, name).getParent();
        return (CheckBox) text(row, row.getContext().getString(R.string.history_filters_product_operations_shown));
    }

    /** The rejected operations' header of that month, as the tab shows it. */
    private static View header(ObraBexFragment tab, YearMonth month) {
        // Month prints as its upper-case English name, so the title matched is that name, a space
        // and the year.
        View title = text(tab.binding.obraBexItems, month.getMonth() + " " + month.getYear());
        return (View) title.getParent().getParent();
    }

    /** The row of the operation with that description, scrolled into view. */
    private static View row(HistoryFragment history, String description) {
        ListView list = history.getListView();
        for (int i = 0; i < list.getCount(); i++) {
            // Each position is selected in turn, and the looper is idled 50 ms, so the rows near
            // it are laid out before the text is searched; with seven operations that makes at
            // most seven tries.
            list.setSelection(i);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            View row = text(list, description);
            if (row != null) {
                return row;
            }
        }
        // The loop ends without a match only when no position ever laid out that text.
        throw new AssertionError("no row " + description);
    }

    /** The suggestion row of that text, once the list shows it. */
    private static View suggestion(HistoryFragment history, String text) {
        // The suggestions adapter must have items and its list must be shown before a row is
        // looked up in it.
        await(() -> history.suggestionsAdapter.getCount() > 0 && history.customSuggestions.isShown());
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        return text(history.customSuggestions, text);
    }

    private OperationsActivity fromBalance() {
        // A finger on the balance shown.
        Screens.touch(((DesktopBridaVikBinding2) header(dashboard())).mLabelView);
        return open(OperationsActivity.class);
    }

    private static HistoryFragment history(FragmentActivity operations) {
        HistoryFragment history = (HistoryFragment) operations.getSupportFragmentManager().findFragmentByTag("f0");
        // The history counts as ready only when its filter is active and at least one operation is
        // listed.
        await(() -> history.hasActiveFilter() && history.listAdapter.getCount() > 0);
        return history;
    }

    private static List<String> descriptions(HistoryFragment history) {
        List<String> descriptions = new ArrayList<>();
        for (int i = 0; i < history.listAdapter.getCount(); i++) {
            // The adapter is read directly, so rows that are scrolled out of view are included, in
            // list order.
            descriptions.add(history.listAdapter.getItem(i).transaction.getDescription());
        }
        return descriptions;
    }
}
