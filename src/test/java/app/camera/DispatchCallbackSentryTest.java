/*
 * Robolectric tests of DispatchCallback's Sentry-side kinds: showing the feedback form on shake,
 * the scrolling-view check, reading JSON numbers, binding or clearing scope transactions, and
 * filling propagation baggage. Each test builds the library objects directly and checks the state
 * they end in.
 */
package app.camera;

import static org.junit.Assert.*;

import android.app.Activity;
import io.sentry.JsonObjectReader;
import io.sentry.PropagationContext;
import io.sentry.Scope;
import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryUserFeedbackForm;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.protocol.SentryId;
import io.sentry.SentryTracer;
import java.io.StringReader;
import java.lang.ref.WeakReference;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchCallbackSentryTest {
   /**
    * Runs the shake handler with the activity held through a weak reference, then returns the form
    * so the caller can see what, if anything, it showed.
    */
   private static SentryUserFeedbackForm showFor(Activity activity) {
      SentryUserFeedbackForm listener = new SentryUserFeedbackForm();
      new DispatchCallback(0, listener, new WeakReference<>(activity)).onShake();
      return listener;
   }

   /**
    * The form must show only when the shake controller's onShake is false and the activity is
    * present, not destroyed and not finishing.
    */
   @Test
   public void feedbackShownOnlyWithShakeOffForALiveActivity() {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      SentryOptions.Shake shake = Sentry.getCurrentScopes().getOptions().getFeedbackOptions().shakeController;
      shake.onShake = true;
      assertNull(showFor(activity).shown);
      shake.onShake = false;
      assertSame(activity, showFor(activity).shown);
      assertNull(showFor(null).shown);
      assertNull(showFor(Robolectric.buildActivity(Activity.class).setup().destroy().get()).shown);
      activity.finish();
      assertNull(showFor(activity).shown);
   }

   /**
    * Expects evaluate to report false, as the androidx scrolling view is not loadable in this test
    * setup.
    */
   @Test
   public void scrollingViewIsNotLoadableWithoutAndroidx() {
      assertEquals(false, new DispatchCallback(0, null, new SentryAndroidOptions()).evaluate());
   }

   /**
    * nextValue must turn a double with no fraction into an Integer, so 3.0 comes back as 3. 3.5
    * stays a Double, and so does 1e10, which is past int's limit of about 2.1e9.
    */
   @Test
   public void wholeNumbersComeBackAsInteger() throws Exception {
      JsonObjectReader reader = new JsonObjectReader(new StringReader("[3.0, 3.5, 1e10]"));
      reader.beginArray();
      DispatchCallback callback = new DispatchCallback(0, null, reader);
      assertEquals(3, callback.nextValue());
      assertEquals(3.5, callback.nextValue());
      assertEquals(1e10, callback.nextValue());
   }

   /**
    * Kind 10 sets the gesture transaction on the scope only while the scope has none, so a second
    * run leaves another transaction in place. Kind 0 with a key and a value stores the value under
    * that key in the scope's contexts.
    */
   @Test
   public void runBindsGestureTransactionOrSetsFlutterValue() {
      Scope scope = new Scope(new SentryOptions());
      SentryTracer gesture = new SentryTracer();
      DispatchCallback bind = new DispatchCallback(10, new SentryGestureListener(), gesture);
      bind.run(scope);
      assertSame(gesture, scope.transaction);
      SentryTracer other = new SentryTracer();
      scope.transaction = other;
      bind.run(scope);
      assertSame(other, scope.transaction);
      new DispatchCallback(0, "key", 5).run(scope);
      assertEquals(5, scope.contexts.get("key"));
   }

   /**
    * accept fills the baggage from the scope and options, taking the public key and org id from
    * the DSN (pub and 42), then freezes it. A replay id set later therefore reaches only a fresh
    * context.
    */
   @Test
   public void baggageIsFilledOnceThenFrozen() {
      SentryOptions options = new SentryOptions();
      options.dsn = "https://pub@o42.ingest.sentry.io/1";
      options.release = "1.0";
      options.environment = "prod";
      Scope scope = new Scope(options);
      PropagationContext context = new PropagationContext();
      DispatchCallback callback = new DispatchCallback(0, scope, options);
      callback.accept(context);
      Map<String, String> values = context.baggage.keyValues;
      assertEquals(scope.propagationContext.traceId.toString(), values.get("sentry-trace_id"));
      assertEquals("pub", values.get("sentry-public_key"));
      assertEquals("1.0", values.get("sentry-release"));
      assertEquals("prod", values.get("sentry-environment"));
      assertEquals("42", values.get("sentry-org_id"));
      assertFalse(values.containsKey("sentry-replay_id"));
      assertFalse(context.baggage.mutable);

      scope.replayId = new SentryId();
      callback.accept(context);
      assertFalse(values.containsKey("sentry-replay_id"));
      PropagationContext fresh = new PropagationContext();
      callback.accept(fresh);
      assertEquals(scope.replayId.toString(), fresh.baggage.keyValues.get("sentry-replay_id"));
   }

   /**
    * Kinds 7, 8 and 11 each clear the scope's transaction only when the tracer they accept is the
    * captured one. Kind 11 finds that tracer through the listener's active transaction.
    */
   @Test
   public void transactionClearedOnlyWhenStillTheCapturedOne() {
      SentryTracer captured = new SentryTracer();
      SentryGestureListener listener = new SentryGestureListener();
      listener.activeTransaction = captured;
      Object[] firsts = {captured, captured, listener};
      int[] kinds = {7, 8, 11};
      for (int i = 0; i < kinds.length; i++) {
         Scope scope = new Scope(new SentryOptions());
         scope.transaction = captured;
         DispatchCallback callback = new DispatchCallback(kinds[i], firsts[i], scope);
         callback.accept(new SentryTracer());
         assertSame(captured, scope.transaction);
         callback.accept(captured);
         assertNull(scope.transaction);
      }
   }
}
