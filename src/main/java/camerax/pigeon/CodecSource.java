package camerax.pigeon;

/** Where an api gets its codec. */
public interface CodecSource {
   /**
    * Each call may return a fresh codec; PigeonCodec::new does.
    */
   io.flutter.plugin.common.MessageCodec codec();
}
