// Stand-in for Gson's UnsafeAllocator holder: makes instances without calling a constructor.
package y2;

import com.google.gson.internal.UnsafeAllocator;

public final class w_2 {
   public static final w_2 a = new w_2();

   public Object a(Class type) throws Exception {
      return UnsafeAllocator.INSTANCE.newInstance(type);
   }
}
