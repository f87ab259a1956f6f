/*
 * Pretty-prints emitted output: opening a level marks the first element and deepens indentation,
 * flush undoes it, and later elements start on new indented lines.
 */
package app.launcher;

public final class IndentWriter extends JsonEmitter {
    public int indentLevel;
    public final ResponseContext options;

    public IndentWriter(TextBuffer output, ResponseContext options) {
        super(output);
        this.options = options;
    }

    @Override
    public final void markFirst() {
        this.writingFirst = true;
        this.indentLevel++;
    }

    @Override
    public final void flush() {
        this.indentLevel--;
    }

    @Override
    public final void markNotFirst() {
        this.writingFirst = false;
        this.writeRaw("\n");

        // At indentLevel 2, this writes a newline followed by two copies of options.indent.unit.
        for (int i = 0; i < this.indentLevel; i++) {
            this.writeRaw(this.options.indent.unit);
        }
    }

    @Override
    public final void close() {
        this.writeChar(' ');
    }
}
