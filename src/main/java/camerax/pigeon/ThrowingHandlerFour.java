package camerax.pigeon;

/**
 * Handler that rejects every value passed to {@link #onMessage}. Loading the class evaluates
 * the nested {@link Chain} calls below.
 */
public final class ThrowingHandlerFour implements io.flutter.plugin.common.BasicMessageChannel.MessageHandler {

  public static final ThrowingHandlerFour INSTANCE = new ThrowingHandlerFour();

  static {
    // Wrap levels take 2 then 3, inner to outer; any throw here fails class initialization.
    Chain.check(
        Chain.cast(
            MessageTarget.class,
            Chain.wrap(
                Chain.cast(
                    MessageTarget.class,
                    Chain.wrap(Chain.cast(MessageTarget.class, new ApiHandlerStub(1)), 2)),
                3)));
  }

  @Override
  public final void onMessage(Object message, Object reply) {
    // Never returns normally.
    throw Chain.reject(message);
  }
}
