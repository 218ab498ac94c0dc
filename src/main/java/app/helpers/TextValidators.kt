/*
 * Wraps text changes of EditText and TextView widgets in RxJava Observables and checks text
 * against a character whitelist. Each subscription creates its own watcher, adds it to the widget
 * and removes that same watcher when the subscription is disposed, so watchers do not pile up.
 * Every change emits the full current text, not just the edited part.
 */
package app.helpers

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.TextView
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import java.util.regex.Pattern

class TextValidators {

    companion object EditTextObservables {

        // Latin letters, digits, space, comma, dot, Arabic letters and Arabic-Indic digits
        private val patternText = "^[A-Za-z0-9 ,.ء-ي٠-٩]+$"

        val pattern = Pattern.compile(patternText)

        private fun bindEditTextWatcher(editText: EditText, emitter: ObservableEmitter<String>) {
            val editTextWatcher = EditTextWatcher(emitter)
            editText.addTextChangedListener(editTextWatcher)

            // setCancellable runs on dispose and removes exactly the watcher instance added above.
            emitter.setCancellable {
                unbindEditTextWatcher(editText, editTextWatcher)
            }
        }

        private fun unbindEditTextWatcher(editText: EditText, editTextWatcher: EditTextWatcher) {
            editText.removeTextChangedListener(editTextWatcher)
        }

        private fun bindTextViewWatcher(textView: TextView, emitter: ObservableEmitter<String>) {
            val editTextWatcher = TextViewWatcher(emitter)
            textView.addTextChangedListener(editTextWatcher)

            emitter.setCancellable {
                unbindTextViewWatcher(textView, editTextWatcher)
            }
        }

        private fun unbindTextViewWatcher(textView: TextView, editTextWatcher: TextViewWatcher) {
            textView.removeTextChangedListener(editTextWatcher)
        }


        /**
         * Nothing is registered until subscribe, and the current text is not emitted on subscribe,
         * only later changes.
         */
        fun editTextChanges(editText: EditText): Observable<String> {
            return Observable.create {
                bindEditTextWatcher(editText, it)
            }
        }

        fun textViewChanges(textView: TextView): Observable<String> {
            return Observable.create {
                bindTextViewWatcher(textView, it)
            }
        }

        fun matchesPattern(text: String): Boolean {
            return pattern.matcher(text).matches()
        }

        class EditTextWatcher(private val emitter: ObservableEmitter<String>) : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            /**
             * Emits on each change, including setText calls, on the thread that changed the text.
             */
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { it.toString()?.let { text -> emitter.onNext(text) } }
            }
        }

        /**
         * Behaves the same as EditTextWatcher and is used only by the TextView binding.
         */
        class TextViewWatcher(private val emitter: ObservableEmitter<String>) : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                s?.let { it.toString()?.let { text -> emitter.onNext(text) } }
            }
        }
    }
}
