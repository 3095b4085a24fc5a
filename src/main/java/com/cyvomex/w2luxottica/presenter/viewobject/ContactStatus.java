/*
 * Two contact states, each of whose key is its own constant name.
 */
package com.cyvomex.w2luxottica.presenter.viewobject;

public enum ContactStatus {

    CONFIRMED {
        @Override
        public String key() {
            return "CONFIRMED";
        }
    },
    NOT_CONFIRMED {
        @Override
        public String key() {
            return "NOT_CONFIRMED";
        }
    };

    /**
     * Matches case-insensitively, so "confirmed" gives CONFIRMED; any unmatched key, including
     * null, falls back to NOT_CONFIRMED.
     */
    public static ContactStatus get(String key) {
        for (ContactStatus value : values()) {
            if (value.key().equalsIgnoreCase(key)) {
                return value;
            }
        }
        return NOT_CONFIRMED;
    }

    public abstract String key();
}
