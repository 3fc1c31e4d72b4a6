/*
 * Tests SharedCallback.construct as an object factory. Kind 23 calls the given no-arg Constructor,
 * and kind 0 makes an instance of the given class without running any constructor.
 */
package io.sentry.android.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import org.junit.Test;

public class SharedCallbackGsonTest {
   public static class Failing {
      public Failing() {
         throw new IllegalStateException("boom");
      }
   }

   /**
    * Its only constructor needs an argument and throws, so an instance from construct proves no
    * constructor ran.
    */
   public static class NoDefault {
      public NoDefault(int unused) {
         throw new AssertionError("no constructor runs");
      }
   }

   @Test
   public void kind23InvokesTheNoArgConstructorAndSurfacesItsCause() throws Exception {
      assertEquals(new ArrayList<>(), new SharedCallback(23, ArrayList.class.getConstructor()).construct());
      RuntimeException e = assertThrows(RuntimeException.class, () -> new SharedCallback(23, Failing.class.getConstructor()).construct());
      assertEquals("Failed to invoke constructor '" + Failing.class.getName() + "()' with no args", e.getMessage());
      // The cause is the constructor's own exception, not the InvocationTargetException that
      // Constructor.newInstance wraps it in.
      assertEquals(IllegalStateException.class, e.getCause().getClass());
   }

   @Test
   public void defaultAllocatesWithoutConstructorAndNamesTheTypeOnFailure() {
      assertTrue(new SharedCallback(0, NoDefault.class).construct() instanceof NoDefault);
      // Gson's allocator cannot make a Class.
      RuntimeException e = assertThrows(RuntimeException.class, () -> new SharedCallback(0, Class.class).construct());
      assertTrue(e.getMessage().startsWith("Unable to create instance of class java.lang.Class."));
   }
}
