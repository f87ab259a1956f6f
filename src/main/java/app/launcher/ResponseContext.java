package app.launcher;

/**
 * The JSON format the launcher's server calls decode their answers with (its configuration and
 * serializers); the response parsers get it with each response.
 */
public abstract class ResponseContext {

    // The indent of pretty-printed output: four spaces a level, as kotlinx.serialization's Json has it
    public final JsonIndent indent = new JsonIndent("    ");

    /** The decoding settings (see {@link ResponseConfig}). */
    public final ResponseConfig config = new ResponseConfig(false);
}
