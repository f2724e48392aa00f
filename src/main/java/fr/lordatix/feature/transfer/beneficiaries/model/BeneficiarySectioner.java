/*
 * Turns a flat beneficiary list into display rows: a favourites block, then one block per letter,
 * then a '#' block, each headed by a BeneficiariesListSectionItem whose sectionName is the
 * heading. buildDisplayList stores the list and the letter map in fields, and filterBySection
 * reads the stored list, so it only works after buildDisplayList has run at least once. Letter
 * blocks come from a TreeMap keyed by upper-cased first character. For each Section with matches,
 * the base letter's entry is replaced by every name whose first letter is that letter or one of
 * its accented capitals.
 */
package fr.lordatix.feature.transfer.beneficiaries.model;

import app.beneficiaries2.BeneficiariesListItem;
import app.beneficiaries2.BeneficiariesListSectionItem;

import app.dispatch3.ActionDispatcher;

import fr.lordatix.R;
import fr.lordatix.core.utils.Utils;

import resources.StringProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class BeneficiarySectioner {

    // class fields
    public final StringProvider resources;
    public List<BeneficiariesListItem> beneficiaries;
    public TreeMap<String, List<BeneficiariesListItem>> sectionMap;

    public BeneficiarySectioner(StringProvider resources) {
        this.resources = resources;
    }

    public final ArrayList<BeneficiariesListItem> filterBySection(final Section section) {

        // The BeneficiarySectionMatcher is built with the Section, so its test compares each
        // stored item's upper-cased first letter with that Section's regex.
        return j2.b_2.h(this.beneficiaries).a(new BeneficiarySectionMatcher(this, section)).j();
    }

    public final ArrayList buildDisplayList(ArrayList<BeneficiariesListItem> beneficiaries) {

        this.beneficiaries = beneficiaries;
        ArrayList<Object> orderedBeneficiaries = new ArrayList<Object>();

        // Favourite contact order
        String favouriteSectionName = this.resources.getString(R.string.beneficiaries_list_favourite_section_label);
        ArrayList<Object> favouriteRows = new ArrayList<Object>();

        ArrayList<BeneficiariesListItem> favourites =
                j2.b_2.h(this.beneficiaries).a(new ActionDispatcher(21)).j();
        // A heading is added only when there are favourites, so an empty result leaves no bare
        // heading row.
        if (!Utils.isListEmpty(favourites)) {
            final BeneficiariesListSectionItem favouriteSection = new BeneficiariesListSectionItem();
            favouriteSection.sectionName = favouriteSectionName;
            favouriteRows.add(favouriteSection);
            favouriteRows.addAll(favourites);
        }
        orderedBeneficiaries.addAll(favouriteRows);

        // ABCD order
        Iterable<BeneficiariesListItem> allBeneficiaries = this.beneficiaries;
        // Built from the whole stored list, not from what is left after the favourites, so every
        // beneficiary, favourite or not, is placed under its key.
        TreeMap<String, List<BeneficiariesListItem>> sections = new TreeMap<String, List<BeneficiariesListItem>>();
        Iterator<BeneficiariesListItem> iterator = null;

        while (true) {
            if (iterator == null) {
                iterator = allBeneficiaries.iterator();
            }

            if (!iterator.hasNext()) {
                break;
            }

            BeneficiariesListItem item = iterator.next();
            // Keys are upper-cased, so 'bob' and 'Bob' share key 'B'.
            String sectionKey = Character.toString(item.name.charAt(0)).toUpperCase();
            if (sectionKey == null) {
                throw new NullPointerException("element cannot be mapped to a null key");
            }

            List<BeneficiariesListItem> value = sections.get(sectionKey);
            if (value == null) {
                value = new ArrayList<BeneficiariesListItem>();
                sections.put(sectionKey, value);
            }

            value.add(item);
        }

        this.sectionMap = sections;

        // accented first letters are gathered under their base letter
        j2.b_2 letterSections = j2.b_2.h(EnumSet.allOf(Section.class)).a(new SectionFilter(0, this));
        Iterator sectionIterator = letterSections.a;

        while (sectionIterator.hasNext()) {
            Section section = (Section) sectionIterator.next();
            // put replaces the base-letter list. With 'Eve' and 'Émile', key 'E' first holds [Eve]
            // and key 'É' holds [Émile]; after this step 'E' holds both, while the 'É' entry stays
            // in the map.
            this.sectionMap.put(section.getSectionLetter(), filterBySection(section));
        }

        ArrayList<Object> letterRows = new ArrayList<Object>();
        Set<Map.Entry<String, List<BeneficiariesListItem>>> set = this.sectionMap.entrySet();

        l2.a_2 entryIterator = new l2.a_2(set);
        SectionFilter sf = new SectionFilter(1, this);
        // Entries are walked in TreeMap key order through SectionFilter kind 1, so the leftover
        // 'É' entry and keys such as '1' get no letter block.
        m2.a_2 sectionEntries = new m2.a_2(entryIterator, sf);

        while (sectionEntries.hasNext()) {
            final Map.Entry entry = (Map.Entry) sectionEntries.next();
            String key = (String) entry.getKey();
            final BeneficiariesListSectionItem listSection = new BeneficiariesListSectionItem();
            listSection.sectionName = key;
            letterRows.add(listSection);
            List sorted = (List) entry.getValue();
            // Sorts in place by the items' natural ordering, so the lists held in sectionMap are
            // left sorted as well.
            Collections.sort(sorted);
            letterRows.addAll(sorted);
        }

        orderedBeneficiaries.addAll(letterRows);

        // Hash tag order
        String sectionName = "#";
        ArrayList<Object> hashRows = new ArrayList<Object>();
        ArrayList<BeneficiariesListItem> others =
                j2.b_2.h(this.beneficiaries).a(new ActionDispatcher(20)).j();
        // As with favourites, the '#' heading is added only when this result is non-empty.
        if (!Utils.isListEmpty(others)) {
            // add Section object
            final BeneficiariesListSectionItem hashSection = new BeneficiariesListSectionItem();
            hashSection.sectionName = sectionName;
            hashRows.add(hashSection);
            hashRows.addAll(others);
        }
        orderedBeneficiaries.addAll(hashRows);


        return orderedBeneficiaries;
    }

}
