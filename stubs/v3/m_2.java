// Stand-in for Kotlin's Ref.BooleanRef.
package v3;

public final class m_2 {
   public boolean Q;
}
