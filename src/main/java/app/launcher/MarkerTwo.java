package app.launcher;

public interface MarkerTwo {
}
