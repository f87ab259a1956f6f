package app.launcher;

/**
 * The outcome of a batch load (TaskRunner's last kind): the items loaded ({@link #value}) and the list
 * they were taken from ({@link #source}, null where the batch had none); {@link #CACHED} and
 * {@link #FAILED} stand for a load that ended on a cached answer or an error.
 */
public final class BatchLoadResult {
    public static final BatchLoadResult CACHED = new BatchLoadResult();
    public static final BatchLoadResult FAILED = new BatchLoadResult();

    public Object value;
    public Object source;
}
