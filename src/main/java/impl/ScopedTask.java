package impl;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;

/** Scope transaction callback; kind 8 (the only one used) binds the gesture transaction. */
public final class ScopedTask implements Scope.IWithTransaction {
   public final IScope scope;
   public final ITransaction transaction;

   /**
    * Listener and kind are not stored; every instance only binds the given transaction.
    */
   public ScopedTask(Object listener, IScope scope, ITransaction transaction, int kind) {
      this.scope = scope;
      this.transaction = transaction;
   }

   @Override
   public void accept(ITransaction current) {
      // A transaction already on the scope is kept.
      if (current == null) {
         scope.setTransaction(transaction);
      }
   }
}
