package result

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract

/** Registers for activity results (a picked image, a taken picture) under a key. */
interface ResultProvider {
    fun <I, O> register(
        key: String,
        contract: ActivityResultContract<I, O>,
        callback: (O) -> Unit,
    ): ActivityResultLauncher<I>
}
