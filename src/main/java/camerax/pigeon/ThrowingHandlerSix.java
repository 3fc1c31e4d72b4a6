package camerax.pigeon;

/**
 * Handler that rejects every value passed to {@link #onMessage}. Loading the class evaluates
 * the nested {@link Chain} calls below.
 */
public final class ThrowingHandlerSix implements io.flutter.plugin.common.BasicMessageChannel.MessageHandler {

  public static final ThrowingHandlerSix INSTANCE = new ThrowingHandlerSix();

  static {
    // Wrap levels run 2 to 4, inner to outer; a throw here fails class initialization.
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
    // Never returns normally; reply is not read.
    throw Chain.reject(message);
  }
}
