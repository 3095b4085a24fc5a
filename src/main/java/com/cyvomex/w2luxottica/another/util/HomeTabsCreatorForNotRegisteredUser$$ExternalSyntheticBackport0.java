/*
 * Declares an empty final class with no members beyond its implicit default constructor.
 */
package com.cyvomex.w2luxottica.another.util;

public final class HomeTabsCreatorForNotRegisteredUser$$ExternalSyntheticBackport0 {
}
