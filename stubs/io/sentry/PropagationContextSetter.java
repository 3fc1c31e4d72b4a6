// Stand-in for the Sentry SDK's scope callback (in TracingUtils.setTrace) that sets a given propagation context on the scope (kind 1 only).
package io.sentry;

public final class PropagationContextSetter implements Scope.IWithPropagationContext {
   final IScope scope;
   final PropagationContext context;

   public PropagationContextSetter(IScope scope, PropagationContext context, int kind) {
      this.scope = scope;
      this.context = context;
   }

   public void accept(PropagationContext current) {
      scope.setPropagationContext(context);
   }
}
