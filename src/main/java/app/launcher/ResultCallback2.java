package app.launcher;

public interface ResultCallback2 {
    void onResult(ResultSource result, Object data);
}
