/*
 * Settings screen that lets the user switch a finance bar on or off and set a maximum transfer
 * amount for it, both read from and written to the BridaVikPreferences service. onContentCreated
 * loads the stored amount, binds the amount input and then calls initBar, which shows the stored
 * switch state and fills the input. Toggling the switch shows or hides the amount section and,
 * when switching on, opens the security disclaimer. Leaving through back or the home menu item
 * runs validateAmount first and calls saveSettings only if it passes, so an invalid amount keeps
 * the user on the screen.
 */
package fr.lordatix.activities.properties;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.app.h_2;

import base.BaseActivity;

import currency.CurrencyManager;

import fr.lordatix.R;
import fr.lordatix.activities.transfer.CustomTransferAmountInput;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.core.utils.Utils;
import fr.lordatix.services.background.DataManager;

import java.math.BigDecimal;

public class BridaVikSettingsActivity extends BaseActivity {

    /**
     * Plain dialog with only an OK button showing the security disclaimer text. onBarToggled opens
     * it each time the bar is switched on, but not when the screen opens with the bar already on.
     */
    public static class SecurityDisclaimerDialog extends DialogFragment {
        @Override
        public Dialog onCreateDialog(final Bundle savedInstanceState) {
            // Create a alertdialog builder
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.security_disclaimer)
                    .setPositiveButton(R.string.OK, null);
            return builder.create();
        }

        /**
         * The message view only exists once the dialog has started, so clickable links are set up
         * here rather than in onCreateDialog.
         */
        @Override
        public void onStart() {
            super.onStart();

            // Make the links of the text message clickable
            ((TextView) getDialog().findViewById(android.R.id.message))
                    .setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    /**
     * Maximum amount as stored in preferences. It is loaded before initBar fills the input, and
     * saveSettings resets it to zero when the bar is off.
     */
    private float savedAmount = 0.0f;

    private boolean barEnabled;

    private CustomTransferAmountInput amountInput;

    /**
     * A disabled bar always passes. Otherwise the amount must parse and be strictly positive: an
     * empty field (null), 0 or a negative value fails. A failure shows an error dialog whose OK
     * button reopens the keyboard on the input, and returns false so callers skip saving.
     */
    private boolean validateAmount() {
        if (!barEnabled) {
            return true;
        }
        if ((amountInput.getAmount() == null) || !(amountInput.getAmount().doubleValue() > 0)) {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setMessage(getResources().getString(R.string.finance_bar_wrong_amount));
            dialog.setTitle(getResources().getString(R.string.finance_bar_error));
            dialog.setPositiveButton(getResources().getString(R.string.OK),
                    (dialog1, which) -> onAmountErrorOk(dialog1, which));
            dialog.show();
            return false;
        } else {
            return true;
        }
    }

    private BridaVikPreferences getSettings() {
        return ServiceLocator.get(BridaVikPreferences.class);
    }

    private void onAmountErrorOk(DialogInterface dialog, int which) {
        Utils.applyKeyboardOperation(amountInput, Utils.KeyboardOperation.SHOW);
    }

    /**
     * Runs in place of the item's own toggle listener (see initBar), so it flips barEnabled and
     * updates the check mark itself. Nothing is saved until the user leaves the screen.
     */
    private void onBarToggled(final CheckablePropertyItem item, final View view) {
        barEnabled = !barEnabled;
        item.setChecked(barEnabled);

        findViewById(R.id.financeBarSettings).setVisibility(barEnabled ? View.VISIBLE : View.GONE);
        if (barEnabled) {
            DialogFragment dialog = new SecurityDisclaimerDialog();
            dialog.show(getFragmentManager(), "securityDisclaimer");
        }
    }


    private void scrollToTop() {
        findViewById(R.id.financeBarScroll).scrollTo(0, 0);
    }

    /**
     * Returning true consumes the Done action; any other action returns false, so the editor
     * handles it as usual.
     */
    private static boolean hideKeyboardOnDone(final TextView view, final int actionId, final KeyEvent event) {
        // Hide the keyboard when its "Done" key is pressed.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            Utils.applyKeyboardOperation(view, Utils.KeyboardOperation.HIDE);
            return true;
        }
        return false;
    }

    private void initBar() {
        // Get initial values
        barEnabled = getSettings().isBarEnabled();
        final CheckablePropertyItem item = (CheckablePropertyItem) findViewById(R.id.financeBarShowBar);
        item.setChecked(barEnabled);
        // Overrides the click listener that CheckablePropertyItem registers in its constructor,
        // which keeps the check mark and barEnabled in step.
        item.setOnClickListener(v -> onBarToggled(item, v));

        findViewById(R.id.financeBarSettings).setVisibility(barEnabled ? View.VISIBLE : View.GONE);

        // setupAmountInput reaches the field inside amountInput's layout, so amountInput must
        // already be bound by onContentCreated. The saved amount is then shown with the currency
        // code, with decimals and sign allowed.
        setupAmountInput();

        // Setup saved transfer amount
        amountInput.setAmount(BigDecimal.valueOf(savedAmount),
                CurrencyManager.getInstance().getCurrencyCode(), true, true);

        item.requestFocus();
        // Posted so the scroll runs after the pending layout, bringing the view back to the top
        // after focus moves to the switch.
        findViewById(R.id.financeBarScroll).post(() -> scrollToTop());
    }


    /**
     * Callers run validateAmount first, so when the bar is on the amount here is non-null and
     * positive. With the bar off, the stored maximum becomes 0. finishActitivy is true for the
     * back key, which closes the screen; it is false for the home item, which calls h_2.e instead.
     */
    private void saveSettings(boolean finishActitivy) {
        getSettings().setBarEnabled(barEnabled);
        if (barEnabled) {
            savedAmount = amountInput.getAmount().floatValue();

            final DataManager dataManager;
            synchronized (DataManager.class) {
                dataManager = ServiceLocator.get(DataManager.class);
            }
            dataManager.requestRefresh(-1L);
        } else {
            savedAmount = 0.0f;
        }
        getSettings().setMaxAmount(savedAmount);

        if (finishActitivy) {
            finish();
        } else {
            h_2.e(this);
        }
    }

    private void setupAmountInput(){
        ((EditText) findViewById(R.id.editAmountTransfer)).setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI | EditorInfo.IME_ACTION_DONE);
        ((EditText) findViewById(R.id.editAmountTransfer)).setOnEditorActionListener((view, actionId, event) -> hideKeyboardOnDone(view, actionId, event));
    }

    @Override
    protected void onContentCreated(final Bundle savedInstanceState) {
        super.onContentCreated(savedInstanceState);

        savedAmount = getSettings().getMaxAmount();

        // Must be assigned before initBar, which reads and writes amountInput.
        amountInput = (CustomTransferAmountInput) findViewById(R.id.financeBarMaxAmount);
        initBar();
    }

    /**
     * Returns true even when validation fails, so the home press is consumed and the screen stays
     * open behind the error dialog.
     */
    @Override
    public boolean onMenuItemClicked(MenuItem item) {
        //Back event : save automatically
        if (item.getItemId() == android.R.id.home && !navigationLocked) {
            if (validateAmount()) {
                saveSettings(false);
            }
            return true;
        }
        return super.onMenuItemClicked(item);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.nmb_properties_finance_bar;
    }

    /**
     * super is not called: the screen closes only through saveSettings(true), so an invalid amount
     * keeps it open.
     */
    @Override
    public void onBackPressed() {
        if(validateAmount()) {
            saveSettings(true);
        }
    }
}
