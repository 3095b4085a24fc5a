/*
 * Declares a binding only. @Binds has no body, so Dagger builds LuxOptionMenuIconProvider through
 * its @Inject constructor.
 */
package com.cyvomex.w2luxottica.view.fragment.home;

import dagger.Binds;
import dagger.Module;

@Module
public interface HomeOptionMenuModule {

    /**
     * Any injection of OptionMenuIconProvider receives LuxOptionMenuIconProvider.
     */
    @Binds
    OptionMenuIconProvider bind(LuxOptionMenuIconProvider optionMenuIconProvider);

}
