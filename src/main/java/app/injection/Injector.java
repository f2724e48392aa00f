package app.injection;

import app.talvira.listener.TalviraStoryDialogFragment;

/**
 * Base injector. TalviraComponent extends it with the inbox and activity targets.
 */
public interface Injector {
    void inject(TalviraStoryDialogFragment fragment);
}
