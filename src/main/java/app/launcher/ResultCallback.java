package app.launcher;

public interface ResultCallback
{
    void onResult( MatchFinder result );
}
