package app.launcher;

/** Maps one value to another (a task to its result, say); the Play-core lambdas implement it. */
public interface ObjectMapper {
    Object apply(Object obj);
}
