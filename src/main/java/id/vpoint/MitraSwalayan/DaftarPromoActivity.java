/*
 * Lists promos vertically, fetched with getListSlide(""). Tapping a row opens PromoActivity. The
 * first load shows a progress dialog, and a swipe reloads after 3000 ms without one. Each response
 * replaces the adapter's contents, then shows either the list or a not-found image depending on
 * the item count. pDialog and callbackPromo are fields so the callbacks and onDestroy can dismiss
 * and cancel them. Returning screens can close this one with RESULT_OK, and request 50004 opens
 * the barcode result screen with mdlPublic.HasilScan.
 */
package id.vpoint.MitraSwalayan;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import id.vpoint.MitraSwalayan.adapter.AdapterPromo;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackSlide;
import id.vpoint.MitraSwalayan.model.Promo;
import id.vpoint.MitraSwalayan.utils.mdlPublic;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DaftarPromoActivity extends AppCompatActivity implements AdapterPromo.OnItemClickListener  {
    private Toolbar toolbar;

    /**
     * Holds the latest request so onDestroy can cancel it. Each reload overwrites it.
     */
    private Call<CallbackSlide> callbackPromo = null;

    private ProgressDialog pDialog;
    private SwipeRefreshLayout swipeRefreshLayout;

    private RecyclerView rvSlide;
    private AdapterPromo mAdapter;
    private AdapterPromo.OnItemClickListener onClick;
    private ImageView imgNotFound;
    private int total_promo = 0;

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Hides the soft keyboard when a release or drag falls outside the focused EditText, using
        // the same bounds test as the other list screens.
        View currentFocus = getCurrentFocus(); if (currentFocus != null && (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_MOVE) && (currentFocus instanceof EditText) && !currentFocus.getClass().getName().startsWith("android.webkit.")) { int[] scrcoords = new int[2]; currentFocus.getLocationOnScreen(scrcoords); float x = event.getRawX() + currentFocus.getLeft() - scrcoords[0]; float y = event.getRawY() + currentFocus.getTop() - scrcoords[1]; if (x < currentFocus.getLeft() || x > currentFocus.getRight() || y < currentFocus.getTop() || y > currentFocus.getBottom()) { ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getApplicationWindowToken(),0); } } return super.dispatchTouchEvent( event );
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_recyclerview);

        // create toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("Promo Area");

        initComponent();
    }

    private void initComponent() {
        imgNotFound = findViewById(R.id.imgNotFound);
        rvSlide = findViewById(R.id.recycleKategori);
        rvSlide.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // Rows are laid out in one vertical column.
        rvSlide.setHasFixedSize(true);


        //  Adapter and data
        onClick = this;

        //set data and list adapter
        mAdapter = new AdapterPromo(this, rvSlide, new ArrayList<>(), onClick, 0);
        rvSlide.setAdapter(mAdapter);

        // on swipe list
        swipeRefreshLayout = findViewById(R.id.swipe_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh, R.color.refresh1, R.color.refresh2);
        swipeRefreshLayout.setOnRefreshListener(() -> {
            swipeRefreshLayout.setRefreshing(true);

            // After 3000 ms the list is cleared and reloaded, and the spinner stops before the
            // request goes out.
            new Handler().postDelayed(() -> {
                mAdapter.resetListData();
                swipeRefreshLayout.setRefreshing(false);
                refreshList();

            }, 3000);
        });

        // Only this first load shows the progress dialog.
        showProgress();
        mAdapter.resetListData();
        refreshList();

    }

    @Override
    public void onItemClick(View view, Promo obj, int position) {
        PromoActivity.navigate(DaftarPromoActivity.this,obj);
    }

    private void refreshList() {
        total_promo = 0;
        // The adapter is marked as loading before the request goes out.
        mAdapter.setLoading();
        callData();
    }
    private void callData(){
        callbackPromo = RestAdapter.createAPI().getListSlide("");
        callbackPromo.enqueue(new Callback<CallbackSlide>() {
            @Override
            public void onResponse(Call<CallbackSlide> call, Response<CallbackSlide> response) {
                CallbackSlide resp = response.body();
                // A non-null body with JSONResult true replaces the rows. Otherwise no promo came
                // back, and the not-found image shows.
                if (resp != null && resp.JSONResult) {
                    displayApiResult(resp.JSONValue);
                } else {
                    displayApiResult(new ArrayList<>());
                }
                // displayApiResult has already dismissed and cleared the dialog, so this call does
                // nothing.
                hidePDialog();
            }

            @Override
            public void onFailure(Call<CallbackSlide> call, Throwable t) {
                // A call canceled by onDestroy shows no toast.
                if(!call.isCanceled()){
                    onFailRequest();
                }
                hidePDialog();
            }
        });
    }
    private void onFailRequest() {
        Toast.makeText(DaftarPromoActivity.this,"Gagal Konek ke Server!",Toast.LENGTH_SHORT).show();
    }

    private void displayApiResult(final List<Promo> promos) {
        try {
            // The adapter is cleared first, so a reload replaces the rows instead of appending to
            // them.
            mAdapter.resetListData();
            mAdapter.insertData(promos);
        } catch (Exception e) {
            Log.e("App", e.getMessage(), e);
            e.printStackTrace();
        } finally {
            // Visibility is set in finally, so it stays correct even when insertion throws. An
            // empty response gives a count of zero, which shows the image and hides the list.
            if (mAdapter.getItemCount() == 0) {
                imgNotFound.setVisibility(View.VISIBLE);
                rvSlide.setVisibility(View.GONE);
            } else {
                imgNotFound.setVisibility(View.GONE);
                rvSlide.setVisibility(View.VISIBLE);
            }
            hidePDialog();
        }
    }
    private void showProgress() {
        try {
            pDialog = new ProgressDialog(this);
            pDialog.setMessage("Loading data ...");
            pDialog.show();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void hidePDialog() {
        if (pDialog != null) {
            pDialog.dismiss();
            // Setting the field to null makes later calls do nothing, so the dialog is dismissed
            // at most once.
            pDialog = null;
        }
    }

    @Override
    protected void onDestroy() {
        // A load still under way ends with the screen, and so does its dialog.
        if (callbackPromo != null) callbackPromo.cancel();
        hidePDialog();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // An OK result under any of these codes closes this screen with OK and no data. Other
            // results leave it open.
            case 50001:
            case 50002:
            case 50003:
            case 50005:
            case 50006:
            case 50007:
            case 50008:{
                if (resultCode == RESULT_OK) {
                    GoBackMenu(resultCode, null);
                }
                break;
            }
            case 50004:{
                // Whatever its result, request 50004 opens the result screen with the scan text
                // under "Scan". It is started under 50002, whose OK result closes this screen.
                Intent intent = new Intent(this, ResultBarangActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("Scan", mdlPublic.HasilScan);
                intent.putExtras(bundle);
                startActivityForResult(intent, 50002);
                break;
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen with RESULT_CANCELED.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBackMenu(RESULT_CANCELED,null);
        }
        return false;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            GoBackMenu(RESULT_CANCELED,null);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void GoBackMenu(int resultCode, Intent resultIntent)
    {
        try {
            if(resultIntent!=null) setResult(resultCode, resultIntent);
            else setResult(resultCode);
            finish();
        }
        catch (Exception e){
            e.printStackTrace();
        }
    }

}
