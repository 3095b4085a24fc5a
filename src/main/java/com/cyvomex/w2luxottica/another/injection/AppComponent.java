/*
 * Defines the application's Dagger object graph, which joins the bindings of eight modules and
 * exposes one member-injection method for each class that takes dependencies from it. App builds a
 * single instance in onCreate, so @Singleton bindings such as the OkHttpClient, Retrofit,
 * ApiInterface and BackNavigator exist once per component. A caller hands an already constructed
 * object to the matching inject overload, which fills that object's @Inject members from the
 * graph. Data services, presenters, the main activity and many fragments all draw from this one
 * graph, so a change to a binding reaches every one of them.
 */
package com.cyvomex.w2luxottica.another.injection;

import com.cyvomex.w2luxottica.another.util.PeriodicMetadataFetcher;
import com.cyvomex.w2luxottica.model.data.service.ContactsDataService;
import com.cyvomex.w2luxottica.model.data.service.MeetingsDataService;
import com.cyvomex.w2luxottica.model.data.service.UserDataService;
import com.cyvomex.w2luxottica.model.data.service.base.DataService;
import com.cyvomex.w2luxottica.presenter.presenter.home.LogouterModule;
import com.cyvomex.w2luxottica.presenter.presenter.home.NewMeetingLuxotticanPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.NewMeetingPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.ReservationQrcodePresenceModule;
import com.cyvomex.w2luxottica.presenter.presenter.home.SignUpDetailsPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabContactsPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabExplorePresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabMeetingPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabVerifyPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.tabsignup.LoginOptionsModule;
import com.cyvomex.w2luxottica.view.activity.MainActivity;
import com.cyvomex.w2luxottica.view.fragment.home.HomeFragment;
import com.cyvomex.w2luxottica.view.fragment.home.HomeOptionMenuModule;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.AreaPickerReservationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.AreaTypePickerReservationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.AvailableAreaPickerFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.AvailableAreaPickerReservationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.DateTimeSlotPickerReservationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.NewReservationForGuestFlowFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.SeatPickerReservationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.ServicePickerReservationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.reservation_confirmation.ColleaguePickerFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.reservation_confirmation.ConfirmationReservationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.AreaPickerForReservationModificationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ConfirmServiceAddingFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.NewReservationForSingleGuestFlowFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservationDetailsFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservationInfoFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservationListFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservationModificationConfirmationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservedSeatOnMapFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ServiceAreaTypePickerFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.TimeSlotWithAreaPickerFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabcontacts.AddContactDialogFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabcontacts.TabContactsFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabcontacts.TabContactsLuxotticanFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabexplore.ExploreDetailsFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabexplore.TabExploreFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabhome.TabHomeFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabmeeting.AddColleagueFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabmeeting.NewMeetingFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabmeeting.NewMeetingLuxotticanFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabmeeting.TabMeetingFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabqrcode.TabWalletFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabsignup.EmployeeSignInFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabsignup.SignUpDetailsFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabsignup.TabSignUpContainerFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabsignup.TabSignUpFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabsignup.TabVerifyFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabsocial.TabSocialFragment;
import com.cyvomex.w2luxottica.view.fragment.settings.SettingsFragment;
import com.cyvomex.w2luxottica.view.fragment.settings.general.GeneralSettingsFragment;
import com.cyvomex.w2luxottica.view.fragment.settings.notifications.NotificationsSettingsFragment;
import com.cyvomex.w2luxottica.view.fragment.splash.SplashFragment;
import com.cyvomex.w2luxottica.view.fragment.welcome.WelcomeFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {AppModule.class, ModelModule.class, PresenterModule.class, ViewModule.class,
        LoginOptionsModule.class, HomeOptionMenuModule.class, LogouterModule.class, ReservationQrcodePresenceModule.class})
public interface AppComponent {

    // Member injection fills objects constructed elsewhere, such as this worker, and their @Inject
    // members stay unset until the object is passed to its overload.
    void inject(PeriodicMetadataFetcher.Worker worker);

    // Dagger injects only the members of the parameter's declared class and its supertypes, and
    // Java picks the overload by the argument's compile-time type. A subclass instance passed
    // through a supertype's overload therefore gets only the supertype's members, so each subclass
    // with @Inject fields of its own needs its own overload.
    void inject(DataService dataService);
    void inject(ContactsDataService contactsDataService);
    void inject(MeetingsDataService meetingsDataService);
    void inject(UserDataService userDataService);

    // Presenters come from the same component, so they receive the same singleton instances as the
    // services and fragments injected here.
    void inject(NewMeetingLuxotticanPresenter newMeetingLuxotticanPresenter);
    void inject(NewMeetingPresenter newMeetingPresenter);
    void inject(SignUpDetailsPresenter signUpDetailsPresenter);
    void inject(TabContactsPresenter tabContactsPresenter);
    void inject(TabExplorePresenter tabExplorePresenter);
    void inject(TabMeetingPresenter tabMeetingPresenter);
    void inject(TabVerifyPresenter tabVerifyPresenter);

    // Android creates activities and fragments itself through no-argument constructors, so
    // constructor injection is not available to them and they are filled through these methods
    // instead.
    void inject(MainActivity mainActivity);

    // A new fragment that declares @Inject fields needs an overload added here; without one, its
    // injected fields are never set.
    void inject(HomeFragment homeFragment);
    void inject(AreaPickerReservationFragment areaPickerReservation);
    void inject(AreaTypePickerReservationFragment areaTypePickerReservationFragment);
    void inject(AvailableAreaPickerFragment availableAreaPickerFragment);
    void inject(AvailableAreaPickerReservationFragment availableAreaPickerReservation);
    void inject(DateTimeSlotPickerReservationFragment dateTimeSlotPickerReservationFragment);
    void inject(NewReservationForGuestFlowFragment newReservationForGuestFlowFragment);
    void inject(SeatPickerReservationFragment seatPickerReservationFragment);
    void inject(ServicePickerReservationFragment servicePickerReservationFragment);
    void inject(ColleaguePickerFragment colleaguePickerFragment);
    void inject(ConfirmationReservationFragment confirmationReservation);
    void inject(AreaPickerForReservationModificationFragment areaPickerForReservationModificationFragment);
    void inject(ConfirmServiceAddingFragment confirmServiceAddingFragment);
    void inject(NewReservationForSingleGuestFlowFragment newReservationForSingleGuestFlowFragment);
    void inject(ReservationDetailsFragment reservationDetailsFragment);
    void inject(ReservationInfoFragment reservationInfoFragment);
    void inject(ReservationListFragment reservationListFragment);
    void inject(ReservationModificationConfirmationFragment reservationModificationConfirmationFragment);
    void inject(ReservedSeatOnMapFragment reservedSeatOnMapFragment);
    void inject(ServiceAreaTypePickerFragment serviceAreaTypePickerFragment);
    void inject(TimeSlotWithAreaPickerFragment timeSlotWithAreaPickerFragment);
    void inject(AddContactDialogFragment addContactDialogFragment);
    void inject(TabContactsFragment tabContactsFragment);
    void inject(TabContactsLuxotticanFragment tabContactsLuxotticanFragment);
    void inject(ExploreDetailsFragment exploreDetailsFragment);
    void inject(TabExploreFragment tabExploreFragment);
    void inject(TabHomeFragment tabHomeFragment);
    void inject(AddColleagueFragment addColleagueFragment);
    void inject(NewMeetingFragment newMeetingFragment);
    void inject(NewMeetingLuxotticanFragment newMeetingLuxotticanFragment);
    void inject(TabMeetingFragment tabMeetingFragment);
    void inject(TabWalletFragment tabWalletFragment);
    void inject(EmployeeSignInFragment employeeSignInFragment);
    void inject(SignUpDetailsFragment signUpDetailsFragment);
    void inject(TabSignUpContainerFragment tabSignUpContainerFragment);
    void inject(TabSignUpFragment tabSignUpFragment);
    void inject(TabVerifyFragment tabVerifyFragment);
    void inject(TabSocialFragment tabSocialFragment);
    void inject(SettingsFragment settingsFragment);
    void inject(GeneralSettingsFragment generalSettingsFragment);
    void inject(NotificationsSettingsFragment notificationsSettingsFragment);
    // Each parameter type can appear only once, since two overloads with the same parameter type
    // would clash in Java.
    void inject(SplashFragment splashFragment);
    void inject(WelcomeFragment welcomeFragment);

}
