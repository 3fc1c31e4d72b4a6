package camerax.pigeon;

/**
 * Handler that rejects every value passed to {@link #onMessage}. Loading the class evaluates
 * the nested {@link Chain} calls below.
 */
public final class ThrowingHandlerZero implements io.flutter.plugin.common.BasicMessageChannel.MessageHandler {

  /**
   * Assigned before the static block runs, because static initializers execute in textual order.
   */
  public static final ThrowingHandlerZero INSTANCE = new ThrowingHandlerZero();

  static {
    // Innermost wrap gets 2, outermost 4; a throw here fails class initialization.
    Chain.check(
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
                4)));
  }

  @Override
  public final void onMessage(Object message, Object reply) {
    throw Chain.reject(message);
  }
}
