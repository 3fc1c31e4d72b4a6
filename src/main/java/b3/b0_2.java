package b3;

/** VideoCapture channel handler. */
public final class b0_2 extends Z_2 {
   public b0_2(f0_2 api, int index) {
      super(api, 7 + index);
   }
}
