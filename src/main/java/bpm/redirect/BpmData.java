/*
 * Immutable value that pairs a URL with a POST body string. Equality, hash code and text form are
 * all built from both fields.
 */
package bpm.redirect;

import androidx.activity.f_2;

import zu.h_2;

public final class BpmData {

    public final String url;
    public final String postData;

    public BpmData(String url, String postData) {
        this.url = url;
        this.postData = postData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BpmData)) {
            return false;
        }
        BpmData bpmData = (BpmData) obj;
        return h_2.a(this.url, bpmData.url) && h_2.a(this.postData, bpmData.postData);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as url*31 + postData, so swapping the two strings between
        // instances generally gives a different hash.
        return (this.url.hashCode() * 31) + this.postData.hashCode();
    }

    @Override
    public final String toString() {
        return f_2.h(new StringBuilder("BpmData(url=").append(this.url).append(", postData="), this.postData, ')');
    }
}
