/*
 * Sets the message text and background panel fields of a MessageColoredView from a source view,
 * and nulls them on unbind. A cleared target makes a second unbind throw.
 */
package com.velrerex.android.web.v6.ui.views;

import butterknife.internal.Utils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velrerex.android.web.R;


public class MessageColoredView_ViewBinding implements Unbinder {
  private MessageColoredView target;

  public MessageColoredView_ViewBinding(MessageColoredView target, View source) {
    this.target = target;

    target.messageBackground = Utils.findRequiredViewAsType(source, R.id.message_background, "field 'messageBackground'", ViewGroup.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.message_text, "field 'messageView'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageColoredView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.messageBackground = null;
    target.messageView = null;
  }
}
