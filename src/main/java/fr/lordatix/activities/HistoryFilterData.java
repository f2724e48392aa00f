/*
 * Holds the state of a history filter and travels between screens as a Serializable object. The
 * setters keep dates and period consistent: choosing a period rewrites both dates, while setting a
 * date recomputes which period, if any, the range matches. Period starts are computed from the
 * current time, so the same index yields different dates on different days.
 */
package fr.lordatix.activities;

import fr.lordatix.services.investments.KeyValueItem;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HistoryFilterData implements Serializable, Cloneable {
    private static final long serialVersionUID = -6341252601308524268L;

    private String operationType;

    private Date since;

    private Date until;

    private int operationTypeIndex = 0;

    private int categoryIndex = 0;

    private int registerIndex = 0;

    private BigDecimal minAmount;

    private BigDecimal maxAmount;

    private boolean amountsEnabled = true;

    private boolean operationTypesEnabled = true;

    private String[] periodLabels;
    /**
     * Defaults to 2, which periodStart maps to one month back; -1 means the dates match no
     * predefined period.
     */
    private int periodIndex = 2;

    private List<KeyValueItem> categories;
    private List<KeyValueItem> registers;

    private boolean activeSectionShown = false;
    private boolean activeOnly;

    private List<String> operationTypeLabels;

    /**
     * Acts only when until falls on today. It then picks the first period whose start falls on the
     * same day as since; for example, since one week ago gives index 1. If no period matches, the
     * index becomes -1.
     */
    private void updatePeriodIndex() {
        if (!isSameDay(new Date(), until)) {
            return;
        }
        for (int i = 0; i < periodLabels.length; i++) {
            Date periodStart = periodStart(i);
            if (isSameDay(since, periodStart)) {
                periodIndex = i;
                return;
            }
        }
        periodIndex = -1;
    }

    /**
     * Compares calendar days in the default time zone by formatting both dates, so times of day
     * are ignored; a null on either side never matches.
     */
    private boolean isSameDay(Date d, Date e) {
        if (d == null || e == null) {
            return false;
        }
        DateFormat f = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE);
        return f.format(d).equals(f.format(e));
    }

    /**
     * Keeps list order, so a spinner position equals the index into the source list. The list must
     * not be null, and the activity checks this before asking for labels.
     */
    private List<String> toLabels(List<KeyValueItem> categories) {
        List<String> labels = new ArrayList<>(categories.size());

        for (KeyValueItem category : categories) {
            labels.add(category.getValue());
        }
        return labels;
    }

    public boolean isAmountsEnabled() {
        return amountsEnabled;
    }

    public boolean isActiveOnly() {
        return activeOnly;
    }

    public boolean isActiveSectionShown() {
        return activeSectionShown;
    }

    public boolean isOperationTypesEnabled() {
        return operationTypesEnabled;
    }

    public void finish() {

    }

    public void setMinAmount(BigDecimal minAmount) {
        this.minAmount = minAmount;
    }

    public void setMaxAmount(BigDecimal maxAmount) {
        this.maxAmount = maxAmount;
    }

    public void setSince(Date since) {
        this.since = since;
        updatePeriodIndex();
    }

    public void setUntil(Date until) {
        this.until = until;
        updatePeriodIndex();
    }

    public void ignoreInt(int value) {
    }

    public void ignoreString(String value) {
    }

    public void setCategoryIndex(int categoryIndex) {
        this.categoryIndex = categoryIndex;
    }

    public void setRegisterIndex(int registerIndex) {
        this.registerIndex = registerIndex;
    }

    /**
     * Sets both dates directly without calling updatePeriodIndex, so the index is stored as given.
     * An index with no case in periodStart, such as -1, makes since equal to now.
     */
    public void setPeriodIndex(int index) {
        until = new Date();
        since = periodStart(index);
        periodIndex = index;
    }

    public void setOperationTypeIndex(int operationTypeIndex) {
        this.operationTypeIndex = operationTypeIndex;
    }

    public void setActiveOnly(boolean value) {
        this.activeOnly = value;
    }

    public void setActiveSectionShown(boolean value) {
        this.activeSectionShown = value;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    /**
     * Object.clone copies fields shallowly, so the clone shares the same Date, list and array
     * instances.
     */
    @Override
    public HistoryFilterData clone() {
        try {
            return (HistoryFilterData) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    public BigDecimal getMinAmount() {
        return minAmount;
    }

    public BigDecimal getMaxAmount() {
        return maxAmount;
    }

    /**
     * Counts back from now in the default time zone: 0 is one day, 1 is seven days, 2 one month, 3
     * three months, 4 six months and 5 one year; any other index returns now.
     */
    protected Date periodStart(int period) {
        Calendar c = Calendar.getInstance();
        switch (period) {
            case 0:
                c.add(Calendar.DATE, -1);
                break;
            case 1:
                c.add(Calendar.DATE, -7);
                break;
            case 2:
                // Calendar.add clamps to the shorter month, so one month before the 31st lands on
                // that month's last day.
                c.add(Calendar.MONTH, -1);
                break;
            case 3:
                c.add(Calendar.MONTH, -3);
                break;
            case 4:
                c.add(Calendar.MONTH, -6);
                break;
            case 5:
                c.add(Calendar.YEAR, -1);
                break;
        }
        return c.getTime();
    }

    public Date getSince() {
        return since;
    }

    public Date getUntil() {
        return until;
    }

    public List<String> getCategoryLabels() {
        return toLabels(categories);
    }

    public List<KeyValueItem> getCategories() {
        return categories;
    }

    public List<String> getRegisterLabels() {
        return toLabels(registers);
    }

    public List<KeyValueItem> getRegisters() {
        return registers;
    }

    public List<String> getOperationTypeLabels() {
        return operationTypeLabels;
    }

    public String[] getPeriodLabels() {
        return periodLabels;
    }

    public int getCategoryIndex() {
        return categoryIndex;
    }

    public int getRegisterIndex() {
        return registerIndex;
    }

    public int getPeriodIndex() {
        return periodIndex;
    }

    /**
     * Null for index -1; the activity then shows its 'other' text.
     */
    public String getPeriodLabel() {
        return periodIndex >= 0 ? periodLabels[periodIndex] : null;
    }

    public int getOperationTypeIndex() {
        return operationTypeIndex;
    }

    public String getOperationType() {
        return operationType;
    }
}
