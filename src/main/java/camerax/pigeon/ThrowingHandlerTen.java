package camerax.pigeon;

/**
 * Handler that rejects every value passed to {@link #onMessage}. Loading the class evaluates
 * the {@link Chain} calls below.
 */
public final class ThrowingHandlerTen implements io.flutter.plugin.common.BasicMessageChannel.MessageHandler {

  public static final ThrowingHandlerTen INSTANCE = new ThrowingHandlerTen();

  static {
    // Unwrapped cast call; an exception here leaves the class uninitialized and INSTANCE unusable.
    Chain.check(Chain.cast(MessageTarget.class, new ApiHandlerStub(1)));
  }

  @Override
  public final void onMessage(Object message, Object reply) {
    throw Chain.reject(message);
  }
}
