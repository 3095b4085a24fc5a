/*
 * Empty marker interface that each view contract shown here extends, directly or through
 * StateViewInterface.
 */
package com.cyvomex.w2luxottica.view.viewinterface.base;

public interface ViewInterface {
}
