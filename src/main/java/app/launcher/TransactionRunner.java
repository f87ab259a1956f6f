/*
 * Suspend lambda that runs the feed DAO's shared delete statement, with the value 3 bound to its
 * first argument, inside one Room transaction and returns Unit. invoke builds a fresh instance
 * through create and runs its body at once without suspending.
 */
package app.launcher;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class TransactionRunner extends SuspendLambda2 implements Function2 {
   public final FeedRepository service;

   public TransactionRunner(FeedRepository packStoreParam, Continuation2 testVarParam) {
      super(2, testVarParam);
      this.service = packStoreParam;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      FeedDao holder = this.service.database;
      RoomDatabase mutex = holder.db;
      // Rejects a call made inside a suspending transaction, where this blocking transaction could
      // not run safely.
      mutex.assertNotSuspendingTransaction();
      SharedSQLiteStatement pool = holder.typeDeleteStatement();
      // The statement is borrowed from a shared pool. The outer finally returns it even when the
      // transaction or the delete throws.
      SupportSQLiteStatement tx = pool.acquire();
      tx.bindLong(1, 3);

      try {
         // The inner finally always ends the transaction, which commits only if
         // setTransactionSuccessful was reached, so a throwing delete rolls back.
         mutex.beginTransaction();

         try {
            tx.executeUpdateDelete();
            mutex.setTransactionSuccessful();
         } finally {
            mutex.endTransaction();
         }
      } finally {
         pool.release(tx);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      TransactionRunner runner = (TransactionRunner)this.create((CoroutineScope)p1, (Continuation2)p2);
      Unit unit = Unit.INSTANCE;
      runner.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      // The scope value is not used, and the new instance keeps only the repository and the
      // completion.
      return new TransactionRunner(this.service, completion);
   }
}
