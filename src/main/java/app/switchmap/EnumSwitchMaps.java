/*
 * Builds two lookup tables at class load, one for DashboardAccountTypeResponse and one for
 * CategoryTypeResponse. Each table turns an enum constant's ordinal into a fixed small case
 * number. Because the tables are filled from ordinal() at run time, a switch on the looked-up
 * number stays right even if the enum's constants are reordered.
 */
package app.switchmap;

import fr.lordatix.network.model.response.CategoryTypeResponse;
import fr.lordatix.network.model.response.DashboardAccountTypeResponse;

public final class EnumSwitchMaps {
    public static final int[] $SwitchMap$fr$lordatix$network$model$response$DashboardAccountTypeResponse;
    public static final int[] $SwitchMap$fr$lordatix$network$model$response$CategoryTypeResponse;

    static {
        // The array is sized from values(), so every constant has a slot. Any constant not listed
        // below keeps 0, which matches no case and falls to a switch's default branch.
        int[] accountTypes = new int[DashboardAccountTypeResponse.values().length];
        // Catching NoSuchFieldError lets class loading finish when a named constant is absent from
        // the enum present at run time. That constant's case is then never reached.
        try {
            accountTypes[DashboardAccountTypeResponse.CURRENT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            accountTypes[DashboardAccountTypeResponse.SAVINGS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$lordatix$network$model$response$DashboardAccountTypeResponse = accountTypes;
        // Category numbers run from 1 to 15 in the order listed, whatever ordinals the constants
        // have. For example, HOUSING maps to 2 and UNKNOWN_CATEGORY maps to 15.
        int[] categoryTypes = new int[CategoryTypeResponse.values().length];
        try {
            categoryTypes[CategoryTypeResponse.EVERYDAY_LIFE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeResponse.HOUSING.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeResponse.SPORTS.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeResponse.HOLIDAYS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeResponse.TRANSPORT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeResponse.DONATIONS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeResponse.HEALTH.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeResponse.SCHOOL_CHILDREN.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeResponse.SERVICES.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeResponse.BANK_OPERATIONS.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeResponse.TAX.ordinal()] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeResponse.REVENUE.ordinal()] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeResponse.NOT_CATEGORIZED.ordinal()] = 13;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeResponse.NOT_IMPORTANT.ordinal()] = 14;
        } catch (NoSuchFieldError e) {}
        try {
            categoryTypes[CategoryTypeResponse.UNKNOWN_CATEGORY.ordinal()] = 15;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$fr$lordatix$network$model$response$CategoryTypeResponse = categoryTypes;
    }
}
