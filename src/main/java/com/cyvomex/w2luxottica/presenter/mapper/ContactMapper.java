/*
 * Turns a map of contact DTOs into a flat list of Contact view objects, as a Func1 for RxJava map
 * steps. The map keys are ignored, and the list follows the map's iteration order.
 */
package com.cyvomex.w2luxottica.presenter.mapper;

import com.cyvomex.w2luxottica.another.util.L;
import com.cyvomex.w2luxottica.model.dto.ContactDto;
import com.cyvomex.w2luxottica.presenter.viewobject.Contact;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.functions.Func1;

public class ContactMapper implements Func1<Map<String, ContactDto>, List<Contact>> {

    /**
     * An empty injectable constructor, so Dagger can supply the mapper without a module method.
     */
    @Inject
    public ContactMapper() {
    }

    @Override
    public List<Contact> call(Map<String, ContactDto> response) {
        List<Contact> viewModelList = new ArrayList<>();
        try {
            for (Map.Entry<String, ContactDto> entry : response.entrySet()) {
                ContactDto visitorDto = entry.getValue();
                Contact contact =
                    new Contact(visitorDto.getFirstname(),
                        visitorDto.getLastname(),
                        visitorDto.getMail(),
                        visitorDto.getStatus());

                viewModelList.add(contact);
            }
        } catch (NullPointerException ex) {
            // If the map or an entry value is null, the error is logged and the contacts built so
            // far are returned, so the caller gets a partial or empty list instead of an
            // exception.
            L.printStackTrace(ex);
        }
        return viewModelList;
    }
}
