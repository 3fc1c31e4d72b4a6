// Stand-in for a multi-kind helper; kind 5 is the Sentry SDK's breadcrumbs queue converter (PersistingScopeObserver's; plain: holds the observer).
package io.sentry.cache;

public final class BreadcrumbsConverter {
   public final int kind;
   public final Object observer;

   public BreadcrumbsConverter(int kind, Object observer) {
      this.kind = kind;
      this.observer = observer;
   }
}
