/*
 * Immutable value holder for an execution, two attribute values, a nullable background flag and a
 * UI orientation, with value-based equality, hashing and a readable string form. equals and
 * hashCode use the same five fields, so instances that compare equal also hash alike.
 */
package app.launcher;

public final class ApplicationInfo2 extends ApplicationInfoBase {
   public final ExecutionInfo execution;
   public final AttributeValue customAttributes;
   public final AttributeValue internalKeys;
   public final Boolean background;
   public final int uiOrientation;

   public ApplicationInfo2(ExecutionInfo execution, AttributeValue customAttributes, AttributeValue internalKeys, Boolean background, int uiOrientation) {
      this.execution = execution;
      this.customAttributes = customAttributes;
      this.internalKeys = internalKeys;
      this.background = background;
      this.uiOrientation = uiOrientation;
   }

   @Override
   public final boolean equals(Object o) {
      if (o == this) {
         return true;
      }
      // Fields are compared in declaration order and the first mismatch ends the check. Nullable
      // fields count two nulls as equal, while execution is dereferenced directly and so must be
      // non-null on this instance.
      if (o instanceof ApplicationInfoBase) {
         ApplicationInfo2 other = (ApplicationInfo2)o;
         if (this.execution.equals(other.execution)) {
            if (this.customAttributes == null ? other.customAttributes == null
                  : this.customAttributes.equals(other.customAttributes)) {
               if (this.internalKeys == null ? other.internalKeys == null
                     : this.internalKeys.equals(other.internalKeys)) {
                  if ((this.background == null ? other.background == null
                        : this.background.equals(other.background))
                        && this.uiOrientation == other.uiOrientation) {
                     return true;
                  }
               }
            }
         }
         return false;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Each field is folded in turn by XOR with the running value and a multiply by 1000003, with
      // null fields contributing 0. uiOrientation is XORed in last with no final multiply, so
      // orientations 0 and 1 give hashes that differ only in the lowest bit.
      int hash = (this.execution.hashCode() ^ 1000003) * 1000003;
      hash = (hash ^ (this.customAttributes == null ? 0 : this.customAttributes.hashCode())) * 1000003;
      hash = (hash ^ (this.internalKeys == null ? 0 : this.internalKeys.hashCode())) * 1000003;
      return (hash ^ (this.background != null ? this.background.hashCode() : 0)) * 1000003 ^ this.uiOrientation;
   }

   @Override
   public final String toString() {
      // Gives a form like Application{execution=..., customAttributes=null, ..., uiOrientation=1},
      // with null fields printed as null.
      return "Application{execution=" + this.execution + ", customAttributes=" + this.customAttributes + ", internalKeys=" + this.internalKeys + ", background=" + this.background + ", uiOrientation=" + this.uiOrientation + '}';
   }
}
