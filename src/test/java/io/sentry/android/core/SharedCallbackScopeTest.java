/*
 * Tests SharedCallback as a Sentry scope callback: run(scope) does what the kind picks with its
 * target, reading or changing the scope's session, transaction, breadcrumbs, replay id or
 * propagation context.
 */
package io.sentry.android.core;

import static org.junit.Assert.*;

import io.sentry.ITransaction;
import io.sentry.PropagationContext;
import io.sentry.Scope;
import io.sentry.SentryOptions;
import io.sentry.Session;
import io.sentry.protocol.SentryId;
import io.sentry.SentryTracer;
import java.util.Date;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Ref;
import org.junit.Test;

public class SharedCallbackScopeTest {
   /**
    * JUnit makes a new test instance for each method, so each test starts from a fresh Scope.
    */
   private final Scope scope = new Scope(new SentryOptions());

   @Test
   public void startTimeTakenFromSessionOnlyWhenUnset() {
      LifecycleWatcher watcher = new LifecycleWatcher();
      SharedCallback callback = new SharedCallback(1, watcher);
      callback.run(scope);
      assertEquals(0, watcher.lastUpdatedSession.get());
      scope.session = new Session(new Date(1000));
      callback.run(scope);
      // A later session started at 2000 ms leaves 1000 in place, since the value is no longer 0.
      scope.session = new Session(new Date(2000));
      callback.run(scope);
      assertEquals(1000, watcher.lastUpdatedSession.get());
   }

   @Test
   public void sessionFlagHandedToSentryAndroid() {
      AtomicBoolean started = new AtomicBoolean();
      scope.session = new Session(new Date());
      // Kind 2 sets the flag because the scope has a session.
      new SharedCallback(2, started).run(scope);
      assertTrue(started.get());
   }

   @Test
   public void gestureTransactionClearedAndTransactionRead() {
      SentryTracer transaction = new SentryTracer();
      io.sentry.android.core.internal.gestures.SentryGestureListener listener = new io.sentry.android.core.internal.gestures.SentryGestureListener();
      listener.activeTransaction = transaction;
      scope.transaction = transaction;
      ITransaction[] read = new ITransaction[1];
      new SharedCallback(5, read).run(scope);
      assertSame(transaction, read[0]);
      new SharedCallback(4, listener).run(scope);
      assertNull(scope.transaction);
   }

   @Test
   public void breadcrumbsCopiedAsSnapshot() {
      Ref.ObjectRef<Object> ref = new Ref.ObjectRef<>();
      scope.breadcrumbs.add("a");
      // The copy is taken at run time, so b, added later, does not show in it.
      new SharedCallback(6, ref).run(scope);
      scope.breadcrumbs.add("b");
      assertEquals(List.of("a"), ref.element);
   }

   @Test
   public void replayIdEmptinessRecorded() {
      Ref.BooleanRef empty = new Ref.BooleanRef();
      // A new Scope holds SentryId.EMPTY_ID, so the flag is true; a fresh SentryId makes it false.
      new SharedCallback(10, empty).run(scope);
      assertTrue(empty.element);
      scope.replayId = new SentryId();
      new SharedCallback(10, empty).run(scope);
      assertFalse(empty.element);
   }

   @Test
   public void propagationContextSetOrReplacedByFreshOne() {
      PropagationContext given = new PropagationContext();
      new SharedCallback(0, given).run(scope);
      assertSame(given, scope.propagationContext);
      // Accepting given on a callback that targets the scope installs a new, non-null context, not
      // given.
      new SharedCallback(0, scope).accept(given);
      assertNotSame(given, scope.propagationContext);
      assertNotNull(scope.propagationContext);
   }
}
