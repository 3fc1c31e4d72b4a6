/*
 * Bundles many unrelated callbacks into one class: each instance holds an integer kind and two
 * untyped operands, and whichever interface method is invoked casts the operands to the types that
 * method expects, choosing a branch by kind where the method has one. The camera branches hand
 * completers or tasks to the executors of focus, zoom, flash and initialization controllers, check
 * surfaces before a capture session opens, and read JPEG settings for a capture pipeline. Other
 * methods turn an ML Kit text result into nested maps for a Flutter reply, and adjust Sentry
 * scopes, baggage and shake feedback. The kind and operand order given at construction must match
 * the branch that will run, or a cast fails with ClassCastException.
 */
package app.camera;

import impl.CaptureRequester;
import impl.CaptureSettings;
import impl.ClosedSurfaceException;
import impl.Completion;
import impl.DeferredSurface;
import impl.Notifier;
import impl.OptionBag;
import impl.OptionKey;
import impl.ScopedTask;
import impl.SessionConfigBuilder;
import impl.Signal;

import util.CameraLog;
import util.ExecutorUtils;
import util.FutureAdapter;

import video.DeferredTask;
import video.StreamUpdateCallback;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

import com.google.mlkit.vision.text.Text;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.JsonObjectReader;
import io.sentry.JsonObjectDeserializer;
import io.sentry.PropagationContext;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.Sentry;
import io.sentry.SentryOptions;
import io.sentry.android.core.SentryShakeDetector;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.flutter.SentryFlutterPlugin;
import io.sentry.protocol.SentryId;
import io.sentry.SentryTracer;

import java.util.Objects;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import camera2.FocusMeteringController;
import camera2.ScreenFlashController;
import camera2.SessionStarter;
import camera2.SyncSession;

import core.CameraInitializer;
import core.InfoListener;
import core.InitTask;
import core.MeteringAction;
import core.OutputSignal;
import core.StreamInfo;
import core.SurfaceHandle;

import tasks.PipelineBox;
import tasks.TaskRunnable;
import control.ZoomController;
import executor.HandlerExecutor;
import executor.SerialExecutor;
import futures.AsyncFunction;
import futures.FutureUtils;
import futures.ImmediateResult;
import futures.TimeoutResolver;
import zoom.ZoomValue;
import pipeline.CapturePipeline;
import pipeline.CaptureRequestResolver;
import pipeline.PipelineProcessor;
import processing.InputFormat;
import processing.ProcessorChecks;
import session.CaptureOwner;
import concurrent.Completer;
import concurrent.FutureSource;
import concurrent.Resolver;
import async.ResultFuture;
import listener.SuccessListener;
import textrecognition.TextReader;
import capture.CaptureState;
import request.RequestResult;

public final class DispatchCallback implements Notifier, SuccessListener, InfoListener, AsyncFunction, Resolver, JsonObjectDeserializer.NextValue, Scope.IWithTransaction, SentryShakeDetector.Listener, ScopeCallback, io.sentry.util.LazyEvaluator.Evaluator, Scope.IWithPropagationContext {
   /**
    * Selects the branch in the methods that switch on it; methods without a switch ignore it and
    * use the operands directly.
    */
   public final int kind;
   /**
    * First operand, whose type depends on kind and on the method called; for kind 20 it is the
    * ZoomController.
    */
   public final Object first;
   /**
    * Second operand, cast per branch like first; for kind 20 it is the ZoomValue to apply.
    */
   public final Object second;

   public DispatchCallback(int kind, Object first, Object second) {
      this.kind = kind;
      this.first = first;
      this.second = second;
   }

   @Override
   public Object attachCompleter(Completer completer) {
      Object second = this.second;
      Object first = this.first;
      switch(this.kind) {
      case 4: {
         Integer tag = completer.hashCode();
         SessionConfigBuilder builder = (SessionConfigBuilder)second;
         // Records the completer's hash code as a tag under the stream-update key in the builder's
         // capture settings.
         builder.captureBuilder.tagStore.tags.put("androidx.camera.video.VideoCapture.streamUpdate", tag);
         // One flag shared by the stream-update callback and the cancellation task, both built
         // from it below.
         AtomicBoolean updated = new AtomicBoolean(false);
         StreamUpdateCallback callback = new StreamUpdateCallback(updated, completer, builder);
         TaskRunnable cancelTask = new TaskRunnable(updated, builder, callback, 6);
         // The cancellation task is registered before the callback is added to the builder.
         completer.addCancellationListener(ExecutorUtils.directExecutor(), cancelTask);
         builder.captureBuilder.addCallback(callback);
         // The label joins the key and the hash in hex, e.g. a hash of 255 gives
         // "androidx.camera.video.VideoCapture.streamUpdate[0xff]".
         return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(completer.hashCode()));
      }
      case 16: {
         ScreenFlashController flashController = (ScreenFlashController)first;
         HandlerExecutor mainExecutor = ExecutorUtils.mainThreadExecutor();
         AtomicReference reference = (AtomicReference)second;
         // The flash-start task runs on the main thread; the label is returned without waiting for
         // it.
         mainExecutor.execute(new TaskRunnable(flashController, reference, completer, 15));
         return "OnScreenFlashStart";
      }
      case 18: {
         String tag = "startFocusAndMetering";
         FocusMeteringController focusController = (FocusMeteringController)first;
         MeteringAction action = (MeteringAction)second;
         TaskRunnable task = new TaskRunnable(focusController, completer, action, 16);
         focusController.executor.execute(task);
         return tag;
      }
      case 20: {
         String tag = "setZoomRatio";
         ZoomController zoomController = (ZoomController)first;
         ZoomValue zoomValue = (ZoomValue)second;
         TaskRunnable task = new TaskRunnable(zoomController, completer, zoomValue, 17);
         SerialExecutor zoomExecutor = (SerialExecutor)zoomController.executor;
         zoomExecutor.execute(task);
         return tag;
      }
      case 22: {
         CameraInitializer initializer = (CameraInitializer)first;
         Context context = (Context)second;
         // The start time is taken here, before the task is queued, and handed to the init task
         // with the completer.
         long startTime = SystemClock.elapsedRealtime();
         Executor initExecutor = initializer.executor;
         InitTask initTask = new InitTask(initializer, context, initExecutor, 1, completer, startTime);
         initExecutor.execute(initTask);
         return "CameraX initInternal";
      }
      default: {
         SurfaceHandle surfaceHandle = (SurfaceHandle)first;
         ((AtomicReference)second).set(completer);
         StringBuilder tag = new StringBuilder("SurfaceRequest-surface-recreation(");
         tag.append(surfaceHandle.hashCode());
         tag.append(")");
         return tag.toString();
      }
      }
   }

   @Override
   public void signal(Signal signal) {
      switch(this.kind) {
      case 0: {
         io.sentry.internal.debugmeta.ForwardedSignal source = (io.sentry.internal.debugmeta.ForwardedSignal)this.first;
         ((Notifier)this.second).signal(source);
         break;
      }
      default: {
         OutputSignal output = (OutputSignal)this.first;
         ((Notifier)this.second).signal(output);
      }
      }

   }

   @Override
   public ResultFuture apply(Object input) {
      switch(this.kind) {
      case 3: {
         CaptureRequester requester = (CaptureRequester)this.first;
         ArrayList configs = (ArrayList)this.second;
         // Only the first config of the list is read, so the list must not be empty.
         OptionBag qualityOptions = ((CaptureSettings)configs.get(0)).options;
         OptionKey qualityKey = CaptureSettings.JPEG_QUALITY;
         // JPEG quality defaults to 100 when the first config has no quality option.
         Object quality = 100;
         try {
            quality = qualityOptions.retrieve(qualityKey);
         } catch (IllegalArgumentException e) {
            // the option is not set, so the default stays
         }
         Integer qualityValue = (Integer)quality;
         // A present but null option fails here with NullPointerException rather than falling back
         // to the default.
         Objects.requireNonNull(qualityValue);
         int jpegQuality = qualityValue;
         OptionBag rotationOptions = ((CaptureSettings)configs.get(0)).options;
         OptionKey rotationKey = CaptureSettings.ROTATION_DEGREES;
         // Rotation defaults to 0 degrees in the same way.
         Object rotation = 0;
         try {
            rotation = rotationOptions.retrieve(rotationKey);
         } catch (IllegalArgumentException e) {
            // the option is not set, so the default stays
         }
         Integer rotationValue = (Integer)rotation;
         Objects.requireNonNull(rotationValue);
         int rotationDegrees = rotationValue;
         // The pipeline holder comes from the owner of the requester's session; it is null while
         // no pipeline exists.
         PipelineBox pipelineBox = ((CaptureOwner)((CaptureTask)requester.session).source).pipelineBox;
         ResultFuture result;
         if (pipelineBox != null) {
            CapturePipeline pipeline = (CapturePipeline)pipelineBox.pipeline;
            result = FutureUtils.nonCancellable(FutureAdapter.getFuture(new CaptureRequestResolver(pipeline, jpegQuality, rotationDegrees)));
         } else {
            Exception error = new Exception("Failed to take picture: pipeline is not ready.");
            // Fails the chain with an already-completed result instead of throwing.
            result = new ImmediateResult(1, error);
         }

         return result;
      }
      case 15: {
         SessionStarter starter = (SessionStarter)this.first;
         // begin runs first, then the completion in second is signalled, and only then is the
         // starter's result future returned.
         starter.begin();
         ((Completion)this.second).complete();
         return starter.awaitResult();
      }
      case 17: {
         ScreenFlashController flashController = (ScreenFlashController)this.first;
         // Converts 3 seconds to 3000 ms, passed with the source and the flash executor to the
         // timeout resolver.
         long timeoutMillis = TimeUnit.SECONDS.toMillis(3L);
         FutureSource source = (FutureSource)this.second;
         HandlerExecutor flashExecutor = flashController.executor;
         return FutureAdapter.getFuture(new TimeoutResolver(source, flashExecutor, timeoutMillis, 1));
      }
      default: {
         // input holds the resolved surfaces; second holds the deferred surfaces in the same
         // order, so an index into one matches the other.
         List surfaces = (List)input;
         SyncSession syncSession = (SyncSession)this.first;
         CameraLog.debug("SyncCaptureSessionBase", "[" + syncSession + "] getSurface done with results: " + surfaces);
         ImmediateResult result;
         // An empty list fails the session open with IllegalArgumentException.
         if (surfaces.isEmpty()) {
            IllegalArgumentException error = new IllegalArgumentException("Unable to open capture session without surfaces");
            result = new ImmediateResult(1, error);
         } else if (surfaces.contains(null)) {
            // The first null marks a closed surface; e.g. results [s0, null, s2] give index 1, and
            // the exception names the deferred surface at index 1.
            int index = surfaces.indexOf(null);
            ClosedSurfaceException error = new ClosedSurfaceException("Surface closed", (DeferredSurface)((ArrayList)this.second).get(index));
            result = new ImmediateResult(1, error);
         } else {
            result = FutureUtils.immediate(surfaces);
         }

         return result;
      }
      }
   }

   @Override
   public void onSuccess(Object result) {
      Text text = (Text)result;
      HashMap data = new HashMap();
      data.put("text", text.getText());
      ArrayList blocks = new ArrayList();
      Iterator blockIterator = text.getTextBlocks().iterator();

      while(blockIterator.hasNext()) {
         Text.TextBlock block = (Text.TextBlock)blockIterator.next();
         HashMap blockData = new HashMap();
         // Blocks supply no confidence or angle, so those two slots are null here, while lines,
         // elements and symbols pass both.
         TextReader.addData(blockData, block.getText(), block.getBoundingBox(), block.getCornerPoints(), block.getRecognizedLanguage(), null, null);
         ArrayList lines = new ArrayList();
         Iterator lineIterator = block.getLines().iterator();

         while(lineIterator.hasNext()) {
            Text.Line line = (Text.Line)lineIterator.next();
            HashMap lineData = new HashMap();
            TextReader.addData(lineData, line.getText(), line.getBoundingBox(), line.getCornerPoints(), line.getRecognizedLanguage(), line.getConfidence(), line.getAngle());
            ArrayList elements = new ArrayList();
            Iterator elementIterator = line.getElements().iterator();

            while(elementIterator.hasNext()) {
               Text.Element element = (Text.Element)elementIterator.next();
               HashMap elementData = new HashMap();
               TextReader.addData(elementData, element.getText(), element.getBoundingBox(), element.getCornerPoints(), element.getRecognizedLanguage(), element.getConfidence(), element.getAngle());
               ArrayList symbols = new ArrayList();
               Iterator symbolIterator = element.getSymbols().iterator();

               while(symbolIterator.hasNext()) {
                  Text.Symbol symbol = (Text.Symbol)symbolIterator.next();
                  HashMap symbolData = new HashMap();
                  TextReader.addData(symbolData, symbol.getText(), symbol.getBoundingBox(), symbol.getCornerPoints(), symbol.getRecognizedLanguage(), symbol.getConfidence(), symbol.getAngle());
                  symbols.add(symbolData);
               }

               // Each level's list is attached only after all its children are built.
               elementData.put("symbols", symbols);
               elements.add(elementData);
            }

            lineData.put("elements", elements);
            lines.add(lineData);
         }

         blockData.put("lines", lines);
         blocks.add(blockData);
      }

      data.put("blocks", blocks);
      ((io.flutter.plugin.common.BasicMessageChannel.Reply)this.second).reply(data);
   }

   @Override
   public void onShake() {
      io.sentry.android.core.SentryUserFeedbackForm form = (io.sentry.android.core.SentryUserFeedbackForm)this.first;
      // The feedback form is opened only when the shake controller reports shake handling as not
      // enabled.
      if (!Sentry.getCurrentScopes().getOptions().getFeedbackOptions().shakeController.isOnShakeEnabled()) {
         // The activity is held weakly and may already be collected; finishing or destroyed
         // activities are skipped as well.
         Activity activity = (Activity)((WeakReference)this.second).get();
         if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            // The form task is posted to that activity's UI thread.
            activity.runOnUiThread(new DeferredTask(23, form, activity));
         }

      }
   }

   @Override
   public void onInfoChanged(StreamInfo info) {
      CapturePipeline pipeline = (CapturePipeline)this.first;
      InputFormat format = InputFormat.DEFAULT;
      if (((SurfaceHandle)this.second).config.allowsYuv() && info.preferYuv) {
         format = InputFormat.YUV;
      }

      PipelineProcessor processor = pipeline.processor;
      // The processor must be initialized and this must run on its GL thread; both checks come
      // before any state change.
      ProcessorChecks.checkFlag(processor.initialized, true);
      ProcessorChecks.checkThread(processor.glThread);
      // Rebuilds only on a real format change, reusing the current output surface.
      if (processor.inputFormat != format) {
         processor.inputFormat = format;
         processor.rebuild(processor.outputSurface);
      }

   }

   /**
    * Clears the busy flag before passing the result on, so the task sees the capture state as idle
    * when it handles the result.
    */
   public void handleResult(RequestResult result) {
      ((CaptureState)this.first).busy = false;
      ((CaptureTask)this.second).onResult(result);
   }

   @Override
   public Object evaluate() {
      return io.sentry.util.LoadClass.isClassAvailable("androidx.core.view.ScrollingView", (SentryAndroidOptions)this.second);
   }

   @Override
   public Object nextValue() {
      double value = ((JsonObjectReader)this.second).nextDouble();
      // The int cast saturates, so 3.0 yields Integer 3, 3.5 stays Double 3.5, and 1e10 becomes
      // 2147483647, which differs from the value and keeps it a Double.
      int intValue = (int)value;
      // whole numbers are returned as Integer, everything else as Double
      if (intValue == value) {
         return intValue;
      } else {
         return value;
      }
   }

   @Override
   public final void run(IScope scope) {
      switch(this.kind) {
      case 10:
         io.sentry.android.core.internal.gestures.SentryGestureListener gestureListener = (io.sentry.android.core.internal.gestures.SentryGestureListener)this.first;
         scope.withTransaction(new ScopedTask(gestureListener, scope, (ITransaction)this.second, 8));
         break;
      default:
         SentryFlutterPlugin.Companion.setContexts((String)this.first, this.second, scope);
      }

   }

   @Override
   public final void accept(PropagationContext context) {
      io.sentry.Baggage baggage = context.baggage;
      if (baggage.mutable) {
         IScope scope = (IScope)this.first;
         PropagationContext propagationContext = scope.getPropagationContext();
         SentryId replayId = scope.getReplayId();
         baggage.set("sentry-trace_id", propagationContext.traceId.toString());
         SentryOptions options = (SentryOptions)this.second;
         baggage.set("sentry-public_key", options.retrieveParsedDsn().publicKey);
         baggage.set("sentry-release", options.getRelease());
         baggage.set("sentry-environment", options.getEnvironment());
         // A replay id is added only when the scope's replay id is not the empty id.
         if (!SentryId.EMPTY_ID.equals(replayId)) {
            baggage.set("sentry-replay_id", replayId.toString());
         }

         baggage.set("sentry-org_id", options.getEffectiveOrgId());
         // The transaction and sampled entries are set to null, and the sample rate is cleared
         // while the baggage is still mutable.
         baggage.set("sentry-transaction", null);
         if (baggage.mutable) {
            baggage.sampleRate = null;
         }

         baggage.set("sentry-sampled", null);
         // Freezing comes last so the mutable check and the sets above still take effect.
         baggage.mutable = false;
      }

   }

   @Override
   public final void accept(ITransaction transaction) {
      Object second = this.second;
      Object first = this.first;
      switch(this.kind) {
      case 7:
         if (transaction == (SentryTracer)first) {
            ((IScope)second).clearTransaction();
         }
         break;
      case 8:
         if (transaction == (ITransaction)first) {
            ((IScope)second).clearTransaction();
         }
         break;
      default:
         if (transaction == ((io.sentry.android.core.internal.gestures.SentryGestureListener)first).activeTransaction) {
            ((IScope)second).clearTransaction();
         }
      }

   }
}
