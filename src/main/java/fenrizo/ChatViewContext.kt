/*
 * Implements AttributeBinder, keeping an Android Context and AttributeUtils as private fields.
 */
package fenrizo

import android.content.Context
import app.chat2.AttributeBinder
import attributes.AttributeUtils

class ChatViewContext(private val context: Context, private val attributeUtils: AttributeUtils) :
    AttributeBinder
