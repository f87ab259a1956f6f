/*
 * Runs one of two actions on a session, chosen by a kind code that the constructor sets: kind 0
 * deletes the session's files on disk, and kind 1 marks the session's item with status 5. Both
 * look up the entry by session id in the shared SessionStore only when call runs.
 */
package app.launcher;

public final class SessionDeleteTask implements SessionTask {
    public final int kind;
    public final SessionStore store;
    public final int sessionId;

    /**
     * The third argument is not stored; this overload only selects kind 1.
     */
    public SessionDeleteTask(SessionStore store, int sessionId, int i) {
        this.kind = 1;
        this.store = store;
        this.sessionId = sessionId;
    }

    public SessionDeleteTask(SessionStore sessionStore, int sessionId) {
        this.kind = 0;
        this.store = sessionStore;
        this.sessionId = sessionId;
    }

    @Override // app.launcher.SessionTask
    public final Object call() {
        switch (this.kind) {
            case 0:
                int i = this.sessionId;
                SessionStore sessionStore = this.store;
                PositionedItem preparedEntry = sessionStore.getEntry(i);
                SessionItem sessionItem = preparedEntry.item;
                int status = sessionItem.status;
                // Statuses 4, 5 and 6 are the terminal ones; any other status raises
                // SessionDeleteException carrying the id, and nothing is deleted.
                if (status != 5 && status != 6 && status != 4) {
                    throw new SessionDeleteException(String.format("Could not safely delete session %d because it is not in a terminal state.", Integer.valueOf(i)), i);
                }
                SessionFiles sessionFiles = sessionStore.files;
                // The primary file path comes from the entry offset, item timestamp and name, and
                // the file is deleted only if it exists.
                if (sessionFiles.getPrimaryFile(preparedEntry.offset, sessionItem.timestamp, sessionItem.name).exists()) {
                    SessionFiles.deleteFile(sessionFiles.getPrimaryFile(preparedEntry.offset, sessionItem.timestamp, sessionItem.name));
                }
                int status2 = sessionItem.status;
                // A secondary file is removed only for statuses 5 and 6, so a status-4 session
                // keeps its secondary file.
                if ((status2 == 5 || status2 == 6)
                        && sessionFiles.getSecondaryFile(preparedEntry.offset, sessionItem.timestamp, sessionItem.name).exists()) {
                    SessionFiles.deleteFile(sessionFiles.getSecondaryFile(preparedEntry.offset, sessionItem.timestamp, sessionItem.name));
                }
                return null;
            default:
                // Kind 1 changes the stored item in place, so a later kind-0 run on the same id
                // passes the terminal check and also removes the secondary file.
                this.store.getEntry(this.sessionId).item.status = 5;
                return null;
        }
    }
}
