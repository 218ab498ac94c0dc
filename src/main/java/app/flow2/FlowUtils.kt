/*
 * Empty class whose private constructor blocks instantiation from outside.
 */
package app.flow2

class FlowUtils private constructor() {
}
