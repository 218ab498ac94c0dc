/*
 * Selects which vendor list, position queue and counter SwimlanePositioner uses.
 */
package app.swimlanes

enum class InjectType {
    SWIMLANE,
    PREMIUM
}
