/*
 * Lists the base letters whose names may start with an accented capital. Each constant pairs the
 * heading letter with a one-character regex class of that capital and its accented capitals,
 * matched against a first letter that has already been upper-cased.
 */
package fr.lordatix.feature.transfer.beneficiaries.model;

enum Section {

    A("A", "[A\u00C0\u00C2\u00C4]"),
    C("C", "[C\u00C7]"),
    E("E", "[E\u00C9\u00C8\u00CA\u00CB]"),
    I("I", "[I\u00CE\u00CF]"),
    O("O", "[O\u00D4\u0152]"),
    U("U", "[U\u00D9\u00DB\u00DC]"),
    Y("Y", "[Y\u0178]");

    private final String sectionLetter;
    private final String sectionRegex;

    Section(final String sectionLetter, final String sectionRegex) {
        this.sectionLetter = sectionLetter;
        this.sectionRegex = sectionRegex;
    }

    public final String getSectionLetter() {
        return this.sectionLetter;
    }

    public final String getSectionRegex() {
        return this.sectionRegex;
    }
}
