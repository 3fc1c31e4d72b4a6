package camerax.pigeon;

/**
 * Handler that rejects every value passed to {@link #onMessage}. Loading the class evaluates
 * the nested {@link Chain} calls below.
 */
public final class ThrowingHandlerEleven implements io.flutter.plugin.common.BasicMessageChannel.MessageHandler {

  /**
   * Initialized ahead of the static block, as static initializers run in source order.
   */
  public static final ThrowingHandlerEleven INSTANCE = new ThrowingHandlerEleven();

  static {
    // Innermost wrap takes 2, outermost 5; any exception here fails class initialization.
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
