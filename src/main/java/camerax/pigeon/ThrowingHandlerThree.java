package camerax.pigeon;

/**
 * Handler that rejects every value passed to {@link #onMessage}. Loading the class evaluates
 * the nested {@link Chain} calls below.
 */
public final class ThrowingHandlerThree implements io.flutter.plugin.common.BasicMessageChannel.MessageHandler {

  public static final ThrowingHandlerThree INSTANCE = new ThrowingHandlerThree();

  static {
    // One wrap with 2; a throw here leaves the class uninitialized.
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
