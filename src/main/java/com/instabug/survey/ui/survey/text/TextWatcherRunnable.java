/*
 * Deferred task that registers the fragment as the answer field's text watcher; BaseTextFragment
 * posts it with a delay and cancels it.
 */
package com.instabug.survey.ui.survey.text;

import android.widget.EditText;

class TextWatcherRunnable implements Runnable {
    final BaseTextFragment fragment;
    final EditText editText;

    TextWatcherRunnable(BaseTextFragment fragment, EditText editText) {
        this.fragment = fragment;
        this.editText = editText;
    }
    @Override
    public void run() {
        editText.addTextChangedListener(fragment);
    }
}
