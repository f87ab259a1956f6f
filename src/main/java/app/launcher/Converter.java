package app.launcher;

public interface Converter {
    Object convert(ConverterInput input);
}
