/*
 * Declares the injection entry point that supplies dependencies to InAppReviewPromptFragment.
 */
package app.inappreview2;

import fr.lordatix.cleanarch.features.inappreview.InAppReviewPromptFragment;

public interface InAppReviewComponent {
    void inject(InAppReviewPromptFragment inAppReviewPromptFragment);
}
