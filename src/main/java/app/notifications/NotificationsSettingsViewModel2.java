/*
 * Backs a notifications settings list. updateServices turns each service from the data layer into
 * a ServiceItem row with an amount text and flags, then puts the rows in an observable list. The
 * item binding renders that list with one layout per row. register and unregister attach this
 * model to the event bus and detach it again, so they are meant to be called in pairs.
 */
package app.notifications;

import androidx.activity.s_2;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;

import analytics.providers.ScreenManagerHolder;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import notificationsdata.NotificationsDataSource;
import kotlin.text.StringsKt;

import fr.lordatix.BR;
import fr.lordatix.R;
import fr.lordatix.cleanarch.utils.binding.ObservableString;
import fr.lordatix.core.event.NmbEventBus;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.services.notificationssettings.Service;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import lifecycle.Registrable;

import zu.h_2;

public final class NotificationsSettingsViewModel2 implements Registrable {
    /**
     * One list row. amountText and hasAmount are observable fields that bound views can watch,
     * while the key, the name and both flags are fixed at construction.
     */
    public static final class ServiceItem {
        public static final Pattern amountPattern;
        public ObservableString amountText;
        public final boolean hasAmountPlaceholderUnused = false;
        public final ObservableBoolean hasAmount;
        public final boolean isActive;
        public final boolean isLocked;
        public final String notificationName;
        public static String placeholder = "";
        public final String serviceKey;

        static {
            // With both limits set to 5, the regex becomes \d{0,5}[.,]\d{0,2}|\d{0,5}: up to five
            // digits, optionally followed by a dot or comma and up to two decimals. So 12345,67
            // and 12 match in full, but 123456 does not.
            String format = String.format(Locale.getDefault(), "\\d{0,%d}[.,]\\d{0,2}|\\d{0,%d}", Arrays.copyOf(new Object[]{Integer.valueOf(5), Integer.valueOf(5)}, 2));
            h_2.e(format, "format(locale, format, *args)");
            amountPattern = Pattern.compile(format);
        }

        public ServiceItem(String serviceKey, String notificationName, boolean isActive, boolean isLocked, ObservableString amountText, ObservableBoolean hasAmount) {
            h_2.f(serviceKey, "serviceKey");
            h_2.f(notificationName, "notificationName");
            this.serviceKey = serviceKey;
            this.notificationName = notificationName;
            this.isActive = isActive;
            this.isLocked = isLocked;
            this.amountText = amountText;
            this.hasAmount = hasAmount;
        }

        public final void setAmountText(ObservableString observableString) {
            h_2.f(observableString, "<set-?>");
            this.amountText = observableString;
        }
    }

    public final AndroidFacade androidFacade;
    public final NmbEventBus eventBus;
    public final NotificationsDataSource manager;
    public final ItemBinding<ServiceItem> itemBinding;
    public final ScreenManagerHolder navigator;
    public final ObservableArrayList<ServiceItem> services;

    public String searchQuery;

    public NotificationsSettingsViewModel2(ScreenManagerHolder navigator, NotificationsDataSource manager, NmbEventBus eventBus, AndroidFacade androidFacade) {
        h_2.f(navigator, "navigator");
        h_2.f(manager, "manager");
        h_2.f(eventBus, "eventBus");
        h_2.f(androidFacade, "androidFacade");
        this.navigator = navigator;
        this.manager = manager;
        this.eventBus = eventBus;
        this.androidFacade = androidFacade;
        this.services = new ObservableArrayList<>();
        // Each ServiceItem is bound to the item variable of the notifications_dialog_list_item
        // layout.
        this.itemBinding = ItemBinding.of(BR.item, R.layout.notifications_dialog_list_item);
    }

    public final void setSearchQuery(String str) {
        h_2.f(str, "<set-?>");
        this.searchQuery = str;
    }

    public final void updateServices(List<Service> list) {
        ObservableString observableString;
        ObservableBoolean observableBoolean;
        h_2.f(list, "services");
        // The list is rebuilt from scratch on each call, so rows never pile up across updates, and
        // an empty input list leaves it empty.
        this.services.clear();
        for (Service service : list) {
            String amountAbove;
            String placeholder = ServiceItem.placeholder;
            String serviceKey = service.getServiceKey();
            String serviceName = service.getServiceName();
            boolean isAmountAbove = service.isAmountAbove();
            boolean isAmountBelow = service.isAmountBelow();
            // Only one amount is shown. The above amount wins when both flags are set, and with
            // neither flag the text is empty.
            if (service.isAmountAbove()) {
                if (s_2.X(service.getAmountAbove())) {
                    amountAbove = "";
                } else {
                    // The amount is formatted with thousandsFormat, then passed through
                    // StringsKt.replace with "." and ","; amountPattern accepts either
                    // separator.
                    amountAbove = StringsKt.replace(this.androidFacade.thousandsFormat(service.getAmountAbove(), false).toString(), ".", ",", false);
                }
                observableString = new ObservableString(amountAbove);
            } else if (service.isAmountBelow()) {
                if (s_2.X(service.getAmountBelow())) {
                    amountAbove = "";
                } else {
                    // Same formatting as the above branch: the thousandsFormat output with every
                    // dot replaced by a comma, so a formatted 12.50 becomes 12,50.
                    amountAbove = StringsKt.replace(this.androidFacade.thousandsFormat(service.getAmountBelow(), false).toString(), ".", ",", false);
                }
                observableString = new ObservableString(amountAbove);
            } else {
                observableString = new ObservableString("");
            }
            // hasAmount comes from the two stored amounts, not from the above/below flags. A
            // service with neither flag can therefore get hasAmount true while its amountText is
            // empty.
            if (!s_2.X(service.getAmountAbove()) || !s_2.X(service.getAmountBelow())) {
                observableBoolean = new ObservableBoolean(true);
            } else {
                observableBoolean = new ObservableBoolean(false);
            }
            // The item's isActive receives the service's isAmountAbove flag, and isLocked receives
            // its isAmountBelow flag.
            this.services.add(new ServiceItem(serviceKey, serviceName, isAmountAbove, isAmountBelow, observableString, observableBoolean));
        }
    }

    @Override
    public void register() {
        // Subscribes this model to the event bus. unregister must be called later to remove it
        // from the bus again.
        this.eventBus.register(this);
    }

    @Override
    public void unregister() {
        this.eventBus.unregister(this);
    }
}
