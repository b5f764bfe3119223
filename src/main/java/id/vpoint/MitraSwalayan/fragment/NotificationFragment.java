/*
 * Shows the user's notifications in a paged list that can be refreshed by swiping, and marks a
 * notification as read when it is opened. onCreateView reads the guest flag, builds an empty
 * adapter and asks for page 1. refreshList opens a dialog, and callRefresh then enqueues a
 * Retrofit call: members are queried by NoID and guests by HP. Every response ends in
 * displayApiResult, which inserts the rows and closes the dialog. item_count adds up the accepted
 * page sizes so the load-more listener can decide whether to fetch further pages. The last call of
 * each kind is kept in a field so onDestroyView can cancel it.
 */
package id.vpoint.MitraSwalayan.fragment;

import static android.content.Context.MODE_PRIVATE;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.snackbar.Snackbar;

import org.jetbrains.annotations.NotNull;

import id.vpoint.MitraSwalayan.MainActivity;
import id.vpoint.MitraSwalayan.R;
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

public class NotificationFragment extends Fragment implements AdapterNotification.OnItemClickListener{
    private View root_view;
    private static final String TAG = "ERR";
    private Toolbar toolbar;
    private ProgressDialog pDialog;

    private RecyclerView recycler_view;
    private AdapterNotification adapterNotification;
    private AdapterNotification.OnItemClickListener onClick;
    private SwipeRefreshLayout swipeRefreshLayout;

    private final API api = RestAdapter.createAPI();
    /**
     * Each new request overwrites these fields, so onDestroyView can only cancel the most recent
     * list call and the most recent read call.
     */
    private Call<CallbackNotification> callbackNotification = null;
    private Call<CallbackReadNotification> callbackReadNotification = null;
    /**
     * Running total of notifications from accepted pages since the last page-1 request.
     * callRefresh resets it, and the load-more listener compares it with the adapter's count.
     */
    private int item_count = 0;
    /**
     * Chooses the guest endpoint, keyed by phone number, over the member endpoint, keyed by NoID.
     * It is read once from preferences in onCreateView.
     */
    private boolean asGuest = false;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        root_view = inflater.inflate(R.layout.activity_notification, container, false);

        SharedPreferences loInfAsGuest = this.getActivity().getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE);
        // A missing key defaults to false, so the member endpoint is used unless the guest flag
        // was stored.
        asGuest = loInfAsGuest.getBoolean("AsGuest", false);

        toolbar = root_view.findViewById(R.id.toolbar);
        ((MainActivity)requireActivity()).setSupportActionBar(toolbar);
        getActivity().setTitle(R.string.notification);

        // The adapter's own item clicks come back to onItemClick below through this reference.
        onClick = this;

        recycler_view = root_view.findViewById(R.id.recyclerView1);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recycler_view.setLayoutManager(mLayoutManager);
        recycler_view.setHasFixedSize(true);

        adapterNotification = new AdapterNotification(getActivity(), recycler_view, new ArrayList<Notification>(), 0, onClick);
        recycler_view.setAdapter(adapterNotification);

        adapterNotification.setOnLoadMoreListener(new AdapterNotification.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int current_page) {
                // If item_count is below the adapter's count, or the page is 0, only the loading
                // flag is cleared and no request goes out. Otherwise the next page is requested.
                // For example, with item_count 10, an adapter count of 10 and current_page 1, page
                // 2 is fetched.
                if (item_count < adapterNotification.getItemCount() || current_page == 0) {
                    adapterNotification.setLoaded();
                } else {
                    refreshList((current_page + 1));
                }
            }
        });

        recycler_view.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recycler_view, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                try {
                    Notification mNotification = adapterNotification.getItem(position);
                    if(mNotification != null){
                        // A Type above 1 passes the real NoID so the row is also marked read.
                        // Other types pass -1, which ShowDetail treats as expand only.
                        if(mNotification.Type > 1){
                            ShowDetail(position, mNotification.NoID);
                        }else{
                            ShowDetail(position, -1);
                        }
                    }
                }catch (Exception e){
                    Snackbar.make(view, "Error : " + e.getMessage(), Snackbar.LENGTH_SHORT).show();
                    Log.e(TAG, e.getMessage());
                    e.printStackTrace();
                }
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));


        /**
         *
         * Swipe refresh data
         */
        swipeRefreshLayout = root_view.findViewById(R.id.swipe_layout);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh, R.color.refresh1, R.color.refresh2);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh waits 3000 ms on the main-thread Handler, then clears the rows and
                // reloads page 1. The swipe indicator is turned off first because the progress
                // dialog takes over as the loading sign.
                swipeRefreshLayout.setRefreshing(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // cancel the Visual indication of a refresh
                        adapterNotification.resetListData();
                        swipeRefreshLayout.setRefreshing(false);
                        refreshList(1);
                    }
                }, 3000);
            }
        });

        // First load when the view is created. It also runs again each time the view is rebuilt
        // after onDestroyView.
        refreshList(1);

        return root_view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Lets this fragment add items to the host's options menu.
        setHasOptionsMenu(true);
    }

    @Override
    public void onDestroyView() {
        // Requests still under way end with the view, which loads again when it is rebuilt.
        if (callbackNotification != null) callbackNotification.cancel();
        if (callbackReadNotification != null) callbackReadNotification.cancel();
        // Closing the dialog here keeps it from outliving the view it was shown over.
        hidePDialog();
        super.onDestroyView();
    }


    /**
     * Puts the adapter into its loading state and opens a progress dialog before the request for
     * that page goes out.
     */
    private void refreshList(int page) {
        adapterNotification.setLoading();
        showProgress();

        callRefresh(page);
    }

    private void callRefresh(int page) {
        // A page of 0 or 1 starts a fresh count, so the swipe refresh and the first load both
        // begin at item_count 0.
        if (page <= 1) {
            item_count = 0;
        }

        API api = RestAdapter.createAPI();

        if(!asGuest){
            callbackNotification = api.getListNotif(mdlPublic.MemberLogin.NoID, 1, page, 0);
            callbackNotification.enqueue(new Callback<CallbackNotification>() {
                @Override
                public void onResponse(@NotNull Call<CallbackNotification> call, @NotNull Response<CallbackNotification> response) {
                    CallbackNotification resp = response.body();
                    // A missing body or a JSONResult of false adds nothing to the list, but still
                    // ends the loading. Each accepted page adds its size, so two pages of 10 leave
                    // item_count at 20.
                    if (resp != null && resp.JSONResult) {
                        item_count += resp.JSONValue.size();
                        displayApiResult(resp.JSONValue);
                    } else {
                        displayApiResult(new ArrayList<>());
                    }
                }
                @Override
                public void onFailure(@NotNull Call<CallbackNotification> call, @NotNull Throwable t) {
                    Log.e("Notification", "onFailure: ", t);
                    // Cancelled calls end silently. Only real failures show the connection toast and
                    // end the loading.
                    if (!call.isCanceled()) {
                        onFailRequest();
                        displayApiResult(new ArrayList<>());
                    }
                }
            });
        }else{
            // Guests are identified by the stored phone number instead of a member NoID.
            callbackNotification = api.getListNotifGuest(mdlPublic.MemberLogin.HP, 1, page, 0);
            callbackNotification.enqueue(new Callback<CallbackNotification>() {
                @Override
                public void onResponse(@NotNull Call<CallbackNotification> call, @NotNull Response<CallbackNotification> response) {
                    CallbackNotification resp = response.body();
                    if (resp != null && resp.JSONResult) {
                        item_count += resp.JSONValue.size();
                        displayApiResult(resp.JSONValue);
                    } else {
                        displayApiResult(new ArrayList<>());
                    }
                }
                @Override
                public void onFailure(@NotNull Call<CallbackNotification> call, @NotNull Throwable t) {
                    // Same handling as the member branch, without the failure log.
                    if (!call.isCanceled()) {
                        onFailRequest();
                        displayApiResult(new ArrayList<>());
                    }
                }
            });
        }
    }

    /**
     * Sends the read flag for a single notification. An accepted response shows the server's
     * JSONMessage as a toast, and a failure that was not a cancel shows the connection toast. The
     * list is not reloaded, so rows keep their current contents.
     */
    private void callSetRead(long iNoNotification) {

        API api = RestAdapter.createAPI();
        callbackReadNotification = api.getReadNotif(iNoNotification, 1);
        callbackReadNotification.enqueue(new Callback<CallbackReadNotification>() {
            @Override
            public void onResponse(@NotNull Call<CallbackReadNotification> call, @NotNull Response<CallbackReadNotification> response) {
                CallbackReadNotification resp = response.body();
                if (resp != null && resp.JSONResult) {
                    Toast.makeText(getContext(), resp.JSONMessage, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(@NotNull Call<CallbackReadNotification> call, @NotNull Throwable t) {
                if (!call.isCanceled()) onFailRequest();
            }
        });

    }

    private void onFailRequest() {
        // A fixed connection-failure message, shared by list requests and read requests.
        Toast.makeText(getContext(), "Gagal Konek ke Server!", Toast.LENGTH_SHORT).show();
    }


    /**
     * Used for data and for failures alike. Passing an empty list on failure still runs the
     * finally block, so the dialog closes even when nothing arrives or insertData throws.
     */
    private void displayApiResult(final List<Notification> items) {
        try{
            adapterNotification.insertData(items);
        }catch (Exception e) {
            Log.e("App", e.getMessage(), e);
            e.printStackTrace();
        }finally {
            hidePDialog();
        }
    }

    /**
     * Creates a new dialog on every call, after closing the one still open. Errors from creating
     * or showing it are printed, and loading carries on without a dialog.
     */
    private void showProgress() {
        hidePDialog();
        try {
            pDialog = new ProgressDialog(getActivity());
            pDialog.setMessage("Loading data notification ...");
            pDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hidePDialog() {
        // Setting the field to null after dismiss makes repeat calls harmless, as happens when
        // showProgress, displayApiResult and onDestroyView each call this.
        if (pDialog != null) {
            pDialog.dismiss();
            pDialog = null;
        }
    }

    /**
     * Click callback from the adapter. It follows the same Type rule as the touch listener in
     * onCreateView.
     */
    @Override
    public void onItemClick(View view, final Notification obj, int position) {
        Log.e(TAG, "onItemClick: " + obj.NoID);
        if(obj != null){
            try {
                if (obj.Type > 1) {
                    ShowDetail(position, obj.NoID);
                } else {
                    ShowDetail(position, -1);
                }
            }catch (Exception e){
                Snackbar.make(view, "Error : " + e.getMessage(), Snackbar.LENGTH_SHORT).show();
                Log.e(TAG, e.getMessage());
                e.printStackTrace();
            }
        }
    }

    /**
     * Expands the row at position through the adapter and sends a read request only for IDs of 1
     * or more. So -1, and a NoID of 0, expand the row without any network call. Exceptions are
     * logged and do not reach the caller.
     */
    private void ShowDetail(int position, long IDNotification) {
        try {
            adapterNotification.setShowMore(position);
            if (IDNotification >= 1) {
                callSetRead(IDNotification);
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.e("ShowDetail", e.getMessage());
        }
    }

}
