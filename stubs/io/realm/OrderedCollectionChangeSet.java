/*
 * Stand-in for the Realm database (io.realm), whose native library no JVM here can load.
 * Only the members that Music Downloader calls.
 */
package io.realm;

/**
 * How results changed since the listener was last called. Deletion ranges are positions in the
 * old list; insertion and change ranges are positions in the new one. All are empty for INITIAL.
 */
public interface OrderedCollectionChangeSet {

    /**
     * Realm's enum also has ERROR, for a failed query; this one lacks it.
     */
    enum State {
        /** The results have just loaded. */
        INITIAL,
        /** The results changed after a commit. */
        UPDATE
    }

    /**
     * A run of length neighbouring positions starting at startIndex.
     */
    class Range {
        public final int startIndex;
        public final int length;

        public Range(int startIndex, int length) {
            this.startIndex = startIndex;
            this.length = length;
        }
    }

    State getState();

    Range[] getDeletionRanges();

    Range[] getInsertionRanges();

    Range[] getChangeRanges();
}
