package app.launcher;

public interface NumberFunction {
    Number readNumber(JsonTokenReader jsonReader);
}
