/*
 * Finishes the in-app review. When the ReviewManager's request for a ReviewInfo completes, a
 * successful result goes back to the same manager, which launches the review flow over activity.
 */
package app.callbacks;

import com.example.myanimalsounds.Activities.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Completion of the in-app review request (kind 0, from RatingTimerTask). On success the review
 * flow is launched over activity; a failed request shows nothing.
 */
public final class ReviewCompleteListener implements OnCompleteListener<ReviewInfo> {
    public final int kind;
    public final MainActivity activity;
    public final ReviewManager manager;

    public ReviewCompleteListener(final MainActivity activity, final int kind, final ReviewManager manager) {
        this.kind = kind;
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public final void onComplete(final Task<ReviewInfo> task) {
        // getResult() is read only on success, and a failed task is dropped without a message.
        if (task.isSuccessful()) {
            this.manager.launchReviewFlow(this.activity, task.getResult());
        }
    }
}
