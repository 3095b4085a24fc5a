package com.cyvomex.w2luxottica.presenter.viewobject;

import java.io.Serializable;

import lombok.Getter;
import lombok.ToString;

/**
 * A person the user knows: a contact of a visitor, or a colleague invited to a meeting. Kept
 * through Paper and passed in fragment arguments, hence Serializable.
 */
@Getter
@ToString
public class Contact implements Serializable {

    private final String firstName;

    private final String lastName;

    private final String email;

    /**
     * For fragment arguments every field must be Serializable too, ContactStatus included.
     */
    private final ContactStatus contactStatus;

    /**
     * status is the server's string (see ContactStatus.get); null or unknown means not confirmed.
     */
    public Contact(String firstName, String lastName, String email, String status) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.email = email;
        // The server's string is converted once here and not kept, so it cannot be recovered
        // later.
        this.contactStatus = ContactStatus.get(status);
    }
}
