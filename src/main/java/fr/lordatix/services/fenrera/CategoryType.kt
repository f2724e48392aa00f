/*
 * Maps each category to an icon drawable, a colour resource and an alternate drawable, and picks
 * the icon by selection state.
 */
package fr.lordatix.services.fenrera

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import fr.lordatix.R

/**
 * Each constant passes three resource ids in order: icon, colour, then the icon used when not
 * selected.
 */
enum class CategoryType(@DrawableRes val iconResource: Int, @ColorRes val colour: Int, @DrawableRes val iconUnsettledResource: Int) {
    EVERYDAY_LIFE(R.drawable.vie_quotidienne, R.color.orange, R.drawable.vie_quotidienne_un),
    HOUSING(R.drawable.logement, R.color.wisteria, R.drawable.logement_un),
    SPORTS(R.drawable.sports_loisirs, R.color.emerald, R.drawable.sports_loisirs_un),
    HOLIDAYS(R.drawable.vacances_week, R.color.nephritis, R.drawable.vacances_week_un),
    TRANSPORT(R.drawable.transports, R.color.amethyst, R.drawable.transports_un),
    DONATIONS(R.drawable.dons, R.color.light_red, R.drawable.dons_un),
    HEALTH(R.drawable.sante, R.color.turquoise, R.drawable.sante_un),
    SCHOOL_CHILDREN(R.drawable.scolarites, R.color.peter_river, R.drawable.scolarites_un),
    SERVICES(R.drawable.services, R.color.wet_asphalt, R.drawable.services_un),
    BANK_OPERATIONS(R.drawable.banques, R.color.midnight_blue, R.drawable.banques_un),
    TAX(R.drawable.impots, R.color.belize_hole, R.drawable.impots_un),
    REVENUE(R.drawable.revenus, R.color.green_sea, R.drawable.revenus_un),
    NOT_CATEGORIZED(R.drawable.a_categoriser, R.color.pomegranate, R.drawable.a_categoriser_un),
    NOT_IMPORTANT(R.drawable.non_important, R.color.carrot, R.drawable.non_important_un),
    /**
     * Has no drawables. Both icon ids are 0, so getIconResourceForState returns 0 in either state,
     * and only its colour is set.
     */
    UNKNOWN_CATEGORY(0, R.color.dark_blue, 0);

    /**
     * For example, HOUSING gives R.drawable.logement when isSelected is true and
     * R.drawable.logement_un when false.
     */
    fun getIconResourceForState(isSelected: Boolean): Int {
        return if(isSelected) iconResource else iconUnsettledResource
    }
}
