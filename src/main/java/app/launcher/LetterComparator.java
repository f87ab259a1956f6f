package app.launcher;

import java.util.Comparator;

public final class LetterComparator implements Comparator {
    public final int kind;
    public final Object target;

    public LetterComparator(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 2 orders letters by their place in an AlphabetLetter's alphabet; other kinds hand over to the target comparator
    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 2: {
                AlphabetLetter alphabet = (AlphabetLetter) this.target;
                char firstChar = (Character) first;
                char secondChar = (Character) second;
                Integer firstIndex = (Integer) alphabet.indexByLetter.get(Character.toLowerCase(firstChar));
                Integer secondIndex = (Integer) alphabet.indexByLetter.get(Character.toLowerCase(secondChar));
                if (firstIndex != null && secondIndex != null) {
                    int result = Integer.compare(firstIndex, secondIndex);
                    return result != 0 ? result : Character.compare(firstChar, secondChar);
                }
                if (firstIndex != null) {
                    return -1;
                }
                if (secondIndex != null) {
                    return 1;
                }
                return Character.compare(firstChar, secondChar);
            }
            default:
                return ((Comparator) this.target).compare(first, second);
        }
    }
}
