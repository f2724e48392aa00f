/*
 * Defines nineteen marker types for showcase screens. Each is a final nested subclass with no
 * fields or methods of its own, so a screen is told apart only by its type or by identity against
 * its INSTANCE. Callers can pass a ShowcaseScreen around and branch with instanceof, or compare it
 * with == to a given INSTANCE.
 */
package fr.lordatix.feature.showcase;

/**
 * Showcase screens, each one a single shared instance.
 */

public abstract class ShowcaseScreen {

    /**
     * A screen built with a separate new call would hold the same (empty) state, but an ==
     * comparison against INSTANCE would then fail, so code should use INSTANCE.
     */
    public static final class FenreRa extends ShowcaseScreen {
        /**
         * Created when FenreRa is first used, not when ShowcaseScreen itself is loaded, because
         * each nested class runs its own static initializer.
         */
        public static final FenreRa INSTANCE = new FenreRa();
    }

    /**
     * Like every sibling, adds nothing to the base class, so only its type carries meaning.
     */
    public static final class Cashback extends ShowcaseScreen {
        public static final Cashback INSTANCE = new Cashback();
    }

    public static final class Help extends ShowcaseScreen {
        public static final Help INSTANCE = new Help();
    }

    public static final class InsurancePartage extends ShowcaseScreen {
        public static final InsurancePartage INSTANCE = new InsurancePartage();
    }

    public static final class Loan extends ShowcaseScreen {
        public static final Loan INSTANCE = new Loan();
    }

    public static final class MSaver extends ShowcaseScreen {
        public static final MSaver INSTANCE = new MSaver();
    }

    public static final class DirectDebits extends ShowcaseScreen {
        public static final DirectDebits INSTANCE = new DirectDebits();
    }

    public static final class Rib extends ShowcaseScreen {
        public static final Rib INSTANCE = new Rib();
    }

    public static final class TopUp extends ShowcaseScreen {
        public static final TopUp INSTANCE = new TopUp();
    }

    public static final class Vouchers extends ShowcaseScreen {
        public static final Vouchers INSTANCE = new Vouchers();
    }

    public static final class InsuranceSmartphone extends ShowcaseScreen {
        public static final InsuranceSmartphone INSTANCE = new InsuranceSmartphone();
    }

    public static final class InsuranceHome extends ShowcaseScreen {
        public static final InsuranceHome INSTANCE = new InsuranceHome();
    }

    public static final class Minors extends ShowcaseScreen {
        public static final Minors INSTANCE = new Minors();
    }

    public static final class MyAccount extends ShowcaseScreen {
        public static final MyAccount INSTANCE = new MyAccount();
    }

    public static final class Operations extends ShowcaseScreen {
        public static final Operations INSTANCE = new Operations();
    }

    public static final class Moneypot extends ShowcaseScreen {
        public static final Moneypot INSTANCE = new Moneypot();
    }

    public static final class SharedExpenses extends ShowcaseScreen {
        public static final SharedExpenses INSTANCE = new SharedExpenses();
    }

    /**
     * Has the same shape as the others; the shown code gives it no link data.
     */
    public static final class ExternalLink extends ShowcaseScreen {
        public static final ExternalLink INSTANCE = new ExternalLink();
    }

    /**
     * Last subclass; an instanceof chain over these types needs a new branch for any subclass
     * added here.
     */
    public static final class AccountClosure extends ShowcaseScreen {
        public static final AccountClosure INSTANCE = new AccountClosure();
    }
}
