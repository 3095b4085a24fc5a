/*
 * Declares no methods of its own, so a social tab view only has to be a ViewInterface.
 */
package com.cyvomex.w2luxottica.view.viewinterface.home;

import com.cyvomex.w2luxottica.view.viewinterface.base.ViewInterface;

public interface TabSocialViewInterface extends ViewInterface {
}
