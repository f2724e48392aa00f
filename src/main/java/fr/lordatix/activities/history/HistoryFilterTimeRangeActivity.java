/*
 * Lists every TimeRangeOption as a single-choice section and returns the caller's TimeRange with
 * the chosen option. Choosing a preset finishes at once with the range. Choosing CUSTOM starts
 * TimeRangeActivity with request 1; when it returns, onActivityResult takes the edited range from
 * AppState.pendingData, rebinds the CUSTOM row and finishes with it. The option items and
 * onActivityResult all read and change the one timeRange field.
 */
package fr.lordatix.activities.history;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;

import app.screen.BaseLayoutActivity;
import fr.lordatix.R;
import fr.lordatix.core.app.AppState;
import fr.lordatix.core.servicelocator.ServiceLocator;
import fr.lordatix.widget.MSection;
import section.SectionContent;
import section.SelectableItemView;

import java.io.Serializable;
import java.util.Arrays;
import java.util.LinkedList;

/**
 * Screen activity.
 * This activity displays screen, which allows to choose main history filter.
 */
public class HistoryFilterTimeRangeActivity extends BaseLayoutActivity {

    public static final int DEFAULT_POSITION = 0;
    /**
     * The range passed in by the caller; the option rows change its selectedOption in place.
     */
    public TimeRange timeRange;

    /**
     * The adapter, which provides the corresponding section content.
     */
    public SectionContent adapter;

    @Override
    public final int getLayoutId() {
        return R.layout.nmb_history_subfilter_layout;
    }

    @Override
    public final void onActivityResult(
        final int requestCode,
        final int resultCode,
        final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        AppState appState = ServiceLocator.get(AppState.class);
        Serializable res = appState.pendingData;
        SelectableItemView customOptionView = null;
        // The pending value is cleared right away. When it is null, the current range is kept.
        appState.pendingData = null;
        TimeRange timeRange = (TimeRange) res;
        if (null != timeRange) {
            this.timeRange = timeRange;
        }
        SectionContent adapter = this.adapter;
        // values() is in declaration order and enums compare by ordinal, so the search finds
        // CUSTOM at 4, which is also its row position.
        int customOptionPosition = Arrays.binarySearch(
            TimeRange.TimeRangeOption.values(), TimeRange.TimeRangeOption.CUSTOM);
        if (customOptionPosition >= 0) {
            SectionContent.SectionItemModel customOption = adapter.items.get(customOptionPosition);
            ViewGroup section = adapter.section;
            // If the child cannot be read, the exception is swallowed and bind receives a null
            // view.
            try {
                customOptionView = (SelectableItemView) section.getChildAt(customOptionPosition);
            } catch (Exception e) {
                // do nothing
            }
            SectionContent.SectionItemModel.bind(customOption, customOptionView);
        }

        // Finishes after any result, returning the range whether or not a new one arrived.
        getNavigationHelper().finishActivityWithResult(this, this.timeRange);
    }

    @Override
    public final void onSetupContent(final Bundle savedInstanceState) {
        super.onSetupContent(savedInstanceState);

        this.timeRange = (TimeRange) getAdditionalInfo();

        // A RESULT_OK result carrying the incoming range under "default_extra" is set up front, so
        // the caller still gets a result when the user backs out.
        final Intent resultIntent = new Intent();
        resultIntent.putExtra("default_extra", this.timeRange);
        this.setResult(RESULT_OK, resultIntent);

        // Set up the time section
        final MSection timeSection = findViewById(R.id.timeSection);
        timeSection.setMultiselect(false);

        // Create one item per filter option
        final TimeRange.TimeRangeOption[] timeOptions = TimeRange.TimeRangeOption.values();
        final LinkedList timeOptionItems = new LinkedList<>();
        for (final TimeRange.TimeRangeOption timeOption : timeOptions) {
            timeOptionItems.add(new TimeRangeOptionItem(timeOption));
        }

        final SectionContent adapter = new SectionContent();
        adapter.items = timeOptionItems;
        this.adapter = adapter;
        timeSection.setSectionAdapter(adapter);
    }

    /**
     * The internal class representing the model of an individual filter option item.
     */
    public final class TimeRangeOptionItem extends SectionContent.SectionItemModel {
        public final TimeRange.TimeRangeOption option;

        /**
         *
         * @param option
         *            The filter option.
         */
        public TimeRangeOptionItem(final TimeRange.TimeRangeOption option) {
            this.option = option;
        }

        @Override
        public final void onAfterBind() {
        }

        @Override
        public final String getLabel() {
            return getResources().getString(this.option.getLabelResId());
        }

        @Override
        public final void updateState() {
            final int DEFAULT_ANIMATION_DURATION = DEFAULT_POSITION;
        }

        @Override
        public final void onSelected() {
            final int DEFAULT_ANIMATION_DURATION = DEFAULT_POSITION;
        }

        @Override
        public final boolean isChecked() {
            // Checked when this item is the range's selected option.
            return timeRange.selectedOption == this.option;
        }

        @Override
        public void setChecked(final boolean checked) {
            // The checked argument is not read: any call selects this option on the shared range.
            timeRange.selectedOption = this.option;

            // CUSTOM needs dates, so it opens TimeRangeActivity with the range and request 1;
            // every other option returns at once.
            if (this.option == TimeRange.TimeRangeOption.CUSTOM) {
                final Intent intent = getNavigationHelper().createIntent(
                    HistoryFilterTimeRangeActivity.this, TimeRangeActivity.class, timeRange
                );
                startActivityForResult(intent, 1);
            } else {
                getNavigationHelper().finishActivityWithResult(HistoryFilterTimeRangeActivity.this, timeRange);
            }
        }
    }
}
