package navigation;

/**
 * The navigation state that the logged-in home's host fragment holds; it has no members of its own.
 */
public final class NavigationState {
}
