/*
 * Opens the detail screen for one card limit type. It first finds the position of the matching
 * limit in the limit list, then starts CardLimitDetailsActivity from the host's activity through
 * the navigation helper. The screen receives the whole limit list, the card context and that
 * position, so the index is only meaningful against the same list.
 */
package cards.limits;

import androidx.appcompat.app.AppCompatActivity;

import fr.lordatix.activities.cards.CardLimitDetailsActivity;
import fr.lordatix.activities.cards.limits.view.CardLimitDetailsActivityParams;
import fr.lordatix.common.activities.NavigationHelper;
import fr.lordatix.core.servicelocator.AndroidFacade;
import fr.lordatix.services.card.CardLimitType;
import fr.lordatix.services.card.CardUsageLimit;
import fr.lordatix.services.card.CardUsageLimits;
import fr.lordatix.services.cards.CardContext;

import java.util.Iterator;
import java.util.Locale;

import navigation2.FragmentNavigator;

public final class CardLimitNavigator {
    public final FragmentNavigator host;
    public final AndroidFacade facade;
    public final NavigationHelper navigationHelper;

    public CardLimitNavigator(FragmentNavigator host, AndroidFacade facade, NavigationHelper navigationHelper) {
        this.host = host;
        this.facade = facade;
        this.navigationHelper = navigationHelper;
    }

    public final void openCardLimitDetails(CardLimitType cardLimitType, CardUsageLimits cardUsageLimits, CardContext cardContext) {
        // index of the limit whose id matches the requested type, or -1
        Iterator<CardUsageLimit> iterator = cardUsageLimits.getLimits().iterator();
        int position = 0;
        // Each limit's id code is parsed as an int and compared with the type's code. A null code
        // is skipped but still advances position: for codes "3", null and "7" with type code 7,
        // position ends at 2.
        while (true) {
            if (!iterator.hasNext()) {
                position = -1;
                break;
            }
            String value = iterator.next().getId().getCode();
            // A non-numeric code makes Integer.parseInt throw NumberFormatException, which stops
            // the search.
            if (value != null && cardLimitType.getTypeCode() == Integer.parseInt(value)) {
                break;
            }
            position++;
        }

        // When no limit matches, the method throws a RuntimeException naming the type and does not
        // start the screen.
        if (position == -1) {
            String message = String.format(Locale.getDefault(), "card limit for %s not found in server response", cardLimitType);
            throw new RuntimeException(message);
        }
        AppCompatActivity appCompatActivity = host.activity;
        Class<CardLimitDetailsActivity> cardLimitDetailsActivityClass = CardLimitDetailsActivity.class;
        CardLimitDetailsActivityParams cardLimitDetailsActivityParams = new CardLimitDetailsActivityParams(cardUsageLimits, cardContext, position);
        navigationHelper.startActivity(appCompatActivity, cardLimitDetailsActivityClass,
            cardLimitDetailsActivityParams);
    }
}
