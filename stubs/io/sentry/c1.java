// Stand-in for a Sentry SDK type (plain marker; c0_2.f() kind 3 hands its target back as one).
package io.sentry;

public interface c1 {
}
