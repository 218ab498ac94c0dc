package crashreport2

import com.instabug.library.model.State
import reportstore.QcVendorsListBinding
import java.io.File
import java.util.concurrent.ExecutionException

/**
 * Finds the file corresponding to a given state.
 *
 * @param state The state to find the file for.
 * @return The file matching the state, or null if not found.
 */
@Throws(InterruptedException::class, ExecutionException::class)
fun QcVendorsListBinding.findStateFile(state: State): File? {
    val stateName = state.q()
    // Matches the exact file name. Returns null if the state has no name or no file matches.
    return stateName?.let { nameToFind ->
        listFiles().find { it.name == nameToFind }
    }
}
