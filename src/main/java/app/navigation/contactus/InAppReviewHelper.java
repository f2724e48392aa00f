package app.navigation.contactus;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import kotlin.jvm.internal.Intrinsics;

public final class InAppReviewHelper {
    public static final void launchInAppReview(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Context applicationContext = activity.getApplicationContext();
        // Falls back to the activity itself when it has no application context.
        Context context = applicationContext == null ? activity : applicationContext;
        ReviewManager manager = ReviewManagerFactory.create(context);
        // Without the official Play Store the request fails at once; otherwise it runs on the
        // review service and this method returns before the review flow finishes.
        Task<ReviewInfo> task = manager.requestReviewFlow();
        // The listener receives either the immediate failure or the real result; only a granted
        // request opens the review flow over the activity.
        task.addOnCompleteListener(request -> {
            if (request.isSuccessful()) {
                manager.launchReviewFlow(activity, request.getResult());
            }
        });
    }
}
