package app.list;

/**
 * Holder whose host is a ContainerHost; SizeAnimationListener type 0 redraws the host's container
 * parent on each frame.
 */
public final class ProductListBuilder {
    public Object host;
}
