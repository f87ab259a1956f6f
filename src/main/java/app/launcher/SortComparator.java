/*
 * Holds several unrelated orderings in one Comparator, with the branch fixed by the integer given
 * at construction. Branches order raw byte arrays, ranked items, icon requests, versioned items,
 * named markers and files by name. Several icon-request branches reuse the same tie-break chain of
 * options, spec and packed key. Branch 4 hands its ties to IconRequest.MODE_THREE, and branch 3
 * reads package orders from the shared static IconRequest.cache map.
 */
package app.launcher;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Comparator;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

/** Comparator whose ordering is chosen by a selector. */
public final class SortComparator implements Comparator {
    /**
     * Values 0 to 9 pick a case; any other value, including negatives, falls to the descending
     * full-name file ordering.
     */
    public final int select;

    public SortComparator(int i) {
        this.select = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object o, Object o2) {
        switch (this.select) {
            case 0:
                byte[] bArr = (byte[]) o;
                byte[] bArr2 = (byte[]) o2;
                // Shorter arrays sort first regardless of content, e.g. {9} before {1, 2}; equal
                // lengths then compare the first differing signed byte, so {-1} sorts before {5}.
                if (bArr.length != bArr2.length) {
                    return bArr.length - bArr2.length;
                }
                for (int i = 0; i < bArr.length; i++) {
                    byte b = bArr[i];
                    byte b2 = bArr2[i];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            case 1:
                RankedItem first = (RankedItem) o;
                RankedItem second = (RankedItem) o2;
                // Ascending priority; equal priorities are then ordered by descending order, since
                // the operands are swapped.
                int iCompare = Integer.compare(first.priority, second.priority);
                return iCompare != 0 ? iCompare : Integer.compare(second.order, first.order);
            case 2:
                ScoredIconRequest request = (ScoredIconRequest) o;
                ScoredIconRequest request2 = (ScoredIconRequest) o2;
                int rankCompare = Intrinsics.compare(request.rank, request2.rank);
                // Ascending rank, then preferred requests first: Boolean.compare(false, true) is
                // -1 when only the first is preferred.
                return rankCompare == 0 ? Boolean.compare(request2.preferred, request.preferred) : rankCompare;
            case 3:
                IconRequest obtainRequest = (IconRequest) o;
                IconRequest obtainRequest2 = (IconRequest) o2;
                // Higher rank sorts first because the second rank is subtracted from the first.
                int i2 = obtainRequest2.rank - obtainRequest.rank;
                if (i2 != 0) {
                    return i2;
                }
                LinkedHashMap ownerOrders = IconRequest.cache;
                Integer ownerOrder = (Integer) ownerOrders.get(obtainRequest.owner.packageName);
                Integer ownerOrder2 = (Integer) ownerOrders.get(obtainRequest2.owner.packageName);
                // A package missing from the cache counts as Integer.MAX_VALUE, e.g. recorded 2
                // against missing gives 2 - MAX_VALUE, negative, so the recorded one comes first.
                int i3 = (ownerOrder != null ? ownerOrder.intValue() : Integer.MAX_VALUE) - (ownerOrder2 != null ? ownerOrder2.intValue() : Integer.MAX_VALUE);
                if (i3 != 0) {
                    return i3;
                }
                // Only ScoredIconRequest instances can be preferred; with Boolean.compare,
                // non-preferred requests sort before preferred ones here.
                boolean z = (o instanceof ScoredIconRequest) && ((ScoredIconRequest) o).preferred;
                boolean z2 = (o2 instanceof ScoredIconRequest) && ((ScoredIconRequest) o2).preferred;
                int preferredCompare = Boolean.compare(z, z2);
                if (preferredCompare != 0) {
                    return preferredCompare;
                }
                int score = (o instanceof ScoredIconRequest) ? ((ScoredIconRequest) o).getScore() : 0;
                // Operands are swapped so higher scores come first; requests that are not
                // ScoredIconRequest score 0.
                int scoreCompare = Intrinsics.compare((o2 instanceof ScoredIconRequest) ? ((ScoredIconRequest) o2).getScore() : 0, score);
                if (scoreCompare != 0) {
                    return scoreCompare;
                }
                int specCompare = obtainRequest.spec.compareTo(obtainRequest2.spec);
                if (specCompare != 0) {
                    return specCompare;
                }
                // Final tie-break puts the larger packed key first.
                return obtainRequest2.key.pack() - obtainRequest.key.pack();
            case 4:
                IconRequest presentValue = (IconRequest) o;
                IconRequest presentValue2 = (IconRequest) o2;
                // Options decide first; only equal options fall through to the MODE_THREE
                // comparator.
                int resultAtom = presentValue.options.compareTo(presentValue2.options);
                if (resultAtom == 0) {
                    return IconRequest.MODE_THREE.compare(presentValue, presentValue2);
                } else {
                    return resultAtom;
                }
            case 5:
                IconRequest obtainRequest3 = (IconRequest) o;
                IconRequest obtainRequest4 = (IconRequest) o2;
                int optionsCompare = obtainRequest3.options.compareTo(obtainRequest4.options);
                if (optionsCompare != 0) {
                    return optionsCompare;
                }
                int specCompare2 = obtainRequest3.spec.compareTo(obtainRequest4.spec);
                // Same chain as branch 3's tail: options, then spec ascending, then larger packed
                // key first.
                return specCompare2 != 0 ? specCompare2 : obtainRequest4.key.pack() - obtainRequest3.key.pack();
            case 6:
                IconRequest newValue = (IconRequest) o;
                IconRequest presentValue3 = (IconRequest) o2;
                // Ascending by packed key value.
                int otherLaws3 = newValue.key.pack();
                return otherLaws3 - presentValue3.key.pack();
            case 7:
                VersionedItem constraintEq = (VersionedItem) o;
                // Descending by version, since the first version is subtracted from the second.
                return ((VersionedItem) o2).version - constraintEq.version;
            case 8:
                AbstractMarker abstractMarker = (AbstractMarker) o;
                // Both operands must actually be NamedMarker or the cast throws; names compare in
                // ascending string order.
                return ((NamedMarker) abstractMarker).name.compareTo(((NamedMarker) ((AbstractMarker) o2)).name);
            case 9:
                File thenBy = (File) o;
                File file = (File) o2;
                Charset charset = FileNaming.charset;
                int prefixLength = FileNaming.prefixLength;
                // Only the first prefixLength characters of each name are compared; a shorter name
                // makes substring throw.
                String filePrefix2 = thenBy.getName().substring(0, prefixLength);
                String filePrefix22 = file.getName().substring(0, prefixLength);
                int index = filePrefix2.compareTo(filePrefix22);
                return index;
            default:
                File file2 = (File) o;
                File file3 = (File) o2;
                Charset charset2 = FileNaming.charset;
                // Operands are swapped, so full file names sort in descending order.
                String filePrefix23 = file3.getName();
                String filePrefix24 = file2.getName();
                int index2 = filePrefix23.compareTo(filePrefix24);
                return index2;
        }
    }
}
