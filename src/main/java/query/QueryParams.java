package query;

/**
 * Holder of one view binding: Main2Fragment keeps the loading shimmer in it (kind 15) and reads
 * it back as content.
 */
public final class QueryParams {
    public final int kind;
    public final Object content;

    public QueryParams(int kind, Object content) {
        this.kind = kind;
        this.content = content;
    }
}
