/*
 * Mutable pair of a count and a date; count starts at 0 and date at null.
 */
package storage;

import java.util.Date;

public final class StampedValue {
    public int count;
    public Date date;
}
