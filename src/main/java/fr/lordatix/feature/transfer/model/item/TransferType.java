/*
 * Enumerates the transfer options offered as list rows, each pairing a label string resource with
 * an icon drawable. Two overridable hooks decide what picking an option does. createIntent builds
 * the Intent to launch, by default TransferActivity with the constant's name as the "type" extra.
 * navigate defaults to SelectTransferNavigator.navigateTo. Constants with a body replace one or
 * both hooks; the rest keep the defaults.
 */
package fr.lordatix.feature.transfer.model.item;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.transfer.state.ListItem;

import fr.lordatix.R;
import fr.lordatix.feature.transfer.beneficiaries.view.BeneficiariesListActivity;
import fr.lordatix.feature.transfer.select.main.TransferOptionsBottomSheetFragment;
import fr.lordatix.feature.transfer.view.TransferActivity;

import java.math.BigDecimal;

import app.transfer.navigation.SelectTransferNavigator;

public enum TransferType implements ListItem {

    TRANSFER_STANDARD(
        R.string.transfer_standard,
        R.drawable.transfer_standard
    ) {
        @Override
        public final Intent createIntent(Context context) {
            // The "type" extra is the constant name, here "TRANSFER_STANDARD", rather than a
            // resource id.
            return new Intent(context, BeneficiariesListActivity.class).putExtra("type", name());
        }
    },

    /**
     * No body: uses the default createIntent and navigate.
     */
    TRANSFER_TO_OWN_ACCOUNT(
        R.string.transfer_to_own_account_label,
        R.drawable.transfer_to_own_account
    ),

    TRANSFER_P2P(
            R.string.transfer_p2p_label,
            R.drawable.transfer_p2p_form
    ) {
        @Override
        public final Intent createIntent(Context context) {
            // Opens the beneficiaries list, while navigate goes through navigateToP2p instead of
            // navigateTo.
            return new Intent(context, BeneficiariesListActivity.class).putExtra("type", name());
        }

        @Override
        public final void navigate(SelectTransferNavigator navigator, View view) {
            navigator.navigateToP2p(this, view.getContext());
        }
    },

    TRANSFER_TO_BENEFICIARY(
        R.string.transfer_to_beneficiary_label,
        R.drawable.transfer_to_beneficiary
    ) {
        @Override
        public final Intent createIntent(Context context) {
            Intent intent = new Intent(context, BeneficiariesListActivity.class);
            // Same screen as TRANSFER_STANDARD, plus ownAccount set to true.
            intent.putExtra("ownAccount", true);
            intent.putExtra("type", name());
            return intent;
        }
    },

    TRANSFER_STANDING_ORDER(
        R.string.transfer_standing_order_label,
        R.drawable.transfer_standing_order
    ) {
        @Override
        public final Intent createIntent(Context context) {
            // Carries the standing_orders_list flag but, unlike the default, no "type" extra.
            Intent intent = new Intent(context, TransferActivity.class);
            intent.putExtra("standing_orders_list", true);
            return intent;
        }
    },

    /**
     * Keeps the default createIntent to TransferActivity but shares TRANSFER_P2P's navigation
     * through navigateToP2p.
     */
    TRANSFER_P2P_FORM(
            R.string.transfer_p2p_form_label,
            R.drawable.transfer_p2p_form
    ) {
        @Override
        public final void navigate(SelectTransferNavigator navigator, View view) {
            navigator.navigateToP2p(this, view.getContext());
        }
    },

    /**
     * Resource ids of 0 mean these three have no label or icon; 0 is never a valid Android
     * resource id.
     */
    TRANSFER_REPEAT(0, 0),
    TRANSFER_TYPE_TO_PIGGY_BANK(0, 0),
    TRANSFER_TYPE_FROM_PIGGY_BANK(0, 0),

    TRANSFER_MERGED(
        R.string.transfer_merged,
        R.drawable.transfer_standard
    ) {
        @Override
        public final void navigate(SelectTransferNavigator navigator, View view) {
            // Shows a bottom sheet on the navigator's current fragment manager instead of moving
            // to another screen; the string is the fragment's tag.
            new TransferOptionsBottomSheetFragment()
                    .show(
                        navigator.fragmentNavigator.currentFragmentManager(),
                        "fr.lordatix.feature.transfer.select.main.TransferOptionsBottomSheet"
                    );
        }
    }
    ;

    /**
     * Built from a string, so the value is exactly 0.01 with scale 2.
     */
    public static final BigDecimal MINIMUM_TRANSFER_AMOUNT = new BigDecimal("0.01");

    private final int nameRes;
    private final int leftDrawableRes;

    TransferType(int nameRes, int leftDrawableRes) {
        this.nameRes = nameRes;
        this.leftDrawableRes = leftDrawableRes;
    }

    /**
     * Every constant is a transfer type row of the list (view type 1).
     */
    @Override
    public final int getViewType() {
        return 1;
    }

    public final int getLeftDrawableRes() {
        return leftDrawableRes;
    }

    public final int getNameRes() {
        return nameRes;
    }

    public Intent createIntent(Context context) {
        Intent intent = new Intent(context, TransferActivity.class);
        intent.putExtra("type", name());
        return intent;
    }

    public void navigate(SelectTransferNavigator navigator, View view) {
        navigator.navigateTo(this, view.getContext());
    }
}
