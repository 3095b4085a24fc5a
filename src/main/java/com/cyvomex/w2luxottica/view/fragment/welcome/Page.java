/*
 * Enumerates the seven pages of the how-it-works walkthrough. Each page has its own layout
 * resource and a fixed index from 0 to 6 that matches declaration order. Each constant overrides
 * the two abstract methods. get maps an index back to its constant, so the pager and the page
 * fragments can pass a plain int around. Positions must stay unique and contiguous, because
 * WelcomeFragment treats values().length - 1 as the index of the last page.
 */
package com.cyvomex.w2luxottica.view.fragment.welcome;

import com.cyvomex.w2luxottica.R;
import com.cyvomex.w2luxottica.view.exception.NoDataException;

public enum Page {

    WELCOME {
        @Override
        public int layout() {
            return R.layout.fragment_how_it_works_welcome;
        }

        @Override
        public int position() {
            return 0;
        }
    },
    REGISTRATION {
        @Override
        public int layout() {
            return R.layout.fragment_how_it_works_register;
        }

        @Override
        public int position() {
            return 1;
        }
    },
    ADD_CONTACT {
        @Override
        public int layout() {
            return R.layout.fragment_how_it_works_add_contact;
        }

        @Override
        public int position() {
            return 2;
        }
    },
    MEETING {
        @Override
        public int layout() {
            return R.layout.fragment_how_it_works_meeting;
        }

        @Override
        public int position() {
            return 3;
        }
    },
    VALIDATION_PRESENCE {
        @Override
        public int layout() {
            return R.layout.fragment_how_it_works_validation_presence;
        }

        @Override
        public int position() {
            return 4;
        }
    },
    STORIES_AND_SOCIAL {
        @Override
        public int layout() {
            return R.layout.fragment_how_it_works_stories_and_social;
        }

        @Override
        public int position() {
            return 5;
        }
    },
    THANKS {
        @Override
        public int layout() {
            return R.layout.fragment_how_it_works_thanks;
        }

        @Override
        public int position() {
            // THANKS must keep the highest position, since the host fragment shows its close label
            // only on index values().length - 1, which is 6 here.
            return 6;
        }
    };

    /**
     * @return layout res id
     */
    public abstract int layout();

    /**
     * @return position of current page
     */
    public abstract int position();

    /**
     * @param position position of current page
     * @return Page
     */
    public static Page get(int position) {
        // Scans values() in declaration order and returns the first constant whose position()
        // equals the argument, so if two constants shared a position the earlier one would win.
        // Example: get(3) checks WELCOME, REGISTRATION and ADD_CONTACT, then returns MEETING.
        for (Page page : values()) {
            if (page.position() == position) {
                return page;
            }
        }
        // Any index with no matching page, such as 7 or -1, ends up here, and the message carries
        // that index, for example "WelcomePage7".
        throw new NoDataException("WelcomePage" + position);
    }
}
