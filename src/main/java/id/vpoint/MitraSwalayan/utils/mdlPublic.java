/*
 * Keeps process-wide mutable state in public static fields that any screen may read or reassign:
 * the current customer, base URLs, the promo and department lists, the last scan result and the
 * main activity. The tests, for example, swap MemberLogin before building a screen. Alongside this
 * state are stateless helpers for dialogs, image loading, date arithmetic, permissions, the
 * clipboard and WhatsApp.
 */
package id.vpoint.MitraSwalayan.utils;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.FragmentManager;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.util.Log;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.gson.GsonBuilder;

import id.vpoint.MitraSwalayan.R;
import id.vpoint.MitraSwalayan.model.Promo;
import id.vpoint.model.Customer;
import id.vpoint.model.Kategori;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * State and helpers shared by every screen: the logged-in customer, the server addresses and the
 * small dialogs and intents the screens have in common.
 */
public class mdlPublic {
    /**
     * Tag for the image-load failure log and for log().
     */
    private static final String TAG = "mdlPublic";

    /** Base addresses of the shop's web service, RajaOngkir and Google Maps; settings. */
    public static String URL_WebService = "http://localhost:8765/ws";
    /**
     * rajaongkir.RestAdapter uses these two as Retrofit base URLs, so each must keep a path ending
     * in "/". URL_WebService instead has "/" and a file name appended for promo images.
     */
    public static String URL_RajaOngkir = "http://localhost:8765/rajaongkir/";
    public static String URL_Maps = "http://localhost:8765/";
    public static String KEY_MAP_API = "";

    /** The store's RajaOngkir subdistrict and its position. */
    public static long RajaOngkirIDToko = 6131;
    /**
     * Kept as a single "latitude,longitude" string and handed out only through LatLongToko().
     */
    private static final String LAT_LONG_TOKO = "-7.257472,112.752090";

    /** Empty until a member or guest logs in; NoID 0 is a visitor. */
    public static Customer MemberLogin = new Customer();
    public static Activity mainActivity;
    public static List<Promo> ImageSlider = new ArrayList<>();
    public static List<Kategori> daftarDepartemen = new ArrayList<>();
    public static String HasilScan = "";

    public static String LatLongToko() {
        return LAT_LONG_TOKO;
    }

    /**
     * The dialog is shown at once and returned, so the caller must dismiss it. A non-cancelable
     * one cannot be closed with Back.
     */
    public static ProgressDialog ShowProgress(Context context, String message, boolean cancelable) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCancelable(cancelable);
        dialog.show();
        return dialog;
    }

    public static String toJson(Object obj) {
        // Builds a new Gson on each call, with the same date pattern as the Retrofit converter, so
        // dates serialised here match the format that converter reads.
        return new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create().toJson(obj);
    }

    public static void displayImageOriginal(Context context, ImageView img, String url, int placeholder) {
        try {
            // The placeholder appears while loading and again if the load fails. An exception
            // thrown while starting the load, such as Glide's for a destroyed activity, is logged
            // instead of propagated.
            Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(img);
        } catch (Exception e) {
            Log.e(TAG, "displayImageOriginal: " + e.getMessage());
        }
    }

    /**
     * date2 minus date1, both read with format, in the given unit.
     */
    public static long getDateDiff(TimeUnit unit, SimpleDateFormat format, String date1, String date2) {
        try {
            // Both strings are parsed with the same format; a date2 earlier than date1 gives a
            // negative difference.
            long diff = format.parse(date2).getTime() - format.parse(date1).getTime();
            // convert truncates toward zero: 36 hours asked for in DAYS gives 1, and -36 hours
            // gives -1.
            return unit.convert(diff, TimeUnit.MILLISECONDS);
        } catch (ParseException e) {
            // A string the format cannot read surfaces as an unchecked IllegalArgumentException
            // wrapping the ParseException.
            throw new IllegalArgumentException(e);
        }
    }

    /**
     * Opens a WhatsApp chat with the store's number, the message typed in; info, when given,
     * follows the message.
     */
    public static void onClickWhatsApp(Activity activity, String message, String info) {
        String text = info.isEmpty() ? message : message + "\n" + info;
        // The text is URL-encoded as a whole, so the newline and any spaces or & characters
        // survive inside the text parameter.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone="
                + activity.getString(R.string.toko_nokritik) + "&text=" + Uri.encode(text)));
        try {
            // If no app can open the link, startActivity throws ActivityNotFoundException, which
            // this catch turns into the toast.
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, "WhatsApp tidak terpasang", Toast.LENGTH_SHORT).show();
        }
    }

    public static void copyToClipboard(Context context, String message, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The label names the clip; message is used only for the confirmation toast.
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * A date picker limited to minDate..maxDate; the chosen date is written into field with format.
     */
    public static void ShowCalendar(FragmentManager fragmentManager, final TextView field, final SimpleDateFormat format, Date minDate, Date maxDate) {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on minDate.
        calendar.setTime(minDate);
        DatePickerDialog dialog = new DatePickerDialog(field.getContext(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar chosen = Calendar.getInstance();
                // DatePicker's month is zero-based like Calendar's, so it passes through
                // unchanged. The hour and minute stay those of the current time.
                chosen.set(year, month, dayOfMonth);
                field.setText(format.format(chosen.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // Both limits are epoch milliseconds and fix which days can be picked.
        dialog.getDatePicker().setMinDate(minDate.getTime());
        dialog.getDatePicker().setMaxDate(maxDate.getTime());
        dialog.show();
    }

    /**
     * Asks for the location permissions (and the camera's when withCamera) not yet granted.
     */
    public static void requestMultiplePermissions(Activity activity, boolean withCamera) {
        List<String> missing = new ArrayList<>();
        List<String> wanted = new ArrayList<>();
        wanted.add(Manifest.permission.ACCESS_FINE_LOCATION);
        wanted.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        if (withCamera) wanted.add(Manifest.permission.CAMERA);
        for (String permission : wanted) {
            // Only permissions not yet granted are collected; when everything is granted, no
            // dialog appears.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (!missing.isEmpty()) {
            // Request code 1 is the code the activity's onRequestPermissionsResult receives back.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), 1);
        }
    }

    /**
     * Screen width divided by columns, times ratio.
     */
    public static int getFeaturedImageHeight(Context context, int columns, float ratio) {
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // Dividing as a float before rounding keeps fractions: 1080 px over 2 columns with ratio
        // 0.75 gives 540 × 0.75 = 405.
        return Math.round(width / (float) columns * ratio);
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
