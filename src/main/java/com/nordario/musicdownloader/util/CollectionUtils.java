/*
 * Holds static collection helpers only; the private constructor keeps the class from being
 * instantiated.
 */
package com.nordario.musicdownloader.util;

import java.util.Collection;

/**
 * Helpers for collections, Realm results included.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * True for null as well as for an empty collection.
     */
    public static boolean isEmpty(Collection<?> collection) {
        // The null test comes first, so isEmpty() is never called on a null collection.
        return collection == null || collection.isEmpty();
    }
}
