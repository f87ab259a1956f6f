/*
 * Represents a single-letter key that orders first by the base key's rules, built with
 * LetterSet.ALPHABET, and then by a LetterComparator on the letter itself. The constructor keeps
 * only the first character of the text and fills a letter map from a fixed character list run
 * through IndexedSequence and LetterSequence. getKeyValue turns the letter into a tagged long.
 */
package app.launcher;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class AlphabetLetter extends ComparableKey2 {
    public final char letter;
    public final LinkedHashMap indexByLetter;
    public final String letterString;
    public final LetterComparator comparator;

    public AlphabetLetter(String text) {
        super(LetterSet.ALPHABET);
        // An empty or null text has no first character, so the letter becomes '\0' instead of
        // failing.
        Character first = CharUtils.firstCharOrNull(text);
        char firstChar;
        if (first != null) {
            firstChar = first;
        } else {
            firstChar = '\0';
        }
        letter = firstChar;

        letterString = String.valueOf(firstChar);
        comparator = new LetterComparator(2, this);
        Character[] characters = new Character[]{CharUtils.charOf("#"), CharUtils.charOf("#"), 'a', 'b', 'c', 'd', 'e', 'f', 'g', 'h', 'i', 'j', 'k', 'l', 'm', 'n', 'ñ', 'o', 'p', 'q', 'r', 's', 't', 'u', 'v', 'w', 'x', 'y', 'z', 'æ', 'ø', 'å', 'ä', 'ö'};
        Iterable letters = (Iterable) CollectionUtils.listOf(characters);

        IndexedSequence indexed = new IndexedSequence(3, letters);
        LetterSequence sequence = new LetterSequence(indexed);
        // Capacity comes from MathUtils.max over the first ten sequence elements and is raised to
        // at least 16.
        int capacity = MathUtils.max(CollectionMapper.take(sequence, 10));
        int minCapacity = 16;
        if (capacity < 16) {
            capacity = minCapacity;
        }

        LinkedHashMap map = new LinkedHashMap(capacity);
        Iterator iterator = ((Iterable) sequence).iterator();

        // Each pair becomes one map entry; a later pair with an equal first value replaces the
        // earlier value, and LinkedHashMap keeps that key in its first insertion position.
        while (iterator.hasNext()) {
            LetterPair pair = (LetterPair) iterator.next();
            map.put(pair.first, pair.second);
        }

        indexByLetter = map;
    }

    @Override
    public final int compareKey(ComparableKey2 other) {
        // The base comparison decides first, and only ties reach the letter comparison; a tie with
        // a key that is not an AlphabetLetter throws IllegalArgumentException.
        int result = super.compareKey(other);
        if (result != 0) {
            return result;
        } else if (!(other instanceof AlphabetLetter)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        } else {
            result = comparator.compare(letter, ((AlphabetLetter) other).letter);
            return result;
        }
    }

    @Override
    public final int compareTo(Object other) {
        // The cast means an argument that is not a ComparableKey2 throws ClassCastException.
        return compareKey((ComparableKey2) other);
    }

    @Override
    public final CharSequence getLetterCharSequence() {
        return letterString;
    }

    @Override
    public final long getKeyValue() {
        AtomicLong counter = CodePointUtils.keyCounter;
        long value = (long) letter;
        long inRange;
        // Values from 0 up to 2^32 - 1 get bit 0x2000000000 set, so 'a' (97) gives 0x2000000061;
        // other values take CodePointUtils.fallbackKey() instead.
        if (0L <= value && value < 4294967296L) {
            inRange = 1L;
        } else {
            inRange = 0L;
        }

        if (inRange != 0) {
            value = value | 0x2000000000L;
        } else {
            value = CodePointUtils.fallbackKey();
        }

        return value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof AlphabetLetter)) {
            return false;
        } else {
            // Two instances are equal when they hold the same letter.
            return letter == ((AlphabetLetter) other).letter;
        }
    }

    @Override
    public final int hashCode() {
        // With a base hash of 0, the letter 'b' (98) gives 98.
        return super.hashCode() * 31 + letter;
    }

}
