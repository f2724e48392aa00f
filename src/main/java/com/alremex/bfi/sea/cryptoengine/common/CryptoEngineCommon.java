/*
 * Creates a Gson instance for subclasses and builds a version string by running a two-character
 * block decoder over an embedded literal. The decoder shares CharPairDecryptor's static index and
 * lock with the same routine in SEATerminalInformation, so each call holds the lock for its whole
 * loop. getVersion takes the output length from the calling thread's priority and updates
 * stateIndex before and after decoding.
 */
package com.alremex.bfi.sea.cryptoengine.common;

import android.os.Process;

import scratch.CharPairDecryptor;

import com.google.gson.Gson;

public abstract class CryptoEngineCommon {
   private static final String VERSION = "";
   // Counters updated on every call, used to pick the branches below
   private static int stateCounter = 1;
   private static int stateIndex = 0;
   private static char xorKeyA = '\uc66b';
   private static char xorKeyB = '\ua409';
   private static char xorKeyC = '\u7795';
   private static char xorKeyE = '\u66be';

   /**
    * Reads the input two chars at a time, so the input length must be even, and actualLength must
    * not exceed it, since only that many decoded chars are returned.
    */
   private static String decryptString(String encrypted, int actualLength) {
      // Convert string to char array
      char[] encryptedChars = encrypted.toCharArray();
      
      // Use lock object for thread safety
      synchronized (CharPairDecryptor.lock) {
         // Initialize output array
         char[] outputChunk = new char[encryptedChars.length];
         // The position lives in a shared static field, so it is reset inside the lock; two
         // callers running at once without the lock would move each other's position.
         CharPairDecryptor.index = 0;
         
         while (CharPairDecryptor.index < encryptedChars.length) {
            // Load pair of characters
            char[] currentPair = new char[]{encryptedChars[CharPairDecryptor.index], encryptedChars[CharPairDecryptor.index + 1]};
            
            // Initialize round key
            int roundKey = 0xe370;
            
            // Perform 16 rounds of decryption
            for (int round = 0; round < 16; ++round) {
               char right = currentPair[1];
               char left = currentPair[0];
               
               // Complex decryption algorithm using XOR and bit operations
               right = (char)(right - ((left + roundKey ^ (left << 4) + xorKeyC ^ (left >>> 5) + xorKeyA)));
               currentPair[1] = right;
               
               left = (char)(left - (((right + roundKey ^ (right << 4) + xorKeyB) ^ (right >>> 5) + xorKeyE)));
               currentPair[0] = left;
               
               roundKey -= 40503;
            }
            
            // Store decrypted characters
            outputChunk[CharPairDecryptor.index] = currentPair[0];
            outputChunk[CharPairDecryptor.index + 1] = currentPair[1];
            
            CharPairDecryptor.index += 2;
         }
         
         return new String(outputChunk, 0, actualLength);
      }
   }

   protected Gson gson;

   public CryptoEngineCommon() {
      gson = new Gson();
   }

   public String getVersion() {
      int step = stateCounter + 49;
      stateIndex = step % 128;
      // While stateCounter holds its initial 1, step is 50, which is even, so the length is 5 -
      // ((priority + 20) >> 6); Android thread priorities run from -20 to 19, which gives 0 to 39
      // before the shift and a length of 5.
      String version = decryptString("", step % 2 != 0 ? 2 << Process.getThreadPriority(0) / 42 + 3 : 5 - (Process.getThreadPriority(0) + 20 >> 6)).intern();
      int nextStep = stateCounter + 1;
      stateIndex = nextStep % 128;
      int parity = nextStep % 2;
      return version;
   }
}
