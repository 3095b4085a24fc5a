/*
 * Singleton-scoped holder for one nullable reservation id, which ReservationDetailsPresenter sets
 * before opening the wallet.
 */
package com.cyvomex.w2luxottica.presenter.presenter.home;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class PickedWalletCardResultEmitter {

    @Nullable
    public Integer id;

    @Inject
    public PickedWalletCardResultEmitter() {
    }

}
