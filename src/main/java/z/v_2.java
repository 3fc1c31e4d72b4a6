package z;

import concurrent.Completer;
import java.util.HashSet;
import java.util.LinkedHashMap;

/** Camera repository: lock Q, cameras R, releasing S, release future T and its completer U. */
public final class v_2 {
   public final Object Q = new Object();
   public final LinkedHashMap<String, E.H_2> R = new LinkedHashMap<>();
   public final HashSet<Object> S = new HashSet<>();
   public Object T;
   public Completer U;
}
