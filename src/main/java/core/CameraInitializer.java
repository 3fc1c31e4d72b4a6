/*
 * Keeps an executor and, after initialize, the application context taken from the given context; a
 * null context throws NullPointerException.
 */
package core;

import android.content.Context;
import java.util.concurrent.Executor;

public class CameraInitializer {
   public final Executor executor;
   public Context context;

   public CameraInitializer(Executor executor) {
      this.executor = executor;
   }

   public void initialize(Context context) throws Exception {
      this.context = context.getApplicationContext();
   }
}
