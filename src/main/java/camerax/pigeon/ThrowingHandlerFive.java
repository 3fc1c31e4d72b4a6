package camerax.pigeon;

/**
 * Handler that rejects every value passed to {@link #onMessage}. Loading the class evaluates
 * the nested {@link Chain} calls below.
 */
public final class ThrowingHandlerFive implements io.flutter.plugin.common.BasicMessageChannel.MessageHandler {

  /**
   * Assigned before the static block runs, since static initializers execute in textual order.
   */
  public static final ThrowingHandlerFive INSTANCE = new ThrowingHandlerFive();

  static {
    // Deepest chain of these handlers: wrap levels run 2 to 7, inner to outer. A throw here fails
    // class initialization.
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
                                            Chain.wrap(
                                                Chain.cast(
                                                    MessageTarget.class,
                                                    Chain.wrap(Chain.cast(MessageTarget.class, new ApiHandlerStub(1)), 2)),
                                                3)),
                                        4)),
                                5)),
                        6)),
                7)));
  }

  @Override
  public final void onMessage(Object message, Object reply) {
    // Never returns normally; reply is never read.
    throw Chain.reject(message);
  }
}
