/*
 * Sends JSON requests over HttpURLConnection and turns each reply into a Response. getRequest and
 * postRequest both delegate to sendRequest, which opens an instrumented connection and writes a
 * body only for POST. It then reads the input stream on status 200 and the error stream otherwise.
 * The connection and status live in instance fields that each request overwrites.
 */
package com.garvatro.httpconnector;

import com.garvatro.logger.Log;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpConnector {
  /**
   * This field is static, so each constructor call replaces the logger used by every HttpConnector
   * instance.
   */
  public static Log logger;
  private Gson gson;
  private HttpURLConnection connection = null;
  private int httpStatus = 0;
  private boolean debug;
  
  public HttpConnector(Gson gson, boolean debug, Log logger) {
    this.debug = debug;
    this.gson = gson;
    HttpConnector.logger = logger;
  }
  
  private <T> Response<T> sendRequest(String url, String authorization,
      HttpMethods method, String jsonBody, Class<T> t) throws IOException, JsonSyntaxException {
    URL obj = new URL(url);
    OutputStreamWriter wr = null;
    BufferedReader rd = null;
    
    if (debug) {
      logger.info("**Request**  \t" + method + ":\t" + url);
      logger.info("**Payload**\t" + jsonBody);
    }
    try {
      // Wrapping the connection with FirebasePerfUrlConnection.instrument lets Firebase
      // Performance Monitoring track this request.
      connection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(obj.openConnection());
      connection.setRequestMethod(method.toString());
      connection.setUseCaches(false);
      connection.setRequestProperty("Content-Type", "application/json");
      connection.setRequestProperty("Authorization", authorization);
      connection.setRequestProperty("Client-Id", "MobileKit.Android");
      connection.setDoOutput(true);
      connection.connect();
      
      // Only POST sends a body, so the null jsonBody passed by getRequest is never written.
      if (HttpMethods.POST == method) {
        wr = new OutputStreamWriter(connection.getOutputStream());
        wr.write(jsonBody);
        wr.flush();
      }
      
      httpStatus = connection.getResponseCode();
      // Only exactly 200 counts as success; any other code, such as 201 or 404, takes the error
      // branch and returns a Response with hasError set.
      if (httpStatus == 200) {
        
        rd = new BufferedReader(new InputStreamReader(connection.getInputStream()));
        // Only the first line of the body is parsed, so the JSON must arrive on one line; an empty
        // body yields a Response holding null.
        String line = rd.readLine();
        JsonObject respGson = null;
        
        if (line != null) {
          respGson = gson.fromJson(line, JsonObject.class);
        }
        
        if (debug) logger.info("** HttpResponse**  Status 200 OK" + respGson);
        
        // The body is parsed into a JsonObject first, then serialized back to text and parsed
        // again into the caller's class t.
        T deserialized = respGson == null ? null : gson.fromJson(respGson.toString(), t);
        Response<T> response = new Response<>(deserialized);
        response.httpStatus = httpStatus;
        rd.close();
        return response;
        
      } else {
        
        // The error stream can be null, in which case error stays null but hasError and httpStatus
        // are still set.
        InputStream errorStream = connection.getErrorStream();
        String line = null;
        if (errorStream != null) {
          rd = new BufferedReader(new InputStreamReader(errorStream));
          line = rd.readLine();
        }
        JsonObject respGson = null;
        
        if (line != null) {
          respGson = gson.fromJson(line, JsonObject.class);
        }
        
        ResponseError response = respGson == null ? null : gson.fromJson(respGson.toString(), ResponseError.class);

        Response<T> respModel = new Response<>(null);
        respModel.error = response;
        respModel.hasError = true;
        respModel.httpStatus = httpStatus;
        
        if (debug) logger.info("** HttpResponse**  StatusError: " + respModel.httpStatus + respGson);
        
        if (rd != null) rd.close();
        return respModel;
      }
      
    } catch (IOException e) {
      // An IOException is logged in debug mode and rethrown; a JsonSyntaxException propagates
      // uncaught, and the finally block runs in both cases.
      if (debug) logger.info("** Exception ** " + e.toString());
      throw e;
    } finally {
      if (rd != null) {
        rd.close();
      }
      
      if (wr != null) {
        wr.close();
      }
      
      if (connection != null) {
        connection.disconnect();
      }
    }
  }
  
  public <T> Response<T> getRequest(String url,
      String authorization, Class<T> t) throws JsonSyntaxException, IOException {
    return sendRequest(url, authorization, HttpMethods.GET, null, t);
  }
  
  public <T> Response<T> postRequest(String url, String authorization,
      String json, Class<T> t) throws JsonSyntaxException, IOException {
    return sendRequest(url, authorization, HttpMethods.POST, json, t);
  }
  
  public void setDebug(boolean debug) {
    this.debug = debug;
  }
  
  public enum HttpMethods {
    GET, POST
  } 
  
}
