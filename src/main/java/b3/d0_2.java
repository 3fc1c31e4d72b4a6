package b3;

/** Where an api gets its codec. */
public interface d0_2 {
   io.flutter.plugin.common.MessageCodec a();
}
