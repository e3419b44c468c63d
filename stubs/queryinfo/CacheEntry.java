package queryinfo;

/** Stand-in for an internal class of Google Mobile Ads, which is not served here: only the members app/task/TaskRunner calls. */
public class CacheEntry {
    public long expiresAt;
}
