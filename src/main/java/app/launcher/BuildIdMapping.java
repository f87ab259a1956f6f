/*
 * Value object that identifies a native library's build ID for one CPU architecture. Equality and
 * hashing both use all three strings, so two mappings match only when arch, library name and build
 * ID are all equal.
 */
package app.launcher;

public final class BuildIdMapping extends MappingBase {
    public final String arch;
    public final String libraryName;
    public final String buildId;

    /**
     * All three fields must be non-null, because equals and hashCode call methods on each of them.
     */
    public BuildIdMapping(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof MappingBase)) return false;
        BuildIdMapping mapping = (BuildIdMapping) other;
        return this.arch.equals(mapping.arch) &&
            this.libraryName.equals(mapping.libraryName) &&
            this.buildId.equals(mapping.buildId);
    }

    @Override
    public final int hashCode() {
        // Each field's hash is mixed in turn by multiplying by 1000003 and XOR-ing the next, so
        // order of fields matters.
        return (((arch.hashCode() ^ 1000003) * 1000003 ^ libraryName.hashCode()) * 1000003 ^ buildId.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BuildIdMappingForArch{arch=");
        sb.append(this.arch);
        sb.append(", libraryName=");
        sb.append(this.libraryName);
        sb.append(", buildId=");
        return TextJoiner.finish(sb, this.buildId, "}");
    }
}
