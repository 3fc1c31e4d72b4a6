package b3;

/** Where an api gets its codec. */
public interface d0_2 {
   X2.k_2 a();
}
