package camerax.pigeon;

/**
 * Handler that rejects every value passed to {@link #onMessage}. Loading the class evaluates
 * the nested {@link Chain} calls below.
 */
public final class ThrowingHandlerOne implements io.flutter.plugin.common.BasicMessageChannel.MessageHandler {

  /**
   * Assigned before the static block, since static initializers run in textual order.
   */
  public static final ThrowingHandlerOne INSTANCE = new ThrowingHandlerOne();

  static {
    // Six-level chain: innermost wrap gets 2, outermost 6. An exception here fails class
    // initialization.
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
                                    Chain.wrap(
                                        Chain.cast(
                                            MessageTarget.class,
                                            Chain.wrap(Chain.cast(MessageTarget.class, new ApiHandlerStub(1)), 2)),
                                        3)),
                                4)),
                        5)),
                6)));
  }

  @Override
  public final void onMessage(Object message, Object reply) {
    // Never returns; reply is unused.
    throw Chain.reject(message);
  }
}
