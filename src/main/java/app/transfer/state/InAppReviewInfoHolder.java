/*
 * Wraps one InAppReviewInfo in a final field so it can be passed around as a single object.
 */
package app.transfer.state;

import fr.lordatix.domain.model.inappreview.InAppReviewInfo;

public final class InAppReviewInfoHolder {

    public final InAppReviewInfo info;

    public InAppReviewInfoHolder(InAppReviewInfo info) {
        this.info = info;
    }
}
