/*
 * Sort key that orders items first by their section's enum declaration order, then by position
 * within the section. equals and hashCode use the same two fields.
 */
package app.launcher;

import kotlin.jvm.internal.Intrinsics;

public final class SortIndex implements Comparable {
  public final SectionType section;
  public final int indexInSection;

  public SortIndex(final SectionType section, final int indexInSection) {
    this.section = section;
    this.indexInSection = indexInSection;
  }

  /**
   * Example: index 9 in an earlier section still sorts before index 0 in a later one, since the
   * index is compared only when both sections match.
   */
  @Override
  public int compareTo(final Object other) {
    final SortIndex that = (SortIndex) other;
    final int bySection = Intrinsics.compare(this.section.ordinal(), that.section.ordinal());
    return bySection == 0 ? Intrinsics.compare(this.indexInSection, that.indexInSection) : bySection;
  }

  @Override
  public String toString() {
    return "SortIndex(section=" + this.section + ", indexInSection=" + this.indexInSection + ")";
  }

  @Override
  public int hashCode() {
    return this.section.hashCode() * 31 + this.indexInSection;
  }

  @Override
  public boolean equals(final Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof SortIndex)) {
      return false;
    } else {
      if (this.section != ((SortIndex) other).section) {
        return false;
      } else {
        return this.indexInSection == ((SortIndex) other).indexInSection;
      }
    }
  }
}
