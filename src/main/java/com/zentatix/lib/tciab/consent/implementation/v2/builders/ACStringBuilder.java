package com.zentatix.lib.tciab.consent.implementation.v2.builders;

import android.content.Context;

import com.zentatix.lib.tciab.consent.TCCMPStorage;

import java.util.Set;
import java.util.TreeSet;

/** Builds the additional-consent string of the accepted ad tech providers: "1~" and their ids joined by dots. */
public final class ACStringBuilder {

    private ACStringBuilder() {
    }

    public static void buildAndSaveACString(Set<Integer> acceptedProviderIds, Context context) {
        StringBuilder acString = new StringBuilder("1~");
        String separator = "";
        for (int id : new TreeSet<>(acceptedProviderIds)) {
            acString.append(separator).append(id);
            separator = ".";
        }
        TCCMPStorage.saveACString(context, acString.toString());
    }
}
