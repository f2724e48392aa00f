/*
 * Edits a history filter: the HistoryFilterData from getInputData is shown through one section per
 * filter part, each user change is written into it, and it is returned as the activity result.
 * After date, period or active-only changes, refreshValues copies the data's dates and period
 * label back into the widgets, because the data's setters recompute one another. Leaving by the up
 * arrow or by back goes through applyFilter, which keeps the screen open while the start date is
 * after the end date.
 */
package fr.lordatix.activities;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import fr.lordatix.R;
import fr.lordatix.widget.AmountSection;
import fr.lordatix.widget.CheckBoxSection;
import fr.lordatix.widget.DateSection;
import fr.lordatix.widget.MSection;
import fr.lordatix.widget.SpinnerSection;

import base.BaseActivity;

public class HistoryFilterActivity extends BaseActivity {

    /**
     * Every listener below writes into this one object, which finishWithResult hands back when the
     * screen closes.
     */
    private HistoryFilterData filterData;
    private MSection dateSection;
    private DateSection sinceDateSection;
    private DateSection untilDateSection;
    private CheckBoxSection showActiveSection;
    private SpinnerSection<String> registerSection;
    private SpinnerSection<String> categorySection;
    private SpinnerSection<String> operationTypeSection;
    private SpinnerSection<String> periodSection;
    /**
     * Both amount sections stay null when amounts are disabled; applyFilter checks
     * isAmountsEnabled before reading them.
     */
    private AmountSection fromAmountSection;
    private AmountSection toAmountSection;

    /**
     * Needs the layout set and filterData assigned first, since each section is found by id and
     * filled from the data. Sections whose feature is off are hidden with GONE.
     */
    private void initViews() {
        MSection activeFundsSection = (MSection) findViewById(R.id.historyFilterShowActiveSection);

        if (filterData.isActiveSectionShown()) {
            showActiveSection = activeFundsSection.addCheckBox(R.string.HistoryFilterShowActive);
            showActiveSection.setValue(filterData.isActiveOnly());
            showActiveSection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean checked) {
                    filterData.setActiveOnly(checked);
                    refreshValues();
                }
            });
        } else {
            activeFundsSection.setVisibility(View.GONE);
        }

        dateSection = (MSection) findViewById(R.id.historyFilterDateSection);

        // date: period
        periodSection = dateSection.addArraySpinner(R.string.HistoryFilterPeriod, filterData.getPeriodLabels());
        // Index -1 means the dates match no predefined period, so nothing is selected and the
        // 'other' text is shown instead.
        if (filterData.getPeriodIndex() >= 0)
            periodSection.selectItem(filterData.getPeriodIndex());
        else
            periodSection.setNothingSelectedText(getResources().getString(R.string.HistoryFilterPeriodOther));
        periodSection.setListenOnlyOnUserSelections(true);
        periodSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a period resets both dates to that period ending now; for example,
                // position 2 gives one month ago until now. refreshValues then pushes the new
                // dates into the pickers.
                filterData.setPeriodIndex(position);
                refreshValues();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // date: since
        sinceDateSection = dateSection.addDate(R.string.HistoryFilterDateSince, filterData.getSince());
        sinceDateSection.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // setSince may recompute the period index, and refreshValues then shows the
                // matching period label or the 'other' text.
                filterData.setSince(sinceDateSection.getDateValue());
                refreshValues();
            }
        });
        // date: until
        untilDateSection = dateSection.addDate(R.string.HistoryFilterDateUntil, filterData.getUntil());
        untilDateSection.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The period index is only recomputed while the end date falls on today.
                filterData.setUntil(untilDateSection.getDateValue());
                refreshValues();
            }
        });

        // amounts
        MSection amountsSection = (MSection) findViewById(R.id.historyFilterAmountsSection);
        if (filterData.isAmountsEnabled()) {
            // Amounts are not stored on each edit; applyFilter copies them once when leaving.
            fromAmountSection = amountsSection.addAmount(R.string.HistoryFilterAmountFrom, filterData.getMinAmount());
            toAmountSection = amountsSection.addAmount(R.string.HistoryFilterAmountTo, filterData.getMaxAmount());
        } else {
            amountsSection.setVisibility(View.GONE);
        }

        // operation type
        MSection operationTypeMSection = (MSection) findViewById(R.id.historyFilterOperationTypeSection);
        if (filterData.isOperationTypesEnabled()) {
            String defaultLabel = getResources().getString(R.string.HistoryFilterOperationType);
            // The title is the data's operation type when one is set, otherwise the generic label
            // from resources.
            operationTypeSection = operationTypeMSection.addTitledSpinner(filterData.getOperationType() != null ? filterData.getOperationType() : defaultLabel, filterData.getOperationTypeLabels());
            operationTypeSection.selectItem(filterData.getOperationTypeIndex());
            operationTypeSection.setListenOnlyOnUserSelections(true);
            operationTypeSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    filterData.setOperationTypeIndex(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } else {
            findViewById(R.id.historyFilterOperationTypeSection).setVisibility(View.GONE);
        }

        initFundSections();
        refreshValues();
    }

    /**
     * Category and register are exclusive choices: picking one resets the other to index 0, both
     * in the data and in the other spinner.
     */
    private void initFundSections() {
        MSection historyFundCategoryAndRegisterSection = (MSection) findViewById(R.id.historyFilterFundCategoryAndRegisterSection);

        // Both lists are required; if either is null, the whole section is hidden and both spinner
        // fields stay null.
        if (filterData.getCategories() == null || filterData.getRegisters() == null) {
            historyFundCategoryAndRegisterSection.setVisibility(View.GONE);
            return;
        }

        // category
        categorySection = historyFundCategoryAndRegisterSection.addListSpinner(R.string.FundHistoryFilterCategory, filterData.getCategoryLabels());
        if (filterData.getCategoryIndex() >= 0) {
            categorySection.selectItem(filterData.getCategoryIndex());
        }
        categorySection.setListenOnlyOnUserSelections(true);
        categorySection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // registerSection is assigned further down; the listener reads the field when it
                // fires, not when it is created.
                setSelectedIndexes(position, 0);
                registerSection.selectItem(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // register
        registerSection = historyFundCategoryAndRegisterSection.addListSpinner(R.string.FundHistoryFilterRegister, filterData.getRegisterLabels());
        if (filterData.getRegisterIndex() >= 0) {
            registerSection.selectItem(filterData.getRegisterIndex());
        }
        registerSection.setListenOnlyOnUserSelections(true);
        registerSection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                setSelectedIndexes(0, position);
                categorySection.selectItem(0);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Only pushes data into the widgets and never reads them back. When the active-only checkbox
     * exists and is checked, the whole date section is hidden.
     */
    private void refreshValues() {
        sinceDateSection.setValue(filterData.getSince());
        untilDateSection.setValue(filterData.getUntil());
        if (filterData.isActiveSectionShown()) {
            dateSection.setVisibility(filterData.isActiveOnly() ? View.GONE : View.VISIBLE);
        }

        String selectedPeriodLabel = filterData.getPeriodLabel();
        if (selectedPeriodLabel == null) {
            selectedPeriodLabel = getResources().getString(R.string.HistoryFilterPeriodOther);
        }
        periodSection.setValueText(selectedPeriodLabel);
    }

    @Override
    protected void onCreateActivity(Bundle savedInstanceState) {
        super.onCreateActivity(savedInstanceState);
        getSupportActionBar().setTitle(R.string.FundDetailsHeader);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.nmb_history_filter);

        filterData = (HistoryFilterData) getInputData();
        initViews();
    }

    @Override
    public boolean handleOptionsItem(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow validates and returns the filter just like back does, instead of plain
            // navigation.
            case android.R.id.home:
                applyFilter();
                return true;
            default:
                return super.handleOptionsItem(item);
        }
    }

    /**
     * Validates the inputs. If the period is valid, stores the inputs and passes the filter on.
     * Otherwise shows an error message.
     */
    public void applyFilter() {
        // Compares the picker values, not filterData; a start date nine days after the end date
        // fails here and the screen stays open.
        if (sinceDateSection.getDateValue().after(untilDateSection.getDateValue())) {
            getDialogManager().showErrorAlert(this, getString(R.string.HistoryFilterInvalidPeriod), null, true);
            return;
        }

        if (filterData.isAmountsEnabled()) {
            filterData.setMinAmount(fromAmountSection.getAmountValue());
            filterData.setMaxAmount(toAmountSection.getAmountValue());
        }

        filterData.finish();
        finishWithResult(filterData);
    }

    /**
     * Writes both indexes together; each spinner listener passes 0 for the side that was not
     * chosen.
     */
    protected void setSelectedIndexes(int categoryIndex, int registerIndex) {
        filterData.setCategoryIndex(categoryIndex);
        filterData.setRegisterIndex(registerIndex);
    }

    @Override
    public void onBackPressed() {
        // Back goes through applyFilter, so an invalid period keeps the user on this screen.
        applyFilter();
    }
}
