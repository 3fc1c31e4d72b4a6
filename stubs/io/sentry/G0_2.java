// Stand-in for the Sentry SDK's scope callback that sets a given propagation context on the scope (kind 1 only).
package io.sentry;

public final class G0_2 implements Scope.IWithPropagationContext {
   final IScope scope;
   final PropagationContext context;

   public G0_2(IScope scope, PropagationContext context, int kind) {
      this.scope = scope;
      this.context = context;
   }

   public void accept(PropagationContext current) {
      scope.setPropagationContext(context);
   }
}
