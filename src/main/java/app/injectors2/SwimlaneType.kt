package app.injectors2

/**
 * Enum representing the type of horizontal product list (swimlane)
 */
enum class SwimlaneType {
    /**
     * Cards of this type never show delivery rows; only MEAL_FOR_ONE does.
     */
    CHEAP,

    MEAL_FOR_ONE
}
