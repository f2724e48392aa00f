/*
 * Declares one method that receives the ShowcaseFragment to inject into.
 */
package app.showcase;

import fr.lordatix.feature.showcase.ShowcaseFragment;

public interface ShowcaseInjector {
  void inject(ShowcaseFragment showcaseFragment);
}
