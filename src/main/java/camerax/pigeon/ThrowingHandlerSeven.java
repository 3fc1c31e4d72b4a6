package camerax.pigeon;

/**
 * Handler that rejects every value passed to {@link #onMessage}. Loading the class evaluates
 * the nested {@link Chain} calls below.
 */
public final class ThrowingHandlerSeven implements io.flutter.plugin.common.BasicMessageChannel.MessageHandler {

  public static final ThrowingHandlerSeven INSTANCE = new ThrowingHandlerSeven();

  static {
    // One wrap with 2; any throw here fails class initialization.
    Chain.check(
        Chain.cast(
            MessageTarget.class,
            Chain.wrap(Chain.cast(MessageTarget.class, new ApiHandlerStub(1)), 2)));
  }

  @Override
  public final void onMessage(Object message, Object reply) {
    // Never returns normally.
    throw Chain.reject(message);
  }
}
