/*
 * Shows the member's notifications in a paged list with pull-to-refresh, and tells the server when
 * a notification is read. onCreate sets up the adapter, its load-more listener, the tap handlers
 * and the swipe layout, then loads page 1. refreshList puts the adapter into loading state, shows
 * a progress dialog and calls callRefresh. The async Retrofit callbacks of callRefresh feed
 * displayApiResult, which appends rows and closes the dialog. item_count holds the rows received
 * since the last page-1 load and decides whether another page is fetched. Guest mode comes from
 * shared preferences and makes the query use the HP value instead of NoID.
 */
package id.vpoint.MitraSwalayan;

import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import id.vpoint.MitraSwalayan.adapter.AdapterNotification;
import id.vpoint.MitraSwalayan.connection.API;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackNotification;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackReadNotification;
import id.vpoint.MitraSwalayan.utils.RecyclerItemClickListener;
import id.vpoint.MitraSwalayan.utils.mdlPublic;
import id.vpoint.model.Notification;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationActivity extends AppCompatActivity implements AdapterNotification.OnItemClickListener {
    /**
     * Extra key under which getDismissIntent stores the notification id; nothing in this class
     * reads it back.
     */
    public static final String NOTIFICATION_ID = "NOTIFICATION_ID";
    private static final String TAG = "ERR";
    /**
     * Holds this activity as the adapter's item-click listener; it is set in onCreate before the
     * adapter is built.
     */
    private AdapterNotification.OnItemClickListener onClick;
    private ProgressDialog pDialog;
    private RecyclerView rvNotification;
    private Toolbar toolbar;
    private AdapterNotification adapterNotification;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * The last list request issued; each callRefresh replaces it.
     */
    private Call<CallbackNotification> callbackNotification = null;
    private Call<CallbackReadNotification> callbackReadNotification = null;
    /**
     * Running count of notifications received since the last page-1 load. callRefresh sets it to 0
     * for page 1 or lower, and each successful response adds its list size.
     */
    private int item_count = 0;
    /**
     * Read once in onCreate; callRefresh uses it to choose between the member request and the
     * guest request.
     */
    private boolean asGuest = false;

    /**
     * Opens this activity in a fresh task with the id as an extra. The request code is always 0
     * and FLAG_CANCEL_CURRENT is set, so each call cancels the PendingIntent from the call before,
     * because extras don't make PendingIntents distinct.
     */
    public static PendingIntent getDismissIntent(int notificationId, Context context) {
        Intent intent = new Intent(context, NotificationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(NOTIFICATION_ID, notificationId);
        return PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
    }

    /**
     * Hides the soft keyboard when a touch is released or moved outside the focused EditText, then
     * always passes the event to super so normal touch handling still runs.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        View v = getCurrentFocus();
        if (v == null)
            return super.dispatchTouchEvent(motionEvent);

        // Only ACTION_UP and ACTION_MOVE are checked. Edit fields whose class is under
        // android.webkit are left alone.
        if ((motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_MOVE) && v instanceof EditText && !v.getClass().getName().startsWith("android.webkit.")) {
            int scrcoords[] = new int[2];
            v.getLocationOnScreen(scrcoords);
            // Converts the raw screen point into the parent's coordinates, so it can be compared
            // with getLeft/getRight/getTop/getBottom. Example: a view at screen x 100 with left 20
            // and a touch at raw x 50 gives 50 + 20 - 100 = -30, which is below 20, so the
            // keyboard is hidden.
            float x = motionEvent.getRawX() + v.getLeft() - scrcoords[0];
            float y = motionEvent.getRawY() + v.getTop() - scrcoords[1];

            if (x < v.getLeft() || x > v.getRight() || y < v.getTop() || y > v.getBottom())
                ((InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(this.getWindow().getDecorView().getApplicationWindowToken(), 0);
        }
        return super.dispatchTouchEvent(motionEvent);
    }

    /**
     * Guest mode is read before anything else, because the refreshList(1) at the end depends on it
     * through callRefresh.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_barang);

        final SharedPreferences sharedPreferences = getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE);
        asGuest = sharedPreferences.getBoolean("AsGuest", false);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.setTitle(R.string.notification);
        onClick = this;

        // access the list
        rvNotification = findViewById(R.id.recyclerView1);
        // A grid with one column and vertical orientation works as a plain list.
        rvNotification.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.VERTICAL, false));
        rvNotification.setHasFixedSize(true);

        // set data and list adapter
        adapterNotification = new AdapterNotification(this, rvNotification, new ArrayList<Notification>(), 0, onClick);
        rvNotification.setAdapter(adapterNotification);

        // load next page when scroll reaches bottom
        adapterNotification.setOnLoadMoreListener(new AdapterNotification.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int current_page) {
                // Makes no request when the rows received so far are fewer than the adapter holds,
                // or when the page is 0; it only calls setLoaded. Example: page 1 returned 10 rows
                // and the adapter holds 10, so 10 < 10 is false and page 2 is requested.
                if (item_count < adapterNotification.getItemCount() || current_page == 0) {
                    adapterNotification.setLoaded();
                } else {
                    refreshList(current_page + 1);
                }
            }
        });

        // on item list clicked
        rvNotification.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), rvNotification, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Any exception from the lookup or from ShowDetail is logged and shown in a
                // Snackbar, so a bad position does not crash the activity.
                try {
                    Notification obj = adapterNotification.getItem(position);
                    if (obj != null) {
                        // A Type above 1 passes the real NoID so the server gets a read call.
                        // Other types pass -1, which fails the NoID >= 1 check in ShowDetail, so
                        // only setShowMore runs.
                        if (obj.Type > 1)
                            ShowDetail(position, obj.NoID);
                        else
                            ShowDetail(position, -1);
                    }

                } catch (Exception ex) {
                    Snackbar.make(view, "Error : " + ex.getMessage(), Snackbar.LENGTH_SHORT).show();
                    Log.e(TAG, ex.getMessage());
                    ex.printStackTrace();
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

        // on swipe list
        swipeRefreshLayout = findViewById(R.id.swipe_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh, R.color.refresh1, R.color.refresh2);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);

                // Waits 3000 ms, then clears the adapter and reloads from page 1. The swipe
                // spinner is turned off before refreshList, and the progress dialog takes its
                // place.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapterNotification.resetListData();
                        swipeRefreshLayout.setRefreshing(false);
                        refreshList(1);
                    }
                }, 3000);
            }
        });

        // first time load data
        refreshList(1);
    }

    /**
     * Order matters: the adapter is marked loading and the dialog is shown before the async
     * request, so displayApiResult has a dialog to dismiss.
     */
    private void refreshList(int next_page) {
        adapterNotification.setLoading();
        showProgress();
        callRefresh(next_page);
    }

    private void callRefresh(final int page_no) {
        // A page of 1 or lower starts a fresh count; later pages add to it.
        if (page_no <= 1) {
            item_count = 0;
        }

        API api = RestAdapter.createAPI();
        if (!asGuest) {
            // Member path: the list is keyed by the logged-in NoID, with fixed arguments 1 and 0
            // around the page number.
            callbackNotification = api.getListNotif(mdlPublic.MemberLogin.NoID, 1, page_no, 0);
            callbackNotification.enqueue(new Callback<CallbackNotification>() {
                @Override
                public void onResponse(retrofit2.Call<CallbackNotification> call, Response<CallbackNotification> response) {
                    CallbackNotification resp = response.body();
                    // A null body or a false JSONResult still goes through displayApiResult with
                    // an empty list, so the progress dialog is closed in every case.
                    if (resp != null && resp.JSONResult) {
                        item_count = item_count + resp.JSONValue.size();
                        displayApiResult(resp.JSONValue);
                    } else {
                        displayApiResult(new ArrayList<Notification>());
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<CallbackNotification> call, Throwable t) {
                    Log.e("Notification", "onFailure: ", t);
                    // A cancelled call skips the failure toast but still reaches displayApiResult,
                    // so the dialog is closed.
                    if (!call.isCanceled()) onFailRequest();
                    displayApiResult(new ArrayList<Notification>());
                }
            });

        } else {
            // Guest path: the list is keyed by the HP value. Its callbacks match the member path,
            // except that failures are not logged.
            callbackNotification = api.getListNotifGuest(mdlPublic.MemberLogin.HP, 1, page_no, 0);
            callbackNotification.enqueue(new Callback<CallbackNotification>() {
                @Override
                public void onResponse(retrofit2.Call<CallbackNotification> call, Response<CallbackNotification> response) {
                    CallbackNotification resp = response.body();
                    if (resp != null && resp.JSONResult) {
                        item_count = item_count + resp.JSONValue.size();
                        displayApiResult(resp.JSONValue);
                    } else {
                        displayApiResult(new ArrayList<Notification>());
                    }
                }

                @Override
                public void onFailure(retrofit2.Call<CallbackNotification> call, Throwable t) {
                    if (!call.isCanceled()) onFailRequest();
                    displayApiResult(new ArrayList<Notification>());
                }
            });
        }
    }

    /**
     * Sends the read flag (1) for one notification id. On success it shows the server's message as
     * a toast. Failures that are not cancellations show the connection-failure toast. The list is
     * not reloaded.
     */
    private void callSetRead(long notificationId) {
        API api = RestAdapter.createAPI();
        callbackReadNotification = api.getReadNotif(notificationId, 1);
        callbackReadNotification.enqueue(new Callback<CallbackReadNotification>() {
            @Override
            public void onResponse(retrofit2.Call<CallbackReadNotification> call, Response<CallbackReadNotification> response) {
                CallbackReadNotification resp = response.body();
                if (resp != null && resp.JSONResult) {
                    Toast.makeText(NotificationActivity.this, resp.JSONMessage, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(retrofit2.Call<CallbackReadNotification> call, Throwable t) {
                if (!call.isCanceled()) onFailRequest();
            }
        });
    }

    private void onFailRequest() {
        Toast.makeText(NotificationActivity.this, "Gagal Konek ke Server!", Toast.LENGTH_SHORT).show();
    }

    /**
     * Runs on every response path. An error from insertData is logged and swallowed, and the
     * finally block closes the dialog even then.
     */
    private void displayApiResult(final List<Notification> items) {
        try {
            adapterNotification.insertData(items);
        } catch (Exception ex) {
            Log.e("App", ex.getMessage(), ex);
            ex.printStackTrace();
        } finally {
            hidePDialog();
        }
    }

    /**
     * Makes a new dialog on each call and stores it in pDialog. An error while creating or showing
     * it is printed and ignored.
     */
    private void showProgress() {
        try {
            pDialog = new ProgressDialog(this);
            pDialog.setMessage("Loading data notification ...");
            pDialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sets pDialog to null after dismissing it, so later calls do nothing until showProgress runs
     * again.
     */
    private void hidePDialog() {
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
    }

    /**
     * Adapter click callback. It uses the same Type rule as the RecyclerView touch listener and
     * reports errors in a Snackbar on the tapped view.
     */
    @Override
    public void onItemClick(View v, Notification obj, int pos) {
        if (obj != null) {
            Log.e(TAG, "onItemClick: " + obj.NoID);
            try {
                if (obj.Type > 1)
                    ShowDetail(pos, obj.NoID);
                else
                    ShowDetail(pos, -1);

            } catch (Exception ex) {
                Snackbar.make(v, "Error : " + ex.getMessage(), Snackbar.LENGTH_SHORT).show();
                Log.e(TAG, ex.getMessage());
                ex.printStackTrace();
            }
        }
    }

    /**
     * Back closes the activity with RESULT_CANCELED. The method returns false for every key,
     * including back.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            GoBackMenu(RESULT_CANCELED, null);
        }
        return false;
    }

    /**
     * The toolbar up arrow ends the activity the same way as the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                GoBackMenu(RESULT_CANCELED, null);
                return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Calls setShowMore on the tapped row, then sends the read call only when NoID is 1 or more.
     * Errors are logged, not shown.
     */
    private void ShowDetail(int pos, long NoID) {
        try {
            adapterNotification.setShowMore(pos);
            if (NoID >= 1)
                callSetRead(NoID);

        } catch (Exception ex) {
            ex.printStackTrace();
            Log.e("ShowDetail", ex.getMessage());
        }
    }

    /**
     * Passes data to setResult only when it is not null, then finishes.
     */
    private void GoBackMenu(int code, Intent data) {
        try {
            if (data != null)
                setResult(code, data);
            else
                setResult(code);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * For request codes 50001 and 50002, a RESULT_OK result is passed on to this activity's caller
     * and the activity closes. Other results for those codes are dropped. All other codes go to
     * super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 50001:
            case 50002:
                if (resultCode == RESULT_OK)
                    GoBackMenu(resultCode, data);
                break;

            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
