/*
 * Wraps the pdf string parsed by Gson, readable only through its getter and compared, hashed and
 * printed on that one field.
 */
package api.dto;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class VoucherPdfResponse {
    @SerializedName("pdf")
    private String pdf;

    public final String getPdf() {
        return pdf;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VoucherPdfResponse)) {
            return false;
        }
        VoucherPdfResponse other = (VoucherPdfResponse) obj;
        
        if (!Intrinsics.areEqual(pdf, other.pdf)) {
            return false;
        }
        
        return true;
    }

    @Override
    public final int hashCode() {
        // The pdf field is dereferenced, so a response without it throws NullPointerException when
        // hashed, while equals accepts null.
        return pdf.hashCode();
    }

    @Override
    public final String toString() {
        return "VoucherPdfResponse(pdf=" + pdf + ")";
    }
}
