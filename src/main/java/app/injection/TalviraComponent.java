/*
 * Extends Injector with two more injection targets: the inbox fragment and the Talvira activity.
 */
package app.injection;

import fr.lordatix.feature.talvira.inbox.TalviraInboxFragment;
import fr.lordatix.feature.talvira.view.TalviraActivity;

public interface TalviraComponent extends Injector {
    void injectInbox(TalviraInboxFragment fragment);
    void injectActivity(TalviraActivity activity);
}
