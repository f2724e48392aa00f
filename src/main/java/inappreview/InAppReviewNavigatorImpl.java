/*
 * Handles review screens in two ways. showPrompt opens its text as a URI in whichever app views
 * it, and showReview shows the prompt fragment as a dialog with the review info in its arguments.
 */
package inappreview;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.inappreview2.InAppReviewNavigator;
import app.ui.AppNavigator;

import fr.lordatix.cleanarch.features.inappreview.InAppReviewPromptFragment;
import fr.lordatix.domain.model.inappreview.InAppReviewInfo;

/**
 * Shows the review campaign's prompt dialog with its texts, and opens the review page when the
 * prompt cannot.
 */
public final class InAppReviewNavigatorImpl implements InAppReviewNavigator {

    @Override
    public void showPrompt(FragmentActivity activity, String text) {
        // If no installed app handles ACTION_VIEW for the URI, startActivity throws
        // ActivityNotFoundException, which is not caught here.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(text)));
    }

    @Override
    public void showReview(AppNavigator appNavigator, InAppReviewInfo inAppReviewInfo) {
        InAppReviewPromptFragment fragment = new InAppReviewPromptFragment();
        Bundle bundle = new Bundle();
        // Whatever reads these texts from the fragment's arguments must use this same key.
        bundle.putSerializable("in_app_review_texts_bundle", inAppReviewInfo);
        fragment.setArguments(bundle);
        appNavigator.showDialog(fragment, "InAppReviewPromptFragment");
    }
}
