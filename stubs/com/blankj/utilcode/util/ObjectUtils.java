// Stand-in for com.blankj.utilcode.util.ObjectUtils (AndroidUtilCode 1.x): null-safe emptiness and
// equality checks. Only what the app's files use.
package com.blankj.utilcode.util;

import java.lang.reflect.Array;
import java.util.Collection;
import java.util.Map;

public final class ObjectUtils {

    private ObjectUtils() {
    }

    /** True for null, an empty CharSequence, an empty array, an empty Collection or an empty Map. */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        if (obj instanceof CharSequence) {
            return ((CharSequence) obj).length() == 0;
        }
        if (obj.getClass().isArray()) {
            return Array.getLength(obj) == 0;
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // The library also counts an empty SparseArray, SparseIntArray, SparseBooleanArray,
        // LongSparseArray or SimpleArrayMap as empty, but this stub returns false for them.
        return false;
    }

    /** Two nulls are equal; a null and a non-null are not. */
    public static boolean equals(Object o1, Object o2) {
        return o1 == o2 || (o1 != null && o1.equals(o2));
    }
}
