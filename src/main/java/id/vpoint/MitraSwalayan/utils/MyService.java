/*
 * Runs as a sticky background service that polls a remote API for notifications and shows each
 * returned item as a system notification. onCreate opens a member and a guest preference store,
 * loads a fallback customer through GetLogin when the shared login in mdlPublic looks incomplete,
 * registers a receiver and posts an ongoing service notification. Each onStartCommand restarts a
 * Timer whose task ticks every 5 seconds and, every ninth tick, posts doWork to a Handler. doWork
 * chooses the shared login or the locally loaded customerLokal, requests notifications by member
 * number or by phone, and makeStatusNotification posts each item under an id taken from the item.
 */
package id.vpoint.MitraSwalayan.utils;

import android.annotation.SuppressLint;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.os.StrictMode;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import id.vpoint.MitraSwalayan.NotificationActivity;
import id.vpoint.MitraSwalayan.NotificationDismissActivity;
import id.vpoint.MitraSwalayan.R;
import id.vpoint.MitraSwalayan.connection.API;
import id.vpoint.MitraSwalayan.connection.RestAdapter;
import id.vpoint.MitraSwalayan.connection.callbacks.Callback;
import id.vpoint.MitraSwalayan.connection.callbacks.CallbackNotification;
import id.vpoint.model.Customer;
import id.vpoint.model.Notification;

import java.util.Calendar;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Response;

public class MyService extends Service  {
    private final API api = RestAdapter.createAPI();
    /**
     * Created during construction, so it uses the looper of the thread that builds the service and
     * doWork runs there instead of on the Timer's own thread.
     */
    private final Handler mTimerHandler = new Handler();
    /**
     * Parses dates in Customer JSON, both from the guest preferences and from the login response.
     */
    private final Gson gson = new GsonBuilder().setDateFormat("yyyy-MM-dd HH:mm:ss").create();
    private int counter = 1;
    private Timer timer;
    private TimerTask timerTask;
    /**
     * Used as the request code of the PendingIntents, not as a notification id; the notifications
     * use 1 and each item's NoID.
     */
    public static final int NOTIFICATION_ID = 1401;
    /**
     * Fallback customer for doWork when mdlPublic.MemberLogin is unusable; GetLogin replaces it,
     * sometimes later from a network callback.
     */
    private Customer customerLokal = new Customer();
    private Call<Callback> callbacksCall;
    private SharedPreferences settingsGuest = null;
    private SharedPreferences settings = null;
    private BroadcastReceiver broadcastReceiver;
    private IntentFilter filter;

    @Override
    public IBinder onBind(Intent intent) {
        // Used only in case of bound services.
        mdlPublic.log("Some component want to bind with the service");

        // Any attempt to bind throws, so the service works only when started.
        throw new UnsupportedOperationException("NOT_YET_IMPLEMENTED");
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onCreate() {
        super.onCreate();
        settingsGuest = this.getApplicationContext().getSharedPreferences("MyPrefsGuestFile", MODE_PRIVATE);
        settings = this.getApplicationContext().getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
         //Need to check customer datast valid by reference
        if (mdlPublic.MemberLogin == null || mdlPublic.MemberLogin.HP == null || mdlPublic.MemberLogin.NoID <= 0 || (mdlPublic.MemberLogin.NoID <= 0 && mdlPublic.MemberLogin.HP.equalsIgnoreCase(""))) {
            GetLogin();
        }

        filter = new IntentFilter();
        filter.addAction(ACTION_OPEN);
        broadcastReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
            }
        };
        // Must stay paired with the unregisterReceiver in onDestroy, which throws if the receiver
        // is not registered.
        registerReceiver(broadcastReceiver, filter);

        Log.d("RUNNER : ", "OnCreate... \n");
        Log.e(TAG_FOREGROUND_SERVICE, "My foreground begin started.");
        startForegroundMyOwn(this);

        Log.d(TAG_FOREGROUND_SERVICE, "My foreground service onCreate().");
    }

    private void startForegroundMyOwn(Context ctx) {
        final String channel_id = getString(R.string.forground_channel_id);
        final String channel_name = getString(R.string.forground_channel_name);
        NotificationManager mNotificationManager = (NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channel_id, channel_name, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setLightColor(Color.BLUE);
            mChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);
            mNotificationManager.createNotificationChannel(mChannel);
        }
        Intent notificationIntent = new Intent(this, MyBroadcastReceiver.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_CANCEL_CURRENT drops any earlier PendingIntent with the same request code before
        // this broadcast one is made.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(ctx, NOTIFICATION_ID, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(ctx, channel_id);
        android.app.Notification notification = notificationBuilder.setOngoing(true)
                .setContentTitle(getString(R.string.app_name) + " background service")
                .setContentText("Untuk menghilangkan, klik dan uncheck \"Hidden Notification Service\"")
                .setContentIntent(pendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setCategory(NotificationCompat.CATEGORY_SERVICE)
                .setTicker(getString(R.string.app_name) + " background service")
                .build();

        // On Android O and later the service is promoted with notification id 1; on older versions
        // the same notification is only posted, without foreground status.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            startForeground(1, notification);}
        else{
            notificationBuilder.setChannelId(channel_id);
            mNotificationManager.notify(1, notificationBuilder.build());
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        startTimer();
        // START_STICKY has the system recreate the service after killing it and call
        // onStartCommand again, which restarts the timer.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops future ticks; a doWork already posted to the handler can still run afterwards.
        stoptimertask();
        unregisterReceiver(broadcastReceiver);
    }

    private void hideNotif() {
        ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).cancelAll();
    }

    public void startTimer() {
        //set a new Timer, in place of one a previous start left running
        stoptimertask();
        timer = new Timer();
        timerTask = new TimerTask() {
            public void run() {
                try {
                    Log.i("MyService", "Idling Service ========= " + (counter++) + " before 10");
                    // Trace: ticks log 1 to 8 and only count; the ninth logs 9 and raises counter
                    // to 10, so doWork first runs about 41 s after start (1 s delay plus 8 periods
                    // of 5 s), then roughly every 45 s once the posted code resets counter to 1.
                    if (counter >= 10) {
                        mTimerHandler.post(() -> {
                            // Relaxes StrictMode for the thread running doWork, so disk or network
                            // access there is not flagged.
                            StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
                            StrictMode.setThreadPolicy(policy);
                            counter = 1;
                            doWork();
                        });
                    }
                } catch (Exception e) {
                    Log.e("ContentValues", e.getMessage());
                }
            }
        };
        timer.schedule(timerTask, 1000, 5000);
    }

    /**
     * Cancelling discards the old Timer's task; without this a restart would leave two timers
     * counting and both posting doWork.
     */
    public void stoptimertask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void doWork() {
        Log.e("ContentValues", "Service Fetching Data from Remote host");
        //Need to check customer dataset valid by reference
        if (mdlPublic.MemberLogin != null && mdlPublic.MemberLogin.HP != null && (!mdlPublic.MemberLogin.HP.equalsIgnoreCase("") || mdlPublic.MemberLogin.NoID >= 1)) {
            getNotification(mdlPublic.MemberLogin);
        } else if (customerLokal != null && customerLokal.HP != null && (!customerLokal.HP.equalsIgnoreCase("") || customerLokal.NoID >= 1)) {
            getNotification(customerLokal);
        } else {
            if (mdlPublic.MemberLogin == null || mdlPublic.MemberLogin.HP == null || mdlPublic.MemberLogin.NoID <= 0 || (mdlPublic.MemberLogin.NoID <= 0 && mdlPublic.MemberLogin.HP.equalsIgnoreCase(""))) {
                // GetLogin only refreshes customerLokal, and its member path is asynchronous, so
                // any fetch happens on a later round.
                GetLogin();
            }
        }
    }

    private void getNotification(final Customer customer) {
        try {
            final Context applicationContext = getApplicationContext();
                // A member number of at least 1 selects the member endpoint keyed by number;
                // otherwise the guest endpoint keyed by phone is used.
                Call<CallbackNotification> callbackcall = customer.NoID >= 1 ? api.getListNotif(customer.NoID, 1, 1, 1) : api.getListNotifGuest(customer.HP, 1, 1, 1);
                callbackcall.enqueue(new retrofit2.Callback<CallbackNotification>() {
                    @Override
                    public void onResponse(@NonNull Call<CallbackNotification> call, @NonNull final Response<CallbackNotification> response) {
                        Log.e("ContentValues", "data fetched from network successfully");
                        try {
                            CallbackNotification resp = response.body();
                            // A null body, as Retrofit gives for an unsuccessful HTTP status, or a
                            // false JSONResult shows nothing.
                            if (resp != null && resp.JSONResult) {
                                // The try wraps the whole loop, so an exception on one item stops
                                // the items after it.
                                for (Notification notification : resp.JSONValue) {
                                    makeStatusNotification(notification, applicationContext);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Log.e("ContentValues", e.getMessage(), e);
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<CallbackNotification> call, @NonNull Throwable t) {
                        Log.e("ContentValues", "Error Notification : " + t.getMessage());
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ContentValues", "Error Notification fetching data", e);
        }
    }

    private static void makeStatusNotification(Notification notif, Context context) {
        final String channel_id = context.getString(R.string.forground_channel_id);
        final String channel_name = context.getString(R.string.forground_channel_name);
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel mChannel = new NotificationChannel(channel_id, channel_name, NotificationManager.IMPORTANCE_HIGH);
            mChannel.setLightColor(Color.BLUE);
            mChannel.setLockscreenVisibility(NotificationCompat.VISIBILITY_PRIVATE);
            // Re-registering an existing channel id does not create a second channel, so this runs
            // on every call.
            mNotificationManager.createNotificationChannel(mChannel);
        }
        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher_round);
        Intent activityIntent = new Intent(context, NotificationActivity.class);
        activityIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Every notification gets the same request code and FLAG_UPDATE_CURRENT, so all share one
        // PendingIntent to NotificationActivity, used for both the tap and the LIHAT action.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, activityIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, context.getResources().getString(R.string.forground_channel_id))
                .setSmallIcon(R.drawable.ic_notifications_blue_24dp)
                .setLargeIcon(largeIcon)
                .setContentTitle(notif.Header + " [" + notif.Nomor + "]")
                .setContentText(notif.Body)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setLights(Color.BLUE, 500, 500)
                .setContentIntent(pendingIntent)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_LARGE)
                .setTicker("Notifikasi Baru")
                .setAutoCancel(true);

        // If the text of NoID is not a valid int, for example a value above 2147483647, parseInt
        // throws and the surrounding loop stops.
        int id = Integer.parseInt(String.valueOf(notif.NoID));
        PendingIntent dismissIntent = NotificationDismissActivity.getDismissIntent(id, context);
        notificationBuilder.addAction(android.R.drawable.ic_menu_view, "LIHAT", pendingIntent);
        notificationBuilder.addAction(android.R.drawable.ic_delete, "ABAIKAN", dismissIntent);
        // Read as wait, on, off and so on, this pattern gives four 500 ms pulses where
        // notification-level vibration is honoured.
        notificationBuilder.setVibrate(new long[]{500, 500, 500, 500, 500, 500, 500, 500, 500});

        // Ids come from the server's NoID, so a later item with the same NoID replaces the earlier
        // one; NoID 1 shares id 1 with the service notification.
        mNotificationManager.notify(id, notificationBuilder.build());
    }


    private void GetLogin() {
        // Reset first, so a failed or rejected load leaves an empty customer rather than the
        // previous one.
        customerLokal = new Customer();
        // Member AutoLogin takes priority and logs in over the network with the stored
        // credentials; otherwise a guest customer is read from the guest preferences.
        if (!settings.getBoolean("AutoLogin", false)) {
            if (settingsGuest.getBoolean("AutoLogin", false)) {
                String jsonString = settingsGuest.getString("Customer", "");
                try {
                    Customer customer = gson.fromJson(jsonString, Customer.class);
                    // Accepts the stored guest only with a non-empty name and phone; a null phone
                    // throws and lands in the catch below.
                    if (customer != null && !customer.getNama().equalsIgnoreCase("") && !customer.HP.equalsIgnoreCase("")) {
                        customer.ExpiredMember = Calendar.getInstance().getTime();
                        customerLokal = customer;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("ERR", e.getMessage(), e);
                }
            }
        } else {
            String memberId = settings.getString("UserID", "");
            String memberPass = settings.getString("Password", "");
            callbacksCall = api.getLogin(memberId, memberPass);
            callbacksCall.enqueue(new retrofit2.Callback<Callback>() {
                @Override
                public void onResponse(Call<Callback> call, Response<Callback> response) {
                    Callback resp = response.body();
                    if (resp != null && resp.JSONResult) {
                        // JSONValue is written back to JSON and parsed with this service's gson,
                        // so its date format applies to the Customer fields.
                        String json = mdlPublic.toJson(resp.JSONValue);
                        Customer customer = gson.fromJson(json, Customer.class);
                        if (customer != null) {
                            customerLokal = customer;
                        }
                    }
                }

                @Override
                public void onFailure(Call<Callback> call, Throwable t) {
                    // A cancelled call is not reported, so only real failures show the toast.
                    if (!call.isCanceled()) onFailRequest();
                }

                private void onFailRequest() {
                    Toast.makeText(getApplicationContext(), "Gagal Konek ke Server!", Toast.LENGTH_SHORT).show();
                }

            });
        }
    }

    public static final String ACTION_OPEN = "ACTION_OPEN";
    public static final String ACTION_PLAY = "ACTION_PLAY";
    public static final String ACTION_PAUSE = "ACTION_PAUSE";

    public static final String ACTION_START_FOREGROUND_SERVICE = "ACTION_START_FOREGROUND_SERVICE";

    private static final String TAG_FOREGROUND_SERVICE = "FOREGROUND_SERVICE";
    public static final String ACTION_STOP_FOREGROUND_SERVICE = "ACTION_STOP_FOREGROUND_SERVICE";

    private PowerManager.WakeLock wakeLock;
    private boolean isServiceStarted;
    public static boolean isForeground;
}
