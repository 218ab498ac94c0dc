/*
 * Turns a TextView's edits into an Observable; each subscriber adds its own watcher and gets
 * nothing until the first change.
 */
package reactive

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.rxjava3.core.Observable

/** Emits the text of a field after each change; the watcher is removed on dispose. */
object TextInputChanges {

    @JvmStatic
    fun changes(view: TextView): Observable<String> = Observable.create { emitter ->
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // A null Editable gives an empty string, and edits that arrive after dispose are
                // dropped.
                if (!emitter.isDisposed) emitter.onNext(s?.toString().orEmpty())
            }
        }
        view.addTextChangedListener(watcher)
        // Dispose removes the watcher, so the view stops calling the finished emitter.
        emitter.setCancellable { view.removeTextChangedListener(watcher) }
    }
}
