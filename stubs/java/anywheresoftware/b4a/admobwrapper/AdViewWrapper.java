// Stand-in for the Ad SDK wrapper (banner, interstitial, mobile ads, consent, app-open ad): it never serves an ad.
package anywheresoftware.b4a.admobwrapper;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<View> {
    public static final Object SIZE_BANNER = "BANNER";

    /**
     * The unit and size arguments are ignored, and a plain empty View is set as the banner; the Ad
     * SDK wrapper builds a real ad view for that unit and size.
     */
    public void Initialize2(BA ba, String event, String unit, Object size) {
        this.ba = ba;
        eventName = event.toLowerCase();
        setObject(new View(ba.uiContext()));
    }

    public void LoadAd() {
        ba.raiseEventFromUI(this, eventName + "_failedtoreceivead", "No fill");
    }

    public static class MobileAdsWrapper {
        public Object Initialize(BA ba) {
            Object token = new Object();
            ba.raiseEventFromUI(token, "mobileads_ready");
            return token;
        }
    }

    public static class InterstitialAdWrapper {
        private String eventName;

        public void Initialize(BA ba, String eventName, String unit) {
            this.eventName = eventName.toLowerCase();
        }

        public void LoadAd(BA ba) {
            ba.raiseEventFromUI(this, eventName + "_failedtoreceivead", "No fill");
        }

        public boolean getReady() {
            return false;
        }

        /**
         * Show has an empty body in this stub, unlike the Ad SDK wrapper, which displays the
         * loaded interstitial.
         */
        public void Show(BA ba) {
        }
    }

    public static class ConsentInformation {
        private static String status = "UNKNOWN";

        public static String getConsentStatus() {
            return status;
        }

        public static boolean getConsentFormAvailable() {
            return false;
        }

        public static void RequestConsentInfoUpdate(BA ba, String eventName) {
            status = "NOT_REQUIRED";
            ba.raiseEventFromUI(null, eventName.toLowerCase() + "_consentinfoupdated", true);
        }
    }

    public static class AppOpenAdWrapper {
        private BA ba;
        private String eventName;

        public void Initialize(BA ba, String eventName, String unit) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase();
        }

        public void LoadAd() {
            ba.raiseEventFromUI(this, eventName + "_failedtoreceivead", "No fill");
        }

        public boolean getReady() {
            return false;
        }

        public void Show(BA ba) {
        }
    }
}
