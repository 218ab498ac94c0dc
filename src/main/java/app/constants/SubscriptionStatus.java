package app.constants;

public enum SubscriptionStatus {
  /**
   * Reordering these constants changes their ordinal() and compareTo() results.
   */
  ACTIVE,
  // User subscription has expired now
  EXPIRED
}
