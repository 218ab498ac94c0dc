/*
 * Variants that the supermarkets tab experiment resolves to: a control and two position variants.
 */
package supermarket.tab

enum class SupermarketsTabExperiment {
  CONTROL,
  SUPERMARKETS_AT_POSITION_2,
  SUPERMARKETS_AT_POSITION_4,
}
