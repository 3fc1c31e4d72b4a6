package camerax.pigeon;

/**
 * Handler that rejects every value passed to {@link #onMessage}. Loading the class evaluates
 * the nested {@link Chain} calls below.
 */
public final class ThrowingHandlerEight implements io.flutter.plugin.common.BasicMessageChannel.MessageHandler {

  /**
   * Set before the static block, since static initializers run in textual order.
   */
  public static final ThrowingHandlerEight INSTANCE = new ThrowingHandlerEight();

  static {
    // Wrap levels run 2 to 5, inner to outer; a throw here fails class initialization.
    Chain.check(
        Chain.cast(
            MessageTarget.class,
            Chain.wrap(
                Chain.cast(
                    MessageTarget.class,
                    Chain.wrap(
                        Chain.cast(
                            MessageTarget.class,
                            Chain.wrap(
                                Chain.cast(
                                    MessageTarget.class,
                                    Chain.wrap(Chain.cast(MessageTarget.class, new ApiHandlerStub(1)), 2)),
                                3)),
                        4)),
                5)));
  }

  @Override
  public final void onMessage(Object message, Object reply) {
    throw Chain.reject(message);
  }
}
