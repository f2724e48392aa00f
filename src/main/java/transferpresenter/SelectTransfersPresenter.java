package transferpresenter;

import fr.lordatix.feature.desktop.bottomnav.AuthenticatedDesktopActivity;

import navigation2.FragmentNavigator;

/**
 * The transfer types are chosen on the signed-in home's transfers tab: start opens it in place of
 * this screen.
 */
public final class SelectTransfersPresenter {
    private final FragmentNavigator screenManager;

    public SelectTransfersPresenter(FragmentNavigator screenManager) {
        this.screenManager = screenManager;
    }

    public void start() {
        AuthenticatedDesktopActivity.Companion.openTransfers(screenManager);
        screenManager.activity.finish();
    }
}
