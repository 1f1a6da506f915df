// Stand-in for the Crisp chat SDK (not served; there is no chat service here): it takes the
// website, locale, user and session details and sends them nowhere.
package im.crisp.sdk;

import android.content.Context;

public class Crisp {
    private static Crisp instance;

    private Crisp() {
    }

    public static void initialize(Context context) {
        if (instance == null) instance = new Crisp();
    }

    /** Null until initialize has run. */
    public static Crisp getInstance() {
        return instance;
    }

    public void setWebsiteId(String websiteId) {
    }

    public void setLocale(String locale) {
    }

    public static class User {
        public static void setEmail(String email) {
        }

        public static void setPhone(String phone) {
        }
    }

    public static class Session {
        public static void setData(String key, String value) {
        }

        public static void setSegments(String segments) {
        }
    }
}
