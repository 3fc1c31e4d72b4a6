/*
 * Empty interface that types the values a notifier accepts.
 */
package impl;

public interface Signal {
}
