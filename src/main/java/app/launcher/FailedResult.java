package app.launcher;

public class FailedResult {

    @Override
    public String toString() {
        return ("Failed");
    }
}
