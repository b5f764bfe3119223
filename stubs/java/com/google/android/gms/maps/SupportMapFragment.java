// Stand-in for the Google Maps SDK's SupportMapFragment (Play services are not here): a plain panel
// that draws no map, whose getMapAsync hands one GoogleMap stand-in to the callback on the main thread.
package com.google.android.gms.maps;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class SupportMapFragment extends Fragment {
    private final GoogleMap map = new GoogleMap();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView panel = new TextView(inflater.getContext());
        panel.setText("Peta");
        panel.setGravity(Gravity.CENTER);
        panel.setBackgroundColor(Color.rgb(214, 230, 206));
        panel.setTextColor(Color.rgb(40, 60, 40));
        return panel;
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }
}
