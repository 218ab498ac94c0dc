/*
 * Function object that supplies a session store by delegating to
 * InstabugDependencies.createSessionStore, which may return null.
 */
package app.crashreporting

import app.repro.state.LorsaRixStore
import instabug.setup.InstabugDependencies

object DefaultDataSourceProvider : () -> LorsaRixStore? {
    override fun invoke(): LorsaRixStore? =
        InstabugDependencies.createSessionStore()
}
