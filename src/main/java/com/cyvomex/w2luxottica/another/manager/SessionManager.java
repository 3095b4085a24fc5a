/*
 * Holds the current user's profile, access token and session state in memory, with each profile
 * field and the token mirrored to the default SharedPreferences. The constructor reads the stored
 * values back once, each setter updates its field and then saves it with apply, and clearSession
 * resets everything. The session state is never saved, so every new instance starts as
 * NOT_REGISTERED whatever was stored.
 */
package com.cyvomex.w2luxottica.another.manager;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.cyvomex.w2luxottica.another.App;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SessionManager {
    private static final String TAG = "SessionManager";

    private static final String KEY_VISITOR = TAG + "_" + "KEY_VISITOR_KEY";
    private static final String KEY_COMPANY = TAG + "_" + "KEY_COMPANY";
    private static final String KEY_FIRST_NAME = TAG + "_" + "KEY_FIRST_NAME";
    private static final String KEY_LAST_NAME = TAG + "_" + "KEY_LAST_NAME";
    private static final String KEY_KIND = TAG + "_" + "KEY_KIND";
    private static final String KEY_ACCESS_TOKEN = TAG + "_" + "KEY_ACCESS_TOKEN";

    private SharedPreferences sharedPreferences;

    private SessionState sessionState;

    private String deviceId;
    private String visitorKey;
    private String company;
    private String firstName;
    private String lastName;
    private UserType kind;
    private String accessToken;

    @Inject
    public SessionManager() {
        Context context = App.getContext();
        ContentResolver contentResolver = context.getContentResolver();

        this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        this.sessionState = SessionState.NOT_REGISTERED;

        // The device id comes from Settings.Secure.ANDROID_ID and is read once, with no setter and
        // no stored copy.
        this.deviceId = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID);
        this.visitorKey = sharedPreferences.getString(KEY_VISITOR, "");
        this.company = sharedPreferences.getString(KEY_COMPANY, "");
        this.firstName = sharedPreferences.getString(KEY_FIRST_NAME, "");
        this.lastName = sharedPreferences.getString(KEY_LAST_NAME, "");
        // The kind is stored as its short key; UserType.get maps it back, and a missing or unknown
        // key becomes NONE.
        this.kind = UserType.get(sharedPreferences.getString(KEY_KIND, ""));
        // The token alone defaults to null rather than an empty string, which matches clearSession
        // removing its key instead of writing an empty value.
        this.accessToken = sharedPreferences.getString(KEY_ACCESS_TOKEN, null);
    }

    /**
     * Memory only: nothing here writes to preferences, so the state resets when the instance is
     * recreated.
     */
    public void setSessionState(SessionState sessionState) {
        this.sessionState = sessionState;
    }

    public SessionState getSessionState() {
        return this.sessionState;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getVisitorKey() {
        return visitorKey;
    }

    public String getCompany() {
        return company;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public UserType getKind() {
        return kind;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setVisitorKey(String visitorKey) {
        this.visitorKey = visitorKey;

        // apply updates the preferences in memory at once and writes to disk in the background, so
        // a read right after sees the new value.
        sharedPreferences.edit().putString(KEY_VISITOR, visitorKey).apply();
    }

    public void setCompany(String company) {
        this.company = company;

        sharedPreferences.edit().putString(KEY_COMPANY, company).apply();
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;

        sharedPreferences.edit().putString(KEY_FIRST_NAME, firstName).apply();
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;

        sharedPreferences.edit().putString(KEY_LAST_NAME, lastName).apply();
    }

    public void setKind(UserType kind) {
        this.kind = kind;

        // Requires a non-null kind, since key() is called on it before saving.
        sharedPreferences.edit().putString(KEY_KIND, kind.key()).apply();
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;

        sharedPreferences.edit().putString(KEY_ACCESS_TOKEN, this.accessToken).apply();
    }

    /**
     * Fields become null in memory, but a fresh instance reads the profile fields back as empty
     * strings and kind as NONE, while the token stays null because its key is removed.
     */
    public void clearSession() {
        this.sessionState = SessionState.NOT_REGISTERED;

        this.visitorKey = null;
        this.sharedPreferences.edit().putString(KEY_VISITOR, "").apply();

        this.company = null;
        this.sharedPreferences.edit().putString(KEY_COMPANY, "").apply();

        this.firstName = null;
        this.sharedPreferences.edit().putString(KEY_FIRST_NAME, "").apply();

        this.lastName = null;
        this.sharedPreferences.edit().putString(KEY_LAST_NAME, "").apply();

        this.kind = null;
        this.sharedPreferences.edit().putString(KEY_KIND, "").apply();

        this.accessToken = null;
        this.sharedPreferences.edit().remove(KEY_ACCESS_TOKEN).apply();
    }

    /**
     * Changed only by callers through setSessionState and reset by clearSession; nothing in this
     * class moves between these states on its own.
     */
    public enum SessionState {
        NOT_REGISTERED,
        NOT_ACTIVATED,
        FULL_ACTIVATED
    }

    /**
     * Each type maps to the short key used to store it in preferences.
     */
    public enum UserType {
        NONE {
            @Override
            public String key() {
                return "none";
            }
        },
        SUPPLIER {
            @Override
            public String key() {
                return "v";
            }
        },
        JOB_INTERVIEW {
            @Override
            public String key() {
                return "j";
            }
        },
        CYVOMEX_EMPLOYEE {
            @Override
            public String key() {
                return "x";
            }
        },
        EMPLOYEE {
            @Override
            public String key() {
                return "e";
            }
        },
        CONSULTANT {
            @Override
            public String key() {
                return "c";
            }
        };

        public abstract String key();

        /**
         * Matches keys without regard to case and falls back to NONE: "V" gives SUPPLIER, while ""
         * or null give NONE, because equalsIgnoreCase returns false for null.
         */
        public static UserType get(String kind) {
            for (UserType type : values()) {
                if (type.key().equalsIgnoreCase(kind)) return type;
            }

            return NONE;
        }
    }
}
