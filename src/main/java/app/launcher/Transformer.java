package app.launcher;

public interface Transformer {
    ServiceResult transform(ServiceConfig config);
}
