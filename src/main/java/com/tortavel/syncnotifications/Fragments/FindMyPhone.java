/*
 * Shows the models of the phones paired with this device and, when one is tapped, asks SyncServer
 * to ring it and toasts its model. The list is fetched again on each resume using MainActivity's
 * android_id, so the host must be MainActivity.
 */
package com.tortavel.syncnotifications.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.tortavel.syncnotifications.ListItems;
import com.tortavel.syncnotifications.MainActivity;
import com.tortavel.syncnotifications.R;
import com.tortavel.syncnotifications.SyncServer;

import java.util.List;

public class FindMyPhone extends Fragment {
    ListView listView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        listView = new ListView(inflater.getContext());
        return listView;
    }

    @Override
    public void onResume() {
        super.onResume();
        List<ListItems> phones = SyncServer.phones(((MainActivity) requireActivity()).android_id);
        ArrayAdapter<String> models = new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1);
        for (ListItems phone : phones) {
            models.add(phone.Model);
        }
        listView.setAdapter(models);
        // position is valid for phones because the adapter got one entry per phone, added in the
        // same order.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            SyncServer.ring(phones.get(position).ID);
            Toast.makeText(requireContext(), getString(R.string.ringing, phones.get(position).Model), Toast.LENGTH_SHORT).show();
        });
    }
}
