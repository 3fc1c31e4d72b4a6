package E;

/** Called when an image reader has an image ready. */
public interface m0_2 {
   void a(n0 reader);
}
