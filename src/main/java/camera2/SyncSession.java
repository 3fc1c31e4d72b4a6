/*
 * Declares an empty final class with no fields or methods.
 */
package camera2;

public final class SyncSession {
}
