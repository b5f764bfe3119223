/*
 * Shows one Sales passed in the starting Intent and redraws it after each server action. onCreate
 * reads the guest flag and takes the order from the extra. Only when an order is present does it
 * wire the listeners in initAction and fill the views in showData. Every server call goes through
 * kirim, which replaces the sales field with the order in a true answer and calls showData again,
 * so views and button visibility follow the latest flags. The payment sheet gets its picture
 * through onActivityResult into buktiTransfer, and the list, invoice and totals read the current
 * sales field through shared formatting helpers.
 */
package id.vpoint.MitraSwalayan;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import id.vpoint.MitraSwalayan.connection.API;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackSales;
import id.vpoint.MitraSwalayan.databinding.ActivityHistorySalesDetailBinding;
import id.vpoint.MitraSwalayan.databinding.BottomActionPembayaranBinding;
import id.vpoint.MitraSwalayan.databinding.BottomBuktiPembayaranBinding;
import id.vpoint.MitraSwalayan.databinding.ItemPrintInvoiceBinding;
import id.vpoint.MitraSwalayan.databinding.ItemPrintInvoiceDetilBinding;
import id.vpoint.MitraSwalayan.model.Sales;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.BarangCart;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.text.DateFormatSymbols;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One order: its lines, delivery, payment and totals, with the actions its state allows (pay with a
 * transfer photo, cancel, confirm received, track, invoice, WhatsApp). Each action shows the order
 * as the server answers it.
 */
public class HistorySalesDetailActivity extends AppCompatActivity {
    /**
     * Request code shared by the camera permission request and both picture pickers, so
     * onRequestPermissionsResult and onActivityResult each check this one value.
     */
    private static final int PHOTO_REQUEST_CODE = 10001;
    private final API api = RestAdapter.createAPI();
    /**
     * Day, full month name, year and 24-hour time, with month names taken from Locale.US symbols
     * whatever the device language.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy HH:mm", new DateFormatSymbols(Locale.US));
    /**
     * Whole numbers with comma grouping: 1500000.0 formats as "1,500,000". Fractions are rounded
     * away, so 2499.6 shows as "2,500".
     */
    private final DecimalFormat decFormat = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US));
    private ActivityHistorySalesDetailBinding binding;
    /**
     * Binding of the payment sheet last opened. onActivityResult ignores a picture while it is
     * null, that is, before the sheet has ever been opened.
     */
    private BottomActionPembayaranBinding bayarBinding;
    /**
     * The payment sheet; kirim dismisses it after any successful action, whichever button started
     * that action.
     */
    private BottomSheetDialog dialog;
    private Sales sales;
    /**
     * Picture chosen in the payment sheet. It is reset each time the sheet opens and kept
     * afterwards so the proof sheet can show it.
     */
    private Bitmap buktiTransfer;
    /**
     * Chooses between the guest API variants keyed by MemberLogin.HP and the member ones keyed by
     * MemberLogin.NoID.
     */
    private boolean asGuest = false;

    /**
     * The Sales must be Serializable because it travels as the "key.Sales" extra that onCreate
     * reads back.
     */
    public static void navigate(Activity activity, Sales obj) {
        Intent intent = new Intent(activity, HistorySalesDetailActivity.class);
        intent.putExtra("key.Sales", obj);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHistorySalesDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Detail Pesanan");
        asGuest = getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE).getBoolean("AsGuest", false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recyclerView.setNestedScrollingEnabled(false);

        sales = (Sales) getIntent().getSerializableExtra("key.Sales");
        // Without an order nothing is wired or filled in, so the screen keeps only the message and
        // no listener that reads sales is ever set.
        if (sales == null) {
            Snackbar.make(binding.coordinator, "Data yang anda tidak ditemukan!", Snackbar.LENGTH_LONG).show();
            return;
        }
        initAction();
        showData();
    }

    /**
     * Wires each button once. Each lambda reads the sales field when clicked, so after kirim
     * replaces it they act on the refreshed order.
     */
    private void initAction() {
        binding.txtSalinNoTransaksi.setOnClickListener(v ->
                mdlPublic.copyToClipboard(this, "No. Pesanan disalin", "No. Pesanan", sales.Nomor));
        binding.btnBayar.setOnClickListener(v -> BayarShowDialog());
        binding.tvBuktiTransfer.setOnClickListener(v -> BuktiShowDialog());
        // Cancelling asks first; the trailing 0 is passed unchanged to both void endpoints.
        binding.btnVoid.setOnClickListener(v -> new AlertDialog.Builder(this)
                .setTitle("Batalkan Pesanan")
                .setMessage("Apakah anda yakin membatalkan pesanan " + sales.Nomor + "?")
                .setPositiveButton("Ya", (DialogInterface d, int which) -> kirim(asGuest ?
                        api.getVoidPesananGuest(mdlPublic.MemberLogin.HP, sales.NoID, 0)
                        : api.getVoidPesanan(mdlPublic.MemberLogin.NoID, sales.NoID, 0), "Membatalkan pesanan"))
                .setNegativeButton("Tidak", null)
                .show());
        // Confirming receipt has no confirmation dialog and goes straight to kirim.
        binding.btnTerima.setOnClickListener(v -> kirim(asGuest ?
                api.getTerimaPesananGuest(mdlPublic.MemberLogin.HP, sales.NoID)
                : api.getTerimaPesanan(mdlPublic.MemberLogin.NoID, sales.NoID), "Konfirmasi pesanan diterima"));
        // Tracking gets the receipt code and courier as separate extras besides the whole order.
        binding.btnLacak.setOnClickListener(v -> {
            Intent intent = new Intent(this, LacakResiActivity.class);
            intent.putExtra("NoResi", sales.ExpedisiCode);
            intent.putExtra("Kurir", sales.Expedisi);
            intent.putExtra("Key.Sales", sales);
            startActivity(intent);
        });
        binding.btnPrintInvoice.setOnClickListener(v -> InvoiceShowDialog());
        // Builds a plain-text message of app name, order number, status and the member's name. The
        // padded labels keep the colons in one column.
        binding.fabWhatsApp.setOnClickListener(v -> {
            StringBuilder sbMsg = new StringBuilder().append("Tanya Pesanan Via ").append(getString(R.string.app_name)).append("\n\n");
            sbMsg.append("No. Pesanan : ").append(sales.Nomor).append("\n");
            sbMsg.append("Status      : ").append(sales.Status()).append("\n");
            sbMsg.append("Nama        : ").append(mdlPublic.MemberLogin.getNama());
            mdlPublic.onClickWhatsApp(this, sbMsg.toString(), "");
        });
    }

    /**
     * Fills every view from the current sales field. It runs from onCreate and again after each
     * successful kirim, so it must set each view outright rather than add to it.
     */
    private void showData() {
        binding.txtStatus.setText(sales.Status());
        binding.txtNoTransaksi.setText(sales.Nomor);
        binding.txtTanggal.setText(tanggal(sales.Tanggal));
        binding.txtJenisPengiriman.setText(sales.JenisPengiriman());
        binding.txtAlamat.setText(alamat());
        binding.lytKurir.setVisibility(sales.Dikirim ? View.VISIBLE : View.GONE);
        // The service is appended in brackets only when not blank: courier A with service B shows
        // "A (B)", and with a blank service just "A".
        binding.txtExpedisi.setText(sales.Expedisi + (isEmpty(sales.ExpedisiService) ? "" : " (" + sales.ExpedisiService + ")"));
        binding.lytNoResi.setVisibility(isEmpty(sales.ExpedisiCode) ? View.GONE : View.VISIBLE);
        binding.txtNoResi.setText(sales.ExpedisiCode);

        setBankImage(binding.imgThumnail);
        binding.tvCaraBayar.setText(sales.JenisKartu.Keterangan);
        binding.tvBank.setText(sales.JenisKartu.Nama);
        binding.tvNoRekening.setText(sales.JenisKartu.NoRekening);
        binding.tvNamaRekening.setText(sales.JenisKartu.AtasNama);

        // A new adapter on each call makes the list pick up the Detil of a replaced order.
        binding.recyclerView.setAdapter(new AdapterDetil());
        binding.txtSubtotal.setText(rupiah(sales.Subtotal));
        // Shipping and the extra charge are shown as one sum: 15000 + 2500 gives "Rp. 17,500". The
        // invoice uses the same sum.
        binding.txtBiayaLayanan.setText(rupiah(sales.BiayaKirim + sales.ChargeRp));
        binding.txtPotonganHarga.setText(rupiah(sales.DiscNota));
        binding.txtTotal.setText(rupiah(sales.Total));

        // Each action only where the order's state allows it; Status() reads the same flags.
        boolean aktif = !sales.Void && !sales.KonfirmasiDiterima;
        // Still active, and neither the order nor shipping is confirmed; only in this state can
        // the order be paid or cancelled.
        boolean belumDisiapkan = aktif && !sales.KonfirmasiPesanan && !sales.KonfirmasiPengiriman;
        // Paying also needs payment to be unconfirmed. Once KonfirmasiPembayaran is set, this
        // button hides and tvBuktiTransfer shows instead.
        binding.btnBayar.setVisibility(belumDisiapkan && !sales.KonfirmasiPembayaran ? View.VISIBLE : View.GONE);
        binding.btnVoid.setVisibility(belumDisiapkan ? View.VISIBLE : View.GONE);
        // Receipt can be confirmed only after shipping is confirmed and before the order is void
        // or received.
        binding.btnTerima.setVisibility(aktif && sales.KonfirmasiPengiriman ? View.VISIBLE : View.GONE);
        // Tracking needs only a non-blank receipt code and a non-void order, so it stays visible
        // after receipt is confirmed.
        binding.btnLacak.setVisibility(!sales.Void && !isEmpty(sales.ExpedisiCode) ? View.VISIBLE : View.GONE);
        binding.tvBuktiTransfer.setVisibility(sales.KonfirmasiPembayaran ? View.VISIBLE : View.GONE);
    }

    /**
     * Builds a fresh payment sheet on each opening and stores its binding and dialog in fields, so
     * onActivityResult can show the picture and kirim can close the sheet.
     */
    private void BayarShowDialog() {
        bayarBinding = BottomActionPembayaranBinding.inflate(getLayoutInflater());
        dialog = new BottomSheetDialog(this);
        dialog.setContentView(bayarBinding.getRoot());
        dialog.setCancelable(true);
        // Cleared so that a picture from an earlier opening is not sent with this one.
        buktiTransfer = null;
        setBankImage(bayarBinding.imgBank);
        bayarBinding.tvBank.setText(sales.JenisKartu.Nama);
        bayarBinding.tvNoRekening.setText(sales.JenisKartu.NoRekening);
        bayarBinding.tvAtasNama.setText(sales.JenisKartu.AtasNama);
        bayarBinding.tvNominal.setText(rupiah(sales.Total));
        bayarBinding.ImgClose.setOnClickListener(v -> dialog.dismiss());
        bayarBinding.btnBatal.setOnClickListener(v -> dialog.dismiss());
        bayarBinding.btnKamera.setOnClickListener(v -> {
            // With camera permission the capture starts now; otherwise it starts from
            // onRequestPermissionsResult once the permission is granted.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PHOTO_REQUEST_CODE);
            else
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PHOTO_REQUEST_CODE);
        });
        // The gallery pick returns a content Uri in the result data, which onActivityResult
        // decodes.
        bayarBinding.btnGalery.setOnClickListener(v ->
                startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), PHOTO_REQUEST_CODE));
        bayarBinding.btnKirim.setOnClickListener(v -> {
            // Sending is blocked until a picture has arrived through onActivityResult.
            if (buktiTransfer == null) {
                Toast.makeText(this, "Foto bukti transfer belum ada!", Toast.LENGTH_SHORT).show();
                return;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG at quality 80, then Base64 without line breaks, so the picture goes into the
            // request as one string.
            buktiTransfer.compress(Bitmap.CompressFormat.JPEG, 80, out);
            String foto1 = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
            kirim(asGuest ? api.getTransferPesananGuest(mdlPublic.MemberLogin.HP, sales.NoID, foto1)
                    : api.getTransferPesanan(mdlPublic.MemberLogin.NoID, sales.NoID, foto1), "Mengirim bukti transfer");
        });
        dialog.show();
    }

    /**
     * Shows the payment confirmation date and, only if a picture was chosen while this screen was
     * open, that picture; otherwise the image view keeps what the layout gives it.
     */
    private void BuktiShowDialog() {
        BottomBuktiPembayaranBinding bukti = BottomBuktiPembayaranBinding.inflate(getLayoutInflater());
        bukti.tvTanggal.setText(tanggal(sales.TglKonfirmasiPembayaran));
        if (buktiTransfer != null) bukti.imgThumbnail.setImageBitmap(buktiTransfer);
        BottomSheetDialog d = new BottomSheetDialog(this);
        d.setContentView(bukti.getRoot());
        d.show();
    }

    /**
     * Builds the invoice in a dialog from the same order and helpers as the screen. The address
     * block shows only for delivered orders, though the recipient and address texts are set either
     * way.
     */
    private void InvoiceShowDialog() {
        ItemPrintInvoiceBinding inv = ItemPrintInvoiceBinding.inflate(getLayoutInflater());
        inv.tvNomorInvoice.setText(sales.Nomor);
        inv.tvTanggal.setText(tanggal(sales.Tanggal));
        inv.linearAlamat.setVisibility(sales.Dikirim ? View.VISIBLE : View.GONE);
        inv.tvKepada.setText(sales.Pengiriman.Penerima);
        inv.tvAlamat.setText(alamat());
        // Each line is inflated straight into linearData with attach set to true, and bound by the
        // same bindLine as the list.
        for (BarangCart b : sales.Detil)
            bindLine(ItemPrintInvoiceDetilBinding.inflate(getLayoutInflater(), inv.linearData, true), b);
        inv.tvSubtotal.setText(rupiah(sales.Subtotal));
        inv.tvDiskon.setText(rupiah(sales.DiscNota));
        inv.tvJenisPengiriman.setText(sales.JenisPengiriman() + (sales.Dikirim ? " - " + sales.Expedisi : ""));
        // BeratGram() is formatted as a whole number: 1250 gives "Berat : 1,250 gram".
        inv.tvBerat.setText("Berat : " + decFormat.format(sales.BeratGram()) + " gram");
        inv.tvBiayaKirim.setText(rupiah(sales.BiayaKirim + sales.ChargeRp));
        inv.tvTotal.setText(rupiah(sales.Total));
        new AlertDialog.Builder(this).setView(inv.getRoot()).setPositiveButton("Tutup", null).show();
    }

    /**
     * Sends one action of this order; a true answer carries the order as it now stands.
     */
    private void kirim(Call<CallbackSales> call, String pesan) {
        // The non-cancelable progress dialog stays up until the answer or the failure; both paths
        // end in hidePDialog.
        final ProgressDialog pDialog = mdlPublic.ShowProgress(this, pesan, false);
        call.enqueue(new Callback<CallbackSales>() {
            @Override
            public void onResponse(Call<CallbackSales> call, Response<CallbackSales> response) {
                try {
                    CallbackSales resp = response.body();
                    // A true answer replaces the whole order, closes the payment sheet if one was
                    // ever made, and redraws. A false answer leaves the screen as it was.
                    if (resp != null && resp.JSONResult) {
                        sales = resp.JSONValue;
                        if (dialog != null) dialog.dismiss();
                        showData();
                    }
                    // The server's message is shown whenever it is not blank, whether the answer
                    // was true or false.
                    if (resp != null && !isEmpty(resp.JSONMessage))
                        Toast.makeText(HistorySalesDetailActivity.this, resp.JSONMessage, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    // An error while redrawing is shown and logged, and the progress dialog is
                    // still closed afterwards.
                    Toast.makeText(HistorySalesDetailActivity.this, "Err : " + e.getMessage(), Toast.LENGTH_SHORT).show();
                    Log.e("ERR", "" + e.getMessage());
                }
                hidePDialog();
            }

            @Override
            public void onFailure(Call<CallbackSales> call, Throwable t) {
                Log.e("Notification", "onFailure: ", t);
                // A cancelled call fails without a message; other failures show the connection
                // message.
                if (!call.isCanceled())
                    Toast.makeText(HistorySalesDetailActivity.this, "Gagal Konek ke Server!\n" + t.getMessage(), Toast.LENGTH_SHORT).show();
                hidePDialog();
            }

            private void hidePDialog() {
                if (pDialog != null) pDialog.dismiss();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the photo request with an OK result counts, and only while a payment sheet exists
        // to show the picture in.
        if (requestCode != PHOTO_REQUEST_CODE || resultCode != RESULT_OK || data == null || bayarBinding == null) return;
        try {
            Bitmap bmp;
            // A gallery pick carries a content Uri. The camera capture, started without an output
            // Uri, carries none and goes to the else branch.
            if (data.getData() != null) {
                // gallery: a content Uri, scaled down so the upload stays small
                try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                    bmp = BitmapFactory.decodeStream(in);
                }
                // A picture wider than 1024 px is scaled to 1024 wide, keeping the ratio with
                // integer math: 3000x4000 becomes 1024x1365 (4000*1024/3000 = 1365.33, cut to
                // 1365).
                if (bmp != null && bmp.getWidth() > 1024)
                    bmp = Bitmap.createScaledBitmap(bmp, 1024, bmp.getHeight() * 1024 / bmp.getWidth(), true);
            } else {
                // camera: the thumbnail in the "data" extra
                bmp = (Bitmap) data.getExtras().get("data");
            }
            // A picture that could not be decoded leaves any earlier choice in place.
            if (bmp != null) {
                buktiTransfer = bmp;
                bayarBinding.imgThumbnail.setImageBitmap(bmp);
            }
        } catch (Exception e) {
            // Errors while reading the picture are shown and logged, and the earlier picture
            // stays.
            Toast.makeText(this, "Err : " + e.getMessage(), Toast.LENGTH_SHORT).show();
            Log.e("ERR", "" + e.getMessage());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PHOTO_REQUEST_CODE) {
            // An empty result array, as from an interrupted request, counts as denied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), PHOTO_REQUEST_CODE);
            else
                Snackbar.make(binding.coordinator, "Permission Denied to read your Camera", Snackbar.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void setBankImage(ImageView img) {
        // Kode is lower-cased so "BRI" and "bri" match; a null Kode and any other code fall to the
        // default picture.
        switch (sales.JenisKartu.Kode == null ? "" : sales.JenisKartu.Kode.toLowerCase()) {
            case "bri": img.setImageResource(R.drawable.bri); break;
            case "bni": img.setImageResource(R.drawable.bni); break;
            default: img.setImageResource(R.drawable.thumb_bca);
        }
    }

    private void bindLine(ItemPrintInvoiceDetilBinding row, BarangCart b) {
        // The unit price is derived, not read: Jumlah() divided by Qty, so 30000 over 3 gives
        // "10,000". With Qty 0 or less it falls back to HargaJual. Qty gets the unit code appended
        // when Satuan is set.
        double jumlah = b.Jumlah();
        row.txtDesc.setText(b.Nama);
        row.txtQty.setText(decFormat.format(b.Qty) + (b.Satuan == null ? "" : " " + b.Satuan.Kode));
        row.txtHarga.setText(decFormat.format(b.Qty > 0 ? jumlah / b.Qty : b.HargaJual));
        row.txtJumlah.setText(decFormat.format(jumlah));
    }

    private String alamat() {
        // Delivered orders show the recipient, the street line and, if not blank, the full area
        // address after a comma. Other orders show the pickup branch and, if set, the pickup date.
        if (sales.Dikirim)
            return sales.Pengiriman.Penerima + "\n" + sales.Pengiriman.Alamat
                    + (isEmpty(sales.Pengiriman.Kelurahan.AlamatLengkap) ? "" : ", " + sales.Pengiriman.Kelurahan.AlamatLengkap);
        return "Diambil di " + sales.Cabang.Nama + (sales.TanggalPickup == null ? "" : ", " + tanggal(sales.TanggalPickup));
    }

    private String tanggal(Date d) {
        // A null date shows "-" instead of reaching the formatter.
        return d == null ? "-" : dateFormat.format(d);
    }

    private String rupiah(double value) {
        // Prefix plus grouped whole number: 25000.0 gives "Rp. 25,000".
        return "Rp. " + decFormat.format(value);
    }

    private static boolean isEmpty(String s) {
        // Whitespace-only text counts as empty, so a receipt code of " " hides the receipt row
        // just as null does.
        return s == null || s.trim().isEmpty();
    }

    /**
     * Binds sales.Detil by position and reads the field on every bind, which is why showData
     * recreates it instead of notifying it.
     */
    private class AdapterDetil extends RecyclerView.Adapter<AdapterDetil.Holder> {
        class Holder extends RecyclerView.ViewHolder {
            final ItemPrintInvoiceDetilBinding row;

            Holder(ItemPrintInvoiceDetilBinding row) {
                super(row.getRoot());
                this.row = row;
            }
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(ItemPrintInvoiceDetilBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            bindLine(holder.row, sales.Detil.get(position));
        }

        @Override
        public int getItemCount() {
            return sales.Detil.size();
        }
    }
}
