/*
 * Section header entry for the beneficiary list: view type 1, with a mutable name that the adapter
 * shows and uses to build its fast-scroll index.
 */
package app.beneficiaries2;

import java.util.Objects;

public final class BeneficiariesListSectionItem implements BeneficiaryListItem {

    /**
     * Null until setSectionName is called; the adapter's getSections calls equals and charAt on
     * it, so it must be set and non-empty before indexing.
     */
    public String sectionName;

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public String getName() {
        return sectionName;
    }

    public void setSectionName(String sectionName) {
        this.sectionName = sectionName;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || BeneficiariesListSectionItem.class != o.getClass()) return false;
        BeneficiariesListSectionItem that = (BeneficiariesListSectionItem) o;
        return Objects.equals(sectionName, that.sectionName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sectionName);
    }

    @Override
    public String toString() {
        return "BeneficiariesListSectionItem{" +
            "sectionName='" + sectionName + '\'' +
            '}';
    }
}
