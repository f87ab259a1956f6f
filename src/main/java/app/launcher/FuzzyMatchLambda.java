/*
 * Tests one icon request against a search query and returns a FuzzyMatch holding the matched
 * range, or null when nothing matches. An empty query returns null at once. Query text that
 * EmojiUtils treats as CJK must match the label directly. Otherwise the query length picks the
 * strategy and the error tolerance. The label is tried before the spec name, but reverse skips the
 * label in the length-based branches, and those branches search the name with fallbackQuery
 * instead of query.
 */
package app.launcher;

import java.util.Collection;
import java.util.Iterator;

public final class FuzzyMatchLambda extends LambdaBase implements SuspendFunction1 {
    public final MatcherHost host;
    public final SearchQuery2 query;
    public final SearchQuery2 fallbackQuery;
    public final Transliterator transliterator;
    public final boolean reverse;

    public FuzzyMatchLambda(MatcherHost host, SearchQuery2 query, SearchQuery2 fallbackQuery, Transliterator transliterator, boolean reverse) {
        super(1);
        this.host = host;
        this.query = query;
        this.fallbackQuery = fallbackQuery;
        this.transliterator = transliterator;
        this.reverse = reverse;
    }

    @Override
    public final Object invoke(Object obj) {
        int containsCjk;
        int tolerance;
        int rangeTolerance;
        IconRequest iconRequest = (IconRequest) obj;
        // from is the inverse of reverse and gates every label search in the non-CJK branches
        // below.
        boolean from = !reverse;
        host.getClass();
        SearchQuery2 query = this.query;
        // An empty query never matches any icon.
        if ((query.text.length() == 0) ? true : false) {
            return null;
        }
        if (EmojiUtils.isCjkText(query.text)) {
            boolean matchesIgnoreCase = StringUtils.matchesIgnoreCase(
                    iconRequest.label, query.text, true);
            FuzzyMatch fuzzyMatch = null;

            if (matchesIgnoreCase) {
                // A whole-text CJK query matches only by direct comparison with the label, and the
                // match is reported as MatchRange(0, 0).
                return new FuzzyMatch(iconRequest, new MatchRange(0, 0));
            }
            return fuzzyMatch;
        }
        int size = query.text.length();
        Iterable collection = (Iterable) query.parts;
        // Set to 1 as soon as any query part's code point lies in a CJK Unicode block; an empty
        // collection skips the loop and leaves it 0.
        containsCjk = 0;
        if (!(collection instanceof Collection) || !((Collection) collection).isEmpty()) {
            Iterator it = collection.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                } else if (CodePoint.CJK_BLOCKS.contains(Character.UnicodeBlock.of(((CodePoint) it.next()).value))) {
                    containsCjk = 1;
                    break;
                }
            }
        }
        IconSpec spec = iconRequest.spec;
        Transliterator transliterator = this.transliterator;
        // Queries with CJK code points are matched against the transliterated label and name
        if (containsCjk != 0) {
            // Tolerance grows with query length: 2 chars give 0, 5 chars give 1 and 7 chars give
            // 2.
            if (size <= 2) {
                tolerance = 0;
            } else {
                tolerance = size > 6 ? 2 : 1;
            }
            MatchRange labelRange = FuzzyMatcher.find(query.parts,
                    transliterator.transliterate(iconRequest.label), tolerance);
            if (labelRange != null) {
                return new FuzzyMatch(iconRequest, labelRange);
            }
            MatchRange nameRange = FuzzyMatcher.find(query.parts,
                    transliterator.transliterate(spec.getName()), tolerance);
            if (nameRange != null) {
                return new FuzzyMatch(iconRequest, nameRange);
            }
        } else {
            SearchQuery2 fallback = fallbackQuery;
            // Queries of 4 or fewer chars need an exact hit at some code point offset, first in
            // the label with query text and then in the name with fallback text. The last flag is
            // true for the label and false for the name.
            if (size <= 4) {
                String label = iconRequest.label;
                String queryText = query.text;
                if (from) {
                    for (Integer index : CharacterIndexer.forText(label).getCodePoints()) {
                        boolean matchesAt = StringUtils.matchesAt(index.intValue(), label, queryText, true);
                        if (matchesAt) {
                            // The range records the offset of the hit, so a hit at index 3 gives
                            // MatchRange(0, 3).
                            return new FuzzyMatch(iconRequest, new MatchRange(0, index.intValue()));
                        }
                    }
                }
                Iterator nameIndices = spec.getCodePoints().iterator();
                FuzzyMatch nameMatch = null;
                while (nameIndices.hasNext()) {
                    int index = ((Number) nameIndices.next()).intValue();
                    boolean matchesName = StringUtils.matchesAt(index, spec.getName(), fallback.text, false);
                    if (matchesName) {
                        nameMatch = new FuzzyMatch(iconRequest, new MatchRange(0, index));
                        break;
                    }
                }
                return nameMatch;
            } else if (size <= 12) {
                if (size >= 8) {
                    rangeTolerance = 2;
                } else {
                    rangeTolerance = 1;
                }
                if (from) {
                    for (Integer start : CharacterIndexer.forText(iconRequest.label).getCodePoints()) {
                        int labelStart = start.intValue();
                        MatchRange findAt = FuzzyMatcher.findAt(query.parts,
                                transliterator.transliterate(iconRequest.label), labelStart, rangeTolerance);
                        if (findAt != null) {
                            return new FuzzyMatch(iconRequest, findAt);
                        }
                    }
                }
                // Name searches use the parts of fallbackQuery rather than query.
                for (Integer start : spec.getCodePoints()) {
                    int nameStart = start.intValue();
                    MatchRange nameFindAt = FuzzyMatcher.findAt(fallback.parts,
                            transliterator.transliterate(spec.getName()), nameStart, rangeTolerance);
                    if (nameFindAt != null) {
                        return new FuzzyMatch(iconRequest, nameFindAt);
                    }
                }
            } else {
                // Queries longer than 12 chars search anywhere in the text with a fixed tolerance
                // of 3.
                if (from) {
                    MatchRange labelRange = FuzzyMatcher.find(query.parts, transliterator.transliterate(iconRequest.label), 3);
                    if (labelRange != null) {
                        return new FuzzyMatch(iconRequest, labelRange);
                    }
                }
                MatchRange nameRange = FuzzyMatcher.find(fallback.parts,
                        transliterator.transliterate(spec.getName()), 3);
                if (nameRange != null) {
                    return new FuzzyMatch(iconRequest, nameRange);
                }
            }
        }
        // Reached when no branch found a match, including queries with CJK parts that miss both
        // the label and the name.
        return null;
    }
}
