/*
 * Declares two navigation steps: showing a prompt with given text on an activity, and opening the
 * review from review info through an AppNavigator.
 */
package app.inappreview2;

import androidx.fragment.app.FragmentActivity;

import fr.lordatix.domain.model.inappreview.InAppReviewInfo;

import app.ui.AppNavigator;

public interface InAppReviewNavigator {
    void showPrompt(FragmentActivity activity, String text);

    void showReview(AppNavigator appNavigator, InAppReviewInfo inAppReviewInfo);
}
