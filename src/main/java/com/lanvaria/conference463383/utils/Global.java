/*
 * Static helpers plus app-wide public state. The auth header comes from a private preference file.
 * Regexes pull fields out of OCR text, and DateChecker, VisaDateChecker and CheckDATES fill the
 * shared datesOcrList, which the date-picking methods then read by index. Formatters switch to
 * Arabic output when languageCodeAr is "ar". The alert methods share one static Dialog field,
 * dismitting its dialog under each method's own condition before storing a new one; the loader
 * uses a separate field. Connectivity is tested with a timed DNS lookup and reported through
 * IInternet, and rates and discounts use tiers of under 7 days, under 30, and 30 or more.
 */
package com.lanvaria.conference463383.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Geocoder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.appevents.internal.AppEventUtility;
import com.google.android.gms.maps.model.LatLng;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.lanvaria.conference463383.R;
import com.lanvaria.conference463383.login.interfaces.IInternet;
import com.lanvaria.conference463383.models.AddOns;
import com.lanvaria.conference463383.models.AppSettings;
import com.lanvaria.conference463383.models.Booking;
import com.lanvaria.conference463383.models.ChargeType;
import com.lanvaria.conference463383.models.City;
import com.lanvaria.conference463383.models.Contact;
import com.lanvaria.conference463383.models.Country;
import com.lanvaria.conference463383.models.Hour;
import com.lanvaria.conference463383.models.InterCityCharge;
import com.lanvaria.conference463383.models.Location;
import com.lanvaria.conference463383.models.PromoCode;
import com.lanvaria.conference463383.models.RentalType;
import com.lanvaria.conference463383.models.SearchedLocation;
import com.lanvaria.conference463383.models.User;
import com.lanvaria.conference463383.models.alert;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

import java.io.ByteArrayOutputStream;
import com.lanvaria.conference463383.BuildConfig;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every member is static, so each field here lives for the whole process and is shared by every
 * screen. A value one screen writes is the value the next screen reads, until something overwrites
 * it.
 */
public class Global {
    private static final String LOG_FOLDER_NAME = "App_Logs";
    /**
     * Created when the class loads, so it is non-null unless a caller assigns null. Screens read
     * and mutate this one shared instance.
     */
    public static Booking userBooking = new Booking();

    public static String paymentGateway = "checkout";
    /**
     * Many methods here compare this with "ar" to choose Arabic output. Because it starts empty,
     * every such method takes its English branch until some caller sets it.
     */
    public static String languageCodeAr = "";
    /**
     * Only BookingId uses this, and only in its Arabic branch. While the field is still null, the
     * format call throws, and BookingId's catch turns that into an empty string.
     */
    public static NumberFormat numberFormatValue;
    public static int ExpiryDocumentStatus = 0;

    /**
     * Opens the same named private preference file on every call, so a value written through one
     * context is read back through any other context of the app.
     */
    public static SharedPreferences getSharedPrefs(Context context) {
        return context.getSharedPreferences("EZHIRE_PREFS", Context.MODE_PRIVATE);
    }

    /**
     * An empty stored token yields an empty string, so callers can tell "no token" from a real
     * header. A stored "abc" yields "Token abc"; the prefix is added only when something is
     * stored.
     */
    public static String getAuthorizationHeader(Context context) {
        SharedPreferences sharedPreferences = getSharedPrefs(context);
        String jwtToken = sharedPreferences.getString("AUTH_TOKEN", "");
        if (jwtToken.length() > 0)
            jwtToken = "Token " + jwtToken;
        return jwtToken;
    }

    /**
     * Reads day/month/year and writes year-month-day; for example "05/03/2024" becomes
     * "2024-03-05". Parsing is lenient by default, so "31/02/2024" rolls over to "2024-03-02".
     * Text that does not parse returns an empty string.
     */
    public static String convertDateFormat(String dateString) {
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);

        try {
            Date date = inputFormat.parse(dateString);
            return outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * The pattern has no zone or locale, so "2024-03-05" becomes the epoch milliseconds of local
     * midnight in the device's default time zone. Any parse failure is printed and -1 is returned.
     */
    public static long convertDateStringToTimestamp(String dateString) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date date = dateFormat.parse(dateString);

            return date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return -1;
    }
    /**
     * Shared buffer of OCR date strings. DateChecker and VisaDateChecker only append and stop at
     * three entries. Of the methods here, only CheckDATES clears it, so entries from an earlier
     * scan stay until a caller clears the list. The check*Validation methods read indexes 0 to 2,
     * and the Visa pickers read indexes 0 and 1.
     */
    public static List<String> datesOcrList = new ArrayList<>();
    public static void DateChecker(String input){
        // Matches any two-two-four digit shape without checking ranges, so "99/99/9999" is
        // collected too. Matches are taken left to right. Once the list holds three entries, later
        // matches are still scanned but dropped. For example, "01/02/1990 03/04/2020 03/04/2030
        // 05/06/2031" adds the first three.
        Pattern DATE_PATTERN = Pattern.compile("\\d{2}/\\d{2}/\\d{4}"); // Regex pattern to match the date format
        Matcher matcher = DATE_PATTERN.matcher(input);
        while (matcher.find()) {
            if (datesOcrList.size() < 3){
                String occurrence = matcher.group();
                System.out.println(occurrence);
                datesOcrList.add(occurrence);
            }

        }
    }
    public static void VisaDateChecker(String input){
        // Same collection rule as DateChecker, but for the year-first shape such as "2023/01/10".
        // It writes to the same list under the same three-entry cap, so if DateChecker has already
        // filled it, nothing is added.
        Pattern DATE_PATTERN = Pattern.compile("\\d{4}/\\d{2}/\\d{2}"); // Regex pattern to match the date format
        Matcher matcher = DATE_PATTERN.matcher(input);
        while (matcher.find()) {
            if (datesOcrList.size() < 3){
                String occurrence = matcher.group();
                System.out.println(occurrence);
                datesOcrList.add(occurrence);
            }

        }
    }
    /**
     * searchString is placed into the pattern as is, so characters such as . or ( in it act as
     * regex syntax. The captured \w+ stops at the first space or punctuation. For example, input
     * "Surname, SMITH JOHN" with searchString "Surname" returns "SMITH". Returns an empty string
     * when there is no match.
     */
    public static String OcrVisaPassportName(String input, String searchString){
        // Define the regex pattern
        String regex = "\\b" + searchString + ",\\s*(\\w+)";

        // Compile the regex pattern
        Pattern pattern = Pattern.compile(regex);

        // Create a matcher with the given input
        Matcher matcher = pattern.matcher(input);

        // Find the next value
        if (matcher.find()) {
            // Get the value from the capturing group
            String nextValue = matcher.group(1);
            System.out.println("Next value: " + nextValue);

            return nextValue;
        } else {
            System.out.println("No match found.");
        }
        return "";
    }

    /**
     * Expects a calling code with a leading plus, such as "+44", and compares it with each
     * supported region's numeric code. The first match in the set's iteration order wins. For a
     * code shared by several regions, which country is named depends on that order. The name is in
     * the device's default locale. Any other input, or any exception, gives "Unknown Country".
     */
    public static String getCountryNameFromCode(String countryCode) {
        try {
            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            Set<String> supportedRegions = phoneUtil.getSupportedRegions();

            // Iterate through supported regions to find the one matching the country code
            for (String region : supportedRegions) {
                String regionCode = String.valueOf(phoneUtil.getCountryCodeForRegion(region));
                if (regionCode != null && ("+"+regionCode).equals(countryCode)) {
                    Locale locale = new Locale("", region);
                    return locale.getDisplayCountry();
                }
            }

            return "Unknown Country";
        } catch (Exception e) {
            e.printStackTrace();
            return "Unknown Country";
        }
    }
    public static String OcrVisaPassportNo(String input){
        // The regex pattern for a passport number: "P", seven digits and a letter
        String regex = "\\b(P\\d{7}[A-Z])\\b";

        // Compile the regex pattern
        Pattern pattern = Pattern.compile(regex);

        // Create a matcher for the input string
        Matcher matcher = pattern.matcher(input);

        // Check if there is a match
        if (matcher.find()) {
            // For example, "No. P1234567A issued" yields "P1234567A". "P12345678" does not match,
            // because the ninth character must be an uppercase letter and the \b ends must fall on
            // word edges.
            String matchedValue = matcher.group(1);
            System.out.println("Matched value: " + matchedValue);
            return matchedValue;
        }
        return "";
    }
    /**
     * The pattern has no word boundaries, so the first seven digits of any longer run are taken:
     * "123456789" yields "1234567". No seven-digit run gives an empty string.
     */
    public static String CheckLinces(String input){
        // The pattern to search for
        Pattern PATTERN = Pattern.compile("\\d{7}");

        // Create a matcher with the given input
        Matcher matcher = PATTERN.matcher(input);

        // Find and print the 7-digit number
        if (matcher.find()) {
            String sevenDigitNumber = matcher.group();
            System.out.println(sevenDigitNumber);
            return sevenDigitNumber;
        }
        return "";
    }
    /**
     * Same rule for nine digits: "12345678901" yields "123456789", the first nine digits of the
     * run. Returns an empty string when no run of nine digits exists.
     */
    public static String PassportNumner(String input){
        // The pattern to search for
        Pattern PATTERN = Pattern.compile("\\d{9}");

        // Create a matcher with the given input
        Matcher matcher = PATTERN.matcher(input);

        // Find and print the 9-digit number
        if (matcher.find()) {
            String nineDigitNumber = matcher.group();
            System.out.println(nineDigitNumber);
            return nineDigitNumber;
        } else {
            System.out.println("Number not found");
        }
        return "";
    }
    /**
     * Looks for dates written as one or two digits, a three-letter word and a four-digit year,
     * such as "5 Jan 2020". The month letters are not checked against real month names, so "12 abc
     * 2020" has the same shape. The return value is always an empty string, and results go only
     * into datesOcrList.
     */
    public static String CheckDATES(String input){
        String regex = "\\d{1,2} [A-Za-z]{3} \\d{4}";
        Pattern DATE_PATTERN = Pattern.compile(regex); // Regex pattern to match the date format
        Matcher matcher = DATE_PATTERN.matcher(input);

        // Clears the shared list before this scan, so the three-entry cap starts from zero here,
        // unlike DateChecker and VisaDateChecker, which keep earlier entries.
        datesOcrList.clear();

        while (matcher.find()) {
            while (matcher.find()) {
                if (datesOcrList.size() < 3) {
                    String occurrence = matcher.group();
                    System.out.println(occurrence);
                    datesOcrList.add(occurrence);
                }

            }
        }
        return "";
    }
    /**
     * The capture runs from just after "P<" to the end of that line, because . does not cross a
     * newline by default. For example, "x, P<UTOSMITH<<JOHN" followed by a newline and more text
     * yields "UTOSMITH<<JOHN". Without a comma before "P<", nothing matches and an empty string is
     * returned.
     */
    public static String checkMRZNumber(String input){
        // The regex pattern to find the text after ',' and 'P<'
        String patterns = ",\\s*P<(.+)";

        // Compile the pattern
        Pattern pattern = Pattern.compile(patterns);

        // Create a matcher for the input string
        Matcher matcher = pattern.matcher(input);

        // Find the matched text
        if (matcher.find()) {
            String matchedText = matcher.group(1);
            return matchedText;
        }
        return "";
    }
    /**
     * Takes the first fifteen consecutive digits. A longer run is cut to its first fifteen digits,
     * and shorter runs give an empty string.
     */
    public static String CheckVisaIDNumber(String input){
        // The pattern to search for
        Pattern PATTERN = Pattern.compile("\\d{15}");

        // Create a matcher with the given input
        Matcher matcher = PATTERN.matcher(input);

        // Find the matched text
        if (matcher.find()) {
            String matchedText = matcher.group();
            return matchedText;
        }
        return "";
    }
    /**
     * The match is case-sensitive and needs "Driving" as a whole word, so "DRIVING" or "Drivingx"
     * returns false, while "Driving License" returns true.
     */
    public static Boolean  CheckVerificationDcoumentEmirates(String input){
        String regex = "\\bDriving\\b"; // Regex pattern to match the word "Driving"

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);

        if (matcher.find()) {
            String matchedText = matcher.group();
            System.out.println(matchedText);
            return true;
        } else {
            System.out.println("Text 'ldentity' not found in the string.");
            return false;
        }
    }
    public static Boolean  CheckVerificationDcoument(String input){
        String regex = "\\bldentity\\b"; // Regex pattern to match the word "ldentity"

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);

        if (matcher.find()) {
            String matchedText = matcher.group();
            System.out.println(matchedText);
            return true;
        } else {
            System.out.println("Text 'ldentity' not found in the string.");
            return false;
        }
    }
    /**
     * Needs at least three day/month/year strings in the list, at indexes 0 to 2. A short list or
     * an unparseable entry is caught and gives an empty string. It returns the earliest of the
     * three in year-month-day form. For example, 01/02/1990, 03/04/2020 and 03/04/2030 give
     * "1990-02-01".
     */
    public static String checkSmallestDateValidation(List<String> dates){
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date DOB = inputFormat.parse(dates.get(0));
            Date issue = inputFormat.parse(dates.get(1));
            Date exp = inputFormat.parse(dates.get(2));
            Date smallestDate;

            if (issue.compareTo(DOB) < 0) {
                smallestDate = issue;
            } else {
                smallestDate = DOB;
            }

            if (exp.compareTo(smallestDate) < 0) {
                smallestDate = exp;
            }
            System.out.println("Smallest date: " + inputFormat.format(smallestDate));
            return outputFormat.format(smallestDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Reads the same three day/month/year entries as checkSmallestDateValidation, and a short list
     * or bad entry likewise gives an empty string. For example, 01/02/1990, 03/04/2020 and
     * 03/04/2030 give "2020-04-03". With an issue entry of 05/05/2035 and the same expiry, the
     * expiry "2030-04-03" is returned instead.
     */
    public static String checkIssueDateValidation(List<String> dates){
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date DOB = inputFormat.parse(dates.get(0));
            Date issue = inputFormat.parse(dates.get(1));
            Date exp = inputFormat.parse(dates.get(2));
            Date largestDate;

            // The later of birth and issue date, capped at the expiry date
            if (DOB.compareTo(issue) < 0) {
                largestDate = issue;
            } else {
                largestDate = DOB;
            }

            if (largestDate.compareTo(exp) > 0) {
                largestDate = exp;
            }
            System.out.println("Largest date: " + inputFormat.format(largestDate));
            return outputFormat.format(largestDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Compares the first two year-first entries and returns the later one in dash form:
     * "2023/01/10" and "2025/01/09" give "2025-01-09". The two get calls sit outside the try, so a
     * list shorter than two throws to the caller. Only a parse failure is turned into an empty
     * string.
     */
    public static String checklargestdateVisa(List<String> dates){
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy/MM/dd");

        String dateString1 = dates.get(0);
        String dateString2 = dates.get(1);

        try {
            Date date1 = inputFormat.parse(dateString1);
            Date date2 = inputFormat.parse(dateString2);

            if (date1.compareTo(date2) > 0) {
                return outputFormat.format(date1);
            } else {
                return outputFormat.format(date2);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Mirror of checklargestdateVisa that returns the earlier of the first two entries. Equal
     * dates return the second entry, which formats the same. A list with fewer than two entries
     * throws before the try.
     */
    public static String SmallestDateVisa(List<String> dates){
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy/MM/dd");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");

        String dateString1 = dates.get(0);
        String dateString2 = dates.get(1);

        try {
            Date date1 = inputFormat.parse(dateString1);
            Date date2 = inputFormat.parse(dateString2);

            if (date1.compareTo(date2) < 0) {
                return outputFormat.format(date1);
            } else {
                return outputFormat.format(date2);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     * Returns the latest of the three day/month/year entries; the local named smallestDate holds
     * the running maximum. For example, 01/02/1990, 03/04/2020 and 03/04/2030 give "2030-04-03". A
     * short list or bad entry gives an empty string.
     */
    public static String checkLargestDateValidation(List<String> dates){
        SimpleDateFormat inputFormat = new SimpleDateFormat("dd/MM/yyyy");
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd");

        try {
            Date DOB = inputFormat.parse(dates.get(0));
            Date issue = inputFormat.parse(dates.get(1));
            Date exp = inputFormat.parse(dates.get(2));
            Date smallestDate;

            if (issue.compareTo(DOB) > 0) {
                smallestDate = issue;
            } else {
                smallestDate = DOB;
            }

            if (exp.compareTo(smallestDate) > 0) {
                smallestDate = exp;
            }
            System.out.println("Largest date: " + inputFormat.format(smallestDate));
            return outputFormat.format(smallestDate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Takes the text after the first "Name", skipping one more character such as a colon, up to
     * the next comma. For example, "Name:Ali Khan, 1990" yields "Ali Khan". With no "Name", it
     * returns an empty string. If no comma follows, indexOf gives -1 and substring throws to the
     * caller. The name parameter is not read.
     */
    public static String OcrNicIDName(String text,String name){
        String searchText = "Name"; // Text to search for
        int startIndex = text.indexOf(searchText);
        if (startIndex == -1) return "";
        startIndex += searchText.length() + 1; // Skip the search text and the character after it

        int endIndex = text.indexOf(",", startIndex); // Find the index of "," starting from the startIndex

        String extractedName = text.substring(startIndex, endIndex);
        System.out.println(extractedName);
        return extractedName;
    }
    /**
     * Same cut as OcrNicIDName, but the key includes the colon, and the one skipped character is
     * normally the space after it. For example, "Name: Ali Khan, x" yields "Ali Khan". A missing
     * comma after the key makes substring throw.
     */
    public static String OcrEmiratesIDName(String text,String name){
        String searchText = "Name:"; // Text to search for
        int startIndex = text.indexOf(searchText);
        if (startIndex == -1) return "";
        startIndex += searchText.length() + 1; // Skip the search text and the character after it

        int endIndex = text.indexOf(",", startIndex); // Find the index of "," starting from the startIndex

        String extractedName = text.substring(startIndex, endIndex);
        return extractedName;
    }
    /**
     * Only the first word after "Nationality." is captured, because \w+ stops at a space:
     * "Nationality. United Kingdom" yields "United". Returns an empty string when the label is
     * absent.
     */
    public static String Nationality(String input) {
        String regex = "Nationality\\.\\s*(\\w+)"; // Regex pattern to match text after "Nationality."

        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(input);

        if (matcher.find()) {
            return matcher.group(1);
        } else {
            return "";
        }
    }
    /**
     * Skips a fixed eight characters from where name starts, whatever the length of name, then
     * cuts at the next comma. For example, text "Holder: Ali Khan, x" with name "Holder" starts at
     * index 8 and yields "Ali Khan". A name shorter or longer than eight characters with its
     * separator shifts the cut.
     */
    public static String OcrLicenseName(String text,String name){
        String searchText = name; // Text to search for
        int startIndex = text.indexOf(searchText);
        startIndex += 8; // Skip a fixed eight characters from the start of the search text

        int endIndex = text.indexOf(",", startIndex); // Find the index of "," starting from the startIndex

        String extractedName = text.substring(startIndex, endIndex);
        return extractedName;
    }
    /**
     * Matches digit groups of three, four, seven and one, joined by hyphens, such as
     * "123-4567-1234567-8". Groups are not anchored, so the pattern can also match inside a longer
     * digit run. Returns an empty string when there is no match.
     */
    public static String CheckIDNumber(String input){
        // The pattern to search for
        Pattern PATTERN = Pattern.compile("\\d{3}-\\d{4}-\\d{7}-\\d{1}");

        // Create a matcher with the given input
        Matcher matcher = PATTERN.matcher(input);

        // Find the matched text
        if (matcher.find()) {
            String matchedText = matcher.group();
            return matchedText;
        }
        return "";
    }
    /**
     * From Android 10 (API 29) the secure Android ID is returned. Below that it tries the
     * telephony device ID first and falls back to the Android ID when that is null. The telephony
     * call needs the phone-state permission, and nothing here catches the SecurityException raised
     * without it.
     */
    public static String getIMEI(Context context)
    {
        String imei = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } else {

            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (telephonyManager.getDeviceId() != null)
                imei = telephonyManager.getDeviceId();
            else
                imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        return imei;
    }


    /**
     * Any exception, including a missing Wi-Fi service, makes this return an empty string instead
     * of throwing.
     */
    public static String getMAC(Context context)
    {
        try {
            WifiManager manager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            @SuppressLint("MissingPermission") WifiInfo info = manager.getConnectionInfo();
            return info.getMacAddress();
        }catch (Exception e)
        {
            return "";
        }
    }

    public static String getDeviceManufacture()
    {
        return Build.MANUFACTURER.toUpperCase();
    }

    public static String getDeviceModel()
    {
        return Build.MODEL;
    }

    /**
     * The activity resolved from context must exist. getActivity returns null for a context that
     * does not lead to an Activity, and the isFinishing check then throws before any dialog is
     * built. The earlier alert is dismissed only while that activity is not finishing. OK
     * dismisses and runs runnable when it is non-null; cancel and the cross only dismiss.
     */
    public static void showBasicAlertV4(Context context, int icon, String heading, String desc, String okBtnText, String cancelBtnText, boolean cancellable, Runnable runnable) {
        if(!getActivity(context).isFinishing()) {
            if (alert != null && alert.isShowing()) {
                try {
                    alert.dismiss();
                } catch (Exception e) {

                }
            }
        }

        // Overwrites the shared alert field. Every button listener reads that field when clicked,
        // so it dismisses whichever dialog the field holds at that moment.
        alert = new Dialog(context,R.style.Dialog_Ninty_Percent);
        // A window feature must be requested before setContentView. Requesting it afterwards makes
        // Android throw, so this call has to stay ahead of the layout being attached.
        alert.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alert.setCancelable(cancellable);

        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.dialog_layout_v4, null);

        // set background image
        ImageView dialog_icon_iv = layout.findViewById(R.id.dialog_icon_iv);
        dialog_icon_iv.setBackgroundResource(icon);

        // set headings and description
        TextView dialog_head_tv = layout.findViewById(R.id.dialog_heading_tv);
        dialog_head_tv.setText(heading);

        TextView dialog_desc_tv = layout.findViewById(R.id.dialog_desc_tv);
        dialog_desc_tv.setText(desc);

        Button ok_btn = layout.findViewById(R.id.ok_btn);
        ok_btn.setText(okBtnText);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                if (runnable != null)
                    runnable.run();
            }
        });
        Button cancel_btn = layout.findViewById(R.id.cancel_btn);
        cancel_btn.setText(cancelBtnText);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        ImageView close = layout.findViewById(R.id.crossBtn);

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.setContentView(layout);
        try {
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A transparent window background lets the inflated layout's own background and corners
        // define what the user sees around the content.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
    public static String getDeviceOSVersion()
    {
        return Build.VERSION.RELEASE+"";
    }

    /**
     * Null, an empty string and a lone "." all give 0.0. Commas are stripped before parsing, so
     * "1,234.5" becomes 1234.5. Other non-numeric text such as "abc" throws NumberFormatException
     * to the caller.
     */
    public static double getDouble(String str)
    {
        if(str != null && !str.equals("") && !str.equals("."))
            return Double.parseDouble(str.replace(",",""));
        else
            return 0.0;
    }




    public static City deliverCity = new City();
    public static City returnCity = new City();
    public static boolean updateHour = false;
    public static boolean subscriptionbooking = false;


    /**
     * Reads only the size bits of screenLayout. The large and extra-large buckets report "TABLET";
     * the small, normal and undefined buckets fall to "MOBILE".
     */
    public static String isTablet(Context context)
    {
        switch (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK)
        {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                return "TABLET";
            default:
                return "MOBILE";
        }
    }



    /**
     * Outside Arabic mode, the plain decimal string is returned, for example 12345 gives "12345".
     * In Arabic mode numberFormatValue decides digits and grouping, and any failure there gives an
     * empty string.
     */
    public static String BookingId(Long Id)
    {
        if(languageCodeAr.equals("ar"))
        {
            try
            {
                return numberFormatValue.format(Id);
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return Id.toString();
    }

    /**
     * The pattern keeps at most two decimals and drops trailing zeros, using DecimalFormat's
     * default half-even rounding and the default locale's symbols. For example, 3.0 gives "3", 2.5
     * gives "2.5", and 2.125 gives "2.12" because the tie rounds to the even digit.
     */
    public static String ConvertTwoDecimal(Double decima)
    {
        DecimalFormat df2 = new DecimalFormat("#.##");
        String dx = df2.format(decima);
        System.out.println(dx);
        return dx;

    }
    /**
     * The input is always parsed with English month and day names. Only the output switches to
     * Arabic names in Arabic mode. For example, ("2024-03-05", "yyyy-MM-dd", "dd MMM") gives "05
     * Mar" in English mode. A parse failure leaves the result empty. An invalid pattern throws
     * IllegalArgumentException, which is not caught here.
     */
    public static String dateFormatter(String dateString,String currentFormat,String convertFormat) {
        String formatedDate = "";
        SimpleDateFormat dateFormat;
        Date date;
        try {
            if(languageCodeAr.equals("ar"))
            {
                dateFormat = new SimpleDateFormat(currentFormat, Locale.ENGLISH);
                date = dateFormat.parse(dateString);
                dateFormat = new SimpleDateFormat(convertFormat, new Locale("ar"));
                formatedDate = dateFormat.format(date);
            }
            else
            {
                dateFormat = new SimpleDateFormat(currentFormat, Locale.ENGLISH);
                date = dateFormat.parse(dateString);
                dateFormat = new SimpleDateFormat(convertFormat, Locale.ENGLISH);
                formatedDate = dateFormat.format(date);
            }


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatedDate;
    }
    /**
     * Same conversion as dateFormatter, but both sides stay English whatever languageCodeAr holds,
     * for values that must stay machine-readable or Latin.
     */
    public static String dateFormatterV2(String dateString,String currentFormat,String convertFormat) {
        String formatedDate = "";
        SimpleDateFormat dateFormat;
        Date date;
        try {
            dateFormat = new SimpleDateFormat(currentFormat, Locale.ENGLISH);
            date = dateFormat.parse(dateString);
            dateFormat = new SimpleDateFormat(convertFormat, Locale.ENGLISH);
            formatedDate = dateFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formatedDate;
    }

    /**
     * Any string containing "M" is taken as already formatted, for example "02:05 PM", and
     * returned unchanged; null is also returned as is. "14:05" gives "02:05 PM". Input without a
     * colon, such as "14", throws inside the try and yields an empty string.
     */
    public static String formatTime24HrToAmPm(String time) {
        try{
            if (time != null && !time.contains("M")){
                Calendar cal = Calendar.getInstance();
                String[] split = time.split(":");
                cal.set(Calendar.HOUR_OF_DAY, Integer.parseInt(split[0]));
                cal.set(Calendar.MINUTE, Integer.parseInt(split[1]));
                return new SimpleDateFormat("hh:mm aa", Locale.US).format(cal.getTime());
            }
        } catch (Exception e){
            return "";
        }
        return time;
    }

    /**
     * Adds calendar days, so month and leap-year edges are handled: "28/02/2024" plus 2 gives
     * "01/03/2024". Negative days subtract. Unparseable input gives an empty string.
     */
    public static String addDays(String date, int days) {
        try{
            SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
            Calendar c = Calendar.getInstance();
            c.setTime(format.parse(date));
            c.add(Calendar.DAY_OF_MONTH, days);  // number of days to add
            date = (format.format(c.getTime()));
        } catch (Exception e){
            date = "";
        }
        return date;
    }
    /**
     * Both current-time helpers use the device's default time zone and US symbols, so digits and
     * AM/PM markers stay Latin even on an Arabic device.
     */
    public static String getCurrentTime(String timeFormat) {
        return new SimpleDateFormat(timeFormat, Locale.US).format(new Date());
    }
    public static String getCurrentDate(String dateFormat) {
        return new SimpleDateFormat(dateFormat, Locale.US).format(new Date());
    }

    /**
     * The single dialog slot shared by showBasicAlert, showBasicAlertV2, V3, V4, inAppAlert and
     * blockedAlert. It keeps a reference to the context that built the last alert until the next
     * alert replaces it.
     */
    private static Dialog alert;
    private static String DIALOGCAncel = "DIALOGCAncel";
    /**
     * Any existing alert is dismissed whether or not it is showing. The whole body runs inside one
     * try, so a failure in inflation or in a view lookup is logged as a generic message, and no
     * dialog appears. OK dismisses first and then runs runnable when one is given.
     */
    public static void showBasicAlert(Context context, int icon, String heading, String desc, boolean cancellable, Runnable runnable) {
        try {
            if (alert != null){
                alert.dismiss();
            } else if (alert != null && alert.isShowing()) {
                alert.dismiss();
            }

            alert = new Dialog(context, R.style.Dialog_Fifty_Percent);
            alert.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            alert.setCancelable(cancellable);

            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.dialog_layout, null);

            // set background image
            ImageView dialog_icon_iv = layout.findViewById(R.id.dialog_icon_iv);
            dialog_icon_iv.setBackgroundResource(icon);

            // set headings and description
            TextView dialog_head_tv = layout.findViewById(R.id.dialog_heading_tv);
            dialog_head_tv.setText(heading);

            TextView dialog_desc_tv = layout.findViewById(R.id.dialog_desc_tv);
            dialog_desc_tv.setText(desc);

            Button ok_btn = layout.findViewById(R.id.ok_btn);
            ok_btn.setOnClickListener(v -> {
                if (alert != null) {
                    alert.dismiss();
                }
                if (runnable != null)
                    runnable.run();
            });

            alert.setContentView(layout);

            try {
                alert.show();
            } catch (Exception ignore) {}
            // The DialogAnimation style is written into the window attributes, so the enter and
            // exit animation comes from that style instead of the theme default.
            alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception ex) {
            Log.e("Ex", "Exception");
        };

    }

    /** An information alert with a title and a message, closed by its OK button. */
    public static void showMessageDialog(Context context, String heading, String message) {
        // Passing true and a null action means the back key also closes it, and OK only dismisses.
        showBasicAlert(context, R.drawable.info, heading, message, true, null);
    }

    /** An alert for a failed request, titled with the app name. */
    public static void showNegativeMessage(Context context, String message) {
        showBasicAlert(context, R.drawable.delete_icon, context.getString(R.string.ezhire), message, true, null);
    }

    /** Amounts with thousands separators and two decimals, e.g. 1234.5 gives "1,234.50". */
    public static String ThousandsSeparatorFormat(double value) {
        // The US symbols fix the comma and dot whatever the device locale. Rounding is half-even:
        // 2.125 gives "2.12", 1234567 gives "1,234,567.00", and -1234.5 gives "-1,234.50".
        return new DecimalFormat("#,##0.00", new java.text.DecimalFormatSymbols(Locale.US)).format(value);
    }

    /** The amount converted at currency_rate into the payment currency, then formatted. */
    public static String ThousandsSeparatorFormat(double value, double currency_rate) {
        // The product is rounded only when formatted. For example, 100 at a rate of 0.27
        // multiplies to 27.000000000000004 and prints "27.00".
        return ThousandsSeparatorFormat(value * currency_rate);
    }

    /**
     * Loader dialog, kept apart from the alert slot so a loader and an alert can be open at once.
     * Each call first dismisses the previous loader held here.
     */
    public static Dialog dialog1 = null;
    public static void showloaderbar(Context context)
    {
        try {
            if (dialog1 != null){
                dialog1.dismiss();
            }
            dialog1 = new Dialog(context, R.style.ThemeTransparent);
            dialog1.setContentView(R.layout.dilog_progressbar_view);
            dialog1.setCancelable(false);
            dialog1.show();
            // Each call posts its own 15000 ms timeout and nothing removes it. When a timeout
            // fires, it dismisses whatever loader dialog1 holds then, even one opened by a later
            // call. The Handler binds to the calling thread's Looper, so this must be called on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    hidedailog();
                }
            }, 15000);
        }catch (Exception e)
        {
            e.getStackTrace();
        }
    }

    /**
     * The reference is kept after dismissing, so a later showloaderbar call or a timeout may
     * dismiss the same dialog again; dismissing a dismissed dialog has no effect.
     */
    public static void hidedailog()
    {
        if (dialog1 != null){
            dialog1.dismiss();
        }
    }



    /**
     * view_as picks the section to reveal: 1 shows the image card, 2 an image with title and text,
     * 3 text only, 4 a YouTube video with text. In sections 2 to 4, notification_type 1 selects
     * the warning icon, 2 the info icon, and any other value the promo icon. The dialog is not
     * cancellable, so the close button is the only way out.
     */
    public static void inAppAlert(Context context, alert alertData) {
        try {
            if (alert != null && alert.isShowing()) {
                alert.dismiss();
            }

            alert = new Dialog(context, R.style.Dialog_Ninty_Percent);
            alert.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            alert.setCancelable(false);

            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.inappalert_layout, null);

            ImageView close = layout.findViewById(R.id.closeBtn);
            AppCompatImageView image = layout.findViewById(R.id.image);
            ImageView img = layout.findViewById(R.id.img);
            ImageView imgWithText = layout.findViewById(R.id.imgWithText);
            ImageView imgVideo = layout.findViewById(R.id.imgVideo);
            ImageView alertType = layout.findViewById(R.id.alertType);
            TextView imgWithTextTitle = layout.findViewById(R.id.imgWithTextTitle);
            TextView imgWithTextMxg = layout.findViewById(R.id.imgWithTextmxg);
            TextView videoWithTextMxg = layout.findViewById(R.id.VideoWithTextmxg);
            TextView imgVideoTitle = layout.findViewById(R.id.imgVideoTitle);
            ProgressBar progress = layout.findViewById(R.id.progress);
            TextView title = layout.findViewById(R.id.title);
            TextView mxg = layout.findViewById(R.id.mxg);
            ConstraintLayout textLayout = layout.findViewById(R.id.textLayout);
            YouTubePlayerView videoPlayerView = layout.findViewById(R.id.video);
            ConstraintLayout videoWithTextLayout = layout.findViewById(R.id.videoWithTextLayout);
            ConstraintLayout imageWithTextLayout = layout.findViewById(R.id.imageWithTextLayout);
            CardView imageLayout = layout.findViewById(R.id.imageLayout);
            if (alertData.getView_as() == 1) {
                imageLayout.setVisibility(View.VISIBLE);
                if (context != null) {
                    // The image address is a fixed host joined with image_url. Each listener
                    // returns false, which tells Glide the event is not consumed, so Glide still
                    // applies the placeholder, the loaded image or the error drawable itself.
                    Glide.with(context)
                            .load("https://rentals.example" + alertData.getImage_url())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    Log.e("GlideError", "Failed to load image: " + e.getMessage());
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .placeholder(R.drawable.placeholder_image)
                            .error(R.drawable.placeholder)
                            .into(image);

                }
            } else if (alertData.getView_as() == 2) {
                imageWithTextLayout.setVisibility(View.VISIBLE);
                if (context != null) {
                    Glide.with(context)
                            .load("https://rentals.example" + alertData.getImage_url())
                            .listener(new RequestListener<Drawable>() {
                                @Override
                                public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                    Log.e("GlideError", "Failed to load image: " + e.getMessage());
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                    return false;
                                }
                            })
                            .placeholder(R.drawable.placeholder_image)
                            .error(R.drawable.placeholder)
                            .into(imgWithText);
                }
                imgWithTextTitle.setText(alertData.getTitle());
                imgWithTextMxg.setText(alertData.getMessage());
                if (alertData.getNotification_type() ==1){
                    img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_warning));
                } else if (alertData.getNotification_type() == 2){
                    img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_iappbannerinfo));
                } else {
                    img.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_promo));
                }
            } else if (alertData.getView_as() == 3) {
                textLayout.setVisibility(View.VISIBLE);
                title.setText(alertData.getTitle());
                mxg.setText(alertData.getMessage());
                alertType.setVisibility(View.VISIBLE);
                if (alertData.getNotification_type() == 1){
                    alertType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_warning));
                } else if (alertData.getNotification_type() == 2){
                    alertType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_iappbannerinfo));
                } else {
                    alertType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_promo));
                }
            } else if (alertData.getView_as() == 4) {
                videoWithTextLayout.setVisibility(View.VISIBLE);
                // Close stays hidden until the player reports ready. Until then, a user can only
                // wait while the progress bar shows.
                close.setVisibility(View.GONE);
                videoWithTextMxg.setText(alertData.getMessage());
                videoPlayerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
                    @Override
                    public void onReady(YouTubePlayer youTubePlayer) {
                        // The video ID is image_url with "/media/" removed, so "/media/abc123"
                        // loads "abc123" from the start, at second 0.
                        youTubePlayer.loadVideo(alertData.getImage_url().replace("/media/", ""), 0);
                        close.setVisibility(View.VISIBLE);
                        videoPlayerView.setVisibility(View.VISIBLE);
                        progress.setVisibility(View.GONE);
                        super.onReady(youTubePlayer);
                    }
                });
                imgVideoTitle.setText(alertData.getTitle());
                if (alertData.getNotification_type() == 1){
                    imgVideo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_warning));
                } else if (alertData.getNotification_type() == 2){
                    imgVideo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_iappbannerinfo));
                } else {
                    imgVideo.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_promo));
                }
            }

            close.setOnClickListener(v -> {
                alert.dismiss();
            });

            alert.setContentView(layout);
            try {
                alert.show();
            } catch (Exception ignore) {}
            alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            Log.e("Ex", "Exception");
        }
    }
    /**
     * The color argument is passed to setBackgroundResource, so it must be a resource ID, such as
     * a drawable or color resource, and not a raw ARGB value. The previous alert is dismissed only
     * if it is still showing. Layout and button wiring follow showBasicAlert, with the OK text
     * supplied by the caller.
     */
    public static void blockedAlert(Context context, int color, String blockByAdminTovisitors, String message, String ok, boolean cancelable, Runnable runnable) {
        try {
            if (alert != null && alert.isShowing()) {
                alert.dismiss();
            }

            alert = new Dialog(context, R.style.Dialog_Fifty_Percent);
            alert.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            alert.setCancelable(cancelable);

            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.block_dialog, null);

            // set background image
            ImageView dialog_icon_iv = layout.findViewById(R.id.dialog_icon_iv);
            dialog_icon_iv.setBackgroundResource(color);

            // set headings and description
            TextView dialog_head_tv = layout.findViewById(R.id.dialog_heading_tv);
            dialog_head_tv.setText(blockByAdminTovisitors);

            TextView dialog_desc_tv = layout.findViewById(R.id.dialog_desc_tv);
            dialog_desc_tv.setText(message);

            Button ok_btn = layout.findViewById(R.id.ok_btn);
            ok_btn.setText(ok);
            ok_btn.setOnClickListener(v -> {
                alert.dismiss();
                if (runnable != null)
                    runnable.run();
            });

            alert.setContentView(layout);
            try {
                alert.show();
            } catch (Exception ignore) {}
            alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } catch (Exception e) {
            Log.e("Ex", "Exception");
        }
    }
    /**
     * The OK and cancel texts come from the layout itself. Unlike showBasicAlert, there is no
     * outer try, so a failure while building the dialog reaches the caller. Only a failure in show
     * is swallowed.
     */
    public static void showBasicAlertV2(Context context, int icon, String heading, String desc, boolean cancellable, Runnable runnable) {
        if (alert != null && alert.isShowing()) {
            alert.dismiss();
        }

        alert = new Dialog(context,R.style.Dialog_Ninty_Percent);
        alert.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alert.setCancelable(cancellable);

        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.dialog_layout_v2, null);

        // set background image
        ImageView dialog_icon_iv = layout.findViewById(R.id.dialog_icon_iv);
        dialog_icon_iv.setBackgroundResource(icon);

        // set headings and description
        TextView dialog_head_tv = layout.findViewById(R.id.dialog_heading_tv);
        dialog_head_tv.setText(heading);

        TextView dialog_desc_tv = layout.findViewById(R.id.dialog_desc_tv);
        dialog_desc_tv.setText(desc);

        Button ok_btn = layout.findViewById(R.id.ok_btn);
        ok_btn.setOnClickListener(v -> {
            alert.dismiss();
            if (runnable != null)
                runnable.run();
        });
        Button cancel_btn = layout.findViewById(R.id.cancel_btn);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });

        alert.setContentView(layout);
        try {
            alert.show();
        } catch (Exception ignore) {}
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * Walks the chain of wrapped base contexts until it reaches an Activity. It returns null for a
     * null context, for a context that is not a wrapper, and for a chain with no Activity. The
     * application context, for example, unwraps to a non-wrapper base and yields null.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            } else {
                return getActivity(((ContextWrapper) context).getBaseContext());
            }
        }

        return null;
    }


    /**
     * Same preconditions and dismissal rule as showBasicAlertV4, built on the two-button v2 layout
     * with caller-supplied texts. Cancel dismisses first and then runs cancelRunnable when it is
     * not null, so callers can react to a refusal.
     */
    public static void showBasicAlertV3(Context context, int icon, String heading, String desc, String okBtnText, String cancelBtnText, boolean cancellable, Runnable runnable, Runnable cancelRunnable) {
        if(!getActivity(context).isFinishing()) {
            if (alert != null && alert.isShowing()) {
                try {
                    alert.dismiss();
                } catch (Exception e) {

                }
            }
        }

        alert = new Dialog(context,R.style.Dialog_Ninty_Percent);
        alert.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        alert.setCancelable(cancellable);

        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.dialog_layout_v2, null);

        // set background image
        ImageView dialog_icon_iv = layout.findViewById(R.id.dialog_icon_iv);
        dialog_icon_iv.setBackgroundResource(icon);

        // set headings and description
        TextView dialog_head_tv = layout.findViewById(R.id.dialog_heading_tv);
        dialog_head_tv.setText(heading);

        TextView dialog_desc_tv = layout.findViewById(R.id.dialog_desc_tv);
        dialog_desc_tv.setText(desc);

        Button ok_btn = layout.findViewById(R.id.ok_btn);
        ok_btn.setText(okBtnText);

        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                if (runnable != null)
                    runnable.run();
            }
        });
        Button cancel_btn = layout.findViewById(R.id.cancel_btn);
        cancel_btn.setText(cancelBtnText);
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                if (cancelRunnable != null)
                    cancelRunnable.run();
            }
        });

        alert.setContentView(layout);
        try {
            alert.show();
        } catch (Exception ignore) {}
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    //Mark:- Change activity without data
    public static void changeActivity(Context context, Class cls,boolean hiderequire)
    {
        // The new screen is started first. When hiderequire is true, the current one is finished
        // 100 ms later from a Timer thread. context must then be an Activity, or the cast throws
        // on that thread.
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);

        if(hiderequire) {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ((Activity) context).finish();
                }
            }, 100);
        }
    }
    /**
     * Updates the activity's Resources in place, so strings and layouts loaded from them
     * afterwards use the new locale. Views already on screen keep their text until they are
     * rebuilt.
     */
    public static final void setAppLocale(String languageCode, Activity c) {
        Resources resources = c.getResources();
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(languageCode));
        c.getApplicationContext().createConfigurationContext(configuration);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    //MARK:- change activity with data
    public static void changeActivityWithData(Context context, Class cls, boolean isFinish)
    {
        // Behaves like changeActivity, but the optional finish of the calling Activity waits 600
        // ms instead of 100 ms.
        Intent intent = new Intent(context, cls);
        context.startActivity(intent);

        if(isFinish)
        {
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    ((Activity)context).finish();
                }
            }, 600);
        }
    }


    //MARK:- change activity for result
    public static void changeActivityForResult(Activity activity, Class cls, int requestCode)
    {
        // The result comes back to the activity's onActivityResult tagged with requestCode, which
        // is how the caller tells its requests apart.
        Intent intent = new Intent(activity, cls);
        activity.startActivityForResult(intent, requestCode);
    }

    //MARK:- check for Internet Connection
    public static void internetConnectionAvailable(Context context, IInternet caller, String source, boolean showDialog) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        if (netInfo != null && netInfo.isConnected()) {
            final boolean[] status = {false};
            try {
                ExecutorService exec = Executors.newSingleThreadExecutor();
                Future<InetAddress> result = exec.submit(() -> {
                    try {
                        return InetAddress.getByName(BuildConfig.CONNECTIVITY_CHECK_HOST);
                    } catch (UnknownHostException e) {
                        return null;
                    }
                });
                // get blocks the calling thread; on the main thread, the UI is frozen for up to
                // one second while the lookup runs.
                InetAddress resultSite = result.get(1000, TimeUnit.MILLISECONDS);
                result.cancel(true);
                if (resultSite != null) status[0] = true;
            } catch (InterruptedException | ExecutionException | TimeoutException e) {
                e.printStackTrace();
                if(showDialog) showInternetDialoge(context, caller, source);
                caller.internetConnection(false, source);
                return;
            }
            caller.internetConnection(status[0], source);
        } else {
            if (showDialog) showInternetDialoge(context, caller, source);
            caller.internetConnection(false, source);
        }
    }

    //MARK:- show Internet not connected dialog
    private static void showInternetDialoge(Context context, IInternet caller, String source) {
        // context is cast to an Activity to find the parent view that gives the inflated layout
        // its layout parameters, so a non-Activity context makes the cast throw. Retry runs the
        // whole check again with the dialog enabled before dismissing this one, so a second
        // failure opens a new dialog first. Cancel tells the caller through cancelCheck(true).
        final Dialog dialog = new Dialog(context, R.style.Dialog_Fifty_Percent);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.tb_dialog_layout, (ViewGroup) ((Activity) context).findViewById(R.id.dialog_layout), false);

        // set background image
        ImageView bg_iv = layout.findViewById(R.id.dialog_icon_iv);
        bg_iv.setBackground(ContextCompat.getDrawable(context, R.drawable.info));

        // set headings and description
        TextView heading_tv = layout.findViewById(R.id.dialog_heading_tv);
        heading_tv.setText(context.getResources().getString(R.string.internet_not_connected_title));

        TextView desc_tv = layout.findViewById(R.id.dialog_desc_tv);
        desc_tv.setText(context.getResources().getString(R.string.internet_not_connected_desc));

        Button ok_btn = layout.findViewById(R.id.ok_btn);
        ok_btn.setText(R.string.Retry);
        ok_btn.setOnClickListener(view -> {
            internetConnectionAvailable(context, caller, source, true);
            dialog.dismiss();
        });
        Button cancel_btn = layout.findViewById(R.id.cancel_btn);
        cancel_btn.setOnClickListener(view -> {
            caller.cancelCheck(true);
            dialog.dismiss();
        });

        dialog.setContentView(layout);
        dialog.show();
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static ProgressDialog getProgressDialog(Context context) {
        // A new indeterminate dialog is returned unshown on each call; the caller shows it and
        // dismisses it.
        ProgressDialog mProgressDialog = new ProgressDialog(context);
        mProgressDialog.setIndeterminate(true);
        return mProgressDialog;
    }

    /**
     * context must be an Activity because it is cast. When no view holds focus, there is no window
     * token to use, and nothing happens.
     */
    public static void hideKeyboard(Context context) {
        // Check if no view has focus:
        View view = ((Activity) context).getCurrentFocus();
        if (view != null) {
            InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's state, so calling this while the keyboard is
        // already shown hides it.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * The Geocoder locale follows languageCodeAr, so place names come back in Arabic or English.
     * Only the first result is used, and locality falls back to the admin area when it is null or
     * empty. No result, or any exception such as a geocoder network failure, yields an empty
     * SearchedLocation. The lookup is a blocking call.
     */
    public static SearchedLocation getAddressFromLatLong(LatLng latLng, Context context){
        Geocoder geocoder = null;
        SearchedLocation searchedLocation = new SearchedLocation();

        if(languageCodeAr.equals("ar")){
            geocoder = new Geocoder(context, new Locale("ar"));
        }
        else
        {
            geocoder = new Geocoder(context, Locale.ENGLISH);
        }
        
        try{

            List<Address> addressList = geocoder.getFromLocation(latLng.latitude,latLng.longitude,1);
            if(addressList != null && addressList.size()>0){
                searchedLocation.setmFeatureName(addressList.get(0).getAddressLine(0));
                searchedLocation.setmAdminArea(addressList.get(0).getAdminArea());
                searchedLocation.setmCountryCode(addressList.get(0).getCountryCode());
                if(addressList.get(0).getLocality()!= null && !addressList.get(0).getLocality().equals("")){
                    searchedLocation.setmLocality(addressList.get(0).getLocality());
                }
                else{
                    searchedLocation.setmLocality(addressList.get(0).getAdminArea());
                }
                searchedLocation.setmSubLocality(addressList.get(0).getSubLocality());
                searchedLocation.setmCountryName(addressList.get(0).getCountryName());
                searchedLocation.setmPostalCode(addressList.get(0).getPostalCode());
            }
            else{
                searchedLocation = new SearchedLocation();
            }
        }catch (Exception e){
            Log.e("Ex",e.toString());
            searchedLocation = new SearchedLocation();
        }

        return  searchedLocation;
    }

    /**
     * Images wider or taller than 1000 px are compressed as JPEG at quality 20, and others at 100.
     * For example, 1200x800 uses 20, while 1000x1000 uses 100. Nothing is resized. An unreadable
     * path gives a null bitmap, and the exception is caught, giving an empty string. Base64
     * DEFAULT inserts line breaks into the output.
     */
    public static String getBase64FromPath(String path) {
        String base64 = "";
        try {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            if (bitmap.getWidth() > 1000 || bitmap.getHeight() > 1000)
                bitmap.compress(Bitmap.CompressFormat.JPEG, 20, byteArrayOutputStream);
            else
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            base64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
        } catch (Exception e) {
            Log.e("Ex", e.toString());
        }
        return  base64;
    }

    /**
     * Same size rule as getBase64FromPath, with PNG output. A null bitmap throws inside the try
     * and gives an empty string.
     */
    public static String getBase64FromBitmap(Bitmap bitmap) {
        String base64 = "";
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            if (bitmap.getWidth() > 1000 || bitmap.getHeight() > 1000)
                bitmap.compress(Bitmap.CompressFormat.PNG, 20, byteArrayOutputStream);
            else
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            base64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
        } catch (Exception e) {
            Log.e("Ex", e.toString());
        }
        return  base64;
    }

    /**
     * Works on copies, so the callers' calendars keep their times. Both copies are cut to midnight
     * in their own zones, and the absolute gap is returned in whole days, so argument order does
     * not matter. For example, 1 March 23:00 and 3 March 01:00 give 2.
     */
    public static long calendarDaysBetween(Calendar date1, Calendar date2) {
        Calendar dayOne =  Calendar.getInstance(),
                dayTwo = Calendar.getInstance();

        // make sure not to change the original args
        dayOne.setTimeZone(date1.getTimeZone());
        dayOne.setTimeInMillis(date1.getTimeInMillis());
        dayTwo.setTimeZone(date2.getTimeZone());
        dayTwo.setTimeInMillis(date2.getTimeInMillis());

        dayOne.set(Calendar.HOUR_OF_DAY, 0);
        dayOne.set(Calendar.MINUTE, 0);
        dayOne.set(Calendar.SECOND, 0);
        dayOne.set(Calendar.MILLISECOND, 0);

        dayTwo.set(Calendar.HOUR_OF_DAY, 0);
        dayTwo.set(Calendar.MINUTE, 0);
        dayTwo.set(Calendar.SECOND, 0);
        dayTwo.set(Calendar.MILLISECOND, 0);
        long diff = ((dayTwo.getTimeInMillis() - dayOne.getTimeInMillis()) / 86400000);
        return  TimeUnit.MILLISECONDS.toDays(Math.abs(dayTwo.getTimeInMillis() - dayOne.getTimeInMillis()));
    }

    /**
     * The rates are per day, because each is multiplied by days. Under 7 days uses the daily rate,
     * 7 up to just under 30 the weekly rate, and 30 or more the monthly rate. For example, 10 days
     * at a weekly rate of 90 gives 900, and 6.5 days still uses the daily rate.
     */
    public static double calculateCharges(Double days, Double dailyRate, Double weeklyRate, Double monthlyRate){
        double total_charge = 0;
        if (days < 7){
            total_charge = days * dailyRate;
        }else {
            total_charge = (days >= 30) ? days * monthlyRate : days * weeklyRate;
        }
        return total_charge;
    }
    /**
     * Case-sensitive exact names map Monday to 0 through Saturday to 5. Every other string,
     * including "Sunday" and "monday", gives 6, and null throws.
     */
    static public int daySNameID(String str) {
        if (str.equals("Monday")){
            return 0;
        }
        else if (str.equals("Tuesday"))
        {
            return 1;
        }
        else if (str.equals("Wednesday"))
        {
            return 2;
        }
        else if (str.equals("Thursday"))
        {
            return 3;
        }
        else if (str.equals("Friday"))
        {
            return 4;
        }
        else if (str.equals("Saturday"))
        {
            return 5;
        }
        return 6;
    }
    /**
     * Unlike calculateCharges, the tier rate is multiplied by quantity only, not by days. For
     * example, 2 cars for 10 days at a weekly rate of 500 gives 1000.
     */
    public static double calculateTotalCharge(Integer car_qty, Integer purchase_days, Double daily_rate, Double weekly_rate, Double monthly_rate)
    {
        if(purchase_days<7)
        {
            return  daily_rate*car_qty;
        }
        else if(purchase_days<30)
        {
            return  weekly_rate* car_qty;
        }
        else
        {
            return  monthly_rate* car_qty;
        }



    }
    public static PromoCode calculateDiscountV2(Double days,PromoCode promoCode){
        // The discount is written onto the object returned by GenUtil.INSTANCE.clone, and that
        // object is returned. The values and caps are always read from the promoCode argument.
        PromoCode clonePromoCode =  (PromoCode) GenUtil.INSTANCE.clone(promoCode);
        if (days < 7){
            // A cap of 0 means no cap for that tier. A non-zero cap limits the value with min. For
            // example, a weekly value of 150 with a cap of 100 stores 100, and with a cap of 0 it
            // stores 150.
            if(promoCode.getDaily_discount_cap()!=0){
                clonePromoCode.setDiscountValue(Math.min(promoCode.getDailyDiscountValue() ,promoCode.getDaily_discount_cap()));

            }
            else {
                clonePromoCode.setDiscountValue(promoCode.getDailyDiscountValue());

            }

        } else if (days < 30){
            if(promoCode.getWeekly_discount_cap()!=0){
                clonePromoCode.setDiscountValue(Math.min(promoCode.getWeeklyDiscountValue(), promoCode.getWeekly_discount_cap()));

            }else {
                clonePromoCode.setDiscountValue(promoCode.getWeeklyDiscountValue());

            }

        } else {
            if(promoCode.getMonthly_discount_cap()!=0){
                clonePromoCode.setDiscountValue(Math.min(promoCode.getMonthlyDiscountValue(), promoCode.getMonthly_discount_cap()));
            }else {
                clonePromoCode.setDiscountValue(promoCode.getMonthlyDiscountValue());
            }

        }

        return clonePromoCode;
    }
    /**
     * Same tier choice as calculateDiscountV2, but with no caps: the tier's raw discount value is
     * stored on the object returned by GenUtil.INSTANCE.clone.
     */
    public static PromoCode calculateDiscount(Double days, PromoCode promoCode){
        PromoCode clonePromoCode =  (PromoCode) GenUtil.INSTANCE.clone(promoCode);
        if (days < 7){
            clonePromoCode.setDiscountValue(promoCode.getDailyDiscountValue());
        } else if (days < 30){
            clonePromoCode.setDiscountValue(promoCode.getWeeklyDiscountValue());
        } else {
            clonePromoCode.setDiscountValue(promoCode.getMonthlyDiscountValue());
        }
        return clonePromoCode;
    }
    /**
     * Returns an empty string when the booking's own tier has a non-zero discount, and also when
     * all three discounts are zero. Otherwise the message names the tiers that do have a value.
     * For example, 3 days with only a weekly value gives "Promo valid for weekly booking", and
     * with weekly and monthly values gives "Promo valid for weekly/monthly booking".
     */
    public static String validateDiscount(Double days, PromoCode promoCode){
        if (days < 7){
            if (promoCode.getDailyDiscountValue() != 0)
                return "";
            else if (promoCode.getWeeklyDiscountValue() != 0)
                if (promoCode.getMonthlyDiscountValue() != 0)
                    return "Promo valid for weekly/monthly booking";
                else
                    return "Promo valid for weekly booking";
            else if (promoCode.getMonthlyDiscountValue() != 0)
                return "Promo valid for monthly booking";
            else
                return "";
        } else if (days < 30){
            if (promoCode.getWeeklyDiscountValue() != 0)
                return "";
            else if (promoCode.getDailyDiscountValue() != 0)
                if (promoCode.getMonthlyDiscountValue() != 0)
                    return "Promo valid for daily/monthly booking";
                else
                    return "Promo valid for daily booking";
            else if (promoCode.getMonthlyDiscountValue() != 0)
                return "Promo valid for monthly booking";
            else
                return "";
        } else {
            if (promoCode.getMonthlyDiscountValue() != 0)
                return "";
            else if (promoCode.getDailyDiscountValue() != 0)
                if (promoCode.getWeeklyDiscountValue() != 0)
                    return "Promo valid for daily/weekly booking";
                else
                    return "Promo valid for daily booking";
            else if (promoCode.getWeeklyDiscountValue() != 0)
                return "Promo valid for weekly booking";
            else
                return "";
        }
    }
    /**
     * Picks one rate by the same tiers without multiplying. For example, 30 days returns
     * monthly_rate, and 29.5 days returns weekly_rate.
     */
    public static Long calculateRate(Double days, Long daily_rate, Long weekly_rate, Long monthly_rate){
        Long total_rate = daily_rate;

        if (days < 7){
            total_rate = daily_rate;
        }else {
            total_rate = (days >= 30) ? monthly_rate : weekly_rate;
        }

        return total_rate;
    }

    /**
     * Maps English charge labels to fixed Arabic labels. Exact names are tried first in the
     * switch, and prefixes in the default branch. A label matching neither is returned unchanged.
     * Matching is case-sensitive, so "Discount 10%" stays as it is, while "discount 10%" becomes
     * empty. Null input makes the switch throw.
     */
    public static String AddOn(String Value)
    {
        String addOn = Value;

        switch (Value)
        {
            case "Baby Seater":
                addOn = "مقعد الطفل";
                break;
            case "Booster Seat":
                addOn = "المقعد الداعم ";
                break;
            case "Fine":
                addOn = "مخالفة ";
                break;
            case "PAI":
                addOn = "باي ";
                break;
            case "Collection":
                addOn = "إستلام";
                break;
            case "Delivery":
                addOn = " توصيل ";
                break;
            case "Rent":
                addOn = " إيجار ";
                break;
            case "Additional Driver":
                addOn = " سائق إضافي ";
                break;
            case "Sub Total":
                addOn = "مجموع الفرعية";
                break;
            case "Collection Charges":
                addOn = "إستلام";
                break;
            case "Total":
                addOn = " المجموع";
                break;
            case "Total Charge":
                addOn = "القيمة الاجمالية";
                break;
            case "Credit Card Payment":
                addOn = "دفع بطاقة الائتمان ";
                break;
            case "Outstanding":
                addOn = "متبقي";
                break;
            case "Non Rental Charges":
                addOn = "الرسوم غير الإيجارية";
                break;
            case "Non Rental Payments":
                addOn = "المدفوعات غير الإيجارية";
                break;
            default:

                // The prefix checks run in order and the first hit wins. "Delivery Charges x"
                // reaches its own prefix because the switch matched only the exact "Delivery".
                // "Total VAT x" falls past the "VAT" check because it does not start with "VAT".
                // Any label starting with "discount" becomes an empty string.
                if (addOn.startsWith("discount")){
                    addOn = "";
                } else if (addOn.startsWith("Extra Day")){
                    addOn = "يوم إضافي";
                } else if (addOn.startsWith("Delivery Charges")){
                    addOn = " رسوم التوصيل ";
                } else if (addOn.startsWith("VAT")){
                    addOn = "ضريبة القيمة المضافة";
                } else if (addOn.startsWith("Payment Refund")) {
                    addOn = "استرداد الدفع";
                } else if (addOn.startsWith("Full Insurance")) {
                    addOn = "تأمين كامل";
                } else if (addOn.startsWith("Wallet Payment")) {
                    addOn = "محفظة الدفع";
                } else if (addOn.startsWith("Total VAT")) {
                    addOn = "إجمالي ضريبة القيمة المضافة:";
                } else if (addOn.startsWith("Intercity")) {
                    addOn = "رسوم بين المدن";
                } else if (addOn.startsWith("Premium Return")) {
                    addOn = "ارجاع متميز";
                } else if (addOn.startsWith("Premium Delivery")) {
                    addOn = "توصيل متميز";
                } else if (addOn.startsWith("Extra KM Charges")) {
                    addOn = "رسوم كيلومتر إضافية";
                } else if (addOn.startsWith("Extra fuel charges")) {
                    addOn = "شحن وقود إضافي";
                } else if (addOn.startsWith("Other Charges")) {
                    addOn = "رسوم اخرى";
                }
        }
        return addOn;
    }

    /**
     * In Arabic mode the input is ignored and a fixed Arabic currency label is returned. Otherwise
     * the value passes through unchanged.
     */
    public static String Currency(String value) {
        String currncy = value;
        if(languageCodeAr.equals("ar"))
        {
           currncy = "درهم";

        }
        return currncy;
    }

    public static Booking Actualrates = new Booking();
    public static Double ActualRatesDaily = 0.0;
    public static Double ActualRatesWeekly = 0.0;
    public static Double ActualRatesMontly = 0.0;

    /**
     * Translates six exact status strings to fixed Arabic text, with no check of languageCodeAr,
     * so callers must decide when to use it. Any other status, or a different spelling or case,
     * comes back unchanged.
     */
    public static String BookingStatus(String date)
    {
        String dx =date;
        if (date.equals("Booking Request Sent"))
        {
            dx = "تم إرسال طلب الحجز ";
        }
        else  if (date.equals("Booking Confirmed"))
        {
            dx = "تاكيد الحجز  ";
        }
        else  if (date.equals("Car and driver assigned"))
        {
            dx= "تم تعيين السيارة والسائق ";
        }
        else  if (date.equals("Self-Return location confirmed"))
        {
            dx = "تم تحديد منطقة التسليم ";
        }
        else  if (date.equals("Collection Request Sent"))
        {
            dx = "تم إرسال طلب التحصيل ";
        }
        else  if (date.equals("Early return request sent"))
        {
            dx = "المطلوبة في وقت مبكر ";
        }
        return dx;
    }


    public static Integer cityID = 0;
    public static Integer carID = 0;
    public static int isprebooking = 0;
    public static int isSubscriptionBooking = 0;
    /**
     * Double overload with the same tier choice as the Long version. For example, 6 days returns
     * daily_rate, and 45 days returns monthly_rate.
     */
    public static Double calculateRate(Double days, Double daily_rate, Double weekly_rate, Double monthly_rate){
        Double total_rate = daily_rate;

        if (days < 7){
            total_rate = daily_rate;
        }else {
            total_rate = (days >= 30) ? monthly_rate : weekly_rate;
        }

        return total_rate;
    }
    /**
     * The string is parsed as a double and then printed with grouping and no decimals, using
     * half-even rounding: "1234.5" gives "1,234" and "1235.5" gives "1,236". In Arabic mode the
     * Arabic locale supplies the symbols. Non-numeric text throws NumberFormatException, and null
     * throws.
     */
    public static String doubleToStringNoDecimal(String d) {
        DecimalFormat formatter;
        if(languageCodeAr.equals("ar"))
        {
            formatter = (DecimalFormat) NumberFormat.getInstance(new Locale("ar"));
            formatter.applyPattern("#,###");

        }
        else
        {
            formatter = (DecimalFormat) NumberFormat.getInstance(Locale.US);
            formatter.applyPattern("#,###");
        }

        return formatter.format(Double.parseDouble(d));
    }

    public static String ConvertDateFromat(String dateStr)
    {
        // The trailing Z is matched as a literal character, so the time is read in the device's
        // default zone. One calendar day is then added, for example "2024-03-05T10:00:00Z" gives
        // "06/03/2024". Unparseable input is returned unchanged.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");

        // Parse the input date string
        try {
            Date date = inputFormat.parse(dateStr);

            // Add one day to the date
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            Date newDate = calendar.getTime();

            // Output the new date in a different format
            SimpleDateFormat outputFormat = new SimpleDateFormat("dd/MM/yyyy");
            String newDateStr = outputFormat.format(newDate);
            System.out.println("New date: " + newDateStr);
            return  newDateStr;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return dateStr;
    }

    public static String RoundByString(double value, int places, int maxplaces) {
        // The US number instance keeps at most three decimals and adds grouping commas, which are
        // stripped here. Rounding below therefore starts from a value already cut to three places,
        // and whole and fraction digits are split at the dot.
        String val = NumberFormat.getNumberInstance(Locale.US).format(value).replace(",", "");
        String fraction = "";

        if (val.indexOf(".") >= 0) {
            fraction = val.substring(val.indexOf("."));
            val = val.substring(0, val.indexOf("."));
        }


        // Remove the .
        if (fraction.length() > 0)
            fraction = fraction.substring(1);

        if (places > maxplaces)
            places = maxplaces;


        // Rounds half-up on the digit just past places. For example, 2.675 with 2 places splits
        // into "2" and "675". The next digit is 5, so "67" becomes "68", giving "2.68".
        if (fraction.length() > places && places >= 0)
        {
            int nextDigit = Integer.parseInt(fraction.substring(places, places + 1));

            fraction = fraction.substring(0, places);

            if (fraction.equals(""))
                fraction = "0";

            if (nextDigit >= 5)
            {
                int offset = 0;

                // A leading "1" is added so that Integer parsing keeps leading zeros, and offset
                // removes it again. For example, 1.095 gives the fraction "09", which becomes
                // "109" plus 1 = "110", then "10", so the result is "1.10".
                if (fraction.startsWith("0"))
                {
                    fraction = "1" + fraction;
                    offset--;
                }
                // When adding one grows the fraction past places, the rounding carries into the
                // whole part. For example, 1.996 with 2 places gives 99 + 1 = 100, three digits,
                // so val becomes "2" and the fraction becomes "00", giving "2.00".
                if (String.valueOf(Integer.parseInt(fraction) + 1).length() + offset > places)
                {
                    val = (Long.parseLong(val) + 1) + "";

                    fraction = PadRight("", "0", maxplaces);
                }
                else
                {
                    fraction = (Long.parseLong(fraction) + 1) + "";

                    if (offset == -1)
                        fraction = fraction.substring(1);
                }
            }
        }
        // The fraction is finally forced to exactly maxplaces digits, by cutting or by padding
        // with zeros. With maxplaces 0 no dot is added, so only the whole part is returned.
        if (fraction.length() > maxplaces)
        {
            fraction = fraction.substring(0, maxplaces);
        }
        else
        {
            fraction = PadRight(fraction, "0", maxplaces);
        }
        if (maxplaces > 0)
            val += "." + fraction;

        return val;
    }
    /**
     * Appends padChar until the length is reached, and a longer input is returned untouched. For
     * example, ("5", "0", 3) gives "500".
     */
    private static String PadRight(String inputString, String padChar, int length) {
        if (length > inputString.length()) {
            int count = length - inputString.length();
            for (int i = 0; i < count; i++) {
                inputString += padChar;
            }
        }
        return inputString;
    }

    public static float convertMeterToKilometer(float meter) {
        // The multiply is done in double and then narrowed to float. For example, 1500 m gives 1.5
        // km.
        float kilometer = (float) (meter * 0.001);
        return kilometer;

    }

    /**
     * The fixed key is placed on both sides of the input before hashing. The 32-byte SHA-256
     * digest of the UTF-8 bytes is returned as a hex string from AppEventUtility.bytesToHex. Any
     * exception returns null instead of a hash.
     */
    public static String getSHA256Hash(String inputString) {
        String accessKey = "HASH_SALT_PLACEHOLDER";
        inputString = accessKey + inputString + accessKey;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] hash = digest.digest(inputString.getBytes(StandardCharsets.UTF_8));
            return AppEventUtility.bytesToHex(hash);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    public static AppSettings appSettings = new AppSettings();

    /**
     * The first character is upper-cased and the rest lower-cased in the default locale, so "hELLO
     * wORLD" gives "Hello world". An empty string makes substring throw, and the catch returns it
     * unchanged. Null is also returned as is.
     */
    public static String capitalizeString(String string) {
        String output = string;
        try{
            output = string.substring(0, 1).toUpperCase() + string.substring(1).toLowerCase();
        }
        catch (Exception e){

        }

        return output;
    }

    /**
     * Only Arabic mode changes anything: "Credit" and "Debit" get fixed Arabic labels, "Visa"
     * stays "Visa", and other values pass through. A null value in Arabic mode throws inside the
     * try and comes back as null.
     */
    public static String cardLanguage (String value){
        String output = value;
        try{
            if(languageCodeAr.equals("ar"))
            {
                if (value.equals("Credit"))
                {
                    output = "بطاقات الائتمان";
                }else if (value.equals("Visa")){
                    output = "Visa";
                }
                else if (value.equals("Debit"))
                {
                    output = "بطاقات الخصم";
                }
            }
        }catch (Exception ignore){}
        return  output;
    }
    /**
     * These collections are created once at class load and not replaced anywhere here. Their
     * contents persist from screen to screen until a caller clears or reassigns them.
     */
    public static List<Country> countryListWithCities = new ArrayList<>();
    public static ArrayList<Location> deliveryLocationList = new ArrayList<>();
    public static ArrayList<Location> returnLocationList = new ArrayList<>();
    public static ArrayList<Hour> hourList = new ArrayList<>();
    public static ArrayList<String> hourListString = new ArrayList<>();
    public  static RentalType rentalType = new RentalType("","en",0L,0,0,0,0,0,0,0);
    public static List<String> cityListString = new ArrayList<>();
    public static ArrayList<String> skipOTPCountryCodeList = new ArrayList<>();
    public static Booking bookingBackup = new Booking();
    public static ArrayList<Contact> contactList = new ArrayList<>();
    public static Boolean showArrow = false;
    public static Boolean showUpdate = false;
    public static Boolean UserBlockData = false;
    public static ChargeType chargeType = new ChargeType();
    public static ArrayList<InterCityCharge> intercityListObj = new ArrayList<>();
    public static ArrayList<String> intercityList = new ArrayList<>();
    public static ArrayList<AddOns> addonsList = new ArrayList<>();
    public static String cityname = "";
    /**
     * Shared add-on slots, each starting as an empty AddOns. Screens read from and write into
     * these same instances, so a change made on one screen is seen by every other.
     */
    public static AddOns PAI = new AddOns();
    public static AddOns FullInsurance = new AddOns();
    public static AddOns PAIAddon = new AddOns();
    public static AddOns FullInsuranceAddon = new AddOns();
    public static AddOns GPSAddon = new AddOns();
    public static AddOns ApplePlayAddon = new AddOns();
    public static AddOns BABYSEATERAddon = new AddOns();
    public static AddOns BOSTERSEATERAddon = new AddOns();
    public static AddOns ADDITIONALDRIVERAddon = new AddOns();
    public static AddOns SECURITYGUARDAddon = new AddOns();
    public static AddOns CLEANINGCHARGESAddon = new AddOns();
    public static AddOns ExceedTimeCharge = new AddOns();
    public static Booking booking = new Booking();
    public static ChargeType chargeTypeForAddCard = new ChargeType();
    public static Integer catIndex = 0;
    public static Integer carIndex = -1;


    public static Integer validate_localcard_type=0;
    public static Integer validate_paymentcard_type=0;
    public static Integer amount3ds=0;
    public static List<City> cityList = new ArrayList<>();
    /** The profile being edited, as last saved by the profile screen. */
    public static User user_2 = new User();
}
