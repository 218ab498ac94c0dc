/*
 * Stores the updated-key set given to it and compares, hashes and prints by that set.
 */
package remoteconfig;

import java.util.Set;

/**
 * A config update listing the updated keys.
 */
final class ConfigUpdateImpl extends ConfigUpdate {

  private final Set<String> updatedKeys;

  ConfigUpdateImpl(Set<String> updatedKeys) {
    // Rejecting null here lets equals and hashCode call methods on the set without checks.
    if (updatedKeys == null) {
      throw new NullPointerException("Null updatedKeys");
    }
    this.updatedKeys = updatedKeys;
  }

  @Override
  public Set<String> getUpdatedKeys() {
    return updatedKeys;
  }

  @Override
  public String toString() {
    return "ConfigUpdate{"
        + "updatedKeys=" + updatedKeys
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any ConfigUpdate with an equal key set counts as equal, not only an instance of this class.
    if (o instanceof ConfigUpdate) {
      ConfigUpdate that = (ConfigUpdate) o;
      return this.updatedKeys.equals(that.getUpdatedKeys());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.updatedKeys.hashCode();
    return h;
  }
}
