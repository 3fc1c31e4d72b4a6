package s;

import java.util.ArrayList;

/** ZSL image buffer: keeps the images it is given (a). */
public final class Q_2 {
   public final ArrayList<Object> a = new ArrayList<>();

   public void f(Object image) {
      a.add(image);
   }
}
