/*
 * Builds immutable hash sets from an array of elements. tableSize picks a power-of-two table
 * length, and construct removes duplicates by open addressing, then returns an empty, singleton or
 * table-backed set. equals follows the Set contract, with a hash-code shortcut between two
 * table-backed sets.
 */
package consent;

import com.google.android.gms.internal.ads.zn1;

import java.util.Arrays;
import java.util.Objects;
import java.util.Set;

public abstract class ImmutableSet extends ImmutableCollection implements Set {
    public transient SliderSettings asList;

    /**
     * Doubles from the highest power of two below size until 70 percent of it reaches size:
     * setSize 6 starts at 4, gives 8 (5.6 < 6), then returns 16. Inputs 0 and 1 count as 2, larger
     * sizes below 2^30 get 2^30, and anything bigger throws.
     */
    public static int tableSize(int setSize) {
        int size = Math.max(setSize, 2);
        if (size < 751619276) {
            int tableSize = Integer.highestOneBit(size - 1);
            do {
                tableSize += tableSize;
            } while (((double) tableSize) * 0.7d < ((double) size));
            return tableSize;
        }
        if (size < 1073741824) {
            return 1073741824;
        }
        throw new IllegalArgumentException("collection too large");
    }

    /**
     * Overwrites the caller's array: unique elements are moved to the front in their first-seen
     * order and the rest set to null. A null element throws with its index, and hashSum adds each
     * unique hashCode once.
     */
    public static ImmutableSet construct(Object[] elements, int n) {
        if (n != 0) {
            if (n == 1) {
                Object element = elements[0];
                Objects.requireNonNull(element);
                return new SingletonSet(element);
            }
            int tableSize = tableSize(n);
            Object[] table = new Object[tableSize];
            int mask = tableSize - 1;
            int hashSum = 0;
            int uniques = 0;
            for (int i = 0; i < n; i++) {
                Object element = elements[i];
                if (element != null) {
                    int hash = element.hashCode();
                    int h = (int) (Integer.rotateLeft((int) (((long) hash) * -862048943), 15) * 461845907);
                    while (true) {
                        int index = h & mask;
                        Object other = table[index];
                        if (other == null) {
                            elements[uniques] = element;
                            table[index] = element;
                            hashSum += hash;
                            uniques++;
                            break;
                        }
                        if (other.equals(element)) {
                            break;
                        }
                        h++;
                    }
                } else {
                    throw new NullPointerException(zn1.i(i, "at index "));
                }
            }
            Arrays.fill(elements, uniques, n, null);
            if (uniques == 1) {
                Object element = elements[0];
                Objects.requireNonNull(element);
                return new SingletonSet(element);
            }
            // A table more than twice what the uniques need is rebuilt: n 10 with 2 uniques gets
            // 16 slots, but tableSize(2) is 4 < 8, so construct recurses with n 2.
            int halfTableSize = tableSize / 2;
            if (tableSize(uniques) >= halfTableSize) {
                Object[] mixedElements = elements;
                if (uniques < 3) {
                    mixedElements = Arrays.copyOf(elements, uniques);
                }
                return new RegularSet(hashSum, mask, uniques, mixedElements, table);
            }
            return construct(elements, uniques);
        }
        return RegularSet.EMPTY;
    }

    @Override // java.util.Set
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        // Two table-backed sets with different hash codes cannot be equal, so they are rejected
        // without scanning their elements.
        if ((object instanceof ImmutableSet) && (this instanceof RegularSet)) {
            ImmutableSet that = (ImmutableSet) object;
            if ((that instanceof RegularSet) && hashCode() != object.hashCode()) {
                return false;
            }
        }
        if (object == this) {
            return true;
        }
        if (object instanceof Set) {
            Set<?> s = (Set) object;
            try {
                if (size() == s.size()) {
                    return containsAll(s);
                }
                return false;
            } catch (NullPointerException | ClassCastException e) {
                return false;
            }
        }
        return false;
    }

    @Override // java.util.Set
    public abstract int hashCode();
}
