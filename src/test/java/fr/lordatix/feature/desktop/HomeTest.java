/*
 * These tests drive the signed-in dashboard under Robolectric against the local BankServer, whose
 * state each test seeds before the home loads and inspects afterwards. A test reaches the home
 * through the inherited dashboard() or consentedHome(). It taps views found by shown text or by
 * content description, then checks one of three things: the next started Intent, the fragment that
 * appears in the activity's fragment manager, or changes in BankServer.state() such as balances,
 * saved cards and linked banks. Screens fill asynchronously from the server, so most steps wait
 * with await before acting. The next() helper consumes one recorded Intent per call, so its calls
 * must follow the order in which the app starts activities. Three helpers support the tests:
 * described and dialog wait for views, find searches a view tree, and linkHorizon runs the whole
 * link of another bank for the two tests that start from its confirmation screen.
 */
package fr.lordatix.feature.desktop;

import static fr.lordatix.core.app.Screens.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.DesktopAuthenticatedBinding;

import bankserver.BankServer;
import bankserver.BankState;

import fr.lordatix.R;
import fr.lordatix.activities.BpmWebViewActivity;
import fr.lordatix.cleanarch.features.myaccounts.accountdetails.AccountDetailsFragment;
import fr.lordatix.cleanarch.features.myaccounts.friends.WithFriendsFragment;
import fr.lordatix.cleanarch.features.myaccounts.personal.PersonalFragment;
import fr.lordatix.cleanarch.features.offers.offerdetails.OfferDetailsFragment;
import fr.lordatix.cleanarch.features.topup.TopUpFragment;
import fr.lordatix.cleanarch.features.topup.meldefen.MeldeFenFragment;
import fr.lordatix.core.app.Screens;
import fr.lordatix.feature.desktop.authenticated.firstpayment.FirstPaymentFullScreenDialog;
import fr.lordatix.feature.desktop.authenticated.view.AuthenticatedDesktopFragment;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.firstpayment.main.FirstPaymentActivity;
import fr.lordatix.feature.moneypotsharedexpanses.MoneyPotSharedExpansesActivity;
import fr.lordatix.feature.notifications.view.activity.NotificationsActivity;
import fr.lordatix.feature.mypiggybank.view.MyPiggyBankActivity;
import fr.lordatix.feature.rib.RibActivity;
import fr.lordatix.feature.settings.SettingsHub;
import fr.lordatix.feature.settings.model.SettingsSectionItem;
import fr.lordatix.feature.settings.view.SettingsActivity;
import fr.lordatix.feature.talvira.inbox.TalviraInboxFragment;
import fr.lordatix.feature.talvira.view.TalviraActivity;
import fr.lordatix.feature.telredor.view.activity.ExternalBankWebViewActivity;
import fr.lordatix.feature.telredor.view.activity.TelreDorActivity;
import fr.lordatix.feature.topup.TopUpActivity;
import fr.lordatix.feature.transfer.datamodel.recipient.Recipient;
import fr.lordatix.feature.transfer.view.TransferActivity;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The logged-in home's jobs from the PIN login: the accounts' sheets and details, the bank details,
 * top-ups and saved cards, the first deposit, other banks, money pots and shared expenses.
 */
public class HomeTest extends SignedInHomeTest {
    /**
     * Follows one current account from its row to its options sheet and on to its details. In the
     * details it checks the formatted balance, the copy of the number to the system clipboard, and
     * the link to the notifications screen.
     */
    @Test
    public void aCurrentAccountsSheetOpensItsDetailsWhoseIbanATapCopiesAndWhoseNotificationsATouchOpens() {
        AuthenticatedDesktopFragment dashboard = dashboard();
        RecyclerView accounts = dashboard.requireView().findViewById(R.id.authenticated_desktop_accounts_list);
        BankState.Account main = BankServer.state().defaultAccount();
        // dashboard() only waits for the account data, and the list rows can bind later, so the
        // row itself is awaited before the tap.
        await(() -> text(accounts, "Original account") != null);
        tap(text(accounts, "Original account"));
        // This relies on the tap having added the sheet at once: if it were not yet added,
        // findFragmentByTag would return null and requireView below would throw.
        DialogFragment sheet = (DialogFragment) dashboard.requireActivity().getSupportFragmentManager()
                .findFragmentByTag("CurrentAccountsOptionsBottomSheet");
        tap(text(sheet.requireView(), dashboard.getString(R.string.account_option_details)));

        await(() -> Screens.fragment(dashboard.requireActivity().getSupportFragmentManager(), AccountDetailsFragment.class) != null);
        AccountDetailsFragment details = Screens.fragment(dashboard.requireActivity().getSupportFragmentManager(), AccountDetailsFragment.class);
        await(() -> details.getView() != null && text(details.requireView(), main.number) != null);
        // The default account's balance as the details format it, with a grouping space and a
        // decimal comma; text() matches any kind of space as a plain one.
        assertNotNull(text(details.requireView(), "1 520,40€"));
        // The copy control is searched only under the number's parent row, so that a control with
        // the same description elsewhere on the screen is not tapped.
        tap(described((View) text(details.requireView(), main.number).getParent(), details.getString(R.string.account_details_copy)));
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the primary clip must hold exactly the account number, with nothing
        // added around it.
        assertEquals(main.number, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        Screens.touch(text(details.requireView(), "My notifications"));
        // The notifications link starts a separate activity, which open() then starts as the
        // system would.
        NotificationsActivity notifications = open(NotificationsActivity.class);
        await(() -> text(notifications.getWindow().getDecorView(), notifications.getString(R.string.notifications_settings_title)) != null);
    }

    @Test
    public void myAccountsOpensTheSavingsAndTheAccountsDetailsByATouchOnTheirTitles() {
        // Reaching My accounts and the rows' pictures needs the dashboard's account data, so the
        // test starts from dashboard().
        AuthenticatedDesktopFragment dashboard = dashboard();
        // The operations teaser's title says what it heads.
        TextView teaser = ((DesktopAuthenticatedBinding) dashboard.binding).bridaVikBinding.getRoot()
                .findViewById(R.id.tv_see_more_transaction_title);
        assertTrue(teaser.isShown());
        assertEquals(dashboard.getString(R.string.operations), teaser.getText().toString());
        tap(text(dashboard.requireView(), dashboard.getString(R.string.dashboard_my_accounts)));
        await(() -> Screens.fragment(dashboard.requireActivity().getSupportFragmentManager(), PersonalFragment.class) != null);
        PersonalFragment personal = Screens.fragment(dashboard.requireActivity().getSupportFragmentManager(), PersonalFragment.class);
        // The rows are read only once the view model has finished loading; before that, the
        // pictures and titles below may not be bound.
        await(() -> personal.getView() != null && !personal.viewModel.getState().inProgress);
        // The current account's and the savings' rows and the card upgrade's banner show their pictures.
        await(() -> Screens.showsPicture(personal.requireView().findViewById(R.id.personal_fragment_account_icon_image_view))
                && Screens.showsPicture(personal.requireView().findViewById(R.id.personal_fragment_savings_icon_image_view))
                && Screens.showsPicture(personal.requireView().findViewById(R.id.view_upsell_banner_offer_2_chevron)));
        Screens.touch(personal.requireView().findViewById(R.id.personal_fragment_savings_title_text_view));
        // The savings title leaves the screen for another activity, while the account title below
        // stays in the same fragment manager.
        assertEquals(MyPiggyBankActivity.class.getName(), next().getComponent().getClassName());
        Screens.touch(personal.requireView().findViewById(R.id.personal_fragment_account_title_text_view));

        // The account title navigates in place, so its result is looked for as a fragment, not as
        // a started Intent.
        await(() -> Screens.fragment(dashboard.requireActivity().getSupportFragmentManager(), AccountDetailsFragment.class) != null);
        AccountDetailsFragment details = Screens.fragment(dashboard.requireActivity().getSupportFragmentManager(), AccountDetailsFragment.class);
        await(() -> details.getView() != null && text(details.requireView(), BankServer.state().defaultAccount().number) != null);
    }

    @Test
    public void theStoriesTitleOpensTheInsightsInbox() {
        AuthenticatedDesktopFragment dashboard = dashboard();
        tap(text(dashboard.requireView(), dashboard.getString(R.string.dashboard_talvira_stories)));
        // The stories title starts a separate activity, which is then started here by open().
        TalviraActivity talvira = open(TalviraActivity.class);
        // The insights' teaser list, not a single story.
        await(() -> Screens.fragment(talvira.getSupportFragmentManager(), TalviraInboxFragment.class) != null);
    }

    @Test
    public void aMinorsWeStartAccountsSheetFundsItByATransferAndOpensItsDetails() {
        // A minor's account is added to the server before dashboard(), so the home's first load
        // already lists it.
        BankState.Account weStart = new BankState.Account();
        weStart.id = "9";
        weStart.productId = 109;
        weStart.number = "FR7630004000039876543210987";
        weStart.name = "Compte WeStart";
        weStart.type = "CURRENT";
        weStart.balance = new BigDecimal("35.00");
        weStart.minorHolder = "Léa Martin";
        BankServer.state().accounts.add(weStart);
        AuthenticatedDesktopFragment dashboard = dashboard();
        RecyclerView accounts = dashboard.requireView().findViewById(R.id.authenticated_desktop_accounts_list);
        // The row's label is a product label joined to the minor holder's name by " - ", not the
        // account's own name field.
        await(() -> text(accounts, "WeStart account - Léa Martin") != null);
        tap(text(accounts, "WeStart account - Léa Martin"));
        DialogFragment sheet = (DialogFragment) dashboard.requireActivity().getSupportFragmentManager()
                .findFragmentByTag("WeStartAccountsOptionsBottomSheet");

        tap(text(sheet.requireView(), dashboard.getString(R.string.account_option_fund)));
        // The sheet's fund option starts a transfer whose recipient is the customer's own account.
        // It passes the account's id, here "9", under "account_number", while the details' chip
        // below passes the account's number under the same key.
        Intent transfer = next();
        assertEquals(TransferActivity.class.getName(), transfer.getComponent().getClassName());
        assertEquals(Recipient.SELF, transfer.getSerializableExtra("recipient"));
        assertEquals(weStart.id, transfer.getStringExtra("account_number"));

        // The row is tapped a second time, and the sheet is looked up afresh by its tag rather
        // than reusing the earlier instance.
        tap(text(accounts, "WeStart account - Léa Martin"));
        DialogFragment again = (DialogFragment) dashboard.requireActivity().getSupportFragmentManager()
                .findFragmentByTag("WeStartAccountsOptionsBottomSheet");
        tap(text(again.requireView(), dashboard.getString(R.string.account_option_details)));
        await(() -> Screens.fragment(dashboard.requireActivity().getSupportFragmentManager(), AccountDetailsFragment.class) != null);
        AccountDetailsFragment details = Screens.fragment(dashboard.requireActivity().getSupportFragmentManager(), AccountDetailsFragment.class);
        // Its details are a WeStart account's: its balance and number under its own title, and its
        // chip that sends money to it.
        await(() -> details.getView() != null && text(details.requireView(), weStart.number) != null);
        // The balance of 35.00 shows as "35,00€", with a decimal comma and no space before the
        // euro sign.
        assertNotNull(text(details.requireView(), "35,00€"));
        assertNotNull(text(details.requireView(), details.getString(R.string.account_type_westart)));
        tap(text(details.requireView(), details.getString(R.string.account_details_westart_transfer)));
        assertEquals(weStart.number, next().getStringExtra("account_number"));
        // Its button opens the WeStart app, here its store page; its back icon closes the details.
        tap(text(details.requireView(), details.getString(R.string.account_details_open_westart)));
        // Only the start of the URI is checked, so any package id after "id=" passes.
        assertTrue(next().getDataString().startsWith("market://details?id="));
        tap(described(details.requireView(), details.getString(R.string.account_details_back)));
        // The back icon must take the details fragment out of the fragment manager, not merely
        // hide it.
        await(() -> Screens.fragment(dashboard.requireActivity().getSupportFragmentManager(), AccountDetailsFragment.class) == null);
    }

    /**
     * The savings account's sheet leads to the offer details of the first MSAVER offer, whose name
     * the loaded HTML must begin with.
     */
    @Test
    public void aSavingsAccountsSheetOpensTheSavingsOffersDetails() {
        AuthenticatedDesktopFragment dashboard = dashboard();
        RecyclerView accounts = dashboard.requireView().findViewById(R.id.authenticated_desktop_accounts_list);
        await(() -> text(accounts, "Savings account") != null);
        tap(text(accounts, "Savings account"));
        DialogFragment sheet = (DialogFragment) dashboard.requireActivity().getSupportFragmentManager()
                .findFragmentByTag("SavingsAccountsOptionsBottomSheet");
        tap(text(sheet.requireView(), dashboard.getString(R.string.account_option_manage_savings)));
        await(() -> Screens.fragment(dashboard.requireActivity().getSupportFragmentManager(), OfferDetailsFragment.class) != null);
        OfferDetailsFragment details = Screens.fragment(dashboard.requireActivity().getSupportFragmentManager(), OfferDetailsFragment.class);
        // The loading animation's composition is awaited as the sign that the details view has
        // bound its content.
        await(() -> details.getView() != null && details.binding.loadingAnimation.getComposition() != null);
        // get() throws if the server holds no offer of product type MSAVER, so the test depends on
        // such an offer being present.
        String saver = BankServer.state().offers.stream().filter(offer -> offer.productType.equals("MSAVER")).findFirst().get().name;
        WebView page = details.requireView().findViewById(R.id.offers_details_web_view);
        // The web view is fed HTML data rather than a URL, so the shadow's last
        // loadDataWithBaseURL call is what is checked.
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.startsWith(saver));
    }

    @Test
    public void aTouchOnStartSavingOpensTheSavingsOffersDetails() {
        AuthenticatedDesktopFragment dashboard = dashboard();
        View header = header(dashboard).getRoot();
        // The header shows this empty-savings text only in one of its states, so it is awaited
        // before the touch.
        await(() -> text(header, dashboard.getString(R.string.money_bar_msaver_empty)) != null);
        Screens.touch(text(header, dashboard.getString(R.string.money_bar_msaver_empty)));
        await(() -> Screens.fragment(dashboard.requireActivity().getSupportFragmentManager(), OfferDetailsFragment.class) != null);
    }

    /**
     * Opens the bank details from the header's RIB button, checks the BIC, number and holder, then
     * downloads the PDF and checks the file written to the app's files directory.
     */
    @Test
    public void theBankDetailsShowTheIbanAndBicAndOpenTheBanksPdf() throws Exception {
        // Each test's app has its own files directory, which the file provider's paths of an
        // earlier test's app (kept by the provider class) do not hold.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so access is opened and get(null) reads it; the map is
        // cleared in place, and the provider keeps its reference to it.
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        // The phone has a PDF viewer.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(new ComponentName("pdf.viewer", "pdf.viewer.View"));
        // Without this filter, an ACTION_VIEW for a content URI of type application/pdf would not
        // resolve to the added viewer.
        IntentFilter pdf = new IntentFilter(Intent.ACTION_VIEW);
        pdf.addCategory(Intent.CATEGORY_DEFAULT);
        pdf.addDataScheme("content");
        pdf.addDataType("application/pdf");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(new ComponentName("pdf.viewer", "pdf.viewer.View"), pdf);

        // The header's RIB button carries no visible text, so it is found by its content
        // description.
        tap(described(header(dashboard()).getRoot(), RuntimeEnvironment.getApplication().getString(R.string.dashboard_action_rib)));
        RibActivity rib = open(RibActivity.class);
        View screen = rib.getWindow().getDecorView();
        String iban = BankServer.state().defaultAccount().number;
        // The BIC is awaited first, as the sign that the bank details have arrived from the
        // server.
        await(() -> text(screen, "LORDFRPPXXX") != null);
        assertNotNull(text(screen, iban));
        assertNotNull(text(screen, "Camille Martin"));

        tap(text(screen, rib.getString(R.string.rib_download)));
        Intent[] viewer = new Intent[1];
        // peekNextStartedActivity leaves the Intent in the queue, and the array lets the lambda
        // hand the Intent back to the test.
        await(() -> (viewer[0] = shadowOf(rib).peekNextStartedActivity()) != null);
        assertEquals("application/pdf", viewer[0].getType());
        byte[] written = Files.readAllBytes(new File(rib.getFilesDir(), "RIB.pdf").toPath());
        // ISO-8859-1 maps each byte to exactly one character, so binary PDF content never fails to
        // decode and the "%PDF" header is checked byte for byte.
        assertTrue(new String(written, "ISO-8859-1").startsWith("%PDF"));
        assertTrue(new String(written, "ISO-8859-1").contains(iban));
    }

    @Test
    public void aTopUpByCardCreditsTheAccountAndOpensTheCardPage() {
        BankState.Account main = BankServer.state().defaultAccount();
        BigDecimal before = main.balance;
        // The header's first circle button is the top-up, and the click goes to its icon view.
        header(dashboard()).firstButton.findViewById(R.id.circle_button_icon).performClick();
        TopUpActivity topUp = open(TopUpActivity.class);
        TopUpFragment form = Screens.fragment(topUp.getSupportFragmentManager(), TopUpFragment.class);
        // Typing before the form has loaded its limits, with maxOperationsCount above zero, could
        // let the load reset the form.
        await(() -> !form.viewModel.getState().inProgress && form.viewModel.getState().maxOperationsCount > 0);
        form.binding.amountInput.setText("50");
        tap(text(topUp.getWindow().getDecorView(), topUp.getString(R.string.topup_pay_by_card)));
        Intent[] page = new Intent[1];
        await(() -> (page[0] = shadowOf(topUp).peekNextStartedActivity()) != null);
        assertEquals(BpmWebViewActivity.class.getName(), page[0].getComponent().getClassName());
        // BigDecimal.equals also compares scale, so the server must keep the sum's scale. A
        // balance of 1520.40 plus 50 must become exactly 1570.40, and a value of 1570.4 would
        // fail.
        assertEquals(before.add(new BigDecimal("50")), main.balance);
    }

    @Test
    public void aTopUpWithACardToSaveKeepsItAmongThePhonesPaymentCards() {
        BankState bank = BankServer.state();
        BigDecimal before = bank.defaultAccount().balance;
        AuthenticatedDesktopFragment dashboard = dashboard();
        header(dashboard).firstButton.findViewById(R.id.circle_button_icon).performClick();
        TopUpActivity topUp = open(TopUpActivity.class);
        TopUpFragment form = Screens.fragment(topUp.getSupportFragmentManager(), TopUpFragment.class);
        await(() -> !form.viewModel.getState().inProgress && form.viewModel.getState().maxOperationsCount > 0);
        form.binding.amountInput.setText("30");
        tap(text(topUp.getWindow().getDecorView(), topUp.getString(R.string.topup_pay_with_saved_card)));
        await(() -> shadowOf(topUp).peekNextStartedActivity() != null);
        // getNextStartedActivity consumes the Intent that was peeked just above.
        assertEquals(BpmWebViewActivity.class.getName(), shadowOf(topUp).getNextStartedActivity().getComponent().getClassName());
        assertEquals(before.add(new BigDecimal("30")), bank.defaultAccount().balance);
        // The saved-card payment must leave exactly one payment token on the server.
        assertEquals(1, bank.paymentTokens.size());
        // The top-up is finished before Settings is opened from the home.
        topUp.finish();

        // Settings' token management leads back into TopUpActivity, whose card-management fragment
        // lists the saved card by its masked number.
        SettingsActivity settings = SettingsHub.open((AuthenticatedDesktopActivity) dashboard.requireActivity());
        SettingsHub.tap(settings, SettingsSectionItem.TOKENS_MANAGEMENT);
        TopUpActivity cards = open(TopUpActivity.class);
        await(() -> text(cards.getWindow().getDecorView(), "Card ending in **** **** **** 4242") != null);
        assertNotNull(Screens.fragment(cards.getSupportFragmentManager(), MeldeFenFragment.class));
    }

    @Test
    public void aFirstDepositShowsTheTransferDetailsOrCreditsACardTopUp() {
        BankState bank = BankServer.state();
        // The first-deposit dialog appears only while the server says that no first payment was
        // made.
        bank.firstPaymentDone = false;
        // consentedHome() is used instead of dashboard() so the dialog is looked for without
        // waiting for the account data.
        AuthenticatedDesktopFragment home = consentedHome();
        FirstPaymentFullScreenDialog[] dialog = new FirstPaymentFullScreenDialog[1];
        // The fragment can be added before its Dialog exists, so both are awaited.
        await(() -> (dialog[0] = Screens.fragment(home.requireActivity().getSupportFragmentManager(), FirstPaymentFullScreenDialog.class)) != null
                && dialog[0].getDialog() != null);
        View choices = dialog[0].getDialog().getWindow().getDecorView();
        // The choices show an address, awaited by its city line before the street line is checked.
        await(() -> text(choices, "75011 Paris") != null);
        assertNotNull(text(choices, "12 rue des Lilas"));

        // The transfer choice opens the first-payment screen with the bank's BIC and the account's
        // number.
        tap(text(choices, home.getString(R.string.first_payment_by_transfer)));
        FirstPaymentActivity transfer = open(FirstPaymentActivity.class);
        await(() -> text(transfer.getWindow().getDecorView(), "LORDFRPPXXX") != null);
        assertNotNull(text(transfer.getWindow().getDecorView(), bank.defaultAccount().number));

        BigDecimal before = bank.defaultAccount().balance;
        // The choices dialog is still shown after the transfer screen was opened, so the card
        // choice is tapped on the same window.
        tap(text(choices, home.getString(R.string.first_payment_by_card)));
        FirstPaymentActivity byCard = open(FirstPaymentActivity.class);
        // The amount is the first EditText found on the card screen.
        EditText amount = find(byCard.getWindow().getDecorView(), EditText.class);
        amount.setText("80");
        tap(text(byCard.getWindow().getDecorView(), byCard.getString(R.string.first_payment_continue)));
        Intent[] page = new Intent[1];
        await(() -> (page[0] = shadowOf(byCard).peekNextStartedActivity()) != null);
        assertEquals(BpmWebViewActivity.class.getName(), page[0].getComponent().getClassName());
        // The card payment both credits 80 and marks the first payment as done on the server.
        assertEquals(before.add(new BigDecimal("80")), bank.defaultAccount().balance);
        assertTrue(bank.firstPaymentDone);
        // The dialog's close image closes it.
        tap(described(choices, home.getString(R.string.dialog_close)));
        await(() -> !dialog[0].isAdded());
    }

    @Test
    public void anotherBankAuthorisedOnItsPageShowsOnTheDashboardWhoseSheetOpensItsManagement() throws Exception {
        // linkHorizon returns the bank-linking activity on its confirmation screen, still resumed.
        ActivityController<TelreDorActivity> banks = linkHorizon();
        View screen = banks.get().getWindow().getDecorView();
        tap(text(screen, banks.get().getString(R.string.external_bank_back_home)));
        // The back-home button starts the home, which is built here from the Intent that next()
        // consumes.
        AuthenticatedDesktopActivity home = Robolectric.buildActivity(AuthenticatedDesktopActivity.class, next()).setup().get();
        View homeView = home.getWindow().getDecorView();
        await(() -> text(homeView, "Compte chèques") != null);
        assertNotNull(text(homeView, "Banque Horizon"));
        // An external account's balance shows with a space before the euro sign, unlike the own
        // accounts' "1 520,40€".
        assertNotNull(text(homeView, "642,18 €"));
        tap(text(homeView, "Compte chèques"));
        // This relies on the tap having shown the external bank's sheet at once, as with the other
        // sheets.
        DialogFragment sheet = (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("TelreDorOptionsBottomSheet");
        tap(text(sheet.requireView(), home.getString(R.string.account_option_manage_external)));
        TelreDorActivity management = open(TelreDorActivity.class);
        View managed = management.getWindow().getDecorView();
        await(() -> text(managed, "Livret d'épargne") != null);
        assertNotNull(text(managed, "Banque Horizon"));
        assertNotNull(text(managed, "Compte chèques"));
    }

    @Test
    public void theLinkConfirmationManagesTheLinkedBankWhoseAccountIsRenamedAndWhichIsRemoved() throws Exception {
        ActivityController<TelreDorActivity> banks = linkHorizon();
        TelreDorActivity activity = banks.get();
        View screen = activity.getWindow().getDecorView();
        // From the confirmation screen, the manage button lists the linked bank with its accounts.
        tap(text(screen, activity.getString(R.string.external_bank_manage)));
        await(() -> text(screen, "Livret d'épargne") != null);
        assertNotNull(text(screen, "Banque Horizon"));

        // The bank's details: an account renamed in its dialog shows its new name.
        tap(text(screen, "Banque Horizon"));
        // The bank's details show account names in capitals, while the server keeps the name as it
        // was typed.
        await(() -> text(screen, "LIVRET D'ÉPARGNE") != null);
        assertNotNull(text(screen, activity.getString(R.string.external_details_consent)));
        assertNotNull(text(screen, activity.getString(R.string.external_details_show_account_text)));
        // The server's account object is held so that the rename can be checked where it is
        // stored.
        BankState.ExternalAccount savings = BankServer.state().externalBanks.get(0).accounts.stream()
                .filter(account -> account.name.equals("Livret d'épargne")).findFirst().get();
        // The rename icon is searched only within the row of that account.
        tap(described((View) text(screen, "LIVRET D'ÉPARGNE").getParent(), activity.getString(R.string.external_details_rename)));
        View dialog = dialog(activity);
        // The field's hint is the account's name.
        text(dialog, "Livret d'épargne").setText("Épargne vacances");
        tap(text(dialog, activity.getString(R.string.external_rename_confirm)));
        await(() -> text(screen, "ÉPARGNE VACANCES") != null);
        // The server keeps the new name in its typed case, while the screen shows it in capitals.
        assertEquals("Épargne vacances", savings.name);

        // The bank is removed from its details' footer, once its removal is confirmed.
        RecyclerView details = (RecyclerView) text(screen, "ÉPARGNE VACANCES").getParent().getParent().getParent();
        // The RecyclerView binds only the rows near the shown position, so the footer with the
        // remove action exists only after this scroll.
        details.scrollToPosition(details.getAdapter().getItemCount() - 1);
        await(() -> text(screen, activity.getString(R.string.external_details_remove_bank)) != null);
        tap(text(screen, activity.getString(R.string.external_details_remove_bank)));
        // The removal's confirmation is a second dialog under the same tag, and dialog() waits for
        // it to show.
        tap(described(dialog(activity), activity.getString(R.string.external_remove)));
        // Removing the only linked bank leaves the server's list empty.
        await(() -> BankServer.state().externalBanks.isEmpty());
    }

    /** The window of the dialog that the screen shows, once it shows. */
    private static View dialog(TelreDorActivity activity) {
        DialogFragment[] dialog = new DialogFragment[1];
        // The fragment can exist before its Dialog exists or is shown, so all three conditions are
        // awaited.
        await(() -> (dialog[0] = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog")) != null
                && dialog[0].getDialog() != null && dialog[0].getDialog().isShowing());
        return dialog[0].getDialog().getWindow().getDecorView();
    }

    /** The shown view under the root that is described by the words, once it shows. */
    private static View described(View root, String words) {
        ArrayList<View> found = new ArrayList<>();
        await(() -> {
            // Android matches a content description when it contains the words, ignoring case, so
            // a longer description also matches.
            root.findViewsWithText(found, words, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            // Each attempt either returns or leaves the list empty, so no view is carried over
            // from a failed attempt.
            found.removeIf(view -> !view.isShown());
            return !found.isEmpty();
        });
        // When several shown views match, the first one found is returned.
        return found.get(0);
    }

    /** Links Banque Horizon from the dashboard, up to its link confirmation screen. */
    private ActivityController<TelreDorActivity> linkHorizon() throws Exception {
        AuthenticatedDesktopFragment dashboard = dashboard();
        tap(text(dashboard.requireView(), dashboard.getString(R.string.dashboard_my_accounts)));
        await(() -> Screens.fragment(dashboard.requireActivity().getSupportFragmentManager(), PersonalFragment.class) != null);
        PersonalFragment personal = Screens.fragment(dashboard.requireActivity().getSupportFragmentManager(), PersonalFragment.class);
        // The "Add an account from another bank" row appears only once My accounts has loaded its
        // content.
        await(() -> personal.getView() != null && text(personal.requireView(), "Add an account from another bank") != null);
        Screens.touch(text(personal.requireView(), "Add an account from another bank"));
        Intent add = next();
        assertEquals(TelreDorActivity.class.getName(), add.getComponent().getClassName());
        // The intent is consumed by next(), and the activity is built from it by hand so the
        // controller can pause and resume it later.
        ActivityController<TelreDorActivity> banks = Robolectric.buildActivity(TelreDorActivity.class, add).setup();
        View screen = banks.get().getWindow().getDecorView();
        // The bank list is awaited through another bank's name, before the tap on the bank to
        // link.
        await(() -> text(screen, "Crédit du Littoral") != null);
        tap(text(screen, "Banque Horizon"));
        // Choosing the bank leads to a list of its branches.
        await(() -> text(screen, "Lyon") != null);
        tap(text(screen, "Lyon"));
        DialogFragment redirection = (DialogFragment) banks.get().getSupportFragmentManager().findFragmentByTag("dialog_confirmation_redirection");
        // android.R.id.button1 is the dialog's positive button, which confirms the redirection.
        tap(redirection.getDialog().findViewById(android.R.id.button1));

        // The bank's page opens in the app's web view, which the customer leaves once access is granted.
        await(() -> shadowOf(banks.get()).peekNextStartedActivity() != null);
        // By the time the bank's page starts, the server has recorded the link with the chosen
        // branch.
        BankState.ExternalBank horizon = BankServer.state().externalBanks.get(0);
        assertEquals("Lyon", horizon.branch);
        // The page's Intent is consumed here, so it cannot be returned by a later call to next().
        ExternalBankWebViewActivity page = Robolectric.buildActivity(ExternalBankWebViewActivity.class,
                shadowOf(banks.get()).getNextStartedActivity()).setup().get();
        // The linking activity is paused and stopped, as the system would do while the web page
        // covers it.
        banks.pause().stop();
        String pageUrl = shadowOf(find(page.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl();
        // The URL that the web view loaded is fetched over HTTP, and its body must name the bank
        // being linked.
        try (InputStream in = new URL(pageUrl).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("Banque Horizon"));
        }
        page.finish();
        // Restarting and resuming the activity lets it show the linked state, which is awaited
        // through the back-home button.
        banks.restart().resume();
        await(() -> text(screen, banks.get().getString(R.string.external_bank_back_home)) != null);
        assertEquals("2", horizon.consentStatus);
        return banks;
    }

    @Test
    public void moneyPotsAndSharedExpensesOpenTheirPartnersPages() throws InterruptedException {
        BankState bank = BankServer.state();
        // Map.of takes at most ten pairs and rejects null values and duplicate keys. Each entry
        // here has eight pairs, with its image served by the local bank.
        bank.moneyPots.add(Map.of("id", "pot-1", "title", "Week-end à Biarritz", "amount", new BigDecimal("240"),
                "currency", "EUR", "participantCount", 4, "status", "ACTIVE", "remainingDaysLabel", "12 jours",
                "imageUrl", BankServer.baseUrl() + "images/moneypot"));
        bank.sharedExpenses.add(Map.of("id", "expense-1", "title", "Colocation", "currency", "EUR", "status", "ACTIVE",
                "totalBudget", new BigDecimal("900"), "spentAmount", new BigDecimal("310"), "balance", new BigDecimal("-25"),
                "imageUrl", BankServer.baseUrl() + "images/expenses"));
        AuthenticatedDesktopFragment dashboard = dashboard();
        await(() -> text(dashboard.requireView(), "Week-end à Biarritz") != null);
        // The pot amount of 240 shows as "240 €", with no decimals.
        assertNotNull(text(dashboard.requireView(), "240 €"));
        tap(text(dashboard.requireView(), "Week-end à Biarritz"));
        // The pot's page is started through the application, so the application's shadow is the
        // one peeked.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent[] page = {next()};
        assertEquals(BpmWebViewActivity.class.getName(), page[0].getComponent().getClassName());
        assertTrue(page[0].getStringExtra("URL").endsWith("offerId=moneypot"));
        // The pattern keeps what lies between "sessionKey=" and the first "&". For
        // "sessionKey=abc&x=1" it gives "abc". If the data does not match the pattern, the whole
        // string is returned unchanged and the check below fails.
        String session = page[0].getStringExtra("POST_DATA").replaceAll("^sessionKey=([^&]*)&.*", "$1");
        // The session key sent to the page must be one that the server issued.
        assertTrue(bank.sessions.contains(session));

        tap(text(dashboard.requireView(), dashboard.getString(R.string.dashboard_my_accounts)));
        await(() -> Screens.fragment(dashboard.requireActivity().getSupportFragmentManager(), WithFriendsFragment.class) != null);
        WithFriendsFragment friends = Screens.fragment(dashboard.requireActivity().getSupportFragmentManager(), WithFriendsFragment.class);
        // The "With friends" tab belongs to the parent fragment, while the friends' list lives in
        // its child.
        await(() -> friends.getParentFragment().getView() != null && text(friends.getParentFragment().requireView(), "With friends") != null);
        tap(text(friends.getParentFragment().requireView(), "With friends"));
        await(() -> text(friends.requireView(), "Colocation") != null && text(friends.requireView(), "Week-end à Biarritz") != null);
        // The shared expense's balance of -25 shows as "-25,00 €".
        assertNotNull(text(friends.requireView(), "-25,00 €"));
        tap(text(friends.requireView(), "Week-end à Biarritz"));
        MoneyPotSharedExpansesActivity pot = open(MoneyPotSharedExpansesActivity.class);
        await(() -> shadowOf(find(pot.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl() != null);
        // The pot's own page ends with the pot's id, "pot-1".
        assertTrue(shadowOf(find(pot.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl().endsWith("/pot-1"));
        // The customer comes back from the pot's page: a tap within half a second of the last is a double tap.
        Thread.sleep(600);
        tap(text(friends.requireView(), "Colocation"));
        // Opening the shared expense also starts the money-pot activity.
        assertEquals(MoneyPotSharedExpansesActivity.class.getName(), next().getComponent().getClassName());
    }

    /** The view of the given type under the view, at any depth. */
    static <T extends View> T find(View view, Class<T> type) {
        // The search is depth-first and checks each view before its children, so the root itself
        // is returned if it matches. Callers use the result without a null check.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null is returned only when no view in the whole tree is of the type.
        return null;
    }
}
