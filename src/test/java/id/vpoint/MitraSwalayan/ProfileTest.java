/*
 * Drives the profile screens under Robolectric against a local HTTP server that setUp starts
 * through StandIn and resets before every test, so each test begins from the same seeded
 * customers. Most tests sign in by assigning server.customer(1) to the static
 * mdlPublic.MemberLogin before building an activity, and tests that need another user reassign it
 * first. Replies from the server come back as callbacks posted to the main looper, so any check
 * that follows a save first waits in StandIn.idleUntil, while local validation toasts are read
 * straight after the click. The shared preference files are read back to check what logins and
 * logouts persist.
 */
package id.vpoint.MitraSwalayan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.standin.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Profile, edit, password, member card, logout and store info. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Kept so a test can compare what the app sent with the server's own copy of a customer after
     * a save.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // StandIn.start reuses one server per JVM, so the reset it performs is what keeps the
        // edits made by one test out of the next.
        server = StandIn.start();
        // The login screen is skipped: customer 1 becomes the current member directly, and because
        // MemberLogin is static it would otherwise keep whatever an earlier test left there.
        mdlPublic.MemberLogin = server.customer(1);
    }

    private static String text(Activity a, int id) {
        // Works for any TextView, EditText included; a wrong id ends in a ClassCastException or
        // NullPointerException rather than a failed assertion.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static void type(Activity a, int id, String value) {
        ((EditText) a.findViewById(id)).setText(value);
    }

    @Test
    public void profileShowsTheMember() {
        // setup() runs create, start and resume and makes the activity visible, so the fields are
        // filled before the assertions read them.
        UserActivity a = Robolectric.buildActivity(UserActivity.class).setup().get();
        assertEquals("Budi Santoso", text(a, R.id.txtNama));
        assertEquals("Member sejak 15 January 2020", text(a, R.id.txtTglDaftar));
        assertEquals("20 May 1990", text(a, R.id.edtTglLahir));
        assertEquals("150", text(a, R.id.txtSaldoPoint));
        // A member gets the barcode button; the guest test below checks which parts a guest loses.
        assertEquals(android.view.View.VISIBLE, a.findViewById(R.id.btnBarcode).getVisibility());
    }

    @Test
    public void editSavesAndTheProfileReloads() throws Exception {
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        user.findViewById(R.id.txtEdit).performClick();
        // The edit screen is started for a result, and Robolectric does not launch started
        // activities, so the test builds it by hand from the captured intent.
        Intent edit = shadowOf(user).getNextStartedActivityForResult().intent;
        UbahProfileActivity a = Robolectric.buildActivity(UbahProfileActivity.class, edit).setup().get();
        // The phone field is filled from the current member before any typing.
        assertEquals("081234567890", text(a, R.id.edtTelp));

        type(a, R.id.edtNamaDepan, "Budiman");
        type(a, R.id.edtTelp, "081299990000");
        a.findViewById(R.id.edtTglLahir).performClick();
        // Clicking the birth-date field opens a date picker, which getLatestDialog returns as the
        // most recently shown dialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 0 is January; the expected text checks that
        // the activity converts it back to a month name.
        picker.updateDate(1991, 0, 2);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // The positive button's listener may post work to the main looper, and idling runs it
        // before the field is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("02 January 1991", text(a, R.id.edtTglLahir));
        a.findViewById(R.id.btn_save).performClick();
        // Saving is an HTTP request and the activity finishes in its success callback, so waiting
        // for isFinishing waits for the server's answer.
        StandIn.idleUntil(a::isFinishing, 5000);

        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // Checking the server's copy proves the edit was sent, not just shown on screen.
        assertEquals("Budiman", server.customer(1).NamaDepan);
        assertEquals("081299990000", server.customer(1).HP);
        // Formatting with Locale.US keeps the check independent of the JVM's default locale.
        assertEquals("1991-01-02", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(server.customer(1).DOB));
        // The in-memory member keeps its point balance after the save.
        assertEquals(150, mdlPublic.MemberLogin.SaldoPoin, 0);
        // Handing RESULT_OK back to the profile screen makes it reload, after which the first and
        // last names show joined by a space.
        shadowOf(user).receiveResult(edit, Activity.RESULT_OK, null);
        assertEquals("Budiman Santoso", text(user, R.id.txtNama));
    }

    @Test
    public void editRefusedByTheServerStaysOpen() throws Exception {
        UbahProfileActivity a = Robolectric.buildActivity(UbahProfileActivity.class).setup().get();
        // A name of a single space is sent, and the test waits for the refusal toast with
        // idleUntil because it arrives after the save request.
        type(a, R.id.edtNamaDepan, " ");
        a.findViewById(R.id.btn_save).performClick();
        StandIn.idleUntil(() -> "Nama harus diisi!".equals(ShadowToast.getTextOfLatestToast()), 5000);
        // On refusal the screen stays open and the in-memory member keeps its old first name.
        assertFalse(a.isFinishing());
        assertEquals("Budi", mdlPublic.MemberLogin.NamaDepan);
    }

    @Test
    public void passwordChangeRefusesThreeWaysThenSaves() throws Exception {
        PasswordActivity a = Robolectric.buildActivity(PasswordActivity.class).setup().get();
        assertEquals("", text(a, R.id.edtPwdLama)); // the old password is typed, not shown
        // Each row holds old password, new, repeat and the expected toast: a wrong old password, a
        // repeat that differs, and a new password of only four characters.
        String[][] refused = {
                {"SALAH", "abcde", "abcde", "Password lama anda Salah!"},
                {"rahasia", "abcde", "abcdf", "Password baru anda belum cocok!"},
                {"rahasia", "abcd", "abcd", "Password baru anda harus lebih dari 4 digit!"}};
        for (String[] r : refused) {
            type(a, R.id.edtPwdLama, r[0]);
            type(a, R.id.edtPwdBaru, r[1]);
            type(a, R.id.edtPwdUlang, r[2]);
            // Each toast is read straight after its click without idling the looper.
            a.findViewById(R.id.btn_save).performClick();
            assertEquals(r[3], ShadowToast.getTextOfLatestToast());
        }
        // None of the three refusals closes the screen.
        assertFalse(a.isFinishing());

        // The old-password field still holds the last row's value, which is the right one, so only
        // the two new fields change.
        type(a, R.id.edtPwdBaru, "baru123");
        // The two entries differ only in case, yet the save succeeds and the server stores the
        // upper-case form, so the comparison ignores case and the stored value is upper-cased.
        type(a, R.id.edtPwdUlang, "BARU123");
        a.findViewById(R.id.btn_save).performClick();
        StandIn.idleUntil(a::isFinishing, 5000);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("BARU123", server.customer(1).Pwd);
        // The new password also replaces the one saved for auto-login.
        SharedPreferences prefs = a.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        assertEquals("BARU123", prefs.getString("Password", ""));
        // the rest of the member stays as it was
        assertEquals(150, mdlPublic.MemberLogin.SaldoPoin, 0);
        assertEquals(server.customer(1).ExpiredMember, mdlPublic.MemberLogin.ExpiredMember);
    }

    @Test
    public void memberCardShowsTheQrOfTheBarcode() throws Exception {
        MemberActivity a = Robolectric.buildActivity(MemberActivity.class).setup().get();
        // The card shows the member code, the expiry date and a status that reads differently for
        // an expired member, as the next test shows.
        assertEquals("M0001", text(a, R.id.tvNoMember));
        assertEquals("31 December 2099", text(a, R.id.tvBerlaku));
        assertEquals("Member Aktif", text(a, R.id.tvStatusMember));
        assertEquals(null, ((ImageView) a.findViewById(R.id.imgMember)).getDrawable()); // nothing covers the card's colour

        // The QR image is read back as pixels and decoded with ZXing, so the test checks the
        // encoded content rather than how the bitmap looks.
        Bitmap qr = ((BitmapDrawable) ((ImageView) a.findViewById(R.id.imgBarcode)).getDrawable()).getBitmap();
        // getPixels fills one ARGB int per pixel, row by row, which is the layout
        // RGBLuminanceSource expects.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // decode throws NotFoundException when no code is found, which fails the test with an
        // error instead of a failed assertion.
        assertEquals("2000000000017", new QRCodeReader().decode(image).getText());
    }

    @Test
    public void memberCardOfAnExpiredMember() {
        // Customer 2's expiry date is already past; swapping MemberLogin before building the
        // activity is all the setup needed.
        mdlPublic.MemberLogin = server.customer(2);
        MemberActivity a = Robolectric.buildActivity(MemberActivity.class).setup().get();
        assertEquals("31 December 2023", text(a, R.id.tvBerlaku));
        assertEquals("Member Expired", text(a, R.id.tvStatusMember));
    }

    @Test
    public void storeInfoStartsWhatsAppAndMaps() {
        DaftarActivity a = Robolectric.buildActivity(DaftarActivity.class).setup().get();
        // The version line comes from BuildConfig, so the check follows whatever version is built.
        assertEquals("Versi " + BuildConfig.VERSION_NAME, text(a, R.id.appVersion));
        a.findViewById(R.id.lytWAChat).performClick();
        // Each tap starts an outside activity whose data string is checked; for the chat only the
        // prefix up to the phone number is compared.
        assertTrue(shadowOf(a).getNextStartedActivity().getDataString().startsWith("https://api.whatsapp.com/send?phone=6281234567890"));
        a.findViewById(R.id.direction).performClick();
        // The map intent is a geo URI that carries the store's coordinates both as the position
        // and as the query.
        assertEquals("geo:-7.257472,112.752090?q=-7.257472,112.752090", shadowOf(a).getNextStartedActivity().getDataString());
        a.findViewById(R.id.lytUpdate).performClick();
        // The update row opens the app's own store page by its package id.
        assertEquals("market://details?id=id.vpoint.MitraSwalayan", shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void logoutClearsTheSession() {
        Context ctx = RuntimeEnvironment.getApplication();
        // Both the member and the guest preference files are filled first, so the test can see
        // logout clear each of them.
        ctx.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE).edit().putString("UserID", "M0001").putString("Password", "RAHASIA").apply();
        ctx.getSharedPreferences("MyPrefsGuestFile", Context.MODE_PRIVATE).edit().putBoolean("AutoLogin", true).putString("Customer", "{}").apply();
        UserActivity a = Robolectric.buildActivity(UserActivity.class).setup().get();
        // On the profile screen the btn_save id is the logout button.
        a.findViewById(R.id.btn_save).performClick();

        SharedPreferences member = ctx.getSharedPreferences("MyPrefsFile", Context.MODE_PRIVATE);
        SharedPreferences guest = ctx.getSharedPreferences("MyPrefsGuestFile", Context.MODE_PRIVATE);
        // Logout writes a placeholder user id instead of removing the key; StartTest shows that a
        // start with this id goes on as a visitor.
        assertEquals("---", member.getString("UserID", null));
        assertFalse(guest.getBoolean("AutoLogin", true));
        assertEquals("", guest.getString("Customer", null));
        // The in-memory member becomes one with NoID 0, the value the tests treat as a visitor.
        assertEquals(0, mdlPublic.MemberLogin.NoID);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK on the splash intent drops the back stack, so back cannot
        // return to the logged-out profile.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aGuestProfileHasNoMemberParts() {
        // A guest is the saved AsGuest flag plus a Customer holding only a name and phone, its
        // NoID left at the default.
        RuntimeEnvironment.getApplication().getSharedPreferences("MyPrefsGuestFile", Context.MODE_PRIVATE).edit().putBoolean("AsGuest", true).apply();
        mdlPublic.MemberLogin = new id.vpoint.model.Customer();
        mdlPublic.MemberLogin.NamaDepan = "Tamu";
        mdlPublic.MemberLogin.NamaBelakang = "";
        mdlPublic.MemberLogin.HP = "0899";
        UserActivity a = Robolectric.buildActivity(UserActivity.class).setup().get();
        assertEquals("Non Member", text(a, R.id.txtTglDaftar));
        assertEquals("Tamu", text(a, R.id.txtNama));
        assertEquals("0899", text(a, R.id.edtTelp));
        // Editing and the password section are hidden for a guest.
        assertEquals(android.view.View.GONE, a.findViewById(R.id.txtEdit).getVisibility());
        assertEquals(android.view.View.GONE, a.findViewById(R.id.lytPwd).getVisibility());
    }
}
