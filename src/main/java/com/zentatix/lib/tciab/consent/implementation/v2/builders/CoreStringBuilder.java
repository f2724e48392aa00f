/*
 * Encodes the stored consent choices into the bit layout of a version 2 core segment,
 * base64url-encodes it, and saves it along with the same choices written out as separate
 * preference values. The setters only record values in fields; fields never set keep their
 * defaults. build writes every field into one BitSet through put, putLetters and putFlags, each
 * appending at the running length. It then packs the bits into bytes, most significant bit first.
 * build can run again after more setter calls, because it starts from an empty buffer each time.
 */
package com.zentatix.lib.tciab.consent.implementation.v2.builders;

import android.content.Context;
import android.util.Base64;

import com.zentatix.lib.tciab.consent.TCCMPStorage;

import java.util.BitSet;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * Builds the core segment of the IAB transparency and consent string (version 2) from the user's choices, and saves
 * it with the per-purpose and per-vendor values it holds.
 */
public final class CoreStringBuilder {

    private final Context context;
    /**
     * Both timestamps default to the moment the builder is made; build stores them in tenths of a
     * second.
     */
    private Date created = new Date();
    private Date lastUpdated = new Date();
    private int cmpId;
    private int cmpVersion;
    private int consentScreen;
    private String consentLanguage = "EN";
    private int vendorListVersion;
    private int tcfPolicyVersion = 2;
    private boolean serviceSpecific;
    private Set<Integer> specialFeatures = Collections.emptySet();
    private Set<Integer> purposesConsent = Collections.emptySet();
    private Set<Integer> purposesLegitimateInterest = Collections.emptySet();
    private String publisherCC = "EN";
    private int maxConsentVendor;
    private Set<Integer> vendorsConsent = Collections.emptySet();
    private int maxLegitimateInterestVendor;
    private Set<Integer> vendorsLegitimateInterest = Collections.emptySet();

    /**
     * Scratch buffer for build; length is both the number of bits written so far and the index of
     * the next bit.
     */
    private final BitSet bits = new BitSet();
    private int length;

    public CoreStringBuilder(Context context) {
        this.context = context;
    }

    public void withConsentRecordCreatedOn(Date date) {
        created = date;
    }

    public void withConsentRecordLastUpdatedOn(Date date) {
        lastUpdated = date;
    }

    public void withCmpID(int id) {
        cmpId = id;
    }

    public void withCmpVersion(int version) {
        cmpVersion = version;
    }

    public void withConsentScreenID(int screen) {
        consentScreen = screen;
    }

    public void withConsentLanguage(String language) {
        // Upper case matters because putLetters measures each letter from 'A'. A null language
        // throws here.
        consentLanguage = language.toUpperCase(Locale.ROOT);
    }

    public void withPublisherCC(String countryCode) {
        publisherCC = countryCode.toUpperCase(Locale.ROOT);
    }

    public void withVendorListVersion(int version) {
        vendorListVersion = version;
    }

    public void withTcfPolicyVersion(int version) {
        tcfPolicyVersion = version;
    }

    /** 1: the consent applies to this app only. */
    public void isServiceSpecific(int specific) {
        serviceSpecific = specific == 1;
    }

    public void withSpecialFeatureOptInts(Set<Integer> features) {
        // The set is copied, so later changes to the caller's set do not reach the string. A null
        // set throws.
        specialFeatures = new HashSet<>(features);
    }

    public void withPurposesConsent(Set<Integer> purposes) {
        purposesConsent = new HashSet<>(purposes);
    }

    public void withPurposesLITransparency(Set<Integer> purposes) {
        purposesLegitimateInterest = new HashSet<>(purposes);
    }

    public void withVendorConsentSectionMaxVendorId(int max) {
        maxConsentVendor = max;
    }

    public void withVendorConsentSectionBitField(Set<Integer> vendors) {
        vendorsConsent = new HashSet<>(vendors);
    }

    public void withVendorLegitimateInterestSectionMaxVendorId(int max) {
        maxLegitimateInterestVendor = max;
    }

    public void withVendorLegitimateInterestSectionBitField(Set<Integer> vendors) {
        vendorsLegitimateInterest = new HashSet<>(vendors);
    }

    /**
     * Encodes the core segment and saves it, with the values it carries, for the IAB's readers. The publisher segment
     * is not written: publisherSegment only says whether it was asked for.
     */
    public String build(Boolean publisherSegment) {
        // Reset first, so a second build does not append after the previous string's bits.
        bits.clear();
        length = 0;
        // The first six bits carry the segment version, 2, as 000010.
        put(2, 6);
        // Milliseconds divided by 100 give tenths of a second, so 12,345 ms becomes 123, stored in
        // 36 bits.
        put(created.getTime() / 100, 36);
        put(lastUpdated.getTime() / 100, 36);
        put(cmpId, 12);
        put(cmpVersion, 12);
        put(consentScreen, 6);
        putLetters(consentLanguage);
        put(vendorListVersion, 12);
        put(tcfPolicyVersion, 6);
        put(serviceSpecific ? 1 : 0, 1);
        // This zero bit matches the non-standard-stacks value of 0 saved with the preferences
        // below.
        put(0, 1);
        putFlags(specialFeatures, 12);
        putFlags(purposesConsent, 24);
        putFlags(purposesLegitimateInterest, 24);
        put(0, 1);
        putLetters(publisherCC);
        // A 16-bit maximum id, a zero bit choosing the bitfield form, then one bit per id from 1
        // to that maximum. Ids above the maximum are left out, and a maximum of 0 writes no bits.
        put(maxConsentVendor, 16);
        put(0, 1);
        putFlags(vendorsConsent, maxConsentVendor);
        put(maxLegitimateInterestVendor, 16);
        put(0, 1);
        putFlags(vendorsLegitimateInterest, maxLegitimateInterestVendor);
        // Twelve zero bits close the segment with no publisher restrictions. With no vendors the
        // total is 259 bits.
        put(0, 12);
        // Rounds up to whole bytes, so 259 bits need 33 bytes. The unused low bits of the last
        // byte stay zero.
        byte[] bytes = new byte[(length + 7) / 8];
        for (int bit = 0; bit < length; bit++) {
            if (bits.get(bit)) {
                // Bit i goes to byte i/8 under mask 0x80 shifted right by i%8, so bit 0 is the top
                // bit of byte 0.
                bytes[bit / 8] |= (byte) (0x80 >>> (bit % 8));
            }
        }
        // Uses the web-safe alphabet with no '=' padding and no line breaks, so 33 bytes become 44
        // characters on one line.
        String tcString = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        TCCMPStorage.saveConsentString(context, tcString);
        // apply() writes asynchronously. Each purpose and vendor value is a string of '0' and '1'
        // with the same count as its encoded bits.
        android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putInt("IABTCF_PolicyVersion", tcfPolicyVersion)
                .putInt("IABTCF_CmpSdkVersion", cmpVersion)
                .putInt("IABTCF_UseNonStandardStacks", 0)
                .putString("IABTCF_PublisherCC", publisherCC)
                .putString("IABTCF_PurposeConsents", flags(purposesConsent, 24))
                .putString("IABTCF_PurposeLegitimateInterests", flags(purposesLegitimateInterest, 24))
                .putString("IABTCF_SpecialFeaturesOptIns", flags(specialFeatures, 12))
                .putString("IABTCF_VendorConsents", flags(vendorsConsent, maxConsentVendor))
                .putString("IABTCF_VendorLegitimateInterests", flags(vendorsLegitimateInterest, maxLegitimateInterestVendor))
                .apply();
        return tcString;
    }

    private void put(long value, int width) {
        for (int bit = width - 1; bit >= 0; bit--) {
            // Writes the lowest width bits of value, most significant first; put(5, 6) appends
            // 000101. Any higher bits of value are dropped.
            bits.set(length++, ((value >>> bit) & 1) == 1);
        }
    }

    private void putLetters(String letters) {
        // Each letter becomes its six-bit offset from 'A', so "EN" gives 4 and 13. A missing
        // letter writes 0.
        put(letters.length() > 0 ? letters.charAt(0) - 'A' : 0, 6);
        put(letters.length() > 1 ? letters.charAt(1) - 'A' : 0, 6);
    }

    /** One bit per number from 1 to count: set when the number is in the set. */
    private void putFlags(Set<Integer> numbers, int count) {
        for (int number = 1; number <= count; number++) {
            put(numbers.contains(number) ? 1 : 0, 1);
        }
    }

    /**
     * Text form of putFlags: for {1, 3} and count 4 it returns "1010".
     */
    private static String flags(Set<Integer> numbers, int count) {
        StringBuilder flags = new StringBuilder();
        for (int number = 1; number <= count; number++) {
            flags.append(numbers.contains(number) ? '1' : '0');
        }
        return flags.toString();
    }
}
