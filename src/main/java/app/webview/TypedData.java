/*
 * Holds a text message payload together with an array of message ports, tagged with a type code.
 * The only constructor sets code 0 for text, which getText checks before returning the text.
 */
package app.webview;

import androidx.webkit.WebMessagePortCompat;

public class TypedData {
    private final byte[] bytes;
    private final int dataType;
    private final String text;
    private final WebMessagePortCompat[] accessors;

    public TypedData(String text, WebMessagePortCompat[] accessors) {
        this.text = text;
        this.bytes = null;
        this.accessors = accessors;
        this.dataType = 0;
    }

    /**
     * Throws IllegalStateException naming both types. For example, a stored 0 and a requested 1
     * give the message "String expected, but got ArrayBuffer".
     */
    private void checkType(int inType) {
        if (inType == this.dataType) {
            return;
        }
        throw new IllegalStateException("Wrong data accessor type detected. " + this.typeName(this.dataType) + " expected, but got " + this.typeName(inType));
    }

    public String getText() {
        this.checkType(0);
        return this.text;
    }

    /**
     * Codes other than 0 and 1 map to Unknown in error messages.
     */
    private String typeName(int inType) {
        if (inType == 0) {
            return "String";
        }
        if (inType == 1) {
            return "ArrayBuffer";
        }
        return "Unknown";
    }

    /**
     * Returns the constructor's array reference as given, without a type check or a copy.
     */
    public WebMessagePortCompat[] getAccessors() {
        return this.accessors;
    }
}
