/*
 * Each test resets the bank, logs in through openCards, accepts the trackers, starts the home
 * again from the intent that the acceptance leaves, and taps the cards tab by touching the bottom
 * bar's fourth icon. From there menu taps rows of the carousel's card menu, tap and shown find
 * views by text, content description or type, and dialogButton and sign answer the dialogs and the
 * PIN pad. Many tests end by reading the card, customer or PIN session objects in BankState, which
 * the app's requests change. home and homeLife are set by openCards and read by the helpers that
 * look up screens.
 */
package fr.lordatix.feature.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base.fragment.BaseFragment2;
import app.databinding2.CardLimitBinding;
import app.databinding2.CardPinBinding;

import bankserver.BankServer;
import bankserver.BankState;
import bankserver.PinDeliveryHandler;

import fr.lordatix.R;
import fr.lordatix.activities.cards.CardLimitDetailsActivity;
import fr.lordatix.activities.cards.CardLimitEditConfirmationActivity;
import fr.lordatix.activities.cards.limits.LimitSummaryActivity;
import fr.lordatix.core.app.Screens;
import fr.lordatix.core.app.SignedInTest;
import fr.lordatix.feature.card.carousel.CardCarouselFragment;
import fr.lordatix.feature.card.details.CardHistoryDetailsFragment;
import fr.lordatix.feature.card.history.CardHistoryFragment;
import fr.lordatix.feature.card.insurance.DrataDorFragment;
import fr.lordatix.feature.card.insuranceclaim.DrataDorClaimFragment;
import fr.lordatix.feature.card.retrievepin.CardPinRetrieveFragment;
import fr.lordatix.feature.card.retrievepinerror.CardPinRetrieveErrorFragment;
import fr.lordatix.feature.card.replacement.CardReplacementCarouselFragment;
import fr.lordatix.feature.card.replacement.CardReplacementInformationFragment;
import fr.lordatix.feature.card.replacement.CardReplacementSuccessFragment;
import fr.lordatix.feature.card.view.fragment.CardActivationFragment;
import fr.lordatix.feature.card.view.fragment.CardActivationSuccessFragment;
import fr.lordatix.feature.card.view.fragment.CardLimitFragment;
import fr.lordatix.feature.card.view.fragment.CardSuspendFragment;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.desktop.bottomnav.FancyBottomView;
import fr.lordatix.feature.desktop.notauthenticated.view.NotAuthenticatedDesktopActivity;
import fr.lordatix.feature.mivotec.view.MivoTecActivity;

import java.io.InputStream;
import java.math.BigDecimal;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The cards tab after a PIN login, against the bank stand-in: the card carousel, the card menu's
 * rows and the screens they open, their input typed into their views and their signed steps
 * confirmed on the PIN pad.
 */
public class CardsTest extends SignedInTest {
    /**
     * The resumed home built by openCards; screen and menu look through it, so openCards must have
     * run before them.
     */
    private AuthenticatedDesktopActivity home;
    /** The home under the test's control: stopped while a screen it opens is in front, started again after. */
    private ActivityController<AuthenticatedDesktopActivity> homeLife;
    /**
     * Held by reference from the bank's state, so changes made before openCards reach the app and
     * the app's changes show in it afterwards.
     */
    private BankState.Card card;

    /** Each job starts from the bank as it opens, not as the previous job left it. */
    @Before
    public void openBank() throws Exception {
        // The reset comes before the card is read, so card points into the new state.
        BankServer.reset();
        card = BankServer.state().cards.get(0);
    }

    @Test
    public void theCardsTabShowsTheAccountsCard() {
        openCards();
        String shown = texts(screen(CardCarouselFragment.class).getView());
        // Each expected text is checked on its own, with the whole screen's text in the message so
        // a failure shows what was there.
        for (String text : new String[] {"4974", "1234", "09/29", "CAMILLE MARTIN",
                home.getString(R.string.cards_card_status_active), home.getString(R.string.card_menu_title_history)}) {
            assertTrue(text + " in " + shown, shown.contains(text));
        }
    }

    @Test
    public void aCardsOperationsShowTheirDetailsAndThoseToComeAreListed() {
        // An unsettled card operation, to be listed among the operations to come and not in the
        // history.
        BankState.Transaction pending = BankServer.state().record("1", new BigDecimal("-18.50"), "Boulangerie Paul",
                "EVERYDAY_LIFE", "CARD");
        pending.cardId = card.id;
        pending.settled = false;
        openCards();
        menu(R.string.card_menu_title_history);
        // An operation that the bank already holds is opened from the history.
        tap(screen(CardHistoryFragment.class).getView(), "Supermarché Lilas");
        String details = texts(screen(CardHistoryDetailsFragment.class).getView());
        assertTrue(details, details.contains("Supermarché Lilas") && details.contains("-42,90"));

        // Two backs: one out of the details, one out of the history, back to the carousel whose
        // menu is tapped next.
        home.onBackPressed();
        home.onBackPressed();
        menu(R.string.card_menu_title_future_operations);
        await(() -> texts(screen(CardHistoryFragment.class).getView()).contains("Boulangerie Paul"));
        // The settled operation from the history must not appear among those to come.
        assertFalse(texts(screen(CardHistoryFragment.class).getView()).contains("Supermarché Lilas"));
    }

    @Test
    public void theCardSettingsShowItsLimitsAndSwitchItsPaymentOptions() {
        openCards();
        menu(R.string.card_menu_title_card_params);
        // Amounts are matched with plain spaces because texts turns grouping spaces into plain
        // ones.
        await(() -> texts(screen(CardLimitFragment.class).getView()).contains("3 000"));
        // The binding is reached through BaseFragment2, which holds it; CardLimitBinding is this
        // screen's layout.
        CardLimitBinding settings = (CardLimitBinding) ((BaseFragment2<?>) screen(CardLimitFragment.class)).binding;
        assertTrue(texts(settings.withdrawalsText).contains("1 500"));

        tap(settings.getRoot(), home.getString(R.string.card_limit_international_switch));
        // Each switch tap is awaited on the card itself: international turns on and online turns
        // off.
        await(() -> card.international);
        tap(settings.getRoot(), home.getString(R.string.card_limit_online_switch));
        await(() -> !card.online);
    }

    /** A card that the bank gives no withdrawal limits shows its settings, with zero for them. */
    @Test
    public void aCardWithoutWithdrawalLimitsShowsZeroForThem() {
        // With both withdrawal keys removed the bank sends no withdrawal limits; the screen is
        // still expected to load and show 0,00 for them.
        card.limits.remove("1:30");
        card.limits.remove("1:7");
        openCards();
        menu(R.string.card_menu_title_card_params);
        await(() -> texts(screen(CardLimitFragment.class).getView()).contains("3 000"));
        CardLimitBinding settings = (CardLimitBinding) ((BaseFragment2<?>) screen(CardLimitFragment.class)).binding;
        assertTrue(texts(settings.withdrawalsText).contains(home.getString(R.string.card_limits_withdrawals_text, "0,00")));
    }

    @Test
    public void aCardOnItsWayIsActivatedWithTheNumberPrintedOnIt() {
        // A card in production gets the activate button in the carousel.
        card.status = "InProduction";
        openCards();
        String activate = home.getString(R.string.card_activation_activate_button);
        tap(screen(CardCarouselFragment.class).getView().findViewById(R.id.cards_container), activate);
        View form = screen(CardActivationFragment.class).getView();
        int[] groups = {R.string.card_activation_digits_1_4, R.string.card_activation_digits_5_8,
                R.string.card_activation_digits_9_12, R.string.card_activation_digits_13_16};
        String[] typed = {"4974", "0192", "8374", "1299"};
        // Each group's field is found by its label and filled in turn; these four groups are not
        // the card's number, so the app refuses them.
        for (int i = 0; i < groups.length; i++) {
            Screens.withText(form, home.getString(groups[i])).setText(typed[i]);
        }
        // A number that is not the card's is refused, and the screen says so.
        await(() -> dialogText().contains(home.getString(R.string.card_activation_activate_button)));
        // The positive button closes the refusal.
        dialogButton(android.R.id.button1);

        // Only the last group is retyped; with the number now matching, the activate button
        // becomes enabled.
        Screens.withText(form, home.getString(R.string.card_activation_digits_13_16)).setText("1234");
        await(() -> Screens.withText(form, activate).isEnabled());
        tap(form, activate);
        // Activation is a signed step: it goes through the PIN pad before the bank marks the card
        // Active.
        sign();
        screen(CardActivationSuccessFragment.class);
        assertEquals("Active", card.status);
        // Its button opens the login screen, the logged-out home's PIN pad.
        tap(screen(CardActivationSuccessFragment.class).getView(), home.getString(R.string.card_activation_success_login));
        // Screens.next checks that the login is the next started activity.
        Screens.next(NotAuthenticatedDesktopActivity.class);
    }

    @Test
    public void aLimitIsChangedWithinItsParentsAndChildrenAfterReviewAndPin() {
        openCards();
        menu(R.string.card_menu_title_card_params);
        await(() -> texts(screen(CardLimitFragment.class).getView()).contains("3 000"));
        tap(screen(CardLimitFragment.class).getView(), home.getString(R.string.card_limit_payments_label));
        // The payments limit opens its own activity, found among the started ones.
        CardLimitDetailsActivity details = Screens.started(CardLimitDetailsActivity.class);
        // The page header's button says where it goes.
        assertTrue(texts(details.getWindow().getDecorView()).contains(details.getString(R.string.page_header_home)));

        // The month's payments may not fall below the week's.
        typeLimit(details, "1000");
        // Saving 1000 for the month is refused since it falls below the week's limit; the error
        // dialog is then closed with its positive button.
        details.findViewById(R.id.saveLimits).performClick();
        await(() -> dialogText().contains(details.getString(R.string.CardLimitErrorChildLimit)));
        dialogButton(android.R.id.button1);

        // 2500 passes the check and leads to a review of the new amount beside the unchanged one.
        typeLimit(details, "2500");
        details.findViewById(R.id.saveLimits).performClick();
        LimitSummaryActivity summary = Screens.started(LimitSummaryActivity.class);
        String review = texts(summary.getWindow().getDecorView());
        assertTrue(review, review.contains("2 500,00") && review.contains("3 000,00")
                && review.contains(summary.getString(R.string.page_header_home)));
        summary.findViewById(R.id.limiChangeSummaryConfirmBtn).performClick();
        sign();
        Screens.started(CardLimitEditConfirmationActivity.class);
        // The month's payments limit lands under the 0:30 key; compareTo ignores scale, and the
        // message shows all limits on failure.
        assertEquals(card.limits.toString(), 0, new BigDecimal("2500").compareTo(card.limits.get("0:30")));
    }

    @Test
    public void aCardIsBlockedForAWhileUnblockedThenBlockedForGood() {
        openCards();
        menu(R.string.card_menu_title_block_temp);
        // Confirming the temporary block's dialog sends the command.
        dialogButton(android.R.id.button1);
        await(() -> card.temporaryBlocked);
        // The carousel shows the temporary-block substatus once it has the card again.
        await(() -> texts(screen(CardCarouselFragment.class).getView())
                .contains(home.getString(R.string.card_substatus_temp_blocked)));

        menu(R.string.card_menu_title_unblock);
        dialogButton(android.R.id.button1);
        await(() -> !card.temporaryBlocked);

        menu(R.string.card_menu_title_block);
        View reasons = screen(CardSuspendFragment.class).getView();
        // A reason is chosen before the block button, whose confirmation dialog is then accepted.
        tap(reasons, "Carte volée");
        tap(reasons, home.getString(R.string.card_suspend_button));
        dialogButton(android.R.id.button1);
        // The bank answers on its own thread: the block and its reason are awaited together.
        await(() -> "Restricted".equals(card.status) && "2".equals(card.blockReason));
        await(() -> texts(screen(CardCarouselFragment.class).getView())
                .contains(home.getString(R.string.cards_card_status_restricted)));
    }

    @Test
    public void aReplacementIsOrderedFromTheMenu() {
        View address = replacement();
        tap(address, home.getString(R.string.card_replacement_order));
        // Ordering is signed with the PIN; the bank records it on the card itself.
        sign();
        screen(CardReplacementSuccessFragment.class);
        assertEquals("1", card.replacementState);
    }

    /**
     * The replacement's "Change the address" opens the personal data, where an address picked from
     * the suggestions is saved at the bank with the PIN; back on the replacement, it shows.
     */
    @Test
    public void theReplacementsAddressIsChangedToASuggestionSignedWithThePin() {
        View replacement = replacement();
        tap(replacement, home.getString(R.string.card_replacement_change_address));
        // The personal data's screen comes in front of the home, which starts again once it closes.
        homeLife.pause().stop();
        // The personal data screen is found among the started activities, not inside the home.
        MivoTecActivity information = Screens.started(MivoTecActivity.class);
        View form = information.getWindow().getDecorView();
        AutoCompleteTextView street = (AutoCompleteTextView) Screens.withText(form, home.getString(R.string.kyc_user_data_street_hint));
        // The street field starts with the customer's current address, awaited before the edit.
        await(() -> "12 rue des Lilas".contentEquals(street.getText()));
        // The address step's edit button comes first in the form.
        tap(form, home.getString(R.string.kyc_user_data_edit));
        street.requestFocus();
        street.setText("jaur");
        // The suggestions open under the field as typing opens them; the row of the address is tapped.
        ListPopupWindow popup = ReflectionHelpers.getField(street, "mPopup");
        await(() -> popup.getListView() != null && texts(popup.getListView()).contains("3 avenue Jean Jaurès, 69007 Lyon"));
        ListView suggestions = popup.getListView();
        // Every row whose text contains the street name is clicked; the row index is passed as
        // both position and id.
        for (int row = 0; row < suggestions.getChildCount(); row++) {
            if (texts(suggestions.getChildAt(row)).contains("Jaurès")) {
                suggestions.performItemClick(suggestions.getChildAt(row), row, row);
            }
        }
        // The picked suggestion leaves only the street in this field; post code and city are
        // checked in the bank's record below.
        await(() -> "3 avenue Jean Jaurès".contentEquals(street.getText()));
        tap(form, home.getString(R.string.kyc_user_data_save));
        sign();
        BankState.Customer customer = BankServer.state().customer;
        // The bank's customer record is awaited since its update comes from the signed save.
        await(() -> "3 avenue Jean Jaurès 69007 Lyon".equals(customer.street + " " + customer.postCode + " " + customer.city));
        tap(information.getWindow().getDecorView(), home.getString(R.string.ok));

        // The home comes back in front and its replacement screen shows the new address on two
        // lines.
        homeLife.restart().resume();
        await(() -> texts(screen(CardReplacementInformationFragment.class).getView()).contains("3 avenue Jean Jaurès\n69007 Lyon"));
    }

    @Test
    public void theInsuranceLinksOpenTheBanksPages() throws Exception {
        openCards();
        menu(R.string.card_menu_title_insurance_details);
        tap(screen(DrataDorFragment.class).getView(), home.getString(R.string.card_insurance_terms));
        // The terms link is expected to open the browser on a PDF, recognised by its file
        // signature.
        assertTrue(fetch(browsed()).startsWith("%PDF"));

        // Back to the carousel before the claim row.
        home.onBackPressed();
        menu(R.string.card_menu_title_insurance_claim);
        tap(screen(DrataDorClaimFragment.class).getView(), home.getString(R.string.card_insurance_claim_button));
        // The claim asks for confirmation before the page is opened.
        dialogButton(android.R.id.button1);
        assertTrue(fetch(browsed()).contains("sinistre"));
    }

    @Test
    public void thePinReminderShowsTheCardsPin() {
        card.pin = "8052";
        askForPin();
        ImageView pin = ((CardPinBinding) Screens.shown(home, CardPinRetrieveFragment.class).getBinding()).mboundView1;
        // The expected picture is built from the same PIN by the PIN server's handler and compared
        // with sameAs, which checks size, config and pixels.
        byte[] picture = PinDeliveryHandler.image("8052");
        Bitmap expected = BitmapFactory.decodeByteArray(picture, 0, picture.length);
        // The instanceof check guards the cast while the view holds no bitmap yet.
        await(() -> pin.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) pin.getDrawable()).getBitmap().sameAs(expected));
        BankState.PinSession session = BankServer.state().pinSessions.get(0);
        assertEquals(card.id, session.cardId);
        assertEquals("0", session.notice);
        assertTrue(BankServer.state().pinReminders.isEmpty());
    }

    @Test
    public void aPinThatTheIssuerRefusesEndsOnThePinErrorScreen() {
        // A card without a PIN makes the issuer refuse, which the PIN session's notice records.
        card.pin = null;
        askForPin();
        // The screen says that the code could not be shown.
        await(() -> texts(screen(CardPinRetrieveErrorFragment.class).getView())
                .contains(home.getString(R.string.card_pin_retrieve_error_header)));
        assertEquals("PinUnavailable", BankServer.state().pinSessions.get(0).notice);
    }

    /** The card menu's PIN reminder, confirmed on the PIN pad; the card issuer's PIN server then answers. */
    private void askForPin() {
        openCards();
        menu(R.string.card_menu_title_show_secret_code);
        sign();
    }

    /** Logs in and taps the bottom bar's cards tab, which shows the bank's card. */
    private void openCards() {
        AuthenticatedDesktopActivity first = logIn();
        // The first home asks for the trackers' consent; accepting it restarts the home.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), first.getString(R.string.tc_pc_accept_all));
        // A one-element array lets the lambda keep what it read: each poll takes the next started
        // activity into it, and once isHome accepts the stored intent the second clause is
        // skipped, so no more intents are consumed. Intents it rejects are dropped.
        Intent[] restart = new Intent[1];
        await(() -> isHome(restart[0]) || isHome(restart[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
        // homeLife keeps the controller so tests can stop and restart the home; setup takes it
        // through create, start and resume.
        homeLife = Robolectric.buildActivity(AuthenticatedDesktopActivity.class, restart[0]).setup();
        home = homeLife.get();
        // One second of main-looper time lets the home's posted work run and its bottom bar lay
        // out before the touch.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FancyBottomView bar = home.findViewById(R.id.fancy_bottom_view);
        // The fourth icon is the cards tab; the centre of its bounds is the point touched.
        Rect icon = bar.icons.get(3).getBounds();
        long now = SystemClock.uptimeMillis();
        // A down then an up at the same point and time, dispatched to the bar, make one tap.
        for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            bar.dispatchTouchEvent(MotionEvent.obtain(now, now, action, icon.exactCenterX(), icon.exactCenterY(), 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The holder's name on the card shows that the carousel has the bank's card.
        await(() -> texts(screen(CardCarouselFragment.class).getView()).contains("CAMILLE MARTIN"));
    }

    /** Taps the card menu's row with that label. */
    private void menu(int label) {
        // The carousel is awaited first since the previous step may still be bringing it back.
        await(() -> screen(CardCarouselFragment.class) != null);
        // The search is kept to the cards container so labels elsewhere in the home are not
        // matched.
        tap(screen(CardCarouselFragment.class).getView().findViewById(R.id.cards_container), home.getString(label));
    }

    private void typeLimit(CardLimitDetailsActivity details, String amount) {
        // The limit's pencil, found by its word.
        ArrayList<View> edit = new ArrayList<>();
        // The pencil carries only a content description, hence
        // FIND_VIEWS_WITH_CONTENT_DESCRIPTION; the first match is the one edited.
        details.getWindow().getDecorView().findViewsWithText(edit, details.getString(R.string.CardLimitChangeConfirm),
                View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        edit.get(0).performClick();
        EditText value = details.findViewById(R.id.limit_value);
        value.setText(amount);
        // IME_ACTION_DONE commits the typed amount as the keyboard's done key would.
        value.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
    }

    /** Confirms the signed step on the PIN pad that it shows. */
    private static void sign() {
        // The latest dialog must be showing and hold the PIN pad's OK key before the PIN is typed.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.pin_ok) != null);
        typePin(PIN);
    }

    /** The resumed screen of that kind in the home, once it shows. */
    private Fragment screen(Class<? extends Fragment> kind) {
        return Screens.shown(home, kind);
    }

    /** The address that the home opened in the browser. */
    private String browsed() {
        Intent[] next = new Intent[1];
        // The same capture as in openCards, but read from the intents that the home itself
        // started.
        await(() -> next[0] != null || (next[0] = shadowOf(home).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, next[0].getAction());
        // The data string is the page's address.
        return next[0].getDataString();
    }

    private static String fetch(String address) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
        // Only a 200 answer is read; the body is decoded as UTF-8 text for the checks on it.
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), "UTF-8");
        }
    }

    /** Taps the shown view with that text, or of that kind, through its first clickable parent. */
    private static void tap(View root, Object what) {
        View[] found = new View[1];
        // The search repeats until a shown match exists, so the view may appear after the call.
        await(() -> (found[0] = shown(root, what)) != null);
        View view = found[0];
        // Walks up to the first clickable view; if none is found up to the root, the last view
        // reached gets the click.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        idle();
    }

    private static View shown(View view, Object what) {
        // A view that is not shown, itself or through a hidden parent, is skipped with its whole
        // subtree.
        if (!view.isShown()) {
            return null;
        }
        // Depth-first, parent before children, first match wins. A class matches by isInstance;
        // any other value matches a TextView whose whole text equals it or a view whose content
        // description equals it, a missing description reading as the text null.
        if (what instanceof Class ? ((Class<?>) what).isInstance(view)
                : view instanceof TextView && ((TextView) view).getText().toString().equals(what)
                || what.equals(String.valueOf(view.getContentDescription()))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), what);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown texts, amounts' grouping spaces as plain spaces. */
    private static String texts(View view) {
        return Screens.plain(Screens.texts(view));
    }

    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // An empty string when no dialog shows, so a contains check stays false instead of failing
        // on null.
        return dialog != null && dialog.isShowing() ? texts(dialog.getWindow().getDecorView()) : "";
    }

    /** Taps a button of the dialog in front. */
    private static void dialogButton(int button) {
        // The button is looked up in the latest dialog; android.R.id.button1 is the positive
        // button.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(button) != null);
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        idle();
    }

    /** From the card's menu to the replacement's screen for the card chosen, its address shown. */
    private View replacement() {
        openCards();
        menu(R.string.card_menu_title_request_replacement);
        dialogButton(android.R.id.button1);
        // The replacement offers come from the bank; the Classique card shows once they have
        // loaded.
        await(() -> texts(screen(CardReplacementCarouselFragment.class).getView()).contains("Classique"));
        tap(screen(CardReplacementCarouselFragment.class).getView(), home.getString(R.string.card_replacement_choose));
        View replacement = screen(CardReplacementInformationFragment.class).getView();
        // The current address is awaited before returning, so callers start from the loaded
        // screen.
        await(() -> texts(replacement).contains("12 rue des Lilas"));
        return replacement;
    }
}
