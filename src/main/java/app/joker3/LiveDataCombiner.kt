package app.joker3

import androidx.lifecycle.LiveData
import app.util3.combine2Sources
/**
 * Utility for combining Boolean LiveData sources.
 */
object LiveDataCombiner {
    
    /**
     * Combines two Boolean LiveData sources using AND logic.
     * 
     * @param first The first LiveData source
     * @param second The second LiveData source
     * @return A combined LiveData that emits true only when both sources emit true
     */
    fun combineAnd(
        first: LiveData<Boolean>,
        second: LiveData<Boolean>
    ): LiveData<Boolean> {
        return combineAndBoolean(first, second)
    }
    
    // Boolean-specific combine function
    private fun combineAndBoolean(
        liveData1: LiveData<Boolean>,
        liveData2: LiveData<Boolean>
    ): LiveData<Boolean> {
        return combine2Sources(liveData1, liveData2, AndCombiner)
    }

    /**
     * A single shared instance is used, so no new lambda is created per combine.
     */
    private object AndCombiner : ((Boolean?, Boolean?) -> Boolean) {
        override fun invoke(a: Boolean?, b: Boolean?): Boolean {
            // A null value counts as false, so the result is true only when both values are true.
            return a == true && b == true
        }
    }
}
