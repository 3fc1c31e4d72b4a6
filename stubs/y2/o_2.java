// Stand-in for Gson's ObjectConstructor (makes a new instance).
package y2;

public interface o_2 {
   Object b();
}
