package layout;

/** Stand-in for a library internal that app/support/SwitchableHolder (a merged holder of the first commit) touches in a library branch; no served package holds it under this name. Called members only. (RecyclerView: the bounds-check flags and the bounds under test) */
public class ScrollState {
    public int mode;
    public int boundsStart;
    public int boundsEnd;
    public int viewStart;
    public int viewEnd;

    /** Whether the view's position against the bounds matches any of the mode flags (RecyclerView's ViewBoundsCheck). */
    public boolean matches() {
        int flags = mode;
        if ((flags & 0x7) != 0 && (flags & (compare(viewStart, boundsStart) << 0)) == 0) {
            return false;
        }
        if ((flags & 0x70) != 0 && (flags & (compare(viewStart, boundsEnd) << 4)) == 0) {
            return false;
        }
        if ((flags & 0x700) != 0 && (flags & (compare(viewEnd, boundsStart) << 8)) == 0) {
            return false;
        }
        return (flags & 0x7000) == 0 || (flags & (compare(viewEnd, boundsEnd) << 12)) != 0;
    }

    private static int compare(int x, int y) {
        if (x > y) {
            return 1;
        }
        return x == y ? 2 : 4;
    }
}
