/*
 * Immutable row for a document list, holding a title, date, two identifiers and a last-item flag.
 * It also holds the date pre-formatted as day/month/year with the French locale. Equality, hash
 * and text form cover the five constructor fields. formattedDate is derived from date, so it is
 * left out of all three.
 */
package app.document;

import androidx.activity.q_2;
import androidx.activity.result.d_2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import zu.h_2;

public final class DocumentListItem {
    public final String title;

    public final Date date;

    public final String technicalId;

    public final String accessNumber;

    public final boolean lastItem;

    public final String formattedDate;

    /**
     * Two-digit day and month and four-digit year, separated by slashes; one static instance
     * serves every item.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE);

    public DocumentListItem(String title, Date date, String technicalId, String accessNumber,
                            boolean lastItem) {
        // Each reference argument goes to h_2.f with its parameter name before any field is set;
        // the primitive lastItem needs no check.
        h_2.f(title, "title");
        h_2.f(date, "date");
        h_2.f(technicalId, "technicalId");
        h_2.f(accessNumber, "accessNumber");
        this.title = title;
        this.date = date;
        this.technicalId = technicalId;
        this.accessNumber = accessNumber;
        this.lastItem = lastItem;
        // Formatted once in the constructor, so changing the mutable Date object afterwards does
        // not update formattedDate.
        String str = DATE_FORMAT.format(date);
        h_2.e(str, "format(...)");
        this.formattedDate = str;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DocumentListItem)) {
            return false;
        }
        DocumentListItem other = (DocumentListItem)o;
        if (!h_2.a(this.title, other.title)) {
            return false;
        }
        if (!h_2.a(this.date, other.date)) {
            return false;
        }
        if (!h_2.a(this.technicalId, other.technicalId)) {
            return false;
        }
        if (!h_2.a(this.accessNumber, other.accessNumber)) {
            return false;
        }
        // Reference fields are compared through h_2.a and the flag by ==, in declaration order,
        // stopping at the first difference.
        return this.lastItem == other.lastItem;
    }

    @Override
    public int hashCode() {
        // The seed title.hashCode()*31 is passed through d_2.c with date, then through q_2.d with
        // technicalId and accessNumber, each with 31. lastItem then adds 1 when true and 0
        // otherwise.
        return (q_2.d(this.accessNumber,
                q_2.d(this.technicalId, d_2.c(this.date, this.title.hashCode() *
                        31, 31), 31), 31) + (this.lastItem ? 1 : 0));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("DocumentListItem(title=");
        sb.append(this.title);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", technicalId=");
        sb.append(this.technicalId);
        sb.append(", accessNumber=");
        sb.append(this.accessNumber);
        sb.append(", lastItem=");
        // q_2.m receives the builder, the flag and the closing parenthesis, and supplies the
        // returned string.
        return q_2.m(sb, this.lastItem, ')');
    }
}
