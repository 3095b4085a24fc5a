/*
 * Builds the app's object graph and hands the pieces to activities, fragments, presenters, data
 * services and a background worker. The Builder collects three modules and passes them to the
 * private constructor, which calls initialize once. initialize creates one cached Dagger provider
 * per long-lived object (HTTP client, Retrofit, API interface, session, data services, managers),
 * each chained to the providers it depends on. Each public inject overload forwards to a private
 * inject method that sets fields through the matching MembersInjector helper. Those helpers take
 * shared objects from the cached providers and build a fresh presenter, mapper or helper for every
 * injection. All shared state lives in the provider fields, so every consumer of one component
 * instance sees the same session manager, data services and managers.
 */
package com.cyvomex.w2luxottica.another.injection;

import android.content.Context;

import com.cyvomex.w2luxottica.another.manager.CalendarEventManager;
import com.cyvomex.w2luxottica.another.manager.CalendarEventManager_Factory;
import com.cyvomex.w2luxottica.another.manager.ColleagueManager;
import com.cyvomex.w2luxottica.another.manager.ColleagueManager_Factory;
import com.cyvomex.w2luxottica.another.manager.ExploreManager;
import com.cyvomex.w2luxottica.another.manager.ExploreManager_Factory;
import com.cyvomex.w2luxottica.another.manager.OncePerDayEventManager;
import com.cyvomex.w2luxottica.another.manager.OncePerDayEventManager_Factory;
import com.cyvomex.w2luxottica.another.manager.SessionManager;
import com.cyvomex.w2luxottica.another.manager.SessionManager_Factory;
import com.cyvomex.w2luxottica.another.util.BackNavigator;
import com.cyvomex.w2luxottica.another.util.FirebaseTokenProvider_Factory;
import com.cyvomex.w2luxottica.another.util.PeriodicMetadataFetcher;
import com.cyvomex.w2luxottica.another.util.PeriodicMetadataFetcher_Worker_MembersInjector;
import com.cyvomex.w2luxottica.model.data.service.ContactsDataService;
import com.cyvomex.w2luxottica.model.data.service.ContactsDataService_Factory;
import com.cyvomex.w2luxottica.model.data.service.ContactsDataService_MembersInjector;
import com.cyvomex.w2luxottica.model.data.service.ExploreDataService;
import com.cyvomex.w2luxottica.model.data.service.ExploreDataService_Factory;
import com.cyvomex.w2luxottica.model.data.service.MeetingsDataService;
import com.cyvomex.w2luxottica.model.data.service.MeetingsDataService_Factory;
import com.cyvomex.w2luxottica.model.data.service.MeetingsDataService_MembersInjector;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService;
import com.cyvomex.w2luxottica.model.data.service.ReservationDataService_Factory;
import com.cyvomex.w2luxottica.model.data.service.UserDataService;
import com.cyvomex.w2luxottica.model.data.service.UserDataService_Factory;
import com.cyvomex.w2luxottica.model.data.service.base.DataService;
import com.cyvomex.w2luxottica.model.data.service.base.DataService_MembersInjector;
import com.cyvomex.w2luxottica.model.data.source.ApiInterface;
import com.cyvomex.w2luxottica.presenter.mapper.ContactMapper;
import com.cyvomex.w2luxottica.presenter.mapper.ExploreMapper_Factory;
import com.cyvomex.w2luxottica.presenter.mapper.MeetingMapper;
import com.cyvomex.w2luxottica.presenter.presenter.EmptyPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.AddColleaguePresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.AreaPickerForReservationModificationPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.AreaPickerReservationPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.AreaTypePickerReservationPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.AvailableAreaPickerPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.AvailableAreaPickerReservationPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.ColleaguePickerPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.ConfirmServiceAddingPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.ConfirmationReservationPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.DateTimeSlotPickerReservationPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.EmployeeSignInPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.ExploreDetailsPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.LuxLogouter;
import com.cyvomex.w2luxottica.presenter.presenter.home.LuxReservationQrcodePresenceChecker;
import com.cyvomex.w2luxottica.presenter.presenter.home.NewMeetingLuxotticanPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.NewMeetingLuxotticanPresenter_Factory;
import com.cyvomex.w2luxottica.presenter.presenter.home.NewMeetingLuxotticanPresenter_MembersInjector;
import com.cyvomex.w2luxottica.presenter.presenter.home.NewMeetingPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.NewMeetingPresenter_Factory;
import com.cyvomex.w2luxottica.presenter.presenter.home.NewMeetingPresenter_MembersInjector;
import com.cyvomex.w2luxottica.presenter.presenter.home.NewReservationForGuestFlowPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.NewReservationForSingleGuestFlowPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.NotificationsSettingsPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.PickedWalletCardResultEmitter;
import com.cyvomex.w2luxottica.presenter.presenter.home.PickedWalletCardResultEmitter_Factory;
import com.cyvomex.w2luxottica.presenter.presenter.home.ReservationDetailsPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.ReservationInfoPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.ReservationListPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.ReservationModificationConfirmationPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.ReservedSeatOnMapPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.SeatPickerReservationPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.ServiceAreaTypePickerPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.ServicePickerReservationPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.SignUpDetailsPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.SignUpDetailsPresenter_Factory;
import com.cyvomex.w2luxottica.presenter.presenter.home.SignUpDetailsPresenter_MembersInjector;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabContactsPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabContactsPresenter_Factory;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabContactsPresenter_MembersInjector;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabExplorePresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabExplorePresenter_Factory;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabExplorePresenter_MembersInjector;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabHomePresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabMeetingPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabMeetingPresenter_Factory;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabMeetingPresenter_MembersInjector;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabSignUpPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabSocialPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabVerifyPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabVerifyPresenter_Factory;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabVerifyPresenter_MembersInjector;
import com.cyvomex.w2luxottica.presenter.presenter.home.TabWalletPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.TimeSlotWithAreaPickerPresenter;
import com.cyvomex.w2luxottica.presenter.presenter.home.tabsignup.LuxLoginOptionsProvider;
import com.cyvomex.w2luxottica.view.activity.MainActivity;
import com.cyvomex.w2luxottica.view.activity.MainActivity_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.base.PresenterFullScreenDialogFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.HomeFragment;
import com.cyvomex.w2luxottica.view.fragment.home.HomeFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.LuxOptionMenuIconProvider;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.AreaPickerReservationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.AreaPickerReservationFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.AreaTypePickerReservationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.AreaTypePickerReservationFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.AvailableAreaPickerFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.AvailableAreaPickerFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.AvailableAreaPickerReservationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.AvailableAreaPickerReservationFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.DateTimeSlotPickerReservationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.DateTimeSlotPickerReservationFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.NewReservationForGuestFlowFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.NewReservationForGuestFlowFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.SeatPickerReservationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.SeatPickerReservationFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.ServicePickerReservationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.ServicePickerReservationFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.reservation_confirmation.ColleaguePickerFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.reservation_confirmation.ConfirmationReservationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_new_reservation.reservation_confirmation.ConfirmationReservationFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.AreaPickerForReservationModificationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.AreaPickerForReservationModificationFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ConfirmServiceAddingFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ConfirmServiceAddingFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.NewReservationForSingleGuestFlowFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.NewReservationForSingleGuestFlowFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservationDetailsFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservationDetailsFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservationInfoFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservationInfoFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservationListFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservationListFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservationModificationConfirmationFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservationModificationConfirmationFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservedSeatOnMapFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ReservedSeatOnMapFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ServiceAreaTypePickerFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.ServiceAreaTypePickerFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.TimeSlotWithAreaPickerFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tab_reservations.TimeSlotWithAreaPickerFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tabcontacts.AddContactDialogFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabcontacts.AddContactDialogFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tabcontacts.TabContactsFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabcontacts.TabContactsFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tabcontacts.TabContactsLuxotticanFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabcontacts.TabContactsLuxotticanFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tabexplore.ExploreDetailsFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabexplore.ExploreDetailsFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tabexplore.TabExploreFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabexplore.TabExploreFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tabhome.TabHomeFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabhome.TabHomeFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tabmeeting.AddColleagueFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabmeeting.AddColleagueFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tabmeeting.NewMeetingFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabmeeting.NewMeetingFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tabmeeting.NewMeetingLuxotticanFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabmeeting.NewMeetingLuxotticanFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tabmeeting.TabMeetingFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabmeeting.TabMeetingFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tabqrcode.TabWalletFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabqrcode.TabWalletFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tabsignup.EmployeeSignInFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabsignup.EmployeeSignInFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tabsignup.SignUpDetailsFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabsignup.SignUpDetailsFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tabsignup.TabSignUpContainerFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabsignup.TabSignUpContainerFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tabsignup.TabSignUpFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabsignup.TabSignUpFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tabsignup.TabVerifyFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabsignup.TabVerifyFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.home.tabsocial.TabSocialFragment;
import com.cyvomex.w2luxottica.view.fragment.home.tabsocial.TabSocialFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.settings.SettingsFragment;
import com.cyvomex.w2luxottica.view.fragment.settings.SettingsFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.settings.general.GeneralSettingsFragment;
import com.cyvomex.w2luxottica.view.fragment.settings.general.GeneralSettingsFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.settings.notifications.NotificationsSettingsFragment;
import com.cyvomex.w2luxottica.view.fragment.settings.notifications.NotificationsSettingsFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.splash.SplashFragment;
import com.cyvomex.w2luxottica.view.fragment.splash.SplashFragment_MembersInjector;
import com.cyvomex.w2luxottica.view.fragment.welcome.WelcomeFragment;
import com.cyvomex.w2luxottica.view.fragment.welcome.WelcomeFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Implements the AppComponent contract, which gives one inject overload per target type. One
 * instance owns one set of cached singletons, so two components built separately would each have
 * their own session manager, API client and data services.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {

  /**
   * Cached API interface built from the Retrofit provider. Data services get it through their
   * constructor factories in initialize, and again through the DataService injector when they are
   * passed to the inject(DataService...) overloads.
   */
  private Provider<ApiInterface> provideApiInterfaceProvider;

  /**
   * Cached navigator from ViewModule. MainActivity, HomeFragment and SettingsFragment all receive
   * the same instance, so any navigation state it keeps is shared across those screens.
   */
  private Provider<BackNavigator> provideNavigatorProvider;

  /**
   * Cached ColleagueManager. AddColleaguePresenter, AddColleagueFragment and both new-meeting
   * presenters (as their contact manager) all receive this one object, so colleagues picked on one
   * screen are held in the same instance the others read.
   */
  private Provider<ColleagueManager> colleagueManagerProvider;

  /**
   * Cached Context from AppModule. Its only consumers here are the OncePerDayEventManager and
   * ExploreDataService factories, so AppModule must be able to supply a context before either of
   * them is first requested.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Cached contacts service built from the API interface and the session manager. It is shared by
   * TabContactsPresenter, TabMeetingPresenter and AddContactDialogFragment.
   */
  private Provider<ContactsDataService> contactsDataServiceProvider;

  /**
   * Cached reservation service, the most widely shared dependency here. Every reservation
   * presenter, SplashFragment, NotificationsSettingsPresenter, EmployeeSignInPresenter and the
   * metadata Worker use this one instance.
   */
  private Provider<ReservationDataService> reservationDataServiceProvider;

  /**
   * Cached user service built from the session manager, a Firebase token provider and the API
   * interface. Splash, sign-in, sign-up, verify and every LuxLogouter use it.
   */
  private Provider<UserDataService> userDataServiceProvider;

  /**
   * Cached session manager with no dependencies of its own. It is created first in initialize
   * because the user, reservation, contacts and meetings services all need its provider when their
   * factories are built.
   */
  private Provider<SessionManager> sessionManagerProvider;

  /**
   * Cached explore service built from an ExploreMapper, the app context and the API interface.
   * TabHomePresenter and TabExplorePresenter share it.
   */
  private Provider<ExploreDataService> exploreDataServiceProvider;

  /**
   * Cached once-per-day manager built from the app context. Its only consumer in this graph is the
   * reservation service factory.
   */
  private Provider<OncePerDayEventManager> oncePerDayEventManagerProvider;

  /**
   * Cached meetings service built from the API interface and the session manager. The tab-meeting
   * and both new-meeting presenters share it.
   */
  private Provider<MeetingsDataService> meetingsDataServiceProvider;

  /**
   * Cached calendar manager with no dependencies. It is injected only into TabMeetingPresenter.
   */
  private Provider<CalendarEventManager> calendarEventManagerProvider;

  /**
   * Cached Retrofit instance built on the OkHttp client provider. Its only consumer here is the
   * API interface provider.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Cached OkHttp client from ModelModule. It is the root of the network chain: client, then
   * Retrofit, then API interface.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Cached ExploreManager. TabExplorePresenter and ExploreDetailsFragment receive the same object,
   * which ties the explore list screen and the details screen to one shared state.
   */
  private Provider<ExploreManager> exploreManagerProvider;

  /**
   * Cached emitter shared by ReservationDetailsPresenter and TabWalletPresenter. Because both hold
   * the same instance, a result pushed through it by one can reach the other.
   */
  private Provider<PickedWalletCardResultEmitter> pickedWalletCardResultEmitterProvider;

  /**
   * Reachable only through Builder.build. initialize runs here, before the object escapes, so
   * every provider field is assigned before any inject or get method can run.
   */
  private DaggerAppComponent(AppModule appModuleParam, ModelModule modelModuleParam, ViewModule viewModuleParam) {
    initialize(appModuleParam, modelModuleParam, viewModuleParam);
  }

  /**
   * Entry point for creating a component. AppModule must be supplied before build. ModelModule and
   * ViewModule are optional and get default instances when not set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates a new presenter through its no-argument factory and then fills its fields, because
   * this presenter takes its dependencies by field rather than by constructor. Every call yields a
   * distinct presenter that shares the cached explore service and ExploreManager.
   */
  private TabExplorePresenter getTabExplorePresenter() {
    return injectTabExplorePresenter(
        TabExplorePresenter_Factory.newInstance()
        );
  }

  /**
   * Constructor injection. Each call creates a new presenter around the cached session manager and
   * explore service.
   */
  private TabHomePresenter getTabHomePresenter() {
    return new TabHomePresenter(
        sessionManagerProvider.get(), 
        exploreDataServiceProvider.get());
  }

  /**
   * A new LuxLoginOptionsProvider is created for every presenter. Nothing here caches it, so each
   * sign-up screen gets its own.
   */
  private TabSignUpPresenter getTabSignUpPresenter() {
    return new TabSignUpPresenter(
        new LuxLoginOptionsProvider()
        );
  }

  /**
   * Built anew on every call and used by TabVerifyPresenter and GeneralSettingsFragment. The two
   * logouter instances differ, but both wrap the same cached user service and session manager.
   */
  private LuxLogouter getLuxLogouter() {
    return new LuxLogouter(
        userDataServiceProvider.get(), 
        sessionManagerProvider.get());
  }

  /**
   * Same two-step pattern as the explore presenter: the factory creates the object, then
   * injectTabVerifyPresenter sets the user service, session manager and a fresh LuxLogouter.
   */
  private TabVerifyPresenter getTabVerifyPresenter() {
    return injectTabVerifyPresenter(
        TabVerifyPresenter_Factory.newInstance()
        );
  }

  /**
   * Factory creation followed by field injection of the session manager and user service. Each
   * call returns a new presenter.
   */
  private SignUpDetailsPresenter getSignUpDetailsPresenter() {
    return injectSignUpDetailsPresenter(
        SignUpDetailsPresenter_Factory.newInstance()
        );
  }

  /**
   * Factory creation followed by field injection. A new ContactMapper is made on every call, while
   * the session manager and contacts service are shared.
   */
  private TabContactsPresenter getTabContactsPresenter() {
    return injectTabContactsPresenter(
        TabContactsPresenter_Factory.newInstance()
        );
  }

  /**
   * Factory creation followed by five field injections (see injectTabMeetingPresenter). Both
   * mappers are new per call, while the services and the calendar manager are shared.
   */
  private TabMeetingPresenter getTabMeetingPresenter() {
    return injectTabMeetingPresenter(
        TabMeetingPresenter_Factory.newInstance()
        );
  }

  /**
   * Factory creation and then field injection of the session, ColleagueManager and meetings
   * service. The Luxottican variant below gets exactly the same three dependencies.
   */
  private NewMeetingPresenter getNewMeetingPresenter() {
    return injectNewMeetingPresenter(
        NewMeetingPresenter_Factory.newInstance()
        );
  }

  /**
   * Mirrors getNewMeetingPresenter for the other meeting presenter type. Both receive the same
   * cached ColleagueManager, so a colleague list built on one screen is visible to the other.
   */
  private NewMeetingLuxotticanPresenter getNewMeetingLuxotticanPresenter() {
    return injectNewMeetingLuxotticanPresenter(
        NewMeetingLuxotticanPresenter_Factory.newInstance()
        );
  }

  /**
   * Gets the same cached ColleagueManager that injectAddColleagueFragment gives to the fragment
   * itself, so the presenter and its fragment operate on one manager.
   */
  private AddColleaguePresenter getAddColleaguePresenter() {
    return new AddColleaguePresenter(
        colleagueManagerProvider.get());
  }

  /**
   * A new presenter for each notifications-settings injection, backed by the shared reservation
   * service.
   */
  private NotificationsSettingsPresenter getNotificationsSettingsPresenter() {
    return new NotificationsSettingsPresenter(
        reservationDataServiceProvider.get());
  }

  /**
   * A new PeriodicMetadataFetcher is constructed for each sign-in presenter. The fetcher's Worker
   * is separate and gets its own fields through inject(PeriodicMetadataFetcher.Worker).
   */
  private EmployeeSignInPresenter getEmployeeSignInPresenter() {
    return new EmployeeSignInPresenter(
        userDataServiceProvider.get(), 
        sessionManagerProvider.get(), 
        new PeriodicMetadataFetcher(), 
        reservationDataServiceProvider.get());
  }

  /**
   * Every reservation-flow presenter from here down wraps the same cached ReservationDataService.
   * Any selection or cache held in that service carries from one step's screen to the next.
   */
  private AreaTypePickerReservationPresenter getAreaTypePickerReservationPresenter() {
    return new AreaTypePickerReservationPresenter(
        reservationDataServiceProvider.get());
  }

  /**
   * Gets its own new LuxReservationQrcodePresenceChecker. getReservationDetailsPresenter creates a
   * different instance, so the two presenters never share a checker.
   */
  private ReservationListPresenter getReservationListPresenter() {
    return new ReservationListPresenter(
        reservationDataServiceProvider.get(), 
        new LuxReservationQrcodePresenceChecker());
  }

  /**
   * A new area-picker presenter per injection, over the shared reservation service.
   */
  private AreaPickerReservationPresenter getAreaPickerReservationPresenter() {
    return new AreaPickerReservationPresenter(
        reservationDataServiceProvider.get());
  }

  /**
   * A new date/time-slot presenter per injection, over the shared reservation service.
   */
  private DateTimeSlotPickerReservationPresenter getDateTimeSlotPickerReservationPresenter() {
    return new DateTimeSlotPickerReservationPresenter(
        reservationDataServiceProvider.get());
  }

  /**
   * A new seat-picker presenter per injection, over the shared reservation service.
   */
  private SeatPickerReservationPresenter getSeatPickerReservationPresenter() {
    return new SeatPickerReservationPresenter(
        reservationDataServiceProvider.get());
  }

  /**
   * A new confirmation presenter per injection, over the shared reservation service.
   */
  private ConfirmationReservationPresenter getConfirmationReservationPresenter() {
    return new ConfirmationReservationPresenter(
        reservationDataServiceProvider.get());
  }

  /**
   * A new available-area presenter per injection. The similarly named AvailableAreaPickerPresenter
   * used elsewhere is built with no dependencies instead.
   */
  private AvailableAreaPickerReservationPresenter getAvailableAreaPickerReservationPresenter() {
    return new AvailableAreaPickerReservationPresenter(
        reservationDataServiceProvider.get());
  }

  /**
   * Combines three dependencies: the shared reservation service, a fresh QR-code presence checker,
   * and the cached wallet-card emitter it shares with TabWalletPresenter.
   */
  private ReservationDetailsPresenter getReservationDetailsPresenter() {
    return new ReservationDetailsPresenter(
        reservationDataServiceProvider.get(), 
        new LuxReservationQrcodePresenceChecker(), 
        pickedWalletCardResultEmitterProvider.get());
  }

  /**
   * A new presenter for the reserved-seat map, over the shared reservation service.
   */
  private ReservedSeatOnMapPresenter getReservedSeatOnMapPresenter() {
    return new ReservedSeatOnMapPresenter(
        reservationDataServiceProvider.get());
  }

  /**
   * A new service-area-type presenter per injection, over the shared reservation service.
   */
  private ServiceAreaTypePickerPresenter getServiceAreaTypePickerPresenter() {
    return new ServiceAreaTypePickerPresenter(
        reservationDataServiceProvider.get());
  }

  /**
   * A new time-slot-with-area presenter per injection, over the shared reservation service.
   */
  private TimeSlotWithAreaPickerPresenter getTimeSlotWithAreaPickerPresenter() {
    return new TimeSlotWithAreaPickerPresenter(
        reservationDataServiceProvider.get());
  }

  /**
   * A new service-adding confirmation presenter per injection, over the shared reservation
   * service.
   */
  private ConfirmServiceAddingPresenter getConfirmServiceAddingPresenter() {
    return new ConfirmServiceAddingPresenter(
        reservationDataServiceProvider.get());
  }

  /**
   * A new guest-flow presenter per injection, over the shared reservation service.
   */
  private NewReservationForGuestFlowPresenter getNewReservationForGuestFlowPresenter() {
    return new NewReservationForGuestFlowPresenter(
        reservationDataServiceProvider.get());
  }

  /**
   * A new single-guest-flow presenter per injection, over the shared reservation service.
   */
  private NewReservationForSingleGuestFlowPresenter getNewReservationForSingleGuestFlowPresenter() {
    return new NewReservationForSingleGuestFlowPresenter(
        reservationDataServiceProvider.get());
  }

  /**
   * A new modification-confirmation presenter per injection, over the shared reservation service.
   */
  private ReservationModificationConfirmationPresenter getReservationModificationConfirmationPresenter() {
    return new ReservationModificationConfirmationPresenter(
        reservationDataServiceProvider.get());
  }

  /**
   * A new colleague-picker presenter. It is set through the dialog base-class injector in
   * injectColleaguePickerFragment.
   */
  private ColleaguePickerPresenter getColleaguePickerPresenter() {
    return new ColleaguePickerPresenter(
        reservationDataServiceProvider.get());
  }

  /**
   * A new area picker for modifying an existing reservation, over the shared reservation service.
   */
  private AreaPickerForReservationModificationPresenter getAreaPickerForReservationModificationPresenter() {
    return new AreaPickerForReservationModificationPresenter(
        reservationDataServiceProvider.get());
  }

  /**
   * Gets the same cached PickedWalletCardResultEmitter as ReservationDetailsPresenter, which is
   * what links the wallet tab and the reservation details screen.
   */
  private TabWalletPresenter getTabWalletPresenter() {
    return new TabWalletPresenter(
        reservationDataServiceProvider.get(), 
        pickedWalletCardResultEmitterProvider.get());
  }

  /**
   * Assignment order is a hard rule here. Each factory's create call captures the current value of
   * the provider fields it is given, so a provider must be assigned before any line that passes it
   * on. If userDataServiceProvider were built before sessionManagerProvider, for example,
   * UserDataService_Factory would capture null and fail on first use. DoubleCheck.provider makes
   * each wrapped factory run at most once per component and return that cached object on every
   * later get.
   */
  private void initialize(final AppModule appModuleParam, final ModelModule modelModuleParam, final ViewModule viewModuleParam) {
    // Depends only on ViewModule, so it can go first. The navigator is created lazily, on the
    // first get call.
    this.provideNavigatorProvider = DoubleCheck.provider(ViewModule_ProvideNavigatorFactory.create(viewModuleParam));
    // Has no inputs and must come before 413, 416, 419 and 420, which all capture this field.
    this.sessionManagerProvider = DoubleCheck.provider(SessionManager_Factory.create());
    this.provideOkHttpClientProvider = DoubleCheck.provider(ModelModule_ProvideOkHttpClientFactory.create(modelModuleParam));
    // Retrofit captures the client provider just assigned on 410. The client itself is built only
    // when Retrofit is first requested.
    this.provideRetrofitProvider = DoubleCheck.provider(ModelModule_ProvideRetrofitFactory.create(modelModuleParam, this.provideOkHttpClientProvider));
    // The API interface captures the Retrofit provider from 411. It in turn is captured by the
    // user, reservation, explore, contacts and meetings service factories below.
    this.provideApiInterfaceProvider = DoubleCheck.provider(ModelModule_ProvideApiInterfaceFactory.create(modelModuleParam, this.provideRetrofitProvider));
    // FirebaseTokenProvider_Factory is passed without a DoubleCheck wrapper. Because
    // UserDataService itself is cached, its factory runs once, so this path obtains a token
    // provider only once per component.
    this.userDataServiceProvider = DoubleCheck.provider(UserDataService_Factory.create(this.sessionManagerProvider, FirebaseTokenProvider_Factory.create(), this.provideApiInterfaceProvider));
    // The context comes from AppModule, the one module the Builder insists on. It has to be set
    // before 415 and 417 capture it.
    this.provideContextProvider = DoubleCheck.provider(AppModule_ProvideContextFactory.create(appModuleParam));
    // Captures the context provider from 414. The manager's only consumer here is the reservation
    // service on the next line.
    this.oncePerDayEventManagerProvider = DoubleCheck.provider(OncePerDayEventManager_Factory.create(this.provideContextProvider));
    // Needs the session manager (409), the once-per-day manager (415) and the API interface (412),
    // all of which are already assigned at this point.
    this.reservationDataServiceProvider = DoubleCheck.provider(ReservationDataService_Factory.create(this.sessionManagerProvider, this.oncePerDayEventManagerProvider, this.provideApiInterfaceProvider));
    // ExploreMapper_Factory is unwrapped, but since the explore service is cached, the mapper is
    // requested only when that service is first built.
    this.exploreDataServiceProvider = DoubleCheck.provider(ExploreDataService_Factory.create(ExploreMapper_Factory.create(), this.provideContextProvider, this.provideApiInterfaceProvider));
    // No dependencies. It is cached so that the explore tab presenter and the details fragment
    // share one instance.
    this.exploreManagerProvider = DoubleCheck.provider(ExploreManager_Factory.create());
    // Captures the API interface and the session manager. The argument order here is API first,
    // which is the reverse of the user service factory.
    this.contactsDataServiceProvider = DoubleCheck.provider(ContactsDataService_Factory.create(this.provideApiInterfaceProvider, this.sessionManagerProvider));
    // Same inputs and order as the contacts service on 419.
    this.meetingsDataServiceProvider = DoubleCheck.provider(MeetingsDataService_Factory.create(this.provideApiInterfaceProvider, this.sessionManagerProvider));
    // No dependencies. It is cached, but in this graph only TabMeetingPresenter consumes it.
    this.calendarEventManagerProvider = DoubleCheck.provider(CalendarEventManager_Factory.create());
    // No dependencies. It is cached so that the add-colleague screen and both new-meeting
    // presenters share one list of colleagues.
    this.colleagueManagerProvider = DoubleCheck.provider(ColleagueManager_Factory.create());
    // Assigned last, yet still before any get can happen, because initialize finishes inside the
    // constructor.
    this.pickedWalletCardResultEmitterProvider = DoubleCheck.provider(PickedWalletCardResultEmitter_Factory.create());
  }

  @Override
  public void inject(MainActivity mainActivity) {
    // Only sets the back navigator. The activity has to call this itself, since Android creates
    // activities and this component never constructs them.
    injectMainActivity(mainActivity);
  }

  @Override
  public void inject(SplashFragment splashFragment) {
    // Gives the splash screen the session manager, user service and reservation service, all taken
    // from the cached singletons.
    injectSplashFragment(splashFragment);
  }

  @Override
  public void inject(WelcomeFragment welcomeFragment) {
    injectWelcomeFragment(welcomeFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    // Each fragment overload like this one fills in an instance that the framework already
    // created. Calling it again on the same fragment replaces freshly built presenters but leaves
    // the shared singletons the same.
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(TabExploreFragment tabExploreFragment) {
    // Receives a new TabExplorePresenter built through getTabExplorePresenter on every call.
    injectTabExploreFragment(tabExploreFragment);
  }

  @Override
  public void inject(ExploreDetailsFragment exploreDetailsFragment) {
    injectExploreDetailsFragment(exploreDetailsFragment);
  }

  @Override
  public void inject(TabHomeFragment tabHomeFragment) {
    // Receives a constructor-built TabHomePresenter, which is new on each call.
    injectTabHomeFragment(tabHomeFragment);
  }

  @Override
  public void inject(TabSignUpContainerFragment tabSignUpContainerFragment) {
    // Only the session manager is injected here, and the container fragment gets no presenter.
    injectTabSignUpContainerFragment(tabSignUpContainerFragment);
  }

  @Override
  public void inject(TabSignUpFragment tabSignUpFragment) {
    injectTabSignUpFragment(tabSignUpFragment);
  }

  @Override
  public void inject(TabVerifyFragment tabVerifyFragment) {
    // Sets both the session manager and a fresh, fully injected TabVerifyPresenter.
    injectTabVerifyFragment(tabVerifyFragment);
  }

  @Override
  public void inject(TabSocialFragment tabSocialFragment) {
    // TabSocialPresenter is created with no dependencies.
    injectTabSocialFragment(tabSocialFragment);
  }

  @Override
  public void inject(SignUpDetailsFragment signUpDetailsFragment) {
    // The fragment gets a presenter already filled through injectSignUpDetailsPresenter.
    injectSignUpDetailsFragment(signUpDetailsFragment);
  }

  @Override
  public void inject(TabContactsFragment tabContactsFragment) {
    injectTabContactsFragment(tabContactsFragment);
  }

  @Override
  public void inject(TabContactsLuxotticanFragment tabContactsLuxotticanFragment) {
    // Receives a new EmptyPresenter with no dependencies, unlike TabContactsFragment, which gets
    // the full TabContactsPresenter.
    injectTabContactsLuxotticanFragment(tabContactsLuxotticanFragment);
  }

  @Override
  public void inject(TabMeetingFragment tabMeetingFragment) {
    // Sets a fully injected TabMeetingPresenter and the session manager.
    injectTabMeetingFragment(tabMeetingFragment);
  }

  @Override
  public void inject(NewMeetingFragment newMeetingFragment) {
    // Sets a new NewMeetingPresenter and the session manager.
    injectNewMeetingFragment(newMeetingFragment);
  }

  @Override
  public void inject(NewMeetingLuxotticanFragment newMeetingLuxotticanFragment) {
    // Same shape as the NewMeetingFragment overload, but with the Luxottican presenter type.
    injectNewMeetingLuxotticanFragment(newMeetingLuxotticanFragment);
  }

  @Override
  public void inject(AddColleagueFragment addColleagueFragment) {
    // Sets a new presenter and the shared ColleagueManager. The presenter already holds that same
    // manager.
    injectAddColleagueFragment(addColleagueFragment);
  }

  @Override
  public void inject(GeneralSettingsFragment generalSettingsFragment) {
    // Sets a fresh LuxLogouter and the session manager.
    injectGeneralSettingsFragment(generalSettingsFragment);
  }

  @Override
  public void inject(SettingsFragment settingsFragment) {
    // Sets the shared back navigator and the session manager, the same pair HomeFragment gets
    // besides its icon provider.
    injectSettingsFragment(settingsFragment);
  }

  @Override
  public void inject(NotificationsSettingsFragment notificationsSettingsFragment) {
    // Sets a new presenter wrapping the reservation service.
    injectNotificationsSettingsFragment(notificationsSettingsFragment);
  }

  @Override
  public void inject(EmployeeSignInFragment employeeSignInFragment) {
    // Sets a new sign-in presenter, which brings its own new PeriodicMetadataFetcher.
    injectEmployeeSignInFragment(employeeSignInFragment);
  }

  @Override
  public void inject(AddContactDialogFragment addContactDialogFragment) {
    // The dialog gets the contacts service directly rather than through a presenter.
    injectAddContactDialogFragment(addContactDialogFragment);
  }

  @Override
  public void inject(AreaTypePickerReservationFragment areaTypePickerReservationFragment) {
    // From here through the reservation fragments, each overload injects one new presenter bound
    // to the shared reservation service. The exceptions are the service-picker, info and
    // available-area-picker presenters, which take no dependencies.
    injectAreaTypePickerReservationFragment(areaTypePickerReservationFragment);
  }

  @Override
  public void inject(ReservationListFragment reservationListFragment) {
    // Sets a new ReservationListPresenter with its own QR-code presence checker.
    injectReservationListFragment(reservationListFragment);
  }

  @Override
  public void inject(AreaPickerReservationFragment areaPickerReservationFragment) {
    // Sets a new AreaPickerReservationPresenter.
    injectAreaPickerReservationFragment(areaPickerReservationFragment);
  }

  @Override
  public void inject(
      DateTimeSlotPickerReservationFragment dateTimeSlotPickerReservationFragment) {
    // Sets a new DateTimeSlotPickerReservationPresenter.
    injectDateTimeSlotPickerReservationFragment(dateTimeSlotPickerReservationFragment);
  }

  @Override
  public void inject(SeatPickerReservationFragment seatPickerReservationFragment) {
    // Sets a new SeatPickerReservationPresenter.
    injectSeatPickerReservationFragment(seatPickerReservationFragment);
  }

  @Override
  public void inject(
      ConfirmationReservationFragment confirmationReservationFragment) {
    // Sets a new ConfirmationReservationPresenter.
    injectConfirmationReservationFragment(confirmationReservationFragment);
  }

  @Override
  public void inject(
      ServicePickerReservationFragment servicePickerReservationFragment) {
    // The presenter this receives has no dependencies at all.
    injectServicePickerReservationFragment(servicePickerReservationFragment);
  }

  @Override
  public void inject(
      AvailableAreaPickerReservationFragment availableAreaPickerReservationFragment) {
    // Sets a new AvailableAreaPickerReservationPresenter over the reservation service.
    injectAvailableAreaPickerReservationFragment(availableAreaPickerReservationFragment);
  }

  @Override
  public void inject(ReservationDetailsFragment reservationDetailsFragment) {
    // Sets the details presenter, which carries the wallet-card emitter shared with the wallet
    // tab.
    injectReservationDetailsFragment(reservationDetailsFragment);
  }

  @Override
  public void inject(ReservedSeatOnMapFragment reservedSeatOnMapFragment) {
    // Sets a new ReservedSeatOnMapPresenter.
    injectReservedSeatOnMapFragment(reservedSeatOnMapFragment);
  }

  @Override
  public void inject(ReservationInfoFragment reservationInfoFragment) {
    // The presenter this receives has no dependencies.
    injectReservationInfoFragment(reservationInfoFragment);
  }

  @Override
  public void inject(ServiceAreaTypePickerFragment serviceAreaTypePickerFragment) {
    // Sets a new ServiceAreaTypePickerPresenter.
    injectServiceAreaTypePickerFragment(serviceAreaTypePickerFragment);
  }

  @Override
  public void inject(TimeSlotWithAreaPickerFragment timeSlotWithAreaPickerFragment) {
    // Sets a new TimeSlotWithAreaPickerPresenter.
    injectTimeSlotWithAreaPickerFragment(timeSlotWithAreaPickerFragment);
  }

  @Override
  public void inject(ConfirmServiceAddingFragment confirmServiceAddingFragment) {
    // Sets a new ConfirmServiceAddingPresenter.
    injectConfirmServiceAddingFragment(confirmServiceAddingFragment);
  }

  @Override
  public void inject(AvailableAreaPickerFragment availableAreaPickerFragment) {
    // Receives a dependency-free AvailableAreaPickerPresenter, which is a different type from the
    // one used by AvailableAreaPickerReservationFragment.
    injectAvailableAreaPickerFragment(availableAreaPickerFragment);
  }

  @Override
  public void inject(NewReservationForGuestFlowFragment newReservationForGuestFlowFragment) {
    // Sets a new NewReservationForGuestFlowPresenter.
    injectNewReservationForGuestFlowFragment(newReservationForGuestFlowFragment);
  }

  @Override
  public void inject(
      NewReservationForSingleGuestFlowFragment newReservationForSingleGuestFlowFragment) {
    // Sets a new NewReservationForSingleGuestFlowPresenter.
    injectNewReservationForSingleGuestFlowFragment(newReservationForSingleGuestFlowFragment);
  }

  @Override
  public void inject(
      ReservationModificationConfirmationFragment reservationModificationConfirmationFragment) {
    // Sets a new ReservationModificationConfirmationPresenter.
    injectReservationModificationConfirmationFragment(reservationModificationConfirmationFragment);
  }

  @Override
  public void inject(ColleaguePickerFragment colleaguePickerFragment) {
    // Sets a new ColleaguePickerPresenter through the dialog base-class injector.
    injectColleaguePickerFragment(colleaguePickerFragment);
  }

  /**
   * These presenter overloads let a presenter built outside this class fill its own fields. They
   * run the same private inject methods used by the getX factories, so both paths end up with
   * identical dependencies.
   */
  @Override
  public void inject(SignUpDetailsPresenter signUpDetailsPresenter) {
    injectSignUpDetailsPresenter(signUpDetailsPresenter);
  }

  @Override
  public void inject(TabVerifyPresenter tabVerifyPresenter) {
    // A TabVerifyPresenter injected this way also receives a new LuxLogouter.
    injectTabVerifyPresenter(tabVerifyPresenter);
  }

  @Override
  public void inject(TabExplorePresenter tabExplorePresenter) {
    // Sets the shared explore service and ExploreManager on an externally created presenter.
    injectTabExplorePresenter(tabExplorePresenter);
  }

  @Override
  public void inject(TabContactsPresenter tabContactsPresenter) {
    // Sets the session manager, the contacts service and a new ContactMapper.
    injectTabContactsPresenter(tabContactsPresenter);
  }

  @Override
  public void inject(TabMeetingPresenter tabMeetingPresenter) {
    // Sets both services, two new mappers and the calendar manager.
    injectTabMeetingPresenter(tabMeetingPresenter);
  }

  @Override
  public void inject(NewMeetingPresenter newMeetingPresenter) {
    // Sets the session manager, the ColleagueManager and the meetings service.
    injectNewMeetingPresenter(newMeetingPresenter);
  }

  @Override
  public void inject(NewMeetingLuxotticanPresenter newMeetingLuxotticanPresenter) {
    // Same three fields as the NewMeetingPresenter overload.
    injectNewMeetingLuxotticanPresenter(newMeetingLuxotticanPresenter);
  }

  @Override
  public void inject(
      AreaPickerForReservationModificationFragment areaPickerForReservationModificationFragment) {
    // Sets a new AreaPickerForReservationModificationPresenter.
    injectAreaPickerForReservationModificationFragment(areaPickerForReservationModificationFragment);
  }

  @Override
  public void inject(TabWalletFragment tabWalletFragment) {
    // Sets the wallet presenter, which holds the cached card emitter.
    injectTabWalletFragment(tabWalletFragment);
  }

  @Override
  public void inject(DataService dataService) {
    // Java picks an overload by the argument's static type. So a UserDataService,
    // ContactsDataService or MeetingsDataService passed through a variable typed DataService lands
    // here and gets only the API interface, not the extra session manager set by its own overload.
    injectDataService(dataService);
  }

  @Override
  public void inject(UserDataService userDataService) {
    // Sets only the inherited API interface. The session manager and token provider reach a
    // UserDataService through its factory in initialize, not through this path.
    injectUserDataService(userDataService);
  }

  @Override
  public void inject(ContactsDataService contactsDataService) {
    // Sets the API interface and then the session manager.
    injectContactsDataService(contactsDataService);
  }

  @Override
  public void inject(MeetingsDataService meetingsDataService) {
    // Sets the API interface and then the session manager.
    injectMeetingsDataService(meetingsDataService);
  }

  @Override
  public void inject(PeriodicMetadataFetcher.Worker worker) {
    // The Worker is created outside this component, so it receives its reservation service and
    // session manager by field injection.
    injectWorker(worker);
  }

  /**
   * The returned instance is the same object that was passed in. Callers here ignore the return
   * value, and it exists only for chaining.
   */
  private MainActivity injectMainActivity(MainActivity mainActivity) {
    // Every activity injection receives the one cached navigator, never a new one.
    MainActivity_MembersInjector.injectBackNavigator(mainActivity, provideNavigatorProvider.get())
        ;
    return mainActivity;
  }

  private SplashFragment injectSplashFragment(SplashFragment splashFragment) {
    // All three values come from DoubleCheck providers, so the splash screen sees the same
    // instances that later screens get.
    SplashFragment_MembersInjector.injectSessionManager(splashFragment, sessionManagerProvider.get());
    SplashFragment_MembersInjector.injectUserDataService(splashFragment, userDataServiceProvider.get());
    SplashFragment_MembersInjector.injectReservationDataService(splashFragment, reservationDataServiceProvider.get());
    return splashFragment;
  }

  private WelcomeFragment injectWelcomeFragment(WelcomeFragment welcomeFragment) {
    WelcomeFragment_MembersInjector.injectSessionManager(welcomeFragment, sessionManagerProvider.get());
    return welcomeFragment;
  }

  private HomeFragment injectHomeFragment(HomeFragment homeFragment) {
    HomeFragment_MembersInjector.injectBackNavigator(homeFragment, provideNavigatorProvider.get());
    HomeFragment_MembersInjector.injectSessionManager(homeFragment, sessionManagerProvider.get());
    // A new LuxOptionMenuIconProvider is built for each HomeFragment injection. It is the only
    // dependency of this fragment that is not cached.
    HomeFragment_MembersInjector.injectOptionMenuIconProvider(homeFragment, new LuxOptionMenuIconProvider());
    return homeFragment;
  }

  /**
   * Shared by getTabExplorePresenter and the public presenter overload, so both creation paths set
   * exactly these two fields.
   */
  private TabExplorePresenter injectTabExplorePresenter(TabExplorePresenter instance) {
    TabExplorePresenter_MembersInjector.injectExploreDataService(instance, exploreDataServiceProvider.get());
    TabExplorePresenter_MembersInjector.injectExploreManager(instance, exploreManagerProvider.get());
    return instance;
  }

  private TabExploreFragment injectTabExploreFragment(TabExploreFragment tabExploreFragment) {
    // Each injection replaces the fragment's presenter with a new one, while the explore service
    // and manager inside it stay the same.
    TabExploreFragment_MembersInjector.injectPresenter(tabExploreFragment, getTabExplorePresenter());
    return tabExploreFragment;
  }

  private ExploreDetailsFragment injectExploreDetailsFragment(
      ExploreDetailsFragment exploreDetailsFragment) {
    // ExploreDetailsPresenter is built with no dependencies. The fragment itself holds the
    // ExploreManager that it shares with TabExplorePresenter.
    ExploreDetailsFragment_MembersInjector.injectPresenter(exploreDetailsFragment, new ExploreDetailsPresenter());
    ExploreDetailsFragment_MembersInjector.injectExploreManager(exploreDetailsFragment, exploreManagerProvider.get());
    return exploreDetailsFragment;
  }

  private TabHomeFragment injectTabHomeFragment(TabHomeFragment tabHomeFragment) {
    // The presenter is built by constructor, so it needs no separate injection step.
    TabHomeFragment_MembersInjector.injectPresenter(tabHomeFragment, getTabHomePresenter());
    return tabHomeFragment;
  }

  private TabSignUpContainerFragment injectTabSignUpContainerFragment(
      TabSignUpContainerFragment tabSignUpContainerFragment) {
    // The only field set on the sign-up container is the session manager.
    TabSignUpContainerFragment_MembersInjector.injectSessionManager(tabSignUpContainerFragment, sessionManagerProvider.get());
    return tabSignUpContainerFragment;
  }

  private TabSignUpFragment injectTabSignUpFragment(TabSignUpFragment tabSignUpFragment) {
    // The presenter is new and carries a new LuxLoginOptionsProvider.
    TabSignUpFragment_MembersInjector.injectPresenter(tabSignUpFragment, getTabSignUpPresenter());
    return tabSignUpFragment;
  }

  /**
   * Used both by getTabVerifyPresenter and by the public overload. Each pass creates a new
   * LuxLogouter, so re-injecting a presenter swaps its logouter while the user service and session
   * manager stay the same.
   */
  private TabVerifyPresenter injectTabVerifyPresenter(TabVerifyPresenter instance) {
    TabVerifyPresenter_MembersInjector.injectUserDataService(instance, userDataServiceProvider.get());
    TabVerifyPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    TabVerifyPresenter_MembersInjector.injectLogouter(instance, getLuxLogouter());
    return instance;
  }

  private TabVerifyFragment injectTabVerifyFragment(TabVerifyFragment tabVerifyFragment) {
    // The fragment and its presenter each hold the session manager, and both references point to
    // one cached instance.
    TabVerifyFragment_MembersInjector.injectSessionManager(tabVerifyFragment, sessionManagerProvider.get());
    TabVerifyFragment_MembersInjector.injectPresenter(tabVerifyFragment, getTabVerifyPresenter());
    return tabVerifyFragment;
  }

  private TabSocialFragment injectTabSocialFragment(TabSocialFragment tabSocialFragment) {
    // TabSocialPresenter takes no dependencies.
    TabSocialFragment_MembersInjector.injectPresenter(tabSocialFragment, new TabSocialPresenter());
    return tabSocialFragment;
  }

  /**
   * Fills the two fields of a sign-up presenter, whether it came from the factory or from outside.
   */
  private SignUpDetailsPresenter injectSignUpDetailsPresenter(SignUpDetailsPresenter instance) {
    SignUpDetailsPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    SignUpDetailsPresenter_MembersInjector.injectUserDataService(instance, userDataServiceProvider.get());
    return instance;
  }

  private SignUpDetailsFragment injectSignUpDetailsFragment(
      SignUpDetailsFragment signUpDetailsFragment) {
    // The presenter arrives already injected through getSignUpDetailsPresenter.
    SignUpDetailsFragment_MembersInjector.injectPresenter(signUpDetailsFragment, getSignUpDetailsPresenter());
    return signUpDetailsFragment;
  }

  /**
   * A new ContactMapper is made per injection, and TabMeetingPresenter gets its own separate one.
   * Mappers are never shared between presenters.
   */
  private TabContactsPresenter injectTabContactsPresenter(TabContactsPresenter instance) {
    TabContactsPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    TabContactsPresenter_MembersInjector.injectContactsDataService(instance, contactsDataServiceProvider.get());
    TabContactsPresenter_MembersInjector.injectContactMapper(instance, new ContactMapper());
    return instance;
  }

  private TabContactsFragment injectTabContactsFragment(TabContactsFragment tabContactsFragment) {
    // Receives a new, fully injected contacts presenter.
    TabContactsFragment_MembersInjector.injectPresenter(tabContactsFragment, getTabContactsPresenter());
    return tabContactsFragment;
  }

  private TabContactsLuxotticanFragment injectTabContactsLuxotticanFragment(
      TabContactsLuxotticanFragment tabContactsLuxotticanFragment) {
    // EmptyPresenter is created with no dependencies.
    TabContactsLuxotticanFragment_MembersInjector.injectPresenter(tabContactsLuxotticanFragment, new EmptyPresenter());
    return tabContactsLuxotticanFragment;
  }

  /**
   * The meeting and contact mappers are new objects, while the two data services and the calendar
   * manager are the component's cached singletons.
   */
  private TabMeetingPresenter injectTabMeetingPresenter(TabMeetingPresenter instance) {
    TabMeetingPresenter_MembersInjector.injectMeetingsDataService(instance, meetingsDataServiceProvider.get());
    TabMeetingPresenter_MembersInjector.injectContactsDataService(instance, contactsDataServiceProvider.get());
    TabMeetingPresenter_MembersInjector.injectMeetingMapper(instance, new MeetingMapper());
    TabMeetingPresenter_MembersInjector.injectContactMapper(instance, new ContactMapper());
    TabMeetingPresenter_MembersInjector.injectCalendarEventManager(instance, calendarEventManagerProvider.get());
    return instance;
  }

  private TabMeetingFragment injectTabMeetingFragment(TabMeetingFragment tabMeetingFragment) {
    // The fragment gets both a new presenter and the shared session manager.
    TabMeetingFragment_MembersInjector.injectPresenter(tabMeetingFragment, getTabMeetingPresenter());
    TabMeetingFragment_MembersInjector.injectSessionManager(tabMeetingFragment, sessionManagerProvider.get());
    return tabMeetingFragment;
  }

  private NewMeetingPresenter injectNewMeetingPresenter(NewMeetingPresenter instance) {
    NewMeetingPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    // The field called contact manager is filled with the cached ColleagueManager, the same object
    // given to the add-colleague screen.
    NewMeetingPresenter_MembersInjector.injectContactManager(instance, colleagueManagerProvider.get());
    NewMeetingPresenter_MembersInjector.injectMeetingsDataService(instance, meetingsDataServiceProvider.get());
    return instance;
  }

  private NewMeetingFragment injectNewMeetingFragment(NewMeetingFragment newMeetingFragment) {
    // Each injection gives the fragment a new NewMeetingPresenter.
    NewMeetingFragment_MembersInjector.injectPresenter(newMeetingFragment, getNewMeetingPresenter());
    NewMeetingFragment_MembersInjector.injectSessionManager(newMeetingFragment, sessionManagerProvider.get());
    return newMeetingFragment;
  }

  private NewMeetingLuxotticanPresenter injectNewMeetingLuxotticanPresenter(
      NewMeetingLuxotticanPresenter instance) {
    // Identical wiring to injectNewMeetingPresenter, applied to the Luxottican presenter type.
    NewMeetingLuxotticanPresenter_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    NewMeetingLuxotticanPresenter_MembersInjector.injectContactManager(instance, colleagueManagerProvider.get());
    NewMeetingLuxotticanPresenter_MembersInjector.injectMeetingsDataService(instance, meetingsDataServiceProvider.get());
    return instance;
  }

  private NewMeetingLuxotticanFragment injectNewMeetingLuxotticanFragment(
      NewMeetingLuxotticanFragment newMeetingLuxotticanFragment) {
    // Each injection gives the fragment a new Luxottican meeting presenter.
    NewMeetingLuxotticanFragment_MembersInjector.injectPresenter(newMeetingLuxotticanFragment, getNewMeetingLuxotticanPresenter());
    NewMeetingLuxotticanFragment_MembersInjector.injectSessionManager(newMeetingLuxotticanFragment, sessionManagerProvider.get());
    return newMeetingLuxotticanFragment;
  }

  private AddColleagueFragment injectAddColleagueFragment(AddColleagueFragment addColleagueFragment) {
    // The presenter built here already holds the ColleagueManager passed on the next line, so the
    // fragment and the presenter share it.
    AddColleagueFragment_MembersInjector.injectPresenter(addColleagueFragment, getAddColleaguePresenter());
    AddColleagueFragment_MembersInjector.injectContactManager(addColleagueFragment, colleagueManagerProvider.get());
    return addColleagueFragment;
  }

  private GeneralSettingsFragment injectGeneralSettingsFragment(
      GeneralSettingsFragment generalSettingsFragment) {
    // This logouter is separate from the one in TabVerifyPresenter, but both wrap the same
    // services.
    GeneralSettingsFragment_MembersInjector.injectLogouter(generalSettingsFragment, getLuxLogouter());
    GeneralSettingsFragment_MembersInjector.injectSessionManager(generalSettingsFragment, sessionManagerProvider.get());
    return generalSettingsFragment;
  }

  private SettingsFragment injectSettingsFragment(SettingsFragment settingsFragment) {
    // Gets the same navigator as MainActivity and HomeFragment.
    SettingsFragment_MembersInjector.injectBackNavigator(settingsFragment, provideNavigatorProvider.get());
    SettingsFragment_MembersInjector.injectSessionManager(settingsFragment, sessionManagerProvider.get());
    return settingsFragment;
  }

  private NotificationsSettingsFragment injectNotificationsSettingsFragment(
      NotificationsSettingsFragment notificationsSettingsFragment) {
    // Sets a new NotificationsSettingsPresenter.
    NotificationsSettingsFragment_MembersInjector.injectPresenter(notificationsSettingsFragment, getNotificationsSettingsPresenter());
    return notificationsSettingsFragment;
  }

  private EmployeeSignInFragment injectEmployeeSignInFragment(
      EmployeeSignInFragment employeeSignInFragment) {
    // Sets a new EmployeeSignInPresenter.
    EmployeeSignInFragment_MembersInjector.injectPresenter(employeeSignInFragment, getEmployeeSignInPresenter());
    return employeeSignInFragment;
  }

  private AddContactDialogFragment injectAddContactDialogFragment(
      AddContactDialogFragment addContactDialogFragment) {
    // The dialog talks to the contacts service directly, with no presenter in between.
    AddContactDialogFragment_MembersInjector.injectContactDataService(addContactDialogFragment, contactsDataServiceProvider.get());
    return addContactDialogFragment;
  }

  private AreaTypePickerReservationFragment injectAreaTypePickerReservationFragment(
      AreaTypePickerReservationFragment areaTypePickerReservationFragment) {
    // Sets a new AreaTypePickerReservationPresenter.
    AreaTypePickerReservationFragment_MembersInjector.injectPresenter(areaTypePickerReservationFragment, getAreaTypePickerReservationPresenter());
    return areaTypePickerReservationFragment;
  }

  private ReservationListFragment injectReservationListFragment(
      ReservationListFragment reservationListFragment) {
    // Sets a new ReservationListPresenter.
    ReservationListFragment_MembersInjector.injectPresenter(reservationListFragment, getReservationListPresenter());
    return reservationListFragment;
  }

  private AreaPickerReservationFragment injectAreaPickerReservationFragment(
      AreaPickerReservationFragment areaPickerReservationFragment) {
    // Sets a new AreaPickerReservationPresenter.
    AreaPickerReservationFragment_MembersInjector.injectPresenter(areaPickerReservationFragment, getAreaPickerReservationPresenter());
    return areaPickerReservationFragment;
  }

  private DateTimeSlotPickerReservationFragment injectDateTimeSlotPickerReservationFragment(
      DateTimeSlotPickerReservationFragment dateTimeSlotPickerReservationFragment) {
    // Sets a new DateTimeSlotPickerReservationPresenter.
    DateTimeSlotPickerReservationFragment_MembersInjector.injectPresenter(dateTimeSlotPickerReservationFragment, getDateTimeSlotPickerReservationPresenter());
    return dateTimeSlotPickerReservationFragment;
  }

  private SeatPickerReservationFragment injectSeatPickerReservationFragment(
      SeatPickerReservationFragment seatPickerReservationFragment) {
    // Sets a new SeatPickerReservationPresenter.
    SeatPickerReservationFragment_MembersInjector.injectPresenter(seatPickerReservationFragment, getSeatPickerReservationPresenter());
    return seatPickerReservationFragment;
  }

  private ConfirmationReservationFragment injectConfirmationReservationFragment(
      ConfirmationReservationFragment confirmationReservationFragment) {
    // Sets a new ConfirmationReservationPresenter.
    ConfirmationReservationFragment_MembersInjector.injectPresenter(confirmationReservationFragment, getConfirmationReservationPresenter());
    return confirmationReservationFragment;
  }

  private ServicePickerReservationFragment injectServicePickerReservationFragment(
      ServicePickerReservationFragment servicePickerReservationFragment) {
    // Unlike its neighbours, this presenter is created with new and receives no services.
    ServicePickerReservationFragment_MembersInjector.injectPresenter(servicePickerReservationFragment, new ServicePickerReservationPresenter());
    return servicePickerReservationFragment;
  }

  private AvailableAreaPickerReservationFragment injectAvailableAreaPickerReservationFragment(
      AvailableAreaPickerReservationFragment availableAreaPickerReservationFragment) {
    // Sets a new AvailableAreaPickerReservationPresenter.
    AvailableAreaPickerReservationFragment_MembersInjector.injectPresenter(availableAreaPickerReservationFragment, getAvailableAreaPickerReservationPresenter());
    return availableAreaPickerReservationFragment;
  }

  private ReservationDetailsFragment injectReservationDetailsFragment(
      ReservationDetailsFragment reservationDetailsFragment) {
    // Sets a new ReservationDetailsPresenter.
    ReservationDetailsFragment_MembersInjector.injectPresenter(reservationDetailsFragment, getReservationDetailsPresenter());
    return reservationDetailsFragment;
  }

  private ReservedSeatOnMapFragment injectReservedSeatOnMapFragment(
      ReservedSeatOnMapFragment reservedSeatOnMapFragment) {
    // Sets a new ReservedSeatOnMapPresenter.
    ReservedSeatOnMapFragment_MembersInjector.injectPresenter(reservedSeatOnMapFragment, getReservedSeatOnMapPresenter());
    return reservedSeatOnMapFragment;
  }

  private ReservationInfoFragment injectReservationInfoFragment(
      ReservationInfoFragment reservationInfoFragment) {
    // ReservationInfoPresenter is created with no dependencies.
    ReservationInfoFragment_MembersInjector.injectPresenter(reservationInfoFragment, new ReservationInfoPresenter());
    return reservationInfoFragment;
  }

  private ServiceAreaTypePickerFragment injectServiceAreaTypePickerFragment(
      ServiceAreaTypePickerFragment serviceAreaTypePickerFragment) {
    // Sets a new ServiceAreaTypePickerPresenter.
    ServiceAreaTypePickerFragment_MembersInjector.injectPresenter(serviceAreaTypePickerFragment, getServiceAreaTypePickerPresenter());
    return serviceAreaTypePickerFragment;
  }

  private TimeSlotWithAreaPickerFragment injectTimeSlotWithAreaPickerFragment(
      TimeSlotWithAreaPickerFragment timeSlotWithAreaPickerFragment) {
    // Sets a new TimeSlotWithAreaPickerPresenter.
    TimeSlotWithAreaPickerFragment_MembersInjector.injectPresenter(timeSlotWithAreaPickerFragment, getTimeSlotWithAreaPickerPresenter());
    return timeSlotWithAreaPickerFragment;
  }

  private ConfirmServiceAddingFragment injectConfirmServiceAddingFragment(
      ConfirmServiceAddingFragment confirmServiceAddingFragment) {
    // Sets a new ConfirmServiceAddingPresenter.
    ConfirmServiceAddingFragment_MembersInjector.injectPresenter(confirmServiceAddingFragment, getConfirmServiceAddingPresenter());
    return confirmServiceAddingFragment;
  }

  private AvailableAreaPickerFragment injectAvailableAreaPickerFragment(
      AvailableAreaPickerFragment availableAreaPickerFragment) {
    // AvailableAreaPickerPresenter takes no dependencies, in contrast with
    // AvailableAreaPickerReservationPresenter.
    AvailableAreaPickerFragment_MembersInjector.injectPresenter(availableAreaPickerFragment, new AvailableAreaPickerPresenter());
    return availableAreaPickerFragment;
  }

  private NewReservationForGuestFlowFragment injectNewReservationForGuestFlowFragment(
      NewReservationForGuestFlowFragment newReservationForGuestFlowFragment) {
    // Sets a new NewReservationForGuestFlowPresenter.
    NewReservationForGuestFlowFragment_MembersInjector.injectPresenter(newReservationForGuestFlowFragment, getNewReservationForGuestFlowPresenter());
    return newReservationForGuestFlowFragment;
  }

  private NewReservationForSingleGuestFlowFragment injectNewReservationForSingleGuestFlowFragment(
      NewReservationForSingleGuestFlowFragment newReservationForSingleGuestFlowFragment) {
    // Sets a new NewReservationForSingleGuestFlowPresenter.
    NewReservationForSingleGuestFlowFragment_MembersInjector.injectPresenter(newReservationForSingleGuestFlowFragment, getNewReservationForSingleGuestFlowPresenter());
    return newReservationForSingleGuestFlowFragment;
  }

  private ReservationModificationConfirmationFragment injectReservationModificationConfirmationFragment(
      ReservationModificationConfirmationFragment reservationModificationConfirmationFragment) {
    // Sets a new ReservationModificationConfirmationPresenter.
    ReservationModificationConfirmationFragment_MembersInjector.injectPresenter(reservationModificationConfirmationFragment, getReservationModificationConfirmationPresenter());
    return reservationModificationConfirmationFragment;
  }

  private ColleaguePickerFragment injectColleaguePickerFragment(
      ColleaguePickerFragment colleaguePickerFragment) {
    // The presenter field is set through the PresenterFullScreenDialogFragment injector, which
    // means it lives on that dialog base type rather than on ColleaguePickerFragment itself.
    PresenterFullScreenDialogFragment_MembersInjector.injectPresenter(colleaguePickerFragment, getColleaguePickerPresenter());
    return colleaguePickerFragment;
  }

  private AreaPickerForReservationModificationFragment injectAreaPickerForReservationModificationFragment(
      AreaPickerForReservationModificationFragment areaPickerForReservationModificationFragment) {
    // Sets a new AreaPickerForReservationModificationPresenter.
    AreaPickerForReservationModificationFragment_MembersInjector.injectPresenter(areaPickerForReservationModificationFragment, getAreaPickerForReservationModificationPresenter());
    return areaPickerForReservationModificationFragment;
  }

  private TabWalletFragment injectTabWalletFragment(TabWalletFragment tabWalletFragment) {
    // Sets a new wallet presenter holding the shared card emitter.
    TabWalletFragment_MembersInjector.injectPresenter(tabWalletFragment, getTabWalletPresenter());
    return tabWalletFragment;
  }

  /**
   * Sets only the API interface field declared by the DataService base. The subtype methods below
   * call the same injector first and then add their own fields.
   */
  private DataService injectDataService(DataService instance) {
    DataService_MembersInjector.injectApiInterface(instance, provideApiInterfaceProvider.get());
    return instance;
  }

  /**
   * Only the base-class field is set here, and UserDataService gets no extra field injection.
   */
  private UserDataService injectUserDataService(UserDataService instance) {
    DataService_MembersInjector.injectApiInterface(instance, provideApiInterfaceProvider.get());
    return instance;
  }

  /**
   * Sets the base API field first and then the session manager declared by ContactsDataService.
   */
  private ContactsDataService injectContactsDataService(ContactsDataService instance) {
    DataService_MembersInjector.injectApiInterface(instance, provideApiInterfaceProvider.get());
    ContactsDataService_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Same pattern as the contacts service: the base API field first, then the MeetingsDataService
   * session manager.
   */
  private MeetingsDataService injectMeetingsDataService(MeetingsDataService instance) {
    DataService_MembersInjector.injectApiInterface(instance, provideApiInterfaceProvider.get());
    MeetingsDataService_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Takes both values from cached providers, so the background worker shares the reservation
   * service and session manager with the visible screens.
   */
  private PeriodicMetadataFetcher.Worker injectWorker(PeriodicMetadataFetcher.Worker instance) {
    PeriodicMetadataFetcher_Worker_MembersInjector.injectReservationDataService(instance, reservationDataServiceProvider.get());
    PeriodicMetadataFetcher_Worker_MembersInjector.injectSessionManager(instance, sessionManagerProvider.get());
    return instance;
  }

  /**
   * Collects modules before the component exists. Every module field starts as null, and build
   * fills in defaults for the optional ones.
   */
  public static final class Builder {
    /**
     * Optional. When left null, build replaces it with new ViewModule().
     */
    private ViewModule viewModule;

    /**
     * Required. build rejects a builder on which this was never set.
     */
    private AppModule appModule;

    /**
     * Optional. When left null, build replaces it with new ModelModule().
     */
    private ModelModule modelModule;

    private Builder() {
    }

    /**
     * Accepts a PresenterModule and rejects null, but keeps no reference to it, so calling this
     * has no effect on the graph.
     */
    @Deprecated
    public Builder presenterModule(PresenterModule presenterModule) {
      Preconditions.checkNotNull(presenterModule);
      return this;
    }

    public Builder viewModule(ViewModule viewModule) {
      // Rejects null through Dagger's Preconditions.checkNotNull. Calling this again replaces the
      // earlier module.
      this.viewModule = Preconditions.checkNotNull(viewModule);
      return this;
    }

    public Builder modelModule(ModelModule modelModule) {
      // Rejects null. A module supplied here replaces the default that build would otherwise
      // create.
      this.modelModule = Preconditions.checkNotNull(modelModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      // Rejects null. This is the one setter that must be called before build.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Fails through Preconditions.checkBuilderRequirement when appModule is missing. It defaults
     * the other two modules and then hands all three to the constructor, which runs initialize.
     */
    public AppComponent build() {
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // With no custom ModelModule, the network chain (OkHttp client, Retrofit, API interface)
      // comes from a default-constructed module.
      if (modelModule == null) {
        this.modelModule = new ModelModule();
      }
      // With no custom ViewModule, the navigator comes from a default-constructed module.
      if (viewModule == null) {
        this.viewModule = new ViewModule();
      }
      // Each build call creates a separate component with its own set of cached singletons, even
      // when the same modules are passed in.
      return new DaggerAppComponent(appModule, modelModule, viewModule);
    }
  }
}
