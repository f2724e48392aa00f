/*
 * Gson-bound description of the device and app (IDs, names, versions, OS, language, connection and
 * a report list) whose accessors also drive two static counters. Each getter and setter adds a
 * fixed odd constant to one counter, stores the sum modulo 128 in a counter, and tests the parity.
 * On some parities a call throws a NullPointerException through throw null, or an
 * ArithmeticException through division by zero. The counters are shared by all instances and
 * threads with no locking, so what one call does depends on every accessor call made before it.
 * toStringForSignature formats four fields through a decoded format string.
 */
package com.alremex.bfi.sea.protocol.common;

import android.text.TextUtils;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import scratch.CharPairDecryptor;

public class SEATerminalInformation {
   // Counters updated on every accessor call, used to pick the branches below
   private static int stateCounter = 1;
   @SerializedName(
      value = "ipAdress"
   )
   private String ipAdress;
   /**
    * Each assignment to either counter below stores a non-negative sum modulo 128, so both
    * counters stay within 0 to 127. Because 128 is even, a sum has the same parity before and
    * after the reduction.
    */
   private static int stateIndex = 0;
   private static char xorKeyA = '\uf6a8';
   private static char xorKeyB = '\ue08d';
   private static char xorKeyC = '\u3604';
   private static char xorKeyE = '\u7646';

   /**
    * Uses the same pair-at-a-time loop as CryptoEngineCommon.decryptString, with the four key
    * chars arranged differently in each half. It holds CharPairDecryptor.lock throughout because
    * the position is the shared static CharPairDecryptor.index, and the input length must be even.
    */
   private static String decryptString(String encrypted, int actualLength) {
      // Convert string to char array
      char[] encryptedChars = encrypted.toCharArray();
      
      // Use lock object for thread safety
      synchronized (CharPairDecryptor.lock) {
         // Initialize output array
         char[] outputChunk = new char[encryptedChars.length];
         CharPairDecryptor.index = 0;
         
         while (CharPairDecryptor.index < encryptedChars.length) {
            // Load pair of characters
            char[] currentPair = new char[]{encryptedChars[CharPairDecryptor.index], encryptedChars[CharPairDecryptor.index + 1]};
            
            // Initialize round key
            int roundKey = 0xe370;
            
            // Perform 16 rounds of decryption
            for (int round = 0; round < 16; ++round) {
               // Each round first updates the right char from the left char's shifts, the round
               // key and two key chars, then updates the left char from the new right char; the
               // second step depends on the updated right value, so the order cannot be swapped.
               char right = currentPair[1];
               char left = currentPair[0];
               
               // Complex decryption algorithm using XOR and bit operations
               right = (char)(right - ((left + roundKey ^ (left << 4) + xorKeyB ^ (left >>> 5) + xorKeyA)));
               currentPair[1] = right;
               
               left = (char)(left - (((right + roundKey ^ (right << 4) + xorKeyE) ^ (right >>> 5) + xorKeyC)));
               currentPair[0] = left;
               
               // The round key drops by the same amount after each of the 16 rounds and is free to
               // go negative, since only its low 16 bits reach the char casts.
               roundKey -= 40503;
            }
            
            // Store decrypted characters
            outputChunk[CharPairDecryptor.index] = currentPair[0];
            outputChunk[CharPairDecryptor.index + 1] = currentPair[1];
            
            CharPairDecryptor.index += 2;
         }
         
         // Cuts the decoded buffer to actualLength, dropping any trailing chars from the last
         // pair; an actualLength larger than the input makes the String constructor throw.
         return new String(outputChunk, 0, actualLength);
      }
   }

   @SerializedName(
      value = "osVersion"
   )
   private String osVersion;
   @SerializedName(
      value = "appVersion"
   )
   private String appVersion;
   @SerializedName(
      value = "reportTRCLevel1"
   )
   private List<String> reportTRCLevel1;
   @SerializedName(
      value = "udid"
   )
   private String udid;
   @SerializedName(
      value = "sdkVersion"
   )
   private String sdkVersion;
   @SerializedName(
      value = "lang"
   )
   private String lang;
   @SerializedName(
      value = "appIdent"
   )
   private String appIdent;
   @SerializedName(
      value = "randomId"
   )
   private String randomId;
   @SerializedName(
      value = "appName"
   )
   private String appName;
   @SerializedName(
      value = "versionCryptoEngine"
   )
   private String versionCryptoEngine;
   @SerializedName(
      value = "resultOfEnrollScript"
   )
   private String resultOfEnrollScript;
   @SerializedName(
      value = "osName"
   )
   private String osName;
   @SerializedName(
      value = "versionWhiteBox"
   )
   private String versionWhiteBox;
   @SerializedName(
      value = "connection"
   )
   private String connection;

   public String getAppIdent() {
      // From the initial counters, step is 1 + 83 = 84, which is even, so the field is returned;
      // stateIndex becomes 84, which sets the parity the next stateIndex-based accessor sees.
      int step = stateCounter + 83;
      stateIndex = step % 128;
      if (step % 2 != 0) {
         throw null;
      }

      return this.appIdent;
   }

   public String getAppName() {
      // Reads stateIndex but writes stateCounter, so accessors pass state back and forth between
      // the two counters; from stateIndex 0, step is 31, which is odd, so the field is returned.
      int step = stateIndex + 31;
      stateCounter = step % 128;
      if (step % 2 == 0) {
         throw null;
      }

      return this.appName;
   }

   public String getAppVersion() {
      int counter = stateCounter;
      // With stateCounter 1, step is 100, which is even, so the field is returned; the later
      // stateIndex write adds 5 to the saved counter rather than to step, which gives 6.
      int step = counter + 99;
      stateIndex = step % 128;
      if (step % 2 != 0) {
         throw null;
      }

      String appVersion = this.appVersion;
      counter += 5;
      stateIndex = counter % 128;
      int parity = counter % 2;
      return appVersion;
   }

   public String getConnection() {
      // Besides reading the field, this getter only writes stateIndex twice, and the second value,
      // stateCounter + 105, replaces the first.
      int step = stateCounter + 55;
      stateIndex = step % 128;
      int parity = step % 2;
      String connection = this.connection;
      int nextStep = stateCounter + 105;
      stateIndex = nextStep % 128;
      int nextParity = nextStep % 2;
      return connection;
   }

   public String getIpAdress() {
      // Writes stateCounter from stateIndex, then stateIndex from the new stateCounter, so both
      // counters move; from 0, stateCounter becomes 79 and stateIndex becomes 178 % 128 = 50.
      int step = stateIndex + 79;
      int counter = step % 128;
      stateCounter = counter;
      int parity = step % 2;
      String ipAdress = this.ipAdress;
      int nextStep = counter + 99;
      stateIndex = nextStep % 128;
      int nextParity = nextStep % 2;
      return ipAdress;
   }

   public String getLang() {
      int step = stateIndex + 41;
      int counter = step % 128;
      stateCounter = counter;
      int parity = step % 2;
      String lang = this.lang;
      // From stateIndex 0, step 41 sets stateCounter to 41, then 41 + 109 = 150 sets stateIndex to
      // 22; 150 is even, so lang is returned.
      int nextStep = counter + 109;
      stateIndex = nextStep % 128;
      if (nextStep % 2 != 0) {
         throw null;
      }

      return lang;
   }

   public String getOsName() {
      int counter = stateCounter;
      int step = counter + 91;
      stateIndex = step % 128;
      int parity = step % 2;
      String osName = this.osName;
      int nextStep = counter + 35;
      stateIndex = nextStep % 128;
      int nextParity = nextStep % 2;
      return osName;
   }

   public String getOsVersion() {
      int step = stateIndex + 25;
      int counter = step % 128;
      stateCounter = counter;
      int parity = step % 2;
      String osVersion = this.osVersion;
      // From stateIndex 0, stateCounter becomes 25 and nextStep is 78, which is even, so the
      // division below is skipped and osVersion is returned.
      int nextStep = counter + 53;
      stateIndex = nextStep % 128;
      if (nextStep % 2 != 0) {
         int trap = 59 / 0;
      }

      return osVersion;
   }

   public String getRandomId() {
      int step = stateIndex + 107;
      int counter = step % 128;
      stateCounter = counter;
      int parity = step % 2;
      String randomId = this.randomId;
      int nextStep = counter + 69;
      stateIndex = nextStep % 128;
      int nextParity = nextStep % 2;
      return randomId;
   }

   public List<String> getReportTRCLevel1() {
      int counter = stateCounter;
      int step = counter + 105;
      stateIndex = step % 128;
      List<String> reportTRCLevel1;
      // Both branches read the same field; from stateCounter 1, step is 106, which is even, so the
      // else branch runs and stateIndex then becomes 114.
      if (step % 2 != 0) {
         reportTRCLevel1 = this.reportTRCLevel1;
         int trap = 51 / 0;
      } else {
         reportTRCLevel1 = this.reportTRCLevel1;
      }

      counter += 113;
      stateIndex = counter % 128;
      int parity = counter % 2;
      return reportTRCLevel1;
   }

   public String getResultOfEnrollScript() {
      int counter = stateCounter;
      int step = counter + 91;
      stateIndex = step % 128;
      int parity = step % 2;
      String resultOfEnrollScript = this.resultOfEnrollScript;
      int nextStep = counter + 67;
      stateIndex = nextStep % 128;
      int nextParity = nextStep % 2;
      return resultOfEnrollScript;
   }

   public String getSdkVersion() {
      int step = stateIndex + 87;
      int counter = step % 128;
      stateCounter = counter;
      int parity = step % 2;
      String sdkVersion = this.sdkVersion;
      int nextStep = counter + 77;
      stateIndex = nextStep % 128;
      int nextParity = nextStep % 2;
      return sdkVersion;
   }

   public String getUdid() {
      // From stateIndex 0, step is 27, which is odd, so udid is returned and stateCounter becomes
      // 27.
      int step = stateIndex + 27;
      stateCounter = step % 128;
      if (step % 2 == 0) {
         throw null;
      }

      return this.udid;
   }

   public String getVersionCryptoEngine() {
      int step = stateCounter + 55;
      int index = step % 128;
      stateIndex = index;
      int parity = step % 2;
      String versionCryptoEngine = this.versionCryptoEngine;
      int nextStep = index + 91;
      stateCounter = nextStep % 128;
      int nextParity = nextStep % 2;
      return versionCryptoEngine;
   }

   public String getVersionWhiteBox() {
      // Both parity checks use values taken from the same starting stateIndex; from 0 they are 65
      // and 45, both odd, so the value is returned and stateCounter ends at 45.
      int index = stateIndex;
      int step = index + 65;
      stateCounter = step % 128;
      if (step % 2 == 0) {
         throw null;
      }

      String versionWhiteBox = this.versionWhiteBox;
      index += 45;
      stateCounter = index % 128;
      if (index % 2 == 0) {
         throw null;
      }

      return versionWhiteBox;
   }

   public void setAppIdent(String appIdent) {
      int step = stateCounter + 89;
      stateIndex = step % 128;
      int parity = step % 2;
      // The field is assigned before the parity check, so the value passed in is kept even when
      // the call then throws; from stateCounter 1, step is 90, so nothing is thrown.
      this.appIdent = appIdent;
      if (parity != 0) {
         throw null;
      }
   }

   public void setAppName(String appName) {
      int index = stateIndex;
      int step = index + 67;
      stateCounter = step % 128;
      int parity = step % 2;
      this.appName = appName;
      int nextStep = index + 31;
      stateCounter = nextStep % 128;
      int nextParity = nextStep % 2;
   }

   public void setAppVersion(String appVersion) {
      // From stateIndex 0, step is 51, which is odd, so the setter returns normally after storing
      // the value.
      int step = stateIndex + 51;
      stateCounter = step % 128;
      int parity = step % 2;
      this.appVersion = appVersion;
      if (parity == 0) {
         throw null;
      }
   }

   public void setConnection(String connection) {
      // From stateCounter 1, step is 34, which is even, so no division happens, and the second
      // update leaves stateIndex at 92.
      int counter = stateCounter;
      int step = counter + 33;
      stateIndex = step % 128;
      int parity = step % 2;
      this.connection = connection;
      if (parity != 0) {
         int trap = 77 / 0;
      }

      counter += 91;
      stateIndex = counter % 128;
      int nextParity = counter % 2;
   }

   public void setIpAdress(String ipAdress) {
      int index = stateIndex;
      int step = index + 67;
      stateCounter = step % 128;
      int parity = step % 2;
      this.ipAdress = ipAdress;
      int nextStep = index + 13;
      stateCounter = nextStep % 128;
      int nextParity = nextStep % 2;
   }

   public void setLang(String lang) {
      int step = stateIndex + 33;
      stateCounter = step % 128;
      int parity = step % 2;
      this.lang = lang;
      if (parity == 0) {
         throw null;
      }
   }

   public void setOsName(String osName) {
      int index = stateIndex;
      int step = index + 97;
      stateCounter = step % 128;
      int parity = step % 2;
      this.osName = osName;
      int nextStep = index + 55;
      stateCounter = nextStep % 128;
      int nextParity = nextStep % 2;
   }

   public void setOsVersion(String osVersion) {
      // From stateIndex 0, stateCounter becomes 125, then 125 + 71 = 196 wraps to 68, which is
      // even, so the setter completes.
      int step = stateIndex + 125;
      int counter = step % 128;
      stateCounter = counter;
      int parity = step % 2;
      this.osVersion = osVersion;
      int nextStep = counter + 71;
      stateIndex = nextStep % 128;
      if (nextStep % 2 != 0) {
         int trap = 22 / 0;
      }
   }

   public void setRandomId(String randomId) {
      int counter = stateCounter;
      int step = counter + 15;
      stateIndex = step % 128;
      int parity = step % 2;
      this.randomId = randomId;
      // nextStep starts from the saved counter, not from step; from stateCounter 1 it is 74, which
      // is even, so nothing is thrown.
      int nextStep = counter + 73;
      stateIndex = nextStep % 128;
      if (nextStep % 2 != 0) {
         int trap = 4 / 0;
      }
   }

   public void setReportTRCLevel1(List<String> reportTRCLevel1) {
      int step = stateCounter + 75;
      int index = step % 128;
      stateIndex = index;
      int parity = step % 2;
      this.reportTRCLevel1 = reportTRCLevel1;
      if (parity != 0) {
         throw null;
      }

      // From stateCounter 1, step 76 is even and 76 + 125 = 201 is odd, so both checks pass and
      // stateCounter ends at 73.
      index += 125;
      stateCounter = index % 128;
      if (index % 2 == 0) {
         int trap = 32 / 0;
      }
   }

   public void setResultOfEnrollScript(String resultOfEnrollScript) {
      // From stateIndex 0, step is 1, which is odd, so the value is kept and no exception follows.
      int step = stateIndex + 1;
      stateCounter = step % 128;
      int parity = step % 2;
      this.resultOfEnrollScript = resultOfEnrollScript;
      if (parity == 0) {
         throw null;
      }
   }

   public void setSdkVersion(String sdkVersion) {
      int step = stateCounter + 67;
      int index = step % 128;
      stateIndex = index;
      int parity = step % 2;
      this.sdkVersion = sdkVersion;
      if (parity != 0) {
         int trap = 91 / 0;
      }

      // From stateCounter 1, the checks see 68 and then 155, so neither throws, and stateCounter
      // ends at 155 % 128 = 27.
      index += 87;
      stateCounter = index % 128;
      if (index % 2 == 0) {
         throw null;
      }
   }

   public void setUdid(String udid) {
      int step = stateCounter + 23;
      int index = step % 128;
      stateIndex = index;
      int parity = step % 2;
      this.udid = udid;
      // From stateCounter 1, stateIndex becomes 24 and nextStep 131 is odd, so the division is
      // skipped; stateCounter ends at 3.
      int nextStep = index + 107;
      stateCounter = nextStep % 128;
      if (nextStep % 2 == 0) {
         int trap = 99 / 0;
      }
   }

   public void setVersionCryptoEngine(String versionCryptoEngine) {
      int step = stateCounter + 3;
      int index = step % 128;
      stateIndex = index;
      int parity = step % 2;
      this.versionCryptoEngine = versionCryptoEngine;
      int nextStep = index + 123;
      stateCounter = nextStep % 128;
      int nextParity = nextStep % 2;
   }

   public void setVersionWhiteBox(String versionWhiteBox) {
      int step = stateCounter + 7;
      int index = step % 128;
      stateIndex = index;
      int parity = step % 2;
      this.versionWhiteBox = versionWhiteBox;
      int nextStep = index + 63;
      stateCounter = nextStep % 128;
      int nextParity = nextStep % 2;
   }

   public String toStringForSignature() {
      int counter = stateCounter;
      int step = counter + 71;
      stateIndex = step % 128;
      int parity = step % 2;
      // The format is built by decryptString under the shared lock and interned, so repeated calls
      // get back one canonical String instance.
      String format = decryptString("", 65 - TextUtils.lastIndexOf("", '0', 0, 0)).intern();
      // The argument order fixes where each field appears in the output (udid, randomId, appName,
      // appIdent), so reordering them changes the text any signature is computed over.
      Object[] values = new Object[]{this.udid, this.randomId, this.appName, this.appIdent};
      String signature = String.format(format, values);
      int nextStep = counter + 17;
      stateIndex = nextStep % 128;
      int nextParity = nextStep % 2;
      return signature;
   }
}
