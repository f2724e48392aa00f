package sponsorship.navigation;

/**
 * Module of the sponsorship screen: the activity hands it to the object graph, which returns the
 * {@link SponsorshipNavigation} that injects the screen.
 */
public final class SponsorshipModule {
}
