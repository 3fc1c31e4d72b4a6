// Stand-in for a multi-kind helper; kind 5 is the breadcrumbs queue's converter (plain: holds the observer).
package io.flutter.plugin.platform;

public final class g_2 {
   public final int Q;
   public final Object R;

   public g_2(int kind, Object target) {
      Q = kind;
      R = target;
   }
}
