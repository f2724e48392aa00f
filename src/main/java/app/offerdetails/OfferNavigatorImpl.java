package app.offerdetails;

import android.app.Activity;
import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import fr.lordatix.activities.BpmWebViewActivity;
import fr.lordatix.feature.charity.CharityActivity;
import fr.lordatix.feature.crowdfunding.view.CrowdfundingActivity;
import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;
import fr.lordatix.feature.loans.view.LoansActivity;
import fr.lordatix.feature.mypiggybank.view.MyPiggyBankActivity;
import fr.lordatix.feature.topup.TopUpActivity;
import navigation2.FragmentNavigator;

/**
 * Opens the screens that the offer screens hand on to, from the activity that they pass. The
 * methods that no offer screen calls (login prompt, success, warning and info) have no screen.
 */
public final class OfferNavigatorImpl implements OfferNavigator {

    @Override
    public void openWebView(Activity context, String url, String sessionId, boolean isPost) {
        // The form data is POSTed only when isPost is set; otherwise the page is loaded plainly.
        context.startActivity(BpmWebViewActivity.IntentFactory.createIntent(context, url, isPost ? sessionId : null, false));
    }

    /** The voucher purchase without enough funds: its button reads "deposit money". */
    @Override
    public void showErrorDialog(FragmentActivity originActivity) {
        TopUpActivity.Companion.start(originActivity);
    }

    /** Back to the offers tab, which reloads its list. */
    @Override
    public void showConfirmDialog(FragmentActivity originActivity) {
        AuthenticatedDesktopActivity.Companion.openOffers(new FragmentNavigator((AppCompatActivity) originActivity), null);
    }

    /** The charity offer. */
    @Override
    public void close(FragmentActivity originActivity) {
        originActivity.startActivity(new Intent(originActivity, CharityActivity.class));
    }

    @Override
    public void navigateBack(FragmentActivity originActivity) {
        originActivity.getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void openMsaver(FragmentActivity originActivity) {
        originActivity.startActivity(new Intent(originActivity, MyPiggyBankActivity.class));
    }

    @Override
    public void openLoan(FragmentActivity originActivity) {
        originActivity.startActivity(new Intent(originActivity, LoansActivity.class));
    }

    @Override
    public void openCrowdfunding(FragmentActivity originActivity) {
        originActivity.startActivity(new Intent(originActivity, CrowdfundingActivity.class));
    }

    @Override
    public void showLoginPrompt(FragmentActivity originActivity) {
        throw new UnsupportedOperationException("no offer screen shows a login prompt");
    }

    @Override
    public void showSuccessDialog(FragmentActivity originActivity) {
        throw new UnsupportedOperationException("no offer screen shows a success dialog");
    }

    @Override
    public void showWarningDialog(FragmentActivity originActivity) {
        throw new UnsupportedOperationException("no offer screen shows a warning dialog");
    }

    @Override
    public void showInfoDialog(FragmentActivity originActivity) {
        throw new UnsupportedOperationException("no offer screen shows an info dialog");
    }
}
