/*
 * Tracks colleagues in two lists matched by email without regard to case: a session list that
 * starts empty and is never saved, and a cached list loaded from Paper and rewritten on each add.
 * addNewColleague upserts into both, the lookup methods search only the session list, and clear
 * empties only the session list.
 */
package com.cyvomex.w2luxottica.another.manager;

import com.cyvomex.w2luxottica.presenter.viewobject.Contact;

import io.paperdb.Paper;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ColleagueManager {
    private static final String TAG = "ColleagueManager";

    private static final String KEY_COLLEAGUE_LIST = TAG + "_" + "KEY_COLLEAGUE_LIST";

    private List<Contact> colleagueList = new ArrayList<>();

    /**
     * Field initializers run before the empty constructor, so the cached list is read from storage
     * as the instance is created, or starts as a new empty list when nothing is stored.
     */
    private List<Contact> cachedColleagueList = Paper.book().read(KEY_COLLEAGUE_LIST, new ArrayList<>());

    @Inject
    public ColleagueManager() {

    }

    public List<Contact> getColleagueList() {
        return colleagueList;
    }

    /**
     * Every stored contact needs a non-null email, because equalsIgnoreCase is called on it; the
     * cached list is not consulted.
     */
    public boolean isColleagueAlreadyAdded(Contact contact) {
        for (Contact colleague : colleagueList) {
            if (colleague.getEmail().equalsIgnoreCase(contact.getEmail())) {
                return true;
            }
        }

        return false;
    }

    public boolean isColleagueWithProvidedEmailAlreadyAdded(String email) {
        for (Contact contact : colleagueList) {
            if (contact.getEmail().equalsIgnoreCase(email)) {
                return true;
            }
        }

        return false;
    }

    public void addNewColleague(Contact newlyAddedColleague) {
        // replace the colleague with the same email if already added
        boolean isFound = false;
        for (int i = 0; i < this.colleagueList.size(); i++) {
            Contact contact = this.colleagueList.get(i);

            String email = contact.getEmail();
            if (email.equalsIgnoreCase(newlyAddedColleague.getEmail())) {
                colleagueList.set(i, newlyAddedColleague);
                isFound = true;
                break;
            }
        }

        // if new colleague
        if (!isFound) colleagueList.add(newlyAddedColleague);

        // same for the cached colleague list
        isFound = false;
        for (int i = 0; i < this.cachedColleagueList.size(); i++) {
            Contact contact = this.cachedColleagueList.get(i);

            String email = contact.getEmail();
            if (email.equalsIgnoreCase(newlyAddedColleague.getEmail())) {
                cachedColleagueList.set(i, newlyAddedColleague);
                isFound = true;
                break;
            }
        }

        // if added user is new
        if (!isFound) cachedColleagueList.add(newlyAddedColleague);

        // Only the cached list is written, so the session list is lost when a new instance is
        // created.
        Paper.book().write(KEY_COLLEAGUE_LIST, cachedColleagueList);
    }

    public void clear() {
        colleagueList.clear();
    }

    public List<Contact> getCachedColleagueList() {
        return cachedColleagueList;
    }
}
