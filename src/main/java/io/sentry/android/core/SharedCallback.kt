/*
 * One class serves many callback interfaces at once: in each override, the value of kind picks a
 * branch, and target is cast to the type that branch expects, so a kind paired with the wrong
 * target fails with a ClassCastException. attachCompleter links camera work to a Completer and
 * returns a label string. The other overrides receive images, build objects for Gson, react to a
 * shake, compute lazy values such as the file-backed breadcrumbs queue, and copy scope state into
 * holders. The instance keeps no mutable state of its own; any shared state, such as the
 * repository lock, belongs to the target.
 */
package io.sentry.android.core

import util.CameraLog
import util.ExecutorUtils
import util.FutureAdapter
import async.ResultFuture
import concurrent.Completer
import concurrent.FutureSource
import futures.FutureUtils

import android.app.Activity

import io.sentry.ILogger
import io.sentry.IScope
import io.sentry.ITransaction
import io.sentry.PropagationContext
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.SentryLevel
import io.sentry.ISentryExecutorService
import io.sentry.cache.PersistingScopeObserver
import io.sentry.protocol.SentryId

import java.io.File
import java.io.IOException
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref.ObjectRef

import camera2.ZslControlImpl

/** Shared callback implementation; [kind] selects the behaviour and [target] holds its target. */
class SharedCallback(
  @JvmField val kind: Int,
  @JvmField val target: Any?,
) : com.google.gson.internal.ObjectConstructor<Any?>,
  concurrent.Resolver,
  SentryShakeDetector.Listener,
  ScopeCallback,
  io.sentry.util.LazyEvaluator.Evaluator,
  Scope.IWithPropagationContext,
  futures.AsyncFunction,
  impl.OnImageAvailableListener {
  /**
   * Each branch links the completer to the target and returns a descriptive label, which is the
   * method's result. Any kind not listed, not only a CameraX target, falls into the shutdown
   * branch.
   */
  override fun attachCompleter(completer: Completer): Any =
    when (kind) {
      14 -> {
        val captureSession = target as camera2.CaptureSession
        captureSession.executor.execute(camera2.CameraTask(7, captureSession, completer))
        "updateSessionConfigAsync"
      }
      16 -> {
        val preCapture = target as camera2.AePreCaptureTask
        preCapture.control.aePreCapture.trigger(completer)
        preCapture.pipeline.aeTriggered = true
        "AePreCapture"
      }
      17 -> {
        val postCapture = target as camera2.PostCaptureTask
        postCapture.control.postCapture.reset()
        // The completer is resolved with null right after the reset, so the future is already
        // complete when this method returns.
        completer.set(null)
        "invokePostCaptureFuture"
      }
      18 -> {
        val request = target as impl.CaptureConfig
        request.addCallback(camera2.CaptureCallback(0, completer))
        "submitStillCapture"
      }
      20 -> {
        val listener = target as camera2.ResultListener
        // This branch only stores the completer on the listener; nothing here resolves it.
        listener.completer = completer
        "waitFor3AResult"
      }
      22 -> {
        val listener = target as camera2.RequestCompleteListener
        listener.completer = completer
        "RequestCompleteListener[$listener]"
      }
      else -> {
        val cameraX = target as core.CameraX
        val repository = cameraX.repository
        val releaseFuture: FutureSource =
          synchronized(repository.lock) {
            // With no cameras, a stored deinit future is reused, or an already-completed null
            // future is returned; no new future is made.
            if (repository.cameras.isEmpty()) {
              repository.deinitFuture ?: FutureUtils.immediate(null)
            } else {
              var future: ResultFuture? = repository.deinitFuture
              // The deinit future is created at most once and stored, so overlapping shutdown
              // calls share it.
              if (future == null) {
                future = FutureAdapter.getFuture(core.DeinitResolver(1, repository))
                repository.deinitFuture = future
              }
              // Cameras are copied into releasingCameras before the map is cleared, and each
              // release gets its listener on the direct executor, which runs it on whatever thread
              // completes the release.
              repository.releasingCameras.addAll(repository.cameras.values)
              repository.cameras.values.forEach { camera ->
                camera.release().addListener(core.ReleaseListener(7, repository, camera), ExecutorUtils.directExecutor())
              }
              // After this clear, a second shutdown takes the empty branch and gets the same
              // stored deinitFuture.
              repository.cameras.clear()
              future
            }
          }
        // The completer is only resolved after every camera release has finished, running on the
        // executor held in cameraX.executor.
        releaseFuture.addListener(camera2.CameraTask(15, cameraX, completer), cameraX.executor)
        "CameraX shutdownInternal"
      }
    }

  /**
   * Kind 21 feeds the newest image into the ZSL ring buffer. Every other kind counts the callback
   * under the handler's lock and then hands the reader to the handler outside the lock.
   */
  override fun onImageAvailable(imageReader: impl.ImageReaderProxy) {
    when (kind) {
      21 -> {
        val zsl = target as ZslControlImpl
        try {
          val image = imageReader.acquireLatestImage()
          // A null result means no image was ready, and nothing is queued.
          if (image != null) {
            zsl.ringBuffer.enqueue(image)
          }
        } catch (e: IllegalStateException) {
          CameraLog.error("ZslControlImpl", "Failed to acquire latest image IllegalStateException = ${e.message}")
        }
      }
      else -> {
        val handler = target as core.ImageHandler
        synchronized(handler.lock) {
          handler.callbacks++
        }
        handler.handle(imageReader)
      }
    }
  }

  /**
   * The context passed in is ignored; the target scope always receives a newly built
   * PropagationContext.
   */
  override fun accept(context: PropagationContext) {
    val context2 = PropagationContext()
    (target as IScope).setPropagationContext(context2)
  }

  /**
   * A null or false input gives an already-completed null future. A true input registers a
   * ResultListener on the session, schedules a CameraTask on the session executor for when the
   * listener's future completes, and wraps that future in a timeout.
   */
  override fun apply(input: Any?): ResultFuture {
    val value = input as Boolean?
    val pipeline = target as camera2.Camera2CapturePipeline
    val result: ResultFuture =
      if (java.lang.Boolean.valueOf(true) == value) {
        // timeout3A is in nanoseconds, so a value of 1_000_000_000 becomes a timeout of 1000 ms.
        val millis = TimeUnit.NANOSECONDS.toMillis(pipeline.timeout3A)
        val listener = camera2.ResultListener(camera2.ResultChecker(12))
        val session = pipeline.session
        session.addListener(listener)
        val future = listener.future
        future.addListener(camera2.CameraTask(12, session, listener), session.executor)
        FutureAdapter.getFuture(futures.TimeoutResolver(future, pipeline.executor, millis, 1))
      } else {
        FutureUtils.immediate(null)
      }
    return result
  }

  /**
   * Kind 23 calls a no-argument constructor. For an InvocationTargetException, the wrapped
   * exception is given the constructor's thrown cause rather than the wrapper. Other kinds
   * allocate the class through UnsafeAllocator, and any failure is rethrown with a hint about
   * InstanceCreator or TypeAdapter.
   */
  override fun construct(): Any? {
    return when (kind) {
      23 -> {
        val constructor = target as Constructor<*>
        try {
          constructor.newInstance()
        } catch (e: InstantiationException) {
          throw RuntimeException("Failed to invoke constructor '${com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor)}' with no args", e)
        } catch (e: InvocationTargetException) {
          throw RuntimeException("Failed to invoke constructor '${com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor)}' with no args", e.cause)
        } catch (e: IllegalAccessException) {
          throw RuntimeException(
            "Unexpected IllegalAccessException occurred (Gson 2.12.0). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
            e,
          )
        }
      }
      else -> {
        val type = target as Class<*>
        try {
          com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(type)
        } catch (e: Exception) {
          throw RuntimeException("Unable to create instance of $type. Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e)
        }
      }
    }
  }

  /**
   * The feedback dialog is posted to the UI thread only when all five conditions hold.
   */
  override fun onShake() {
    val integration = target as FeedbackShakeIntegration
    val activity =
      integration.currentActivityRef?.get() as Activity?
    val suppressed = AppState.instance.inBackground
    if (
      activity != null &&
        integration.options != null &&
        integration.enabled &&
        !integration.hasDialogOn(activity) &&
        java.lang.Boolean.TRUE != suppressed
    ) {
      activity.runOnUiThread(ShowFeedbackTask(22, integration, activity))
    }
  }

  /**
   * Kind 3 returns the target itself, kind 8 the cache options' serializer, and kind 9 the
   * breadcrumbs queue. Any other kind returns whether the FrameMetricsAggregator class can be
   * loaded, using the target as the logger.
   */
  override fun evaluate(): Any? {
    return when (kind) {
      3 -> {
        target as ISentryExecutorService
      }
      8 -> (target as io.sentry.cache.CacheStrategy).options.serializer
      9 -> {
        val observer = target as PersistingScopeObserver
        val options = observer.options
        val cacheDir = io.sentry.cache.CacheUtils.ensureCacheDir(".scope-cache", options)
        // Without a cache directory, the method logs at INFO and falls back to an EmptyObjectQueue
        // that stores nothing.
        val cache: io.sentry.cache.tape.ObjectQueue = if (cacheDir == null) {
          options.logger
            .log(SentryLevel.INFO, "Cache dir is not set, cannot store in scope cache")
          io.sentry.cache.tape.EmptyObjectQueue()
        } else {
          val file = File(cacheDir, "breadcrumbs.json")
          val queue = try {
            val maxBreadcrumbs =
              options.maxBreadcrumbs
            val randomAccessFile = io.sentry.cache.tape.QueueFile.initializeFromFile(file, false)
            try {
              io.sentry.cache.tape.QueueFile(file, randomAccessFile, maxBreadcrumbs, false)
            } catch (e: Throwable) {
              randomAccessFile.close()
              throw e
            }
          } catch (e: IOException) {
            // The queue file could not be opened: delete it and try once more.
            try {
              file.delete()
              val maxBreadcrumbs =
                options.maxBreadcrumbs
              val randomAccessFile = io.sentry.cache.tape.QueueFile.initializeFromFile(file, false)
              try {
                io.sentry.cache.tape.QueueFile(file, randomAccessFile, maxBreadcrumbs, false)
              } catch (e1: Throwable) {
                randomAccessFile.close()
                throw e1
              }
            } catch (e2: IOException) {
              options.logger
                .log(SentryLevel.ERROR, "Failed to create breadcrumbs queue", e2)
              return io.sentry.cache.tape.EmptyObjectQueue()
            }
          }
          // The raw queue is wrapped with a BreadcrumbsConverter that is given the observer.
          val queueCache = io.sentry.cache.tape.FileObjectQueue(
            queue,
            io.sentry.cache.BreadcrumbsConverter(5, observer),
          )
          queueCache
        }
        cache
      }
      else ->
        io.sentry.util.LoadClass.isClassAvailable("androidx.core.app.FrameMetricsAggregator", target as ILogger)
    }
  }

  /**
   * Each kind either copies scope state into the target holder or applies the target to the scope.
   */
  override fun run(scope: IScope) {
    when (kind) {
      1 -> {
        val watcher = target as LifecycleWatcher
        // The session start time is copied only while the stored value is still 0, so the first
        // recorded value is never overwritten here.
        if (watcher.lastUpdatedSession.get() == 0L) {
          val session = scope.getSession()
          if (session != null) {
            val date = session.started
            if (date != null) {
              watcher.lastUpdatedSession.set(date.time)
            }
          }
        }
      }
      2 -> SentryAndroid.checkSessionStarted(
        target as java.util.concurrent.atomic.AtomicBoolean, scope)
      4 -> {
        val gestureListener = target as io.sentry.android.core.internal.gestures.SentryGestureListener
        scope.withTransaction(app.camera.DispatchCallback(11, gestureListener, scope))
      }
      5 -> {
        val transaction = scope.getTransaction()
        // The array must have at least one element; slot 0 receives the transaction, which may be
        // null.
        val objects = target as Array<ITransaction?>
        objects[0] = transaction
      }
      6 -> {
        val breadcrumbs = scope.getBreadcrumbs()
        // The breadcrumbs are copied into a new list, so the holder does not share the scope's own
        // collection.
        val breadcrumbsCopy =
          ArrayList(breadcrumbs)
        (target as ObjectRef<Any?>).element = breadcrumbsCopy
      }
      7 -> {
        val captureStrategy = target as io.sentry.android.replay.capture.BaseCaptureStrategy
        scope.setReplayId(captureStrategy.getCurrentReplayId())
        val screen = scope.getScreen()
        val screenName = if (screen != null) {
          // Only the text after the last dot is kept, so "a.b.MainActivity" becomes
          // "MainActivity"; a name with no dot is kept whole.
          screen.substringAfterLast('.', screen)
        } else {
          null
        }
        val delegate = captureStrategy.screenAtStart
        // getAndSet swaps in the new name in one atomic step, and listeners are notified only when
        // the name actually changed.
        val previous = delegate.value.getAndSet(screenName)
        if (previous != screenName) {
          val task = io.sentry.android.replay.capture.NotifyChangeTask(previous, screenName, delegate.onChange, 6)
          val strategy = delegate.strategy
          // On the main thread, the notification is submitted to the replay executor; on other
          // threads, it runs inline and any error is logged instead of thrown.
          if (strategy.options.threadChecker.isMainThread()) {
            val runnable = io.sentry.android.replay.util.NamedRunnable(io.sentry.android.replay.capture.BackgroundTask(22, task), "CaptureStrategy.runInBackground")
            strategy.replayExecutor.submit(runnable)
          } else {
            try {
              task.invoke()
            } catch (e: Throwable) {
              strategy.options.logger
                .log(SentryLevel.ERROR, "Failed to execute task CaptureStrategy.runInBackground", e)
            }
          }
        }
      }
      10 -> {
        // The holder is set to true only when the scope's replay id equals SentryId.EMPTY_ID.
        val replayIdEmpty = scope.getReplayId() == SentryId.EMPTY_ID
        (target as kotlin.jvm.internal.Ref.BooleanRef).element = replayIdEmpty
      }
      else ->
        scope.withPropagationContext(io.sentry.PropagationContextSetter(scope, target as PropagationContext, 1))
    }
  }

  /**
   * The middle argument is dropped; only kind and target are kept.
   */
  constructor(kind: Int, ignored: Any?, target: Any?) : this(kind, target)
}
