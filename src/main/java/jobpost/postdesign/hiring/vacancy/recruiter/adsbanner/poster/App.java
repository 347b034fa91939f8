/*
 * Brings up the ad SDKs, OneSignal push handling, CrashReporter and, for non-premium users,
 * app-open ads when the process starts, then routes taps on push notifications to a screen. The
 * two notification handlers share the categoryLaunchPending flag. The foreground-display handler
 * sets it, and the opened handler reads and clears it. That flag decides whether a tap jumps
 * straight to CategoryPosterActivity or goes through LaunchActivity or the notification's launch
 * URL. Both handlers are registered in onCreate, after OneSignal.initWithContext and setAppId.
 */
package jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.poster;

import android.content.Intent;
import android.net.Uri;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.onesignal.OSNotification;
import com.onesignal.OSNotificationOpenedResult;
import com.onesignal.OSNotificationReceivedEvent;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.common.AppUtils;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.crash.CrashReporter;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.fetch.AdsInitializer;
import jobpost.postdesign.hiring.vacancy.recruiter.adsbanner.utils.AppOpenManager;

import org.json.JSONObject;
import org.litepal.LitePalApplication;

public class App extends LitePalApplication {

    /**
     * Six ad test-device ids kept as public statics; onCreate adds each of them, together with
     * further literal ids, to the Mobile Ads test-device list.
     */
    public static String testDeviceIdOne = "C78053DB4E421ED7BB1FD98CD830FC97";
    public static String testDeviceIdTwo = "0D6273B7A13B2946F6D0F87605A80653";
    public static String testDeviceIdThree = "40A544B35ABBAABD86A3E09669D76E1F";
    public static String testDeviceIdFour = "78B700D2C8BA468BD3FDA01F90854C3A";
    public static String testDeviceIdFive = "02E712490B169E58796FDBE168C74ECE";
    public static String testDeviceIdSix = "960236D19027AF5CF2D223EC7A416C89";
    /**
     * Set when a notification is about to be shown while the app is in the foreground, and cleared
     * by the next open. While it is set, a tapped notification carrying name and categoryId opens
     * CategoryPosterActivity directly instead of LaunchActivity.
     */
    public boolean categoryLaunchPending = false;

    /**
     * Routing runs in this order. A pending foreground notification with both keys goes to
     * CategoryPosterActivity and stops; otherwise the flag is cleared and the payload decides.
     * Without name or categoryId, a null or empty launch URL restarts LaunchActivity as the
     * launcher entry, and any other URL opens through a VIEW intent. With both keys,
     * LaunchActivity receives them with is_notification true. Failures to build or start an intent
     * are only logged.
     */
    private void handleNotificationOpened(OSNotificationOpenedResult result) {
        OSNotification notification = result.getNotification();

        if (this.categoryLaunchPending) {
            JSONObject data = notification.getAdditionalData();
            if (data != null && data.has("name") && data.has("categoryId")) {
                try {
                    String name = data.getString("name");
                    String id = data.getString("categoryId");
                    Intent intent = new Intent(getApplicationContext(), CategoryPosterActivity.class);
                    intent.putExtra("name", name);
                    intent.putExtra("categoryId", id);
                    intent.putExtra("is_notification", false);
                    // Starting an activity from the application context rather than from an
                    // Activity requires FLAG_ACTIVITY_NEW_TASK.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Cleared even when starting the activity threw, so one foreground notification
                // changes the routing of only one open.
                this.categoryLaunchPending = false;
                return;
            }
            // Pending but without category data: drop the flag and fall through to the ordinary
            // routing below.
            this.categoryLaunchPending = false;
        }

        JSONObject data = notification.getAdditionalData();
        if (data == null || !data.has("name") || !data.has("categoryId")) {
            if (notification.getLaunchURL() == null || notification.getLaunchURL().equalsIgnoreCase("")) {
                try {
                    Intent intent = new Intent(getApplicationContext(), LaunchActivity.class);
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.setAction(Intent.ACTION_MAIN);
                    intent.setFlags(872415232);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            } else {
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(notification.getLaunchURL()));
                    intent.setFlags(872415232);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
        } else {
            try {
                String name = data.getString("name");
                String id = data.getString("categoryId");
                Intent intent = new Intent(getApplicationContext(), LaunchActivity.class);
                intent.putExtra("name", name);
                intent.putExtra("categoryId", id);
                intent.putExtra("is_notification", true);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.setAction(Intent.ACTION_MAIN);
                intent.setFlags(872415232);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                return;
            }
        }
    }

    /**
     * Runs for notifications that arrive while the app is in the foreground. It marks the next
     * open as coming from the foreground and passes the notification back unchanged, so OneSignal
     * goes on to display it.
     */
    private void handleNotificationReceived(OSNotificationReceivedEvent result) {
        this.categoryLaunchPending = true;
        OSNotification substitute = result.getNotification();
        result.complete(substitute);
    }


    @Override
    public void onCreate() {
        // LitePalApplication's own setup runs before anything else here.
        super.onCreate();

        AdsInitializer.start(this);

        OneSignal.initWithContext(this);
        OneSignal.setAppId("YOUR_ONESIGNAL_APP_ID");

        // initialize Audience Network SDK
        AudienceNetworkAds.initialize(this);

        // Both bound methods read or write categoryLaunchPending, so they act as a pair: a
        // foreground arrival changes how the following tap is routed.
        OneSignal.setNotificationOpenedHandler(this::handleNotificationOpened);
        OneSignal.setNotificationWillShowInForegroundHandler(this::handleNotificationReceived);

        AdsInitializer.init(this);

        // initialize Google Mobile Ads SDK
        MobileAds.initialize(this);

        // Builds the list of devices that receive test ads, from the six static ids plus literal
        // ones, then hands it to MobileAds through a RequestConfiguration.
        List<String> testDeviceIds = new ArrayList<>();
        testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
        testDeviceIds.add(testDeviceIdOne);
        testDeviceIds.add(testDeviceIdTwo);
        testDeviceIds.add(testDeviceIdThree);
        testDeviceIds.add(testDeviceIdFive);
        testDeviceIds.add(testDeviceIdFour);
        testDeviceIds.add(testDeviceIdSix);
        testDeviceIds.add("40A544B35ABBAABD86A3E09669D76E1F");
        testDeviceIds.add("B5E84B2D5A4CA36E981B25710CE120F5");
        testDeviceIds.add("4D45A33FAF859FD43685A04C1C9F4143");
        testDeviceIds.add("D10ED14770D0CF801AA69C362F831F8E");
        testDeviceIds.add("CBD99FE7E9577CEEF767EBE2E44A10B2");
        testDeviceIds.add("9C9E65ECBAB95F65F40BE2CA1DF02AAA");

        RequestConfiguration configuration = new RequestConfiguration.Builder().setTestDeviceIds(testDeviceIds).build();
        MobileAds.setRequestConfiguration(configuration);

        // AppUtils.initialize runs before the AppUtils.isPremium check below.
        AppUtils.initialize(this);

        CrashReporter.getInstance().start();

        // App-open ads are set up only for non-premium users and only while AppUtils.adsLoaded is
        // false; the AppOpenManager instance is not kept here.
        if (!AppUtils.isPremium(this) && !AppUtils.adsLoaded) {
            new AppOpenManager(this);
        }
    }
}
