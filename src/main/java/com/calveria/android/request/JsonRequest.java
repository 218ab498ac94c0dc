/*
 * Builds a JSON POST whose body is a single parameter. putParams turns a map into a JSON object of
 * string values, optionally encodes it with the DigestEncoder, and stores it under one decoded
 * key. Headers combine the constructor's default entry, anything passed to addHeaders, and the
 * endpoint headers from headersFor. onResponse parses the reply into success, onError logs the
 * failure, and both record the outcome in error. putParams must run before the params are read,
 * because getParams returns the map it fills.
 */
package com.calveria.android.request;

import com.calveria.android.Shield;
import com.calveria.android.ShieldException;
import com.calveria.android.internal.Logger;
import com.calveria.android.logging.ErrorReporter;
import com.calveria.android.signing.DigestEncoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonRequest extends BaseRequest {
  private final String endpoint;
  private final Logger logger;
  private final DigestEncoder encryptor;
  /**
   * This one map is reused: putParams clears and refills it, so a reference obtained from
   * getParams sees later changes.
   */
  private final HashMap<String, Object> result = new HashMap<>();
  private final HashMap<String, String> headers;
  private final String path;
  public String url;
  private String contentType;
  public boolean success = false;
  public ShieldException error;
  /**
   * Encoding is on by default; setEncrypt(false) has to be called before putParams to send plain
   * JSON.
   */
  private boolean encrypt = true;

  public JsonRequest(String endpoint, String path, Logger logger, DigestEncoder encryptor,
                     String contentType) {

    headers = new HashMap<>();
    this.endpoint = endpoint;
    this.logger = logger;
    this.encryptor = encryptor;
    this.path = path;
    this.contentType = contentType;
    // The default header goes in first, so entries with the same key from addHeaders or headersFor
    // replace it.
    headers.put(decode(""), decode(""));
  }

  public final void addHeaders(HashMap<String, String> headers) {
    this.headers.putAll(headers);
  }

  @Override
  public final String getPath() {
    return decode("");
  }

  @Override
  public final HashMap<String, String> getHeaders() {
    // Endpoint headers are merged into the same map on every call and override earlier entries
    // with the same names.
    headers.putAll(headersFor(endpoint));
    return headers;
  }

  @Override
  public final String getUrl() {
    return url;
  }

  public final void setEncrypt(boolean encrypt) {
    this.encrypt = encrypt;
  }

  public final void setContentType(String contentType) {
    this.contentType = contentType;
  }

  @Override
  public final HttpMethod getMethod() {
    return HttpMethod.POST; // HttpMethod.POST
  }

  @Override
  public final ContentType getBodyType() {
    return ContentType.JSON; // ContentType.JSON
  }

  public final void putParams(Map<String, Object> data) {
    // The body starts as a decoded fallback, so a failure while building or encoding still leaves
    // a value to store.
    String body = decode("");
    try {
      JSONObject jsonObject = new JSONObject();

      for (Map.Entry<String, Object> entry : data.entrySet()) {
        if (entry.getValue() != null) {
          // Values are stored through toString, so 5 becomes "5" and true becomes "true"; null
          // values are kept as JSON null rather than dropped.
          jsonObject.put(entry.getKey(), entry.getValue().toString());
        } else {
          jsonObject.put(entry.getKey(), JSONObject.NULL);
        }
      }

      String jsonString = jsonObject.toString();
      body = encrypt ? encryptor.encode(jsonString) : jsonString;
    } catch (Exception e) {
      logger.error(e, decode(""), new Object[0]);
    }

    // Clearing first leaves exactly one entry, even after repeated calls.
    result.clear();
    result.put(decode(""), body);
  }

  @Override
  public final Map<String, Object> getParams() {
    return result;
  }

  @Override
  public final void onResponse(String result) {
    try {
      Logger.withLevel(Shield.LOG_LEVEL).debug(result, new Object[0]);
      // The error is reset before parsing, so a good reply clears a failure from an earlier call.
      error = null;
      ErrorReporter.getInstance().debug(decode("") + result, new Object[0]);
      JSONObject response = new JSONObject(result);
      // If the key is missing or cannot be read as a boolean, getBoolean throws, success keeps its
      // old value and error is set.
      success = response.getBoolean(decode(""));
    } catch (JSONException e) {
      error = ShieldException.unexpectedError(e);
      ErrorReporter.getInstance().report(e);
    }
  }

  @Override
  public final void onError(ShieldException error) {

    try {
      if (error.kind == ShieldException.Kind.HTTP) {
        // HTTP failures log both the message and the response body, while other kinds log only the
        // message.
        logger.error(error, decode(""), new Object[]{error.message, error.body});
      } else {
        logger.error(error, error.message, new Object[0]);
      }
      this.error = error;
    } catch (Exception ex) {
      // failures while logging are ignored
    }

  }

  @Override
  public final String getEndpoint() {
    return endpoint;
  }

  @Override
  public final String getContentType() {
    return contentType;
  }

  // XOR with a 16-bit LFSR keystream
  public static String decode(String encryptedString) {
    // This is the same LFSR as in AttributeFetcher$1.decode2 but with a different seed, so the
    // keystreams differ.
    int key = 0xC6BE;
    StringBuilder decryptedString = new StringBuilder();
    for (int i = 0; i < encryptedString.length(); i++) {
      int feedback = key ^ key >> 2 ^ key >> 3 ^ key >> 5;
      key = (char) (key >> 1 | (char) (feedback & 1) << 15);
      char c = encryptedString.charAt(i);
      decryptedString.append((char) (c ^ key));
    }
    return decryptedString.toString();
  }

}
