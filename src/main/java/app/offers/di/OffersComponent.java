/*
 * Injection entry points for the offers feature's fragments. The methods cover offer lists and
 * details, insurance details, cashback with its payout flow, and voucher listing, purchase,
 * confirmation and user-voucher screens. By extending InAppReviewComponent it also exposes every
 * member of that interface, so one instance serves both sets. Each method has its own name, so a
 * caller picks the one whose parameter matches the fragment it holds.
 */
package app.offers.di;

import app.inappreview2.InAppReviewComponent;

import fr.lordatix.cleanarch.features.offers.blockedofferdetails.SyroVanDetailsFragment;
import fr.lordatix.cleanarch.features.offers.cashback.CashbackFragment;
import fr.lordatix.cleanarch.features.offers.cashback.details.LorbeVioDetailsFragment;
import fr.lordatix.cleanarch.features.offers.cashback.faq.TeltaVioFragment;
import fr.lordatix.cleanarch.features.offers.cashback.gains.GainsFragment;
import fr.lordatix.cleanarch.features.offers.cashback.payout.CashbackPayoutConfirmationFragment;
import fr.lordatix.cleanarch.features.offers.cashback.payout.CashbackPayoutErrorFragment;
import fr.lordatix.cleanarch.features.offers.cashback.payout.CashbackPayoutFragment;
import fr.lordatix.cleanarch.features.offers.insurances.InsuranceDetailsFragment;
import fr.lordatix.cleanarch.features.offers.offerdetails.OfferDetailsFragment;
import fr.lordatix.cleanarch.features.offers.offerlist.OfferListFragment;
import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.UserVouchersFragment;
import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.activevouchers.ActiveVouchersFragment;
import fr.lordatix.cleanarch.features.offers.vouchers.uservouchers.uservoucherspages.belveren.BelveRenFragment;
import fr.lordatix.cleanarch.features.offers.vouchers.uservouchersdetails.UserVoucherDetailsFragment;
import fr.lordatix.cleanarch.features.offers.vouchers.voucherlist.VoucherListFragment;
import fr.lordatix.cleanarch.features.offers.vouchers.evdazo.EvdaZoFragment;
import fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchase.VoucherPurchaseFragment;
import fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchaseconfirmation.VoucherConfirmationErrorFragment;
import fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchaseconfirmation.VoucherConfirmationSuccessFragment;
import fr.lordatix.cleanarch.features.offers.vouchers.voucherpurchaseconfirmation.VoucherLimitExceededErrorFragment;
import fr.lordatix.cleanarch.features.offers.vouchers.vouchersfaq.VouchersFaqFragment;

public interface OffersComponent extends InAppReviewComponent {
    /**
     * These are pages inside the user-vouchers screen: ActiveVouchersFragment here and
     * BelveRenFragment further down share the uservoucherspages package.
     */
    void injectActiveVouchers(ActiveVouchersFragment fragment);

    void injectSyroVanDetails(SyroVanDetailsFragment fragment);

    /**
     * Cashback group: this method and the next five cover the cashback main screen, TeltaVio,
     * LorbeVioDetails and the three payout screens.
     */
    void injectCashback(CashbackFragment fragment);

    void injectTeltaVio(TeltaVioFragment fragment);

    void injectLorbeVioDetails(LorbeVioDetailsFragment fragment);

    void injectCashbackPayout(CashbackPayoutFragment fragment);

    void injectCashbackPayoutConfirmation(CashbackPayoutConfirmationFragment fragment);

    void injectCashbackPayoutError(CashbackPayoutErrorFragment fragment);

    void injectBelveRen(BelveRenFragment fragment);

    void injectGains(GainsFragment fragment);

    void injectInsuranceDetails(InsuranceDetailsFragment fragment);

    void injectOfferDetails(OfferDetailsFragment fragment);

    void injectOfferList(OfferListFragment fragment);

    void injectUserVoucherDetails(UserVoucherDetailsFragment fragment);

    void injectUserVouchers(UserVouchersFragment fragment);

    /**
     * Each of the three voucher purchase outcomes (error, success and limit exceeded) has its own
     * fragment and injection method.
     */
    void injectVoucherConfirmationError(VoucherConfirmationErrorFragment fragment);

    void injectVoucherConfirmationSuccess(VoucherConfirmationSuccessFragment fragment);

    void injectVoucherLimitExceededError(VoucherLimitExceededErrorFragment fragment);

    void injectVoucherList(VoucherListFragment fragment);

    /**
     * EvdaZoFragment sits in the vouchers package alongside the voucher list and voucher purchase
     * screens.
     */
    void injectEvdaZo(EvdaZoFragment fragment);

    void injectVoucherPurchase(VoucherPurchaseFragment fragment);

    void injectVouchersFaq(VouchersFaqFragment fragment);
}
