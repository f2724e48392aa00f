package standingorder.di;

import app.standingorder.StandingOrderListFragment;

/**
 * Injection of the standing order list, by the component of the screen that hosts it.
 */
public interface StandingOrderComponent {
    void inject(StandingOrderListFragment fragment);
}
