package app.launcher;

/**
 * What a {@link ComponentHolder} keeps: a part of the app handed on by its holder (the ad loader's flow,
 * ActivityComponentJob, reads its part through the holder).
 */
public interface Component {
}
