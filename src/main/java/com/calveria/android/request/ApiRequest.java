/*
 * Describes a GET request to an endpoint: the path comes from formatting a decoded template with
 * the constructor's args string, and the headers come from the shared headersFor lookup keyed by
 * that endpoint. Callers set the URL and content type before the request is sent. getUrl returns
 * whatever setUrl last stored, so it is null until then. Failures passed to onError go to the
 * ErrorReporter singleton and are kept in the public error field.
 */
package com.calveria.android.request;

import com.calveria.android.ShieldException;
import com.calveria.android.logging.ErrorReporter;

import java.util.HashMap;
import java.util.Map;

public final class ApiRequest extends BaseRequest {
  private final String args;
  private final String endpoint;
  private final String label;
  private String url;
  private String contentType;
  public boolean success = false;
  public ShieldException error;

  public ApiRequest(String endpoint, String label, String args) {
    this.args = args;
    this.endpoint = endpoint;
    this.label = label;
  }

  @Override
  public final HashMap<String, String> getHeaders() {
    return headersFor(endpoint);
  }

  @Override
  public final String getUrl() {
    return url;
  }

  public final void setUrl(String url) {
    this.url = url;
  }

  public final void setContentType(String contentType) {
    this.contentType = contentType;
  }

  @Override
  public final void onResponse(String result) {
  }

  @Override
  public final void onError(ShieldException e) {

    try {
      if (e.kind == ShieldException.Kind.HTTP) {
        // HTTP failures pass both the message and the response body as format arguments, while
        // other kinds log only the message.
        ErrorReporter.getInstance().error(e, decode(""), new Object[]{e.message, e.body});
      } else {
        ErrorReporter.getInstance().error(e, e.message, new Object[0]);
      }
      // The error is stored after reporting, so if reporting throws, the field keeps its previous
      // value.
      this.error = e;
    } catch (Exception ex) {
      // failures while reporting are ignored
    }
  }

  @Override
  public final String getPath() {
    // The args string fills the placeholder in the decoded template.
    return String.format(decode(""), args);
  }

  @Override
  public final HttpMethod getMethod() {
    return HttpMethod.GET; // GET
  }

  @Override
  public final ContentType getBodyType() {
    return null; // null
  }

  @Override
  public final Map<String, Object> getParams() {
  	// A new map is built on each call, so changes a caller makes do not carry into later requests.
  	HashMap<String, Object> params = new HashMap<>();

    params.put(decode(""), decode(""));


    params.put(decode(""), true);

  	return params;
  }

  @Override
  public final String getEndpoint() {
    return endpoint;
  }

  @Override
  public final String getContentType() {
    return contentType;
  }

  // XOR with a fixed key and the character position
  public static String decode(String encryptedString) {
    StringBuilder decryptedString = new StringBuilder();
    for (int i = 0; i < encryptedString.length(); i++) {
      char c = encryptedString.charAt(i);
      // Each character is XORed with its index and a fixed constant, and because XOR undoes itself
      // the same routine both encodes and decodes; for example, at index 1 the mask is 1 ^ 34020 =
      // 34021.
      decryptedString.append((char) (i % 65535 ^ 34020 ^ c));
    }
    return decryptedString.toString();
  }
}
