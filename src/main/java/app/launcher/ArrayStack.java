/*
 * Keeps an append-only array of elements with a count, growing the backing array on push, while
 * subclasses supply createEmpty and build. push needs elements to hold an Object[], which the int
 * and copying constructors set up.
 */
package app.launcher;

import java.util.Arrays;

public abstract class ArrayStack {
    public Object elements;
    public int size;

    public ArrayStack() {
        this.elements = new EntryBuffer();
    }

    public ArrayStack(int i) {
        this.elements = new Object[3];
        this.size = 0;
    }

    public ArrayStack(int i, String str) {
        this.size = i;
        this.elements = str;
    }

    public ArrayStack(ArrayStack arrayStack) {
        Object obj = arrayStack.elements;
        // Copies the backing array so the two stacks grow independently.
        this.elements = Arrays.copyOf((Object[]) obj, ((Object[]) obj).length);
        this.size = arrayStack.size;
    }

    public abstract ArrayStack createEmpty(Object obj);

    public ArrayStack copy() {
        return this;
    }

    public abstract BaseState build();

    public final void push(Object obj) {
        int i = this.size + 1;
        Object[] objArr = (Object[]) this.elements;
        int length = objArr.length;
        if (i > length) {
            if (i >= 0) {
                // Grows by about half plus one, so a full array of 3 becomes 5.
                int i2 = length + (length >> 1) + 1;
                if (i2 < i) {
                    int i3 = i - 1;
                    i2 = Integer.highestOneBit(i3) << 1;
                }
                // Growth that overflows is clamped to Integer.MAX_VALUE.
                if (i2 < 0) {
                    i2 = Integer.MAX_VALUE;
                }
                this.elements = Arrays.copyOf((Object[]) this.elements, i2);
            } else {
                // size + 1 wrapped negative, so the count is already at its limit.
                throw new AssertionError("cannot store more than MAX_VALUE elements");
            }
        }
        Object[] objArr2 = (Object[]) this.elements;
        int i4 = this.size;
        this.size = i4 + 1;
        objArr2[i4] = obj;
    }
}
