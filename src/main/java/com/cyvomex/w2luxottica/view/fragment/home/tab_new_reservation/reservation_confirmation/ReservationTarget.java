/*
 * Three fixed values, MYSELF, COLLEAGUE and GUEST, with no fields or methods.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.reservation_confirmation;

public enum ReservationTarget {
	MYSELF,
	COLLEAGUE,
	GUEST
}
