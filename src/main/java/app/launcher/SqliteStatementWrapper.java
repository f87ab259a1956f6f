/*
 * Adapts an Android SQLiteStatement to SqlStatement by forwarding insert, update and delete
 * execution to it.
 */
package app.launcher;

import android.database.sqlite.SQLiteStatement;

public final class SqliteStatementWrapper extends StatementBase implements SqlStatement {
   public final SQLiteStatement statement;

   public SqliteStatementWrapper(SQLiteStatement statement) {
      super(statement);
      this.statement = statement;
   }

   @Override
   public long executeInsert() {
      // Returns the new row ID, or -1 when the insert fails.
      return this.statement.executeInsert();
   }

   @Override
   public int executeUpdateDelete() {
      // Returns the number of rows the statement changed.
      return this.statement.executeUpdateDelete();
   }
}
