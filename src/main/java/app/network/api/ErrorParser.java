/*
 * Turns an HTTP error code and response body into an ApiException2. toApiException runs
 * parseMessage twice, once for the message field and once for message_en, and uses the two results
 * as the exception's message and title. While parsing, errors_codes entries are collected into
 * errorList, and findErrorKey may set errorKey, which becomes the exception details. parseMessage
 * takes the first shape that matches: errors_with_keys, then errors as an object or array, then a
 * plain message, and otherwise the raw JSON text.
 */
package app.network.api;

import com.velrerex.android.web.R;
import android.content.Context;

import com.google.gson.Gson;
import com.velrerex.android.web.v6.application.VelreRexApp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import app.config5.StringUtils2;

/**
 * This class handles parsing error responses. It handles both a single
 * error case, and multiple errors case. It also handles error strings in different
 * formats graciously.
 */
public class ErrorParser {

    /**
     * These two field names are passed in turn to parseMessage, whose parameter of the same name
     * shadows the first field.
     */
    private final String messageKey = "message";
    private final String messageEnKey = "message_en";
    private int code;
    private String responseBody;
    /**
     * Stays "default" unless findErrorKey meets one of its three recognised keys. It is not reset
     * between parses.
     */
    private String errorKey = "default";
    /**
     * Cleared at the start of each parse, after the body is read as JSON, so the second parse
     * rebuilds the same entries rather than doubling them.
     */
    private final List<Map<String, String>> errorList = new ArrayList<Map<String, String>>();

    public ErrorParser(int code, String body) {
        this.code = code;
        this.responseBody = body;
    }

    /**
     * An empty or non-JSON body yields the localized try-again text. Valid JSON that matches no
     * shape, or that fails partway through, yields its own JSON text.
     */
    private String parseMessage(Context context, String messageKey) {
        String errMsg = context.getString(R.string.try_again_later);
        if (!StringUtils2.getInstance().isNotEmpty(responseBody)) {
            return errMsg;
        }

        JSONObject jObj = null;
        try {
            jObj = new JSONObject(responseBody);
        }
        catch (Exception ex) {
            ex.printStackTrace();
            return errMsg;
        }
        try {
            errorList.clear();
            JSONArray errorsCode;
            if (!jObj.isNull("errors_codes")) {
                errorsCode = jObj.getJSONArray("errors_codes");
                // Each errors_codes element contributes only its first key, so [{"card":"E12"}]
                // adds the map {card=E12}. Elements without keys are skipped, and a non-object
                // element throws and leads to the raw-JSON fallback.
                for (int i = 0; i < errorsCode.length(); i++) {
                    JSONObject errorsObjJson = errorsCode.getJSONObject(i);
                    Iterator<String> keys = errorsObjJson.keys();
                    if (keys.hasNext()) {
                        String keyOfError = keys.next();
                        String codeJson = errorsObjJson.getString(keyOfError);

                        //Initialize temporary Map for Error
                        Map<String, String> errors = new HashMap<>();
                        errors.put(keyOfError, codeJson);
                        errorList.add(errors);
                    }
                }
            }
            // errors_with_keys takes precedence over errors and message: its arrays are joined and
            // returned directly. This is the only path on which errorKey can change.
            if (!jObj.isNull("errors_with_keys")) {

                JSONObject errorsObjectJson = jObj.getJSONObject("errors_with_keys");
                findErrorKey(errorsObjectJson);
                return joinErrorArrays(errorsObjectJson);

            }
            if (!jObj.isNull("errors")) {

                String message = "";
                // When present, the top-level message is placed first with a trailing newline. If
                // errors is a plain string, neither branch below matches, and control falls
                // through to the message check.
                if (!jObj.isNull(messageKey)) message = jObj.getString(messageKey) + "\n";
                // getString renders the errors value as text, and JSONTokener parses it again only
                // to tell an object, an array or a scalar apart.
                Object json = new JSONTokener(jObj.getString("errors")).nextValue();
                if (json instanceof JSONObject) {
                    JSONObject errors = jObj.getJSONObject("errors");
                    message += parseObjectErrors(errors);
                    return message;
                }
                else if (json instanceof JSONArray) {
                    JSONArray error = jObj.getJSONArray("errors");
                    message += parseArrayErrors(error);
                    return message;
                }
            }
            if (!jObj.isNull(messageKey)) {
                return jObj.getString(messageKey);
            }
        }
        catch (Exception e) {
            /**
             * Error parsing the error message for some other reason.
             * Just use the raw string.
             */
            e.printStackTrace();
        }
        return jObj.toString();
    }

    /**
     * The first element decides the format. If it has an attribute field, every element is
     * resolved to a localized payment error line; otherwise each element is flattened as an
     * object, and elements that fail are skipped. If the array is empty or its first element is
     * not an object, the catch writes each raw element on its own line, so ["a","b"] gives a and b
     * each followed by a newline.
     */
    private String parseArrayErrors(JSONArray errors) {
        StringBuffer buffer = new StringBuffer("");
        try {
            /** Check if array contains messages depending on key/attribute **/
            if (!errors.getJSONObject(0).isNull("attribute")) {
                for (int i = 0; i < errors.length(); i++) {
                    buffer.append(spreedlyErrorMessage(errors.getJSONObject(i)));
                    buffer.append("\n");
                }
            }
            else {
                for (int i = 0; i < errors.length(); i++) {
                    try {
                        buffer.append(parseObjectErrors(errors.getJSONObject(i)));
                    }
                    catch (Exception e) {
                    }
                }
            }
        }
        catch (Exception e) {
            try {
                for (int i = 0; i < errors.length(); i++) {
                    buffer.append(errors.get(i) + "\n");
                }
            }
            catch (Exception e1) {
            }
        }

        return buffer.toString();
    }

    /**
     * Nested objects are handled recursively. Any other value is read through a Gson conversion of
     * the whole object, must be a list, and each item goes on its own line. Gson turns numbers
     * into doubles, so [5] prints 5.0. A value that is not a list, such as a plain string, makes
     * the method return an empty string for the whole object, dropping text already collected.
     */
    private String parseObjectErrors(JSONObject errors) {
        StringBuffer buffer = new StringBuffer("");
        Iterator<?> keys = errors.keys();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            if (errorType(errors, key) == 1) {
                try {
                    buffer.append(parseObjectErrors(errors.getJSONObject(key)));
                }
                catch (Exception e) {
                }
            }
            else {
                try {
                    Map<String, Object> obj = new Gson().fromJson(errors.toString(), new com.google.gson.reflect.TypeToken<HashMap<String, Object>>() {}
                            .getType());
                    ArrayList<?> errorsArr = (ArrayList<?>) obj.get(key);
                    for (int i = 0; i < errorsArr.size(); i++) {
                        buffer.append(errorsArr.get(i).toString() + "\n");
                    }
                }
                catch (Exception e) {
                    return "";
                }
            }
        }

        return buffer.toString();
    }

    /**
     * Each key's array is joined with a comma and a space, and the results for different keys are
     * concatenated with nothing between them. JSONArray.join keeps the quotes around strings, so
     * {"a":["x","y"]} yields "x", "y" with the quotes. Values that are not arrays are skipped.
     */
    private String joinErrorArrays(JSONObject errorsObjectJson) {

        Iterator<String> it = errorsObjectJson.keys();

        StringBuilder joinedError = new StringBuilder();

        while (it.hasNext()) {
            try {
                JSONArray jsonArray = errorsObjectJson.getJSONArray(it.next());
                String arr = jsonArray.join(", ");
                joinedError.append(arr);
            }
            catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return joinedError.toString();
    }

    /**
     * Returns 1 for an object value, 2 for an array and 0 for anything else; its only caller
     * distinguishes just 1 from the rest.
     */
    private int errorType(JSONObject errors, String key) {
        try {
            errors.getJSONObject(key);
            return 1;
        }
        catch (JSONException e) {
        }
        try {
            errors.getJSONArray(key);
            return 2;
        }
        catch (JSONException e) {
        }
        return 0;
    }

    private String spreedlyErrorMessage(JSONObject errors) {

        Context context = VelreRexApp.getInstance();

        try {
            if (!errors.isNull("key")) {
                // The resource name is built from key and, when it is non-empty, attribute: key
                // invalid with attribute number looks up spreedly_error_message.invalid.number. An
                // unknown name gives id 0, getString then throws, and the catch returns the
                // generic unknown text.
                String message = "spreedly_error_message." + errors.getString("key");
                if (!(errors.isNull("attribute")) && !errors.getString("attribute").isEmpty()) {
                    message += ("." + errors.getString("attribute"));
                }
                int resId = context.getResources().getIdentifier(message, "string", context.getPackageName());
                message = context.getString(resId);
                return message;
            }
            return context.getString(R.string.spreedly_error_unknown);
        }
        catch (Exception e) {
            return context.getString(R.string.spreedly_error_unknown);
        }

    }

    /**
     * Argument order matters here. Both parseMessage calls run before errorKey is read, so
     * findErrorKey has already had its chance to set it. errorList is attached only when it is
     * non-empty, so otherwise the exception's list stays null.
     */
    public ApiException2 toApiException() {
        Context context = VelreRexApp.getInstance();
        ApiException2 ex = new ApiException2(code, parseMessage(context, messageKey), parseMessage(context, messageEnKey),
                errorKey);


        if (!errorList.isEmpty()) {
            ex.setErrorList(errorList);
        }
        return ex;
    }

    /**
     * Stops at the first of locked_payment, ixsavia or disable_payment in the object's key
     * iteration order. If none is present, errorKey keeps its previous value.
     */
    public void findErrorKey(JSONObject errorsObject) {
        Iterator<String> iterator = errorsObject.keys();
        while (iterator.hasNext()) {
            String key = iterator.next();

            if (key.equals("locked_payment")) {
                errorKey = key;
                break;
            }
            if (key.equals("ixsavia")) {
                errorKey = key;
                break;
            }
            if (key.equals("disable_payment")) {
                errorKey = key;
                break;
            }

        }
    }
}
