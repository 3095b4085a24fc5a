package com.cyvomex.w2luxottica.another.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The rule behind the splash screen's update check: a version below the server's minimum forces
 * the update, one below its current version offers it.
 */
public class VersionComparatorTest {

    @Test
    public void comparesSegmentByNumberNotByText() {
        // Compared as text, "3.9.0" would sort after "3.10.0". Compared by number, 9 < 10 gives
        // -1.
        assertEquals(-1, VersionComparator.compare("3.9.0", "3.10.0"));
        assertEquals(1, VersionComparator.compare("3.60.1", "3.60.0"));
        assertEquals(0, VersionComparator.compare("3.60.1", "3.60.1"));
    }

    @Test
    public void padsTheShorterVersionWithZeros() {
        assertEquals(0, VersionComparator.compare("3.60", "3.60.0"));
        assertEquals(-1, VersionComparator.compare("3.60", "3.60.1"));
    }

    @Test
    public void countsSegmentsThatAreNoNumberAsZero() {
        // The segment "a" is read as 0, so "3.a" equals "3.0".
        assertEquals(0, VersionComparator.compare("3.a", "3.0"));
    }
}
