/*
 * Builds three int arrays, one per enum, that turn a constant's ordinal into a small fixed case
 * number so a switch can branch on an int. Each array is sized to the enum's values() count and
 * filled once in the static initializer. Entries stay 0 for constants not listed here. They also
 * stay 0 for any listed constant the loaded enum lacks, because the NoSuchFieldError is caught and
 * that entry is skipped. Readers index an array by ordinal() and switch on the value they get.
 */
package app.enums;

import fr.lordatix.domain.model.accounts.DashboardAccountType;
import fr.lordatix.domain.model.offers.AccountType;
import fr.lordatix.domain.model.offers.CategoryTypeData;

/**
 * Ordinal lookup tables used by switch statements over these enums.
 */
public final class AccountEnumSwitchMaps {
    /**
     * Indexed by DashboardAccountType ordinal; only WE_START maps to 1, and every other constant
     * reads 0.
     */
    public static final int[] $SwitchMap$fr$lordatix$domain$model$accounts$DashboardAccountType;
    /**
     * CURRENT, SAVINGS, CREDIT and UNKNOWN map to 1 through 4 in that order; any other constant
     * reads 0.
     */
    public static final int[] $SwitchMap$fr$lordatix$domain$model$offers$AccountType;
    /**
     * Fifteen categories map to 1 through 15 in the order listed, e.g. HOUSING to 2 and
     * UNKNOWN_CATEGORY to 15.
     */
    public static final int[] $SwitchMap$fr$lordatix$domain$model$offers$CategoryTypeData;

    static {
        // Sized from values() when the class loads, so every ordinal of the loaded enum is in
        // range; Java zero-fills new arrays, so 0 marks a constant with no case.
        int[] dashboardTypes = new int[DashboardAccountType.values().length];
        try {
            // Each assignment has its own try, so one absent constant does not stop the rest from
            // being filled.
            dashboardTypes[DashboardAccountType.WE_START.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$lordatix$domain$model$accounts$DashboardAccountType = dashboardTypes;
        int[] accountTypes = new int[AccountType.values().length];
        try {
            accountTypes[AccountType.CURRENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypes[AccountType.SAVINGS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypes[AccountType.CREDIT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypes[AccountType.UNKNOWN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$lordatix$domain$model$offers$AccountType = accountTypes;
        int[] categoryTypes = new int[CategoryTypeData.values().length];
        try {
            categoryTypes[CategoryTypeData.EVERYDAY_LIFE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeData.HOUSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeData.SPORTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeData.HOLIDAYS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeData.TRANSPORT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeData.DONATIONS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeData.HEALTH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeData.SCHOOL_CHILDREN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeData.SERVICES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeData.BANK_OPERATIONS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeData.TAX.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeData.REVENUE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeData.NOT_CATEGORIZED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeData.NOT_IMPORTANT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeData.UNKNOWN_CATEGORY.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$lordatix$domain$model$offers$CategoryTypeData = categoryTypes;
    }
}
