/*
 * Reports the channel's state to a listener by checking it in a fixed order: authenticated, then
 * valid and established, then valid only, and otherwise an error. The error text is rebuilt at
 * call time by decodeString from the static byte table. Its arguments come from platform View and
 * ViewConfiguration values with fixed adjustments, and the text is wrapped in an
 * InternalSecureChannelErrorException. decodeString writes its result into the first slot of the
 * passed array instead of returning it, and it updates the static cursor and phase counters as it
 * runs.
 */
package com.talnora.fpl.ita.secu.bw.client;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import com.dispatch.core.BWLogger;
import com.dispatch.core.ByteTransform;
import com.dispatch.core.CharDecoder;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.InternalSecureChannelErrorException;
import com.talnora.fpl.ita.secu.bw.client.channel.exceptions.SecureChannelException;
import com.talnora.fpl.ita.secu.bw.client.channel.parameters.SecureChannelParametersBuilder;

public final class SecureChannelHandshake extends NatifSecureChannel implements handshake.Handshaker
{

  public final void handshake(handshake.HandshakeListener listener)
  {
    try {
      // The order matters: an authenticated channel continues with the session key before validity
      // is checked, an established channel gets onReady with the key, and a channel that is only
      // valid gets onReady with no argument.
      if(isAuthenticated())
        listener.onContinueHandshake(getSessionKey());
      else
        if (isValid())
          if (isEstablished())
            listener.onReady(getSessionKey());
          else
            listener.onReady();
        else
        {
          // the error message is stored encoded and decoded on demand
          short offset = (short) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 17);
          int seed = 1413284459 + (ViewConfiguration.getWindowTouchSlop() >> 8);
          byte nonce = (byte) (TextUtils.indexOf("", '0') + 1);
          int size = View.getDefaultSize(0, 0) - 1214884680;
          int time = 42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
          // A one-element array serves as the output slot because decodeString returns void.
          Object[] result = new Object[1];
          decodeString(offset, seed, nonce, size, time, result);
          // The cast relies on decodeString storing a String in result[0], which it does on every
          // path that reaches its end.
          String message = ((String) result[0]).intern();
          listener.onError(new InternalSecureChannelErrorException(message));
        }
    } catch (SecureChannelException e) {
      // Failures from isAuthenticated, isValid, isEstablished or getSessionKey reach the listener
      // as errors, so handshake itself does not propagate SecureChannelException.
      listener.onError(e);
    }
  }

  public static int cursor;
  public static int phase = 1;
  public static final byte[] encodedBytes = {};

  // Decodes an obfuscated message into arg[0]
  public static void decodeString(short user_id, int seed, byte nonce, int size, int time, Object[] arg) {
    CharDecoder decoder = new CharDecoder();
    StringBuilder out_array = new StringBuilder();
    // If BWLogger.mix returns -1, flag becomes 1 and the output length is recomputed from a table
    // entry; any other result is used directly as the length.
    int bytes = BWLogger.mix(time, -222705082);
    int flag;
    if(bytes == -1){
      int next = cursor + 111;
      phase = next % 128;
      int parity = next % 2;
      flag = 1;
    }else
      flag = 0;
    byte[] temp_byte = encodedBytes;
    if(flag != 0){
      byte[] transformed = new byte[56];
      for(int i=0; i<56; i++){
        int next = cursor + 89;
        phase = next % 128;
        int parity = next % 2;
        transformed[i] = ByteTransform.transform(temp_byte[i]);
      }
      int next = phase + 99;
      cursor = next % 128;
      int parity = next % 2;
      bytes = (byte) ((byte) (int) (temp_byte[BWLogger.mix(seed, 1501247453)] ^ 0xe51408b5f2b9ca48L)
          + (int) (-222705082 ^ 0xe51408b5f2b9ca48L));
    }
    // When bytes is zero or negative nothing is appended, so arg[0] receives an empty string.
    if(bytes > 0){
      decoder.position = seed + bytes - 2 + (int) (1501247453 ^ 0xe51408b5f2b9ca48L) + flag;
      ((StringBuilder) SecureChannelParametersBuilder.n(decoder, size, -1160748556, out_array)).append(decoder.current);
      decoder.previous = decoder.current;
      byte[] temp_byte1 = new byte[56];
      for(int i=0; i<56; i++)
        temp_byte1[i] = (byte) (int) (temp_byte[i] ^ 0xe51408b5f2b9ca48L);
      int next = phase + 47;
      cursor = next % 128;
      int valid = next % 2 != 0 ? 0 : 1;
      decoder.index = 1;
      // Each pass reads one table byte while moving position downward and adds a value derived
      // from it to the previous char, so every char depends on all earlier ones; the loop adds
      // bytes-1 chars after the first one appended via n.
      while(decoder.index < bytes){
        if(valid == 0){
          decoder.position--;
          throw null;
        }
        byte value = (byte) (int) (temp_byte[decoder.position--] ^ 0xe51408b5f2b9ca48L);
        out_array.append(decoder.current = (char) (decoder.previous + ((byte) (value + user_id) ^ nonce)));
        decoder.previous = decoder.current;
        decoder.index++;
        int step = cursor + 25;
        phase = step % 128;
        int parity = step % 2;
      }
    }
    arg[0] = out_array.toString();
  }
}
