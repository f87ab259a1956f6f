package app.launcher;

public interface ApiService {
}
