/*
 * Callback contract for story events: open and close notifications keyed by label id, a refresh
 * notification, and tracking hooks that each take a map of analytics values.
 */
package talvira.navigation;

import fr.lordatix.feature.talvira.model.TalviraStoryCallOrigin;

import java.util.HashMap;

public interface TalviraStoryListener {

	void onStoryOpened(String labelId);

	void onStoryClosed(String labelId);

	void onStoriesRefreshed();

	void trackStoryImpression(HashMap<String, Object> analyticsData);
	void trackStoryCall(HashMap<String, Object> analyticsData,
						TalviraStoryCallOrigin origin);

	void trackStoryTap(HashMap<String, Object> analyticsData);

	void trackStoryShare(HashMap<String, Object> analyticsData);

	void trackStoryDismiss(HashMap<String, Object> analyticsData);
}
