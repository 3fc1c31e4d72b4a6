// Stand-in for the Sentry SDK's scope: the current transaction, trace context, replay, session and breadcrumbs.
package io.sentry;

import io.sentry.protocol.SentryId;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Scope implements IScope {
   public final SentryOptions options;
   public ITransaction transaction;
   public PropagationContext propagationContext = new PropagationContext();
   public SentryId replayId = SentryId.EMPTY_ID;
   public Session session;
   public String screen;
   /**
    * Unbounded here; Sentry's Scope keeps at most maxBreadcrumbs, dropping the oldest.
    */
   public final List<Object> breadcrumbs = new ArrayList<>();
   public final Map<String, Object> contexts = new HashMap<>();

   public Scope(SentryOptions options) {
      this.options = options;
   }

   public SentryOptions getOptions() {
      return options;
   }

   public String getScreen() {
      return screen;
   }

   public SentryId getReplayId() {
      return replayId;
   }

   /**
    * Sentry's Scope also tells scope observers; this one only stores.
    */
   public void setReplayId(SentryId replayId) {
      this.replayId = replayId;
   }

   public Session getSession() {
      return session;
   }

   public Collection<Object> getBreadcrumbs() {
      return breadcrumbs;
   }

   public ITransaction getTransaction() {
      return transaction;
   }

   public void setTransaction(ITransaction transaction) {
      this.transaction = transaction;
   }

   public void clearTransaction() {
      transaction = null;
   }

   public void withTransaction(IWithTransaction callback) {
      callback.accept(transaction);
   }

   public PropagationContext getPropagationContext() {
      return propagationContext;
   }

   public void setPropagationContext(PropagationContext context) {
      propagationContext = context;
   }

   /**
    * Sentry's version also returns a copy of the context; this one returns nothing.
    */
   public void withPropagationContext(IWithPropagationContext callback) {
      callback.accept(propagationContext);
   }

   public void setContexts(String key, Object value) {
      contexts.put(key, value);
   }

   public interface IWithTransaction {
      void accept(ITransaction transaction);
   }

   public interface IWithPropagationContext {
      void accept(PropagationContext context);
   }
}
