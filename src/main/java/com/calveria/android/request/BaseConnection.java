/*
 * Base for a closeable holder of an HTTP connection and its streams. Subclasses read the response
 * in close and then call super.close to disconnect. The constructor traces the request method and
 * URL to the ErrorReporter before validating the connection.
 */
package com.calveria.android.request;

import com.calveria.android.logging.ErrorReporter;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

abstract class BaseConnection implements Closeable {

  final HttpURLConnection connection;
  final InputStream input;
  final OutputStream output;

  BaseConnection(HttpURLConnection connection, InputStream input, OutputStream output)
      throws IOException {

    try {
      // Tracing runs before the null check, so with a null connection these calls throw, the
      // exception is swallowed, and the IllegalArgumentException below follows.
      ErrorReporter.getInstance().trace(connection.getRequestMethod());
      ErrorReporter.getInstance().trace(connection.getURL().toString());
    } catch (Exception e) {
    	// logging failures are ignored
    }

    if (connection == null) {
      throw new IllegalArgumentException(decode(""));
    }
    this.connection = connection;
    this.input = input;
    this.output = output;
  }

    public static String decode(String encryptedString) {
        StringBuilder decryptedString = new StringBuilder();

        for (int i = 0; i < encryptedString.length(); i++) {
            char c = encryptedString.charAt(i);
            // Every character is XORed with the same constant, so applying the routine twice
            // restores the input.
            decryptedString.append((char) (c ^ 35789));
        }
        return decryptedString.toString();
    }

    @Override
    public void close() throws IOException {
        // Only the connection is released here; closing the streams is left to subclasses.
        connection.disconnect();
    }
}
