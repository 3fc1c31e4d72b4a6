// Stand-in for tape's queue file: a header of file length and entry count, then the entries.
package io.sentry.cache.tape;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public final class i_2 {
   public final File Q;
   public final RandomAccessFile R;

   /** Opens the file, first writing an empty queue's header when it is missing. */
   public static RandomAccessFile V(File file, boolean legacy) throws IOException {
      if (!file.exists()) {
         try (RandomAccessFile raf = new RandomAccessFile(file, "rwd")) {
            raf.writeInt(8);
            raf.writeInt(0);
         }
      }
      return new RandomAccessFile(file, "rwd");
   }

   public i_2(File file, RandomAccessFile raf, int maxEntries, boolean legacy) throws IOException {
      Q = file;
      R = raf;
      if (raf.length() < 8 || raf.readInt() != raf.length() || raf.readInt() < 0) throw new IOException("Not a queue file: " + file);
   }
}
