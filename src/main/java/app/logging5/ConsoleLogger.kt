/*
 * Logger with NONE as its threshold and a write that discards every message.
 */
package app.logging5

class ConsoleLogger() : app.logging5.Logger(app.logging5.LogLevel.NONE) {

    override fun write(level: app.logging5.LogLevel, msg: String) {
    }

}
