package impl;

/** A surface that is handed out later and may be closed by then. */
public class DeferredSurface {
}
