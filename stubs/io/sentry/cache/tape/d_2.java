// Stand-in for tape's object queue over a queue file, with the converter for its entries.
package io.sentry.cache.tape;

public final class d_2 implements f {
   public final i_2 Q;
   public final Object R;

   public d_2(i_2 file, Object converter) {
      Q = file;
      R = converter;
   }
}
