package camerax.pigeon;

/**
 * Handler that rejects every value passed to {@link #onMessage}. Loading the class evaluates
 * the {@link Chain} calls below.
 */
public final class ThrowingHandlerTwo implements io.flutter.plugin.common.BasicMessageChannel.MessageHandler {

  public static final ThrowingHandlerTwo INSTANCE = new ThrowingHandlerTwo();

  static {
    // A single cast call with no wrapping; throwing here fails class initialization.
    Chain.check(Chain.cast(MessageTarget.class, new ApiHandlerStub(1)));
  }

  @Override
  public final void onMessage(Object message, Object reply) {
    throw Chain.reject(message);
  }
}
