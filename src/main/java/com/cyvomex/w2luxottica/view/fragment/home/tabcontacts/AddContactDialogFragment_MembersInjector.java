/*
 * Fills the dialog's contact-service field from a provider. injectMembers asks the provider for a
 * value on each call and assigns it through the static helper, which can also be called directly
 * with a service obtained elsewhere.
 */
package com.cyvomex.w2luxottica.view.fragment.home.tabcontacts;

import com.cyvomex.w2luxottica.model.data.service.ContactsDataService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddContactDialogFragment_MembersInjector implements MembersInjector<AddContactDialogFragment> {
  private final Provider<ContactsDataService> contactDataServiceProvider;

  public AddContactDialogFragment_MembersInjector(Provider<ContactsDataService> contactDataServiceProvider) {
    this.contactDataServiceProvider = contactDataServiceProvider;
  }

  public static MembersInjector<AddContactDialogFragment> create(Provider<ContactsDataService> contactDataServiceProvider) {
    return new AddContactDialogFragment_MembersInjector(contactDataServiceProvider);
  }

  @Override
  public void injectMembers(AddContactDialogFragment instance) {
    injectContactDataService(instance, contactDataServiceProvider.get());
  }

  public static void injectContactDataService(AddContactDialogFragment instance, ContactsDataService contactDataService) {
    // Writes the protected field directly, which works because this class is in the same package.
    instance.contactDataService = contactDataService;
  }
}
