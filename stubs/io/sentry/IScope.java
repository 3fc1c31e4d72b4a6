// Stand-in for the Sentry SDK's scope interface.
package io.sentry;

import io.sentry.protocol.SentryId;
import java.util.Collection;

public interface IScope {
   String getScreen();

   SentryId getReplayId();

   void setReplayId(SentryId replayId);

   Session getSession();

   /**
    * Sentry's IScope returns Queue<Breadcrumb>; this stub returns Collection<Object>.
    */
   Collection<Object> getBreadcrumbs();

   ITransaction getTransaction();

   void setTransaction(ITransaction transaction);

   void clearTransaction();

   void withTransaction(Scope.IWithTransaction callback);

   PropagationContext getPropagationContext();

   void setPropagationContext(PropagationContext context);

   void withPropagationContext(Scope.IWithPropagationContext callback);

   void setContexts(String key, Object value);
}
