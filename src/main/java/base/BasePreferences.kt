package base

/**
 * Base of the app's own preference stores (each opens its SharedPreferences file itself); marks
 * a class as one of them.
 */
abstract class BasePreferences
