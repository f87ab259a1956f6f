/*
 * Value object that pairs a name with a property map; equality and hashing cover both fields.
 */
package app.launcher;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
  public final String name;
  public final Map properties;

  public FieldDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  /**
   * Uses an empty map, so two descriptors made by of with the same name are equal.
   */
  public static FieldDescriptor of(String name) {
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    return name.equals(that.name) && properties.equals(that.properties);
  }

  /**
   * Combines both fields with the usual 31 multiplier, matching equals so equal descriptors hash
   * alike.
   */
  @Override public int hashCode() {
    int result = name.hashCode();
    result = 31 * result + properties.hashCode();
    return result;
  }

  /**
   * Prints only the property values, not their keys.
   */
  @Override public String toString() {
    return "FieldDescriptor"
        + "{"
        + "name="
        + name
        + ", properties="
        + properties.values()
        + "}";
  }
}
