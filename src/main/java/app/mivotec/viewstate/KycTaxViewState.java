package app.mivotec.viewstate;

import kyc.MivoTec;

import zu.h_2;

/**
 * Tax view state. Both flags are read from mivoTec once, at construction.
 */
public final class KycTaxViewState {

    public final MivoTec mivoTec;
    public final boolean isUsPerson;
    public final boolean hasForeignTax;

    public KycTaxViewState() {
        this(0);
    }

    public KycTaxViewState(MivoTec mivoTec) {
        h_2.f(mivoTec, "mivoTec");
        this.mivoTec = mivoTec;
        this.isUsPerson = mivoTec.fatca;
        this.hasForeignTax = mivoTec.fiscalResidence;
    }

    /**
     * The int argument is ignored, and the state is built from MivoTec(0).
     */
    public KycTaxViewState(int unused) {
        this(new MivoTec(0));
    }

    /**
     * Only mivoTec is compared, because both flags are derived from it.
     */
    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KycTaxViewState)) {
            return false;
        }
        KycTaxViewState other = (KycTaxViewState) obj;
        if (!h_2.a(this.mivoTec, other.mivoTec)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.mivoTec.hashCode();
    }

    @Override
    public final String toString() {
        return "KycTaxViewState(mivoTec=" + this.mivoTec + ")";
    }
}
