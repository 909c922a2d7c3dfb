/*
 * Shows the paired phones as a vertical RecyclerView whose ListAdapter is rebuilt on every resume
 * from SyncServer.phones for MainActivity's android_id. The adapter also receives the parent
 * fragment manager, the device id, MainActivity's findMyPhone fragment and this fragment.
 */
package com.tortavel.syncnotifications.Fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavel.syncnotifications.ListAdapter;
import com.tortavel.syncnotifications.MainActivity;
import com.tortavel.syncnotifications.SyncServer;

public class ListPhone extends Fragment {
    RecyclerView recyclerView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        recyclerView = new RecyclerView(inflater.getContext());
        // Without a layout manager a RecyclerView lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        return recyclerView;
    }

    @Override
    public void onResume() {
        super.onResume();
        MainActivity main = (MainActivity) requireActivity();
        recyclerView.setAdapter(new ListAdapter(SyncServer.phones(main.android_id), getParentFragmentManager(), main.android_id, main.findMyPhone, this));
    }
}
