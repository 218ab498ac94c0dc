/*
 * Each call delegates to ConfigSource.factory.create() to produce a ConfigSource.
 */
package app.providers

import app.config4.ConfigSource

object ReportTypeProvider : () -> ConfigSource {

    override fun invoke(): ConfigSource = ConfigSource.factory.create()

}
