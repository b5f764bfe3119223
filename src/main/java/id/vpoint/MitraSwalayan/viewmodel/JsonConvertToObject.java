/*
 * Turns org.json JSONObject values into the app's model objects, with one static method per type.
 * Barang, BarangCart, KodePos, Pengiriman and Promo go through the shared Gson instance: the
 * JSONObject is written back to JSON text and Gson maps it onto fields by key name. Customer is
 * filled key by key, with its dates parsed by hand. Every method handles a failure the same way
 * and does not throw. It prints the stack trace, logs under the tag "App", shows a long Toast on
 * the given Context, then returns the record it holds.
 */
package id.vpoint.MitraSwalayan.viewmodel;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import id.vpoint.MitraSwalayan.model.Promo;
import id.vpoint.model.Barang;
import id.vpoint.model.BarangCart;
import id.vpoint.model.Customer;
import id.vpoint.model.KodePos;
import id.vpoint.model.Pengiriman;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONObject;

public class JsonConvertToObject {
    /**
     * All the Gson-based converters share this instance, so any Date field in those models must
     * arrive in this pattern. A date that does not match makes Gson throw, and the method falls
     * into its catch block. Customer uses the same pattern in its manual parsing.
     */
    private static final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    /**
     * The blank Barang created first is what the caller gets only when parsing throws; on success
     * the instance Gson builds replaces it.
     */
    public static Barang Barang(JSONObject object, Context context) {
        Barang rec = new Barang();
        try {
            // String.valueOf turns the JSONObject back into JSON text, which Gson maps onto public
            // fields whose names match the keys.
            rec = gson.fromJson(String.valueOf(object), Barang.class);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("App", e.getMessage(), e);
            // The error text is shown to the user as well as logged, so the Context passed in must
            // be one a Toast can be shown on.
            Toast.makeText(context, "Error : " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return rec;
    }
    /**
     * Same flow as Barang, applied to the cart subclass, so Qty and Pilih are read from the JSON
     * along with the inherited Barang fields.
     */
    public static BarangCart BarangCart(JSONObject object, Context context) {
        BarangCart rec = new BarangCart();
        try {
            rec = gson.fromJson(String.valueOf(object), BarangCart.class);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("App", e.getMessage(), e);
            Toast.makeText(context, "Error : " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return rec;
    }
    /**
     * Filled by hand instead of through Gson. Each getter throws JSONException when its key is
     * missing or cannot be converted, so fields assigned before the failing key stay set and later
     * ones keep their defaults.
     */
    public static Customer Customer(JSONObject object, Context context) {
        Customer rec = new Customer();
        // DateFormatSymbols from Locale.US keep the parse independent of the device locale; the
        // pattern matches the one given to Gson.
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", new DateFormatSymbols(Locale.US));
        try {
            rec.NoID = object.getLong("NoID");
            rec.Barcode = object.getString("Barcode");
            rec.Kode = object.getString("Kode");
            rec.NamaDepan = object.getString("NamaDepan");
            rec.NamaBelakang = object.getString("NamaBelakang");
            rec.HP = object.getString("HP");
            rec.Alamat = object.getString("Alamat");
            rec.Email = object.getString("Email");
            rec.IDJenisHarga = object.getInt("IDJenisHarga");
            rec.Pwd = object.getString("Pwd");
            // For example, if "DOB" is absent, NoID through Pwd are already filled while DOB, DOJ,
            // SaldoPoin and ExpiredMember stay null or zero.
            rec.DOB = df.parse(object.getString("DOB"));
            rec.DOJ = df.parse(object.getString("DOJ"));
            rec.SaldoPoin = object.getDouble("SaldoPoin");
            // Foto, OTP and OTPTime are never read here, so they keep their defaults on the
            // returned record.
            rec.ExpiredMember = df.parse(object.getString("ExpiredMember"));
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("App", e.getMessage(), e);
            Toast.makeText(context, "Error : " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return rec;
    }
    public static KodePos KodePos(JSONObject object, Context context) {
        KodePos rec = new KodePos();
        try {
            rec = gson.fromJson(String.valueOf(object), KodePos.class);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("App", e.getMessage(), e);
            Toast.makeText(context, "Error : " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return rec;
    }
    public static Pengiriman Pengiriman(JSONObject object, Context context) {
        Pengiriman rec = new Pengiriman();
        try {
            rec = gson.fromJson(String.valueOf(object), Pengiriman.class);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("App", e.getMessage(), e);
            Toast.makeText(context, "Error : " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return rec;
    }
    /**
     * Promo here is the type imported from the MitraSwalayan model package; it takes the same Gson
     * path as the other converters.
     */
    public static Promo Promo(JSONObject object, Context context) {
        Promo rec = new Promo();
        try {
            rec = gson.fromJson(String.valueOf(object), Promo.class);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("App", e.getMessage(), e);
            Toast.makeText(context, "Error : " + e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return rec;
    }
}
