package b3;

/** SystemServicesManager channel handler. */
public final class a0_2 extends Z_2 {
   public a0_2(f0_2 api, int index) {
      super(api, 4 + index);
   }
}
